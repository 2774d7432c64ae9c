/*
 * Tracks the state of one upload for display. The id and video info are fixed at construction,
 * while status, progress and progress text change in place. Equality and hash rest only on
 * uploadId, so a list or set still finds the entry by id after its progress has changed.
 */
package com.fendevex.bean;

import com.bokecc.sdk.mobile.upload.VideoInfo;

/**
 * One upload: status 100 queued, 200 and 300 uploading, 400 done. Two records of the same upload
 * id are equal.
 */
public class UploadInfo {
	private String uploadId;
	private VideoInfo videoInfo;
	private int status;
	private int progress;
	private String progressText;

	public UploadInfo(String uploadId, VideoInfo videoInfo, int status, int progress, String progressText) {
		this.uploadId = uploadId;
		this.videoInfo = videoInfo;
		this.status = status;
		this.progress = progress;
		this.progressText = progressText;
	}

	public String getUploadId() {
		return uploadId;
	}

	public VideoInfo getVideoInfo() {
		return videoInfo;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public String getProgressText() {
		return progressText;
	}

	public void setProgressText(String progressText) {
		this.progressText = progressText;
	}

	@Override
	public boolean equals(Object o) {
		// uploadId must be non-null here and in hashCode; a null o fails instanceof and gives
		// false.
		return o instanceof UploadInfo && uploadId.equals(((UploadInfo) o).uploadId);
	}

	@Override
	public int hashCode() {
		return uploadId.hashCode();
	}
}
