/*
 * Carries one edit of a notice from the editor to the upload step as plain fields, each set on its
 * own. The url and mode decide which request and which edit path apply. The modify fields name the
 * notice being changed and the attachments and classes dropped from it. Media are held in three
 * lists by kind, and each entry keeps its grid place, so the original order can be rebuilt after
 * the split.
 */
package com.fendevex.bean;

import com.fendevex.pager.NotificationEditPager;

import java.io.File;
import java.util.List;

/**
 * What the notice editor sends to notic/add/ or notic/modify/: the classes, the text, the send
 * type and time, the homework type, the share switch, and the media added in this session.
 */
public class UploadEditNotificBean {
	private String url;
	private NotificationEditPager.NotifiEditMode mode;
	/**
	 * Ids of every class the notice goes to; a list, so one notice can target several classes at
	 * once.
	 */
	private List<Long> classId;
	private String content;
	private boolean forward;
	private int type;
	private long date;
	private int feedbackType;
	/**
	 * Id of the notice being changed; it stays 0 unless set.
	 */
	private int modifyConentId;
	/**
	 * Ids to drop on a modify, held as one string rather than a list, unlike classId.
	 */
	private String modifyDeleteAttachIds;
	private String modifyDeleteClassIds;
	/**
	 * Each media list may be null until set; the getters return the list itself, not a copy, so
	 * changes made through them reach this bean.
	 */
	private List<MediaBean> video;
	private List<MediaBean> sound;
	private List<MediaBean> image;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public NotificationEditPager.NotifiEditMode getMode() {
		return mode;
	}

	public void setMode(NotificationEditPager.NotifiEditMode mode) {
		this.mode = mode;
	}

	public List<Long> getClassId() {
		return classId;
	}

	public void setClassId(List<Long> classId) {
		this.classId = classId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isForward() {
		return forward;
	}

	public void setForward(boolean forward) {
		this.forward = forward;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public int getFeedbackType() {
		return feedbackType;
	}

	public void setFeedbackType(int feedbackType) {
		this.feedbackType = feedbackType;
	}

	public int getModifyConentId() {
		return modifyConentId;
	}

	public void setModifyConentId(int modifyConentId) {
		this.modifyConentId = modifyConentId;
	}

	public String getModifyDeleteAttachIds() {
		return modifyDeleteAttachIds;
	}

	public void setModifyDeleteAttachIds(String modifyDeleteAttachIds) {
		this.modifyDeleteAttachIds = modifyDeleteAttachIds;
	}

	public String getModifyDeleteClassIds() {
		return modifyDeleteClassIds;
	}

	public void setModifyDeleteClassIds(String modifyDeleteClassIds) {
		this.modifyDeleteClassIds = modifyDeleteClassIds;
	}

	public List<MediaBean> getVideo() {
		return video;
	}

	public void setVideo(List<MediaBean> video) {
		this.video = video;
	}

	public List<MediaBean> getSound() {
		return sound;
	}

	public void setSound(List<MediaBean> sound) {
		this.sound = sound;
	}

	public List<MediaBean> getImage() {
		return image;
	}

	public void setImage(List<MediaBean> image) {
		this.image = image;
	}

	/**
	 * One medium at its 1-based place in the editor's grid: a photo file sent with the notice, or
	 * the id and length (seconds) of a voice or video uploaded before.
	 */
	public static class MediaBean {
		private File file;
		private String mediaId;
		private long duration;
		private int position;

		/**
		 * Photo form: mediaId stays null and duration stays 0.
		 */
		public MediaBean(File file, int position) {
			this.file = file;
			this.position = position;
		}

		/**
		 * Uploaded form: file stays null, so a reader can tell the two kinds apart by which of
		 * file and mediaId is set.
		 */
		public MediaBean(String mediaId, long duration, int position) {
			this.mediaId = mediaId;
			this.duration = duration;
			this.position = position;
		}

		public File getFile() {
			return file;
		}

		public String getMediaId() {
			return mediaId;
		}

		public long getDuration() {
			return duration;
		}

		public int getPosition() {
			return position;
		}
	}
}
