/*
 * Plain data holder for a video's file path, title, size, ID and duration.
 */
package com.fendevex.chat.domain;

/** 视频实体类 */
public class VideoEntity
{
	public String filePath;
	public String title;
	public int size;
	public int ID;
	public int duration;
}
