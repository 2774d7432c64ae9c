/*
 * Runs at most one video upload; onStartCommand starts it and bound clients steer it through
 * UploadBinder. Each run is tied to the uploadId that was current when it began. SDK listener
 * events are moved onto the main thread by post, which drops them once another upload or a cancel
 * has replaced that run. Every status change is written to the DataSet record through saveStatus
 * and, apart from progress, is also broadcast.
 */
package com.fendevex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bokecc.sdk.mobile.exception.ErrorCode;
import com.bokecc.sdk.mobile.upload.Uploader;
import com.bokecc.sdk.mobile.upload.VideoInfo;
import com.fendevex.bean.UploadInfo;
import com.fendevex.common.util.DataSet;

/**
 * Uploads one video at a time through the video SDK. Started with the extras title, tag, desc,
 * filePath, uploadId and notifyUrl; keeps the upload's record in DataSet current (300 uploading,
 * 200 stopped by an error until upload() is called again, 400 done with the video id) and
 * broadcasts "video.upload" with uploadId, status and, on an error, errorCode.
 */
public class UploadService extends Service {

	private final UploadBinder mBinder = new UploadBinder();
	private Handler mHandler;
	private Uploader mUploader;
	private VideoInfo mVideoInfo;
	/**
	 * Read by binder callers on other threads, hence volatile; mProgress and mProgressText are
	 * also written from the listener.
	 */
	private volatile String mUploadId;
	private volatile int mProgress;
	private volatile String mProgressText;
	private volatile boolean mIsStop = true;

	public class UploadBinder extends Binder {

		public int getProgress() {
			return mProgress;
		}

		public String getProgressText() {
			return mProgressText;
		}

		/** True when no upload is running or waiting for a retry. */
		public boolean isStop() {
			return mIsStop;
		}

		public String getUploadId() {
			return mUploadId;
		}

		/**
		 * Leaves the DataSet record at its last status and sends no broadcast. Clearing mVideoInfo
		 * makes post drop any event the cancelled uploader still delivers, and makes upload() do
		 * nothing.
		 */
		public void cancle() {
			stopUploader();
			mVideoInfo = null;
			mIsStop = true;
		}

		/** Starts the current upload again from the beginning. */
		public void upload() {
			startUpload();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// An intent without uploadId, including a null one, starts nothing.
		if (intent != null && intent.getStringExtra("uploadId") != null) {
			VideoInfo _VideoInfo = new VideoInfo();
			_VideoInfo.setTitle(intent.getStringExtra("title"));
			_VideoInfo.setTags(intent.getStringExtra("tag"));
			_VideoInfo.setDescription(intent.getStringExtra("desc"));
			_VideoInfo.setFilePath(intent.getStringExtra("filePath"));
			_VideoInfo.setNotifyUrl(intent.getStringExtra("notifyUrl"));
			mVideoInfo = _VideoInfo;
			mUploadId = intent.getStringExtra("uploadId");
			startUpload();
		}
		// If the process is killed the system does not restart the service, so an interrupted
		// upload stays at its last saved status.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		stopUploader();
		super.onDestroy();
	}

	private void startUpload() {
		if (mVideoInfo == null) {
			return;
		}
		// Cancelling any running uploader first keeps a retry or a new start from running two
		// uploads at once.
		stopUploader();
		mIsStop = false;
		mProgress = 0;
		mProgressText = null;
		saveStatus(300, null);
		broadcast(300, null);
		// Captured so that events of this run can be told apart from those of a later one.
		final String _UploadId = mUploadId;
		mUploader = new Uploader(mVideoInfo, new Uploader.UploadListener() {

			@Override
			public void onProgress(long sent, long total) {
				// Whole percent: 512000 of 1024000 bytes gives 50 and the text "500K/1000K". A
				// zero total gives 0 instead of dividing by zero.
				int _Progress = total > 0 ? (int) (sent * 100 / total) : 0;
				mProgressText = sent / 1024 + "K/" + total / 1024 + "K";
				// The record is written only when the percent changes, so at most about a hundred
				// times per upload; a change in the text alone triggers no write.
				if (_Progress != mProgress) {
					mProgress = _Progress;
					post(_UploadId, new Runnable() {
						@Override
						public void run() {
							saveStatus(300, null);
						}
					});
				}
			}

			@Override
			public void onFinish(final VideoInfo videoInfo) {
				post(_UploadId, new Runnable() {
					@Override
					public void run() {
						mUploader = null;
						// Set before saveStatus so the finished record holds 100. Clearing
						// mVideoInfo afterwards ends the run: post drops later events and upload()
						// does nothing.
						mProgress = 100;
						saveStatus(400, videoInfo.getVideoId());
						mVideoInfo = null;
						mIsStop = true;
						broadcast(400, null);
					}
				});
			}

			@Override
			public void onError(final ErrorCode errorCode) {
				post(_UploadId, new Runnable() {
					@Override
					public void run() {
						mUploader = null;
						// mVideoInfo and mIsStop stay as they are, so the run still counts as
						// active and upload() can start it again.
						saveStatus(200, null);
						broadcast(200, errorCode);
					}
				});
			}
		});
		mUploader.start();
	}

	/** Runs the task on the main thread if that upload is still the current one. */
	private void post(final String uploadId, final Runnable task) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// A null mVideoInfo means the run finished or was cancelled; a different mUploadId
				// means a newer upload has started.
				if (mVideoInfo != null && uploadId.equals(mUploadId)) {
					task.run();
				}
			}
		});
	}

	private void stopUploader() {
		if (mUploader != null) {
			mUploader.cancel();
			mUploader = null;
		}
	}

	/** Only a record still in DataSet is updated, so a deleted upload stays deleted. */
	private void saveStatus(int status, String videoId) {
		UploadInfo _UploadInfo = DataSet.getUploadInfo(mUploadId);
		if (_UploadInfo == null) {
			return;
		}
		_UploadInfo.setStatus(status);
		_UploadInfo.setProgress(mProgress);
		_UploadInfo.setProgressText(mProgressText);
		// The video id is stored only on a record that carries its VideoInfo.
		if (videoId != null && _UploadInfo.getVideoInfo() != null) {
			_UploadInfo.getVideoInfo().setVideoId(videoId);
		}
		DataSet.updateUploadInfo(_UploadInfo);
	}

	private void broadcast(int status, ErrorCode errorCode) {
		Intent _Intent = new Intent("video.upload");
		_Intent.putExtra("uploadId", mUploadId);
		_Intent.putExtra("status", status);
		if (errorCode != null) {
			_Intent.putExtra("errorCode", errorCode.Value());
		}
		sendBroadcast(_Intent);
	}
}
