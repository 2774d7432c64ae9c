/*
 * Path helpers. getNamePart returns the part after the last separator, via File.getName.
 */
package com.fendevex.common.util;

import java.io.File;

public class StringUtil {

	/**
	 * The file name of a path, without its folders: "/sdcard/DCIM/a.mp4" gives "a.mp4".
	 */
	public static String getNamePart(String path) {
		return new File(path).getName();
	}
}
