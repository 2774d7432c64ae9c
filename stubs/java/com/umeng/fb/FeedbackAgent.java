// Stand-in for the Umeng feedback SDK: keeps the user's feedback (Conversation) and contact details
// (SharedPreferences "umeng_fb_stub", "user_contact" as a JSON object) on the device.
package com.umeng.fb;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.fb.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FeedbackAgent {

	private static final String PREFS_NAME = "umeng_fb_stub";
	private static final String KEY_USER_CONTACT = "user_contact";

	private SharedPreferences mPreferences;

	public FeedbackAgent(Context context) {
		mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public Conversation getDefaultConversation() {
		return new Conversation(mPreferences);
	}

	/** null until setUserInfo was called on this device. */
	public UserInfo getUserInfo() {
		String _Json = mPreferences.getString(KEY_USER_CONTACT, null);
		if (_Json == null) {
			return null;
		}
		Map<String, String> _Contact = new HashMap<String, String>();
		try {
			JSONObject _Object = new JSONObject(_Json);
			Iterator<String> _Keys = _Object.keys();
			while (_Keys.hasNext()) {
				String _Key = _Keys.next();
				_Contact.put(_Key, _Object.getString(_Key));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		UserInfo _UserInfo = new UserInfo();
		_UserInfo.setContact(_Contact);
		return _UserInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		Map<String, String> _Contact = userInfo.getContact();
		JSONObject _Object = new JSONObject(_Contact == null ? new HashMap<String, String>() : _Contact);
		mPreferences.edit().putString(KEY_USER_CONTACT, _Object.toString()).commit();
	}
}
