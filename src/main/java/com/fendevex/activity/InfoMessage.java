package com.fendevex.activity;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows short toast messages from any thread by posting the work to the main looper. A single
 * Toast, made with the first caller's Context, is kept in a static field and reused. Each new
 * message replaces the text of that one toast instead of stacking a new one.
 */
public class InfoMessage {
	private static Handler handler = new Handler(Looper.getMainLooper());
	private static Toast toast = null;
	private static Object synObj = new Object();
	private static int sysVersion = Integer.parseInt(Build.VERSION.SDK);

	public static void showMessage(final Context act, final String msg) {
		showMessage(act, msg, Toast.LENGTH_SHORT);
	}

	public static void showMessage(final Context act, final int msg) {
		showMessage(act, act.getResources().getString(msg), Toast.LENGTH_SHORT);
	}
	
	public static void showMessage(final Context act, final String msg, final int len) {
		handler.post(new Runnable() {
			public void run() {
				synchronized (synObj) {
					if (toast != null) {
						// On API level 14 and below, the current toast is cancelled before its
						// text is replaced; on later versions it is updated in place.
						if (sysVersion <= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
							toast.cancel();
						}
						toast.setText(msg);
						toast.setDuration(len);
					} else {
						toast = Toast.makeText(act, msg, len);
						toast.setGravity(Gravity.BOTTOM, 0, 0);
					}
					toast.show();
				}
			}
		});
	}
}
