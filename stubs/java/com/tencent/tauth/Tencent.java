// Stand-in for the Tencent QQ SDK: QQ sign-in for this device. login answers onComplete (on the main
// thread) with a JSONObject holding a fresh "access_token" and this device's "openid" for the app id
// (made once); the session is kept in SharedPreferences "tencent_stub" until logout.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

	private static final String PREFS_NAME = "tencent_stub";

	private String mAppId;
	private SharedPreferences mPreferences;

	private Tencent(String appId, Context context) {
		mAppId = appId;
		mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId, context);
	}

	public boolean isSessionValid() {
		// Tokens never expire here.
		return mPreferences.getString("token_" + mAppId, null) != null;
	}

	/**
	 * Here activity and scope are ignored and no QQ sign-in screen appears, so the user can
	 * neither refuse nor cancel, unlike the SDK.
	 */
	public void login(Activity activity, String scope, final IUiListener listener) {
		String _OpenId = mPreferences.getString("openid_" + mAppId, null);
		if (_OpenId == null) {
			_OpenId = newHexId();
		}
		String _Token = newHexId();
		mPreferences.edit().putString("openid_" + mAppId, _OpenId).putString("token_" + mAppId, _Token).commit();
		final JSONObject _Response = new JSONObject();
		try {
			_Response.put("openid", _OpenId);
			_Response.put("access_token", _Token);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(_Response);
			}
		});
	}

	/** Ends the session; the device keeps its openid. */
	public void logout(Context context) {
		mPreferences.edit().remove("token_" + mAppId).commit();
	}

	private static String newHexId() {
		return UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}
}
