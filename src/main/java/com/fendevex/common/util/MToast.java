/*
 * Shows toasts with the application context stored by init, which must run first. The application
 * context outlives any activity it came from.
 */
package com.fendevex.common.util;

import android.content.Context;
import android.widget.Toast;

public class MToast {

	private static Context mContext = null;

	public static void init(Context context) {
		mContext = context.getApplicationContext();
	}

	public static void show(int resId, int duration) {
		Toast.makeText(mContext, resId, duration).show();
	}

	public static void show(String msg, int duration) {
		Toast.makeText(mContext, msg, duration).show();
	}
}
