/*
 * Plays a local video file in a VideoView placed into the preview view's container, after reading
 * the media from JSON and filling in its length. The media object is decoded once in onCreate and
 * gets its duration there. Otherwise it is encoded back unchanged when complete is tapped, with
 * its transient thumbnail left out of the JSON.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.fendevex.bean.NotificationEditMedia;
import com.fendevex.view.VideoPreviewView;
import com.google.gson.Gson;

import java.io.File;

/**
 * Shows a chosen video before it is attached. Started for a result with "KEY_MEDIA_INFO" (the
 * media as JSON); "complete" returns RESULT_OK with the media and its length in seconds under the
 * same key, back returns RESULT_CANCELED.
 */
public class VideoPreviewActivity extends BaseActivity {

	public static final String KEY_MEDIA_INFO = "KEY_MEDIA_INFO";

	private VideoPreviewView mVideoPreviewView;
	private NotificationEditMedia mMedia;
	private VideoView mVideoView;

	private VideoPreviewView.VideoPreviewViewCallback mViewCallback = new VideoPreviewView.VideoPreviewViewCallback() {

		@Override
		public void onCompleteClick() {
			Intent intent = new Intent();
			intent.putExtra(KEY_MEDIA_INFO, new Gson().toJson(mMedia));
			setResult(RESULT_OK, intent);
			finish();
		}

		@Override
		public void onBackClick() {
			onBackPressed();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mVideoPreviewView = new VideoPreviewView(this, mViewCallback);
		setContentView(mVideoPreviewView.getRoot());
		mMedia = new Gson().fromJson(getIntent().getStringExtra(KEY_MEDIA_INFO), NotificationEditMedia.class);
		Uri uri = Uri.fromFile(new File(mMedia.getFilePath()));
		// The length is measured before playback, so the media returned by complete already
		// carries it.
		mMedia.setDuration(getDurationSeconds(uri));

		mVideoView = new VideoView(this);
		((ViewGroup) findViewById(mVideoPreviewView.getContainerViewId())).addView(mVideoView,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		mVideoView.setVideoURI(uri);
		mVideoView.start();
	}

	/**
	 * The video's length, rounded to whole seconds; 0 when the file can't be read.
	 */
	private long getDurationSeconds(Uri uri) {
		// A throwaway player used only to read the length; MediaPlayer.create returns null when
		// the file can't be opened.
		MediaPlayer player = MediaPlayer.create(this, uri);
		if (player == null) {
			return 0;
		}
		int duration = player.getDuration();
		player.release();
		// Adding 500 ms before the integer division rounds half up: 1499 ms gives 1 and 1500 ms
		// gives 2.
		return (duration + 500) / 1000;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the preview and frees its player when the screen goes.
		mVideoView.stopPlayback();
	}
}
