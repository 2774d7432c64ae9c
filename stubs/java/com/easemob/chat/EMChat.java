// Stand-in for the EaseMob chat SDK: the SDK entry; init starts this process's chat store (EMChatManager).
package com.easemob.chat;

import android.content.Context;

public class EMChat {

	private static EMChat mInstance;

	public static synchronized EMChat getInstance() {
		if (mInstance == null) {
			mInstance = new EMChat();
		}
		return mInstance;
	}

	/** Called once when the process starts: empties the in-memory store and restores the last signed-in user. */
	public void init(Context context) {
		EMChatManager.getInstance().init(context.getApplicationContext());
	}

	/** The stand-in writes no log, so there is nothing to switch. */
	public void setDebugMode(boolean debugMode) {
	}
}
