/*
 * Debug-only logging: each level method checks BuildConfig.DEBUG first, then sends the message
 * through String.valueOf, so a null message logs as the text "null", and the tag through tag().
 */
package com.fendevex.common.log;

import android.util.Log;

import com.lorretix.classchat.BuildConfig;

/**
 * Log wrapper: writes only in debug builds and takes a null tag or message.
 */
public class MLog {

	private static final String DEFAULT_TAG = "classchat";

	public static void d(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.d(tag(tag), String.valueOf(msg));
		}
	}

	public static void i(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.i(tag(tag), String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.e(tag(tag), String.valueOf(msg));
		}
	}

	/**
	 * A null tag becomes DEFAULT_TAG, and any other tag passes unchanged.
	 */
	private static String tag(String tag) {
		return tag == null ? DEFAULT_TAG : tag;
	}
}
