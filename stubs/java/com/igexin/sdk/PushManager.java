// Stand-in for the Getui push SDK: gives this device a stable client id (made once, kept in
// SharedPreferences "igexin_stub"); no pushes arrive.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

	private static final String PREFS_NAME = "igexin_stub";
	private static final String KEY_CLIENT_ID = "clientid";

	private static PushManager mInstance;

	public static synchronized PushManager getInstance() {
		if (mInstance == null) {
			mInstance = new PushManager();
		}
		return mInstance;
	}

	public void initialize(Context context) {
		getClientid(context);
	}

	public synchronized String getClientid(Context context) {
		SharedPreferences _Preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String _ClientId = _Preferences.getString(KEY_CLIENT_ID, null);
		if (_ClientId == null) {
			_ClientId = UUID.randomUUID().toString().replace("-", "");
			_Preferences.edit().putString(KEY_CLIENT_ID, _ClientId).commit();
		}
		return _ClientId;
	}
}
