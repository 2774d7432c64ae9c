/*
 * Describes one attachment while a notice or homework is being edited. The constructors chain, so
 * each sets the type and path and then adds the length or the original attachment's id. Setters
 * fill in the upload ids later, and equality depends only on type and path. The thumbnail is built
 * on request from the video file rather than stored.
 */
package com.fendevex.bean;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * One media of a notice or homework being written: type 1 photo, 2 voice, 3 video, 4 the "add"
 * tile; its file path (or URL when it was already sent), its length in seconds, the ids of its
 * upload and of the attachment it came from. The video thumbnail is kept out of JSON.
 */
public class NotificationEditMedia {
	private int type;
	private String filePath;
	private long duration;
	/**
	 * 0 when the media was built with a constructor that takes no id.
	 */
	private int modifyAttachId;
	private String uploadId;
	private String voiceId;
	private String videoId;
	private boolean original;
	private transient Bitmap bitmap;

	public NotificationEditMedia(int type, String filePath) {
		this.type = type;
		this.filePath = filePath;
	}

	public NotificationEditMedia(int type, String filePath, int modifyAttachId) {
		this(type, filePath);
		this.modifyAttachId = modifyAttachId;
	}

	public NotificationEditMedia(int type, String filePath, long duration) {
		this(type, filePath);
		this.duration = duration;
	}

	public NotificationEditMedia(int type, String filePath, long duration, int modifyAttachId) {
		this(type, filePath, duration);
		this.modifyAttachId = modifyAttachId;
	}

	public int getType() {
		return type;
	}

	public String getFilePath() {
		return filePath;
	}

	/**
	 * In seconds.
	 */
	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * The length as "mm:ss", e.g. 75 seconds gives "01:15".
	 */
	public String getMmss() {
		// Minutes are not capped at 59: 3600 seconds gives "60:00".
		return String.format("%02d:%02d", duration / 60, duration % 60);
	}

	public int getModifyAttachId() {
		return modifyAttachId;
	}

	public String getUploadId() {
		return uploadId;
	}

	public void setUploadId(String uploadId) {
		this.uploadId = uploadId;
	}

	public String getVoiceId() {
		return voiceId;
	}

	public void setVoiceId(String voiceId) {
		this.voiceId = voiceId;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public boolean isOriginal() {
		return original;
	}

	public void setOriginal(boolean original) {
		this.original = original;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Makes the thumbnail from the video file; it stays null when no frame can be read.
	 */
	public void setBitmap() {
		// Reads the file on each call and overwrites any earlier thumbnail.
		bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
	}

	/**
	 * Two media of the same type and file are the same media.
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal media hash alike. Duration, ids and the
		// original flag are ignored, and a null path adds 0.
		return 31 * type + (filePath == null ? 0 : filePath.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NotificationEditMedia)) {
			return false;
		}
		NotificationEditMedia other = (NotificationEditMedia) obj;
		// A null path matches only another null path.
		return type == other.type && (filePath == null ? other.filePath == null : filePath.equals(other.filePath));
	}
}
