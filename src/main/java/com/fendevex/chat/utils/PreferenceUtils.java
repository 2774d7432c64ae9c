/*
 * Wraps one SharedPreferences file named saveInfo behind a lazily built singleton. Each setter
 * writes one boolean with a synchronous commit, and each getter reads it back with true as its
 * default.
 */
package com.fendevex.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings of this device: new-message notification, sound, vibration and speaker; all on
 * until changed.
 */
public class PreferenceUtils {

	/**
	 * Keys inside saveInfo; renaming one makes any stored choice unreadable, and the getter then
	 * falls back to true.
	 */
	private static final String SHARED_KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
	private static final String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";
	private static final String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
	private static final String SHARED_KEY_SETTING_SPEAKER = "shared_key_setting_speaker";

	private static PreferenceUtils mPreferenceUtils;
	private SharedPreferences mSharedPreferences;

	private PreferenceUtils(Context context) {
		mSharedPreferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
	}

	public static synchronized PreferenceUtils getInstance(Context context) {
		if (mPreferenceUtils == null) {
			// Built from the application context, so the kept instance does not hold the caller's
			// Activity.
			mPreferenceUtils = new PreferenceUtils(context.getApplicationContext());
		}
		return mPreferenceUtils;
	}

	public void setSettingMsgNotification(boolean enabled) {
		// commit writes synchronously on the calling thread; its success flag is not passed back
		// to the caller.
		mSharedPreferences.edit().putBoolean(SHARED_KEY_SETTING_NOTIFICATION, enabled).commit();
	}

	public boolean getSettingMsgNotification() {
		return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_NOTIFICATION, true);
	}

	public void setSettingMsgSound(boolean enabled) {
		mSharedPreferences.edit().putBoolean(SHARED_KEY_SETTING_SOUND, enabled).commit();
	}

	public boolean getSettingMsgSound() {
		return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_SOUND, true);
	}

	public void setSettingMsgVibrate(boolean enabled) {
		mSharedPreferences.edit().putBoolean(SHARED_KEY_SETTING_VIBRATE, enabled).commit();
	}

	public boolean getSettingMsgVibrate() {
		return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_VIBRATE, true);
	}

	public boolean getSettingMsgSpeaker() {
		return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_SPEAKER, true);
	}
}
