/*
 * Builds new file names under the external storage's classchat folder, in one subfolder per kind,
 * named by the current time in milliseconds. getDir checks that the storage is mounted and creates
 * the folder on demand, and it turns either failure into IOErrorException, so callers get either a
 * usable folder or an exception. Only the path is made here, and whoever writes the file creates
 * it.
 */
package com.fendevex.common.util;

import android.os.Environment;

import com.fendevex.common.exception.IOErrorException;

import java.io.File;

/**
 * New files for photos and recordings, in the app's folder on the external storage.
 */
public class FileUtil {

	private static final String ROOT_DIR = "classchat";

	/**
	 * A new, not yet existing JPEG file for the camera or the crop to write.
	 */
	public static File getPhotoFile() throws IOErrorException {
		return new File(getDir("photo"), System.currentTimeMillis() + ".jpg");
	}

	/**
	 * The path of a new recording, ending in ext (e.g. ".aac").
	 */
	public static String getRecordPath(String ext) throws IOErrorException {
		return new File(getDir("record"), System.currentTimeMillis() + ext).getAbsolutePath();
	}

	private static File getDir(String name) throws IOErrorException {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			throw new IOErrorException("external storage not mounted");
		}
		File dir = new File(Environment.getExternalStorageDirectory(), ROOT_DIR + File.separator + name);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOErrorException("cannot create " + dir);
		}
		return dir;
	}
}
