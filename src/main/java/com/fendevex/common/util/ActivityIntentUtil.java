/*
 * Thin wrappers over startActivity and startActivityForResult that take either a target class or a
 * ready Intent. The class forms build an explicit Intent and hand it to the Intent forms.
 */
package com.fendevex.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityIntentUtil {

	public static void intent(Context context, Class<?> cls) {
		intent(context, new Intent(context, cls));
	}

	/**
	 * Outside an activity (e.g. from the Application) the screen starts in a new task.
	 */
	public static void intent(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			// Android requires FLAG_ACTIVITY_NEW_TASK when a non-activity context starts an
			// activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void intent(Activity activity, Class<?> cls, int requestCode) {
		intent(activity, new Intent(activity, cls), requestCode);
	}

	public static void intent(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Starts the screen as the root of a new task, closing the screens below it.
	 */
	public static void intentTabActivity(Context context, Class<?> cls) {
		Intent _Intent = new Intent(context, cls);
		// FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so both
		// are set, even when the context is an Activity.
		_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(_Intent);
	}
}
