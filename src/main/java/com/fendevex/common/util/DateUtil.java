/*
 * Each call builds a new SimpleDateFormat in the default locale and time zone, so no formatter
 * instance is shared between threads. formatDate(Date) uses the full date-and-time pattern.
 */
package com.fendevex.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates in the device time zone with the patterns below.
 */
public class DateUtil {

	public static final String dateFormat = "yyyy-MM-dd HH:mm:ss";
	public static final String dateFormatWithoutSecond = "yyyy-MM-dd HH:mm";
	public static final String dateFormatDayGC = "yyyy-MM-dd";
	public static final String dateFormatMMSS = "mm:ss";

	public static String formatDate(Date date) {
		return formatDate(date, dateFormat);
	}

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}
}
