// Stand-in for the Umeng update SDK: there is no update server, so an update check finds no update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	/**
	 * The setting is ignored here.
	 */
	public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
	}

	public static void update(Context context) {
	}
}
