/*
 * Serializable record of one media attachment: its type, URLs, thumbnail, status and length.
 * Equality and hashing rest only on media_type and urls, so lists of these compare by content.
 */
package com.fendevex.bean;

import java.io.Serializable;

public class MultiMediaInfo implements Serializable  {
	private static final long serialVersionUID = -6496195067941320988L;
	public int id;
	public String urls = "";
	public String maxUrl = "";
	public int itemNum = 0;// item数量
	public int media_type = 0;
	public int status = 0;
	public long mediaLength;
	public String thumbnail = "";
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getMaxUrl() {
		return maxUrl;
	}
	public void setMaxUrl(String maxUrl) {
		this.maxUrl = maxUrl;
	}
	public int getMedia_type() {
		return media_type;
	}
	public void setMedia_type(int media_type) {
		this.media_type = media_type;
	}
	public int getItemNum() {
		return itemNum;
	}
	public String getUrl() {
		return urls;
	}
	/**
	 * Every call adds one to itemNum, even when the same URL is set again: two calls give itemNum
	 * 2 while urls holds only the last value.
	 */
	public void setUrl(String url) {
		this.urls = url;
		itemNum++;
	}
	/**
	 * id, status, maxUrl, thumbnail and mediaLength are left out, so records differing only in
	 * those are equal and hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + media_type;
		result = prime * result + ((urls == null) ? 0 : urls.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MultiMediaInfo other = (MultiMediaInfo) obj;
		if (media_type != other.media_type)
			return false;
		if (urls == null) {
			if (other.urls != null)
				return false;
		} else if (!urls.equals(other.urls))
			return false;
		return true;
	}
	
}
