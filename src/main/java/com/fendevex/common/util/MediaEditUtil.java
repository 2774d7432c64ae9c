/*
 * Two independent helpers. getMediaRealPath resolves a picked Uri to a file path and reads the
 * MediaStore DATA column for non-file Uris. getVideoThumbnail saves one frame of a video as a JPEG
 * in the app's cache folder, named after the MD5 of the video path, so repeated calls return the
 * same file.
 */
package com.fendevex.common.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Paths of picked media and thumbnails of videos.
 */
public class MediaEditUtil {

	/**
	 * The file path behind a picked media Uri (a file Uri, or a content Uri whose provider knows
	 * the file); null when there is none.
	 */
	public static String getMediaRealPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		// Every scheme other than file goes to the content resolver, which is asked for the DATA
		// column only.
		Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * The path of a JPEG thumbnail of the video, made once in the cache folder; null when no frame
	 * can be read.
	 */
	public static String getVideoThumbnail(Context context, String videoPath) {
		// Hashing the path gives a fixed key that is safe in a file name. The same path always
		// maps to the same thumbnail, whatever the video now holds.
		File file = new File(context.getCacheDir(), "video_thumb_" + Md5Util.getStringMD5(videoPath) + ".jpg");
		if (file.exists()) {
			return file.getAbsolutePath();
		}
		// MINI_KIND asks for a reduced-size frame.
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
		if (bitmap == null) {
			return null;
		}
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
