/*
 * Replaces null or empty strings with a fallback, given either directly or as a string resource
 * that is read through App.getInstance(), which must already exist.
 */
package com.fendevex.common.util;

import android.text.TextUtils;

import com.fendevex.App;

public class FendeVexUtil {

	/**
	 * The value, or defaultValue when the value is null or "".
	 */
	public static String filterEmptyString(String value, String defaultValue) {
		return TextUtils.isEmpty(value) ? defaultValue : value;
	}

	/**
	 * The value, or the string resource defaultResId when the value is null or "".
	 */
	public static String filterEmptyString(String value, int defaultResId) {
		return TextUtils.isEmpty(value) ? App.getInstance().getString(defaultResId) : value;
	}
}
