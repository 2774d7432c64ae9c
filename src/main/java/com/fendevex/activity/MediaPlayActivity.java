/*
 * Streams a video from a URL onto a SurfaceView. onCreate builds the MediaPlayer and starts
 * asynchronous preparation. onPrepared sizes the seek bar to the length and starts playing, and a
 * one-second handler loop then copies the position into the bar and the elapsed label. mPrepared
 * gates every user action on the player. The surface callbacks attach and detach the display as
 * the surface comes and goes, and any error shows a toast and closes the screen.
 */
package com.fendevex.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.Player;

import java.io.IOException;

/**
 * Plays the video at the "videoId" extra (its URL) with play/pause, a seek bar, the time played
 * and the length.
 */
public class MediaPlayActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SurfaceHolder.Callback {

	private MediaPlayer mPlayer;
	/**
	 * Set once in onPrepared and never cleared; the click, seek and onPause paths check it before
	 * asking the player anything.
	 */
	private boolean mPrepared;
	private ImageView mPlayButton;
	private SeekBar mSeekBar;
	private TextView mPlayDuration;
	private TextView mVideoDuration;
	private View mBufferProgressBar;
	private Handler mHandler = new Handler();

	/**
	 * Reposts itself every 1000 ms on the main thread while playing; start and pause add and
	 * remove it, so one loop runs at a time. Positions are in milliseconds, matching the bar's max
	 * taken from getDuration.
	 */
	private Runnable mProgressRun = new Runnable() {
		@Override
		public void run() {
			int position = mPlayer.getCurrentPosition();
			mSeekBar.setProgress(position);
			mPlayDuration.setText(Player.formatDuring(position));
			mHandler.postDelayed(this, 1000);
		}
	};

	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnPlay:
				if (!mPrepared) {
					break;
				}
				if (mPlayer.isPlaying()) {
					pause();
				} else {
					start();
				}
				break;
			case R.id.backPlayList:
				finish();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_play);
		mPlayButton = (ImageView) findViewById(R.id.btnPlay);
		mPlayButton.setOnClickListener(mClickListener);
		findViewById(R.id.backPlayList).setOnClickListener(mClickListener);
		mSeekBar = (SeekBar) findViewById(R.id.skbProgress);
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// fromUser skips the updates made by mProgressRun's own setProgress, which would
				// otherwise seek the player to where it already is.
				if (fromUser && mPrepared) {
					mPlayer.seekTo(progress);
					mPlayDuration.setText(Player.formatDuring(progress));
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		mPlayDuration = (TextView) findViewById(R.id.playDuration);
		mVideoDuration = (TextView) findViewById(R.id.videoDuration);
		mBufferProgressBar = findViewById(R.id.bufferProgressBar);
		((SurfaceView) findViewById(R.id.playerSurfaceView)).getHolder().addCallback(this);

		mPlayer = new MediaPlayer();
		mPlayer.setOnPreparedListener(this);
		mPlayer.setOnCompletionListener(this);
		mPlayer.setOnErrorListener(this);
		try {
			mPlayer.setDataSource(getIntent().getStringExtra("videoId"));
			mPlayer.prepareAsync();
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
			onPlayFail();
		}
	}

	private void start() {
		mPlayer.start();
		mPlayButton.setImageResource(R.drawable.btn_pause);
		// Removing before posting keeps a second tap from starting a second loop.
		mHandler.removeCallbacks(mProgressRun);
		mHandler.post(mProgressRun);
	}

	private void pause() {
		mPlayer.pause();
		mPlayButton.setImageResource(R.drawable.play_s);
		mHandler.removeCallbacks(mProgressRun);
	}

	private void onPlayFail() {
		MToast.show(R.string.media_play_fail, Toast.LENGTH_SHORT);
		finish();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mPrepared = true;
		mBufferProgressBar.setVisibility(View.GONE);
		mSeekBar.setMax(mp.getDuration());
		mVideoDuration.setText(Player.formatDuring(mp.getDuration()));
		start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// The last tick may trail the end by up to a second, so the bar and the elapsed label are
		// pinned to the full length instead.
		mHandler.removeCallbacks(mProgressRun);
		mSeekBar.setProgress(mSeekBar.getMax());
		mPlayDuration.setText(mVideoDuration.getText());
		mPlayButton.setImageResource(R.drawable.play_s);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		onPlayFail();
		// Returning true marks the error handled, so the MediaPlayer does not go on to call
		// onCompletion.
		return true;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mPlayer.setDisplay(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Detaches the surface that is going away; surfaceCreated attaches a new one if it
		// returns.
		mPlayer.setDisplay(null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Nothing here resumes playback later; the user taps play again.
		if (mPrepared && mPlayer.isPlaying()) {
			pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loop must stop before release, or its next run would query the position of a
		// released player.
		mHandler.removeCallbacks(mProgressRun);
		((SurfaceView) findViewById(R.id.playerSurfaceView)).getHolder().removeCallback(this);
		mPlayer.release();
	}
}
