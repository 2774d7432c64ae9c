/*
 * Data model for one class notification: who sent it to which class, its text and media
 * attachments, response counts and favourite state. Callers fill it through setters and read it
 * back through getters, some of whose snake_case names map onto camelCase fields. getItemNum
 * reports the number of attachments for the DataModel contract. equals and hashCode compare a
 * fixed subset of fields, so two objects count as the same notification only when that subset
 * matches.
 */
package com.fendevex.bean;

import com.fendevex.common.datastorage.DataModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationInfo implements DataModel{
	private static final long serialVersionUID = 4635134189508388851L;
	private int noticId;
	private int noticType;
	private int classId;
	private String className;
	private String ownerUid;
	private String ownerName;
	private long date;
	private int agreenum;
	private int notagreenum;
	private int favoriteId;
	private int norespnum;
	/**
	 * content starts empty rather than null, so it is only null after setContent(null).
	 */
	private String content = "";
	private int dualtnum;
	private int option;
	private String sendtime;
	/**
	 * Starts as an empty list, so getItemNum returns 0 for a fresh object; setMedialist replaces
	 * the list itself, not its contents.
	 */
	private List<MultiMediaInfo> medialist = new ArrayList<MultiMediaInfo>();
	private List<ClassInfo> dispatch_class; //转发班级
	private int feedbacktype;
	private int specialFeedbackStatus;
	private int isshare;
	private int contentId;
	private long favoriteDate;
	
	public int getIsshare() {
		return isshare;
	}
	public void setIsshare(int isshare) {
		this.isshare = isshare;
	}
	public int getSpecialFeedbackStatus() {
		return specialFeedbackStatus;
	}
	public void setSpecialFeedbackStatus(int specialFeedbackStatus) {
		this.specialFeedbackStatus = specialFeedbackStatus;
	}
	public int getFeedbacktype() {
		return feedbacktype;
	}
	public void setFeedbacktype(int feedbacktype) {
		this.feedbacktype = feedbacktype;
	}
	public List<ClassInfo> getDispatch_class() {
		return dispatch_class;
	}
	public void setDispatch_class(List<ClassInfo> dispatch_class) {
		this.dispatch_class = dispatch_class;
	}
	public int getContentId() {
		return contentId;
	}
	public void setContentId(int contentId) {
		this.contentId = contentId;
	}
	public long getDate() {
		return date;
	}
	public void setDate(long date) {
		this.date = date;
	}
	public String getSendtime() {
		return sendtime;
	}
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
	public int getAgreenum() {
		return agreenum;
	}
	public void setAgreenum(int agreenum) {
		this.agreenum = agreenum;
	}
	public int getDualtnum() {
		return dualtnum;
	}
	public void setDualtnum(int dualtnum) {
		this.dualtnum = dualtnum;
	}

	public int getNotagreenum() {
		return notagreenum;
	}
	public void setNotagreenum(int notagreenum) {
		this.notagreenum = notagreenum;
	}
	public int getNorespnum() {
		return norespnum;
	}
	public void setNorespnum(int norespnum) {
		this.norespnum = norespnum;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public List<MultiMediaInfo> getMedialist() {
		return medialist;
	}
	public void setMedialist(List<MultiMediaInfo> medialist) {
		this.medialist = medialist;
	}
	/**
	 * The notic_, class_ and owner_ accessors read and write the camelCase fields noticId,
	 * noticType, classId, className, ownerUid and ownerName.
	 */
	public int getNotic_id() {
		return noticId;
	}
	public void setNotic_id(int notic_id) {
		this.noticId = notic_id;
	}
	public int getNotic_type() {
		return noticType;
	}
	public void setNotic_type(int notic_type) {
		this.noticType = notic_type;
	}
	public int getClass_id() {
		return classId;
	}
	public void setClass_id(int class_id) {
		this.classId = class_id;
	}
	public String getClass_name() {
		return className;
	}
	public void setClass_name(String class_name) {
		this.className = class_name;
	}
	public String getOwner_uid() {
		return ownerUid;
	}
	public void setOwner_uid(String owner_uid) {
		this.ownerUid = owner_uid;
	}
	public String getOwner_name() {
		return ownerName;
	}
	public void setOwner_name(String owner_name) {
		this.ownerName = owner_name;
	}
	
	public int getOption() {
		return option;
	}
	public void setOption(int option) {
		this.option = option;
	}
	/**
	 * Static accessor for the serialization id, not tied to any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Counts attachments by list size, so it needs medialist to be non-null; after
	 * setMedialist(null) this throws NullPointerException.
	 */
	@Override
	public int getItemNum() {
		return medialist.size();
	}
	public int getFavoriteId() {
		return favoriteId;
	}
	public void setFavoriteId(int favoriteId) {
		this.favoriteId = favoriteId;
	}
	public long getFavoriteDate() {
		return favoriteDate;
	}
	public void setFavoriteDate(long favoriteDate) {
		this.favoriteDate = favoriteDate;
	}
	/**
	 * Folds fourteen fields into the hash in the same order equals checks them, starting from 1
	 * and multiplying by 31 each step; null strings and a null list add 0. For example, agreenum 2
	 * gives 31*1+2 = 33 after the first step. date, sendtime, dispatch_class, feedbacktype,
	 * specialFeedbackStatus, isshare, contentId and favoriteDate are not part of it. Since every
	 * hashed field has a setter, changing one while the object is a hash set element or map key
	 * moves its hash and the entry can no longer be found.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + agreenum;
		result = prime * result + classId;
		result = prime * result
				+ ((className == null) ? 0 : className.hashCode());
		result = prime * result + ((content == null) ? 0 : content.hashCode());
		result = prime * result + dualtnum;
		result = prime * result + favoriteId;
		result = prime * result
				+ ((medialist == null) ? 0 : medialist.hashCode());
		result = prime * result + norespnum;
		result = prime * result + notagreenum;
		result = prime * result + noticId;
		result = prime * result + noticType;
		result = prime * result + option;
		result = prime * result
				+ ((ownerName == null) ? 0 : ownerName.hashCode());
		result = prime * result
				+ ((ownerUid == null) ? 0 : ownerUid.hashCode());
		return result;
	}
	/**
	 * Checks the same fourteen fields as hashCode one by one, and the first mismatch returns
	 * false. Strings and medialist use their own equals, so attachment lists match when each
	 * MultiMediaInfo matches by type and URL in the same order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so a subclass instance never equals a NotificationInfo
		// even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		NotificationInfo other = (NotificationInfo) obj;
		if (agreenum != other.agreenum)
			return false;
		if (classId != other.classId)
			return false;
		if (className == null) {
			if (other.className != null)
				return false;
		} else if (!className.equals(other.className))
			return false;
		if (content == null) {
			if (other.content != null)
				return false;
		} else if (!content.equals(other.content))
			return false;
		if (dualtnum != other.dualtnum)
			return false;
		if (favoriteId != other.favoriteId)
			return false;
		if (medialist == null) {
			if (other.medialist != null)
				return false;
		} else if (!medialist.equals(other.medialist))
			return false;
		if (norespnum != other.norespnum)
			return false;
		if (notagreenum != other.notagreenum)
			return false;
		if (noticId != other.noticId)
			return false;
		if (noticType != other.noticType)
			return false;
		if (option != other.option)
			return false;
		if (ownerName == null) {
			if (other.ownerName != null)
				return false;
		} else if (!ownerName.equals(other.ownerName))
			return false;
		if (ownerUid == null) {
			if (other.ownerUid != null)
				return false;
		} else if (!ownerUid.equals(other.ownerUid))
			return false;
		return true;
	}
}
