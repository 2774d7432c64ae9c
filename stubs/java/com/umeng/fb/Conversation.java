// Stand-in for the Umeng feedback SDK: the user's feedback replies, kept on the device in
// SharedPreferences "umeng_fb_stub" under "replies" (JSON array of {"content", "created_at"}).
// There is no feedback server: sync sends nothing and hands the kept replies to its listener.
package com.umeng.fb;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

	static final String KEY_REPLIES = "replies";

	public interface SyncListener {
		void onSendUserReply(List<String> replies);
	}

	private SharedPreferences mPreferences;

	Conversation(SharedPreferences preferences) {
		mPreferences = preferences;
	}

	public synchronized void addUserReply(String content) {
		JSONArray _Replies = readReplies();
		JSONObject _Reply = new JSONObject();
		try {
			_Reply.put("content", content);
			_Reply.put("created_at", System.currentTimeMillis());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		_Replies.put(_Reply);
		mPreferences.edit().putString(KEY_REPLIES, _Replies.toString()).commit();
	}

	public synchronized void sync(SyncListener listener) {
		if (listener == null) {
			return;
		}
		JSONArray _Replies = readReplies();
		List<String> _Contents = new ArrayList<String>();
		for (int i = 0; i < _Replies.length(); i++) {
			_Contents.add(_Replies.optJSONObject(i).optString("content"));
		}
		listener.onSendUserReply(_Contents);
	}

	private JSONArray readReplies() {
		try {
			return new JSONArray(mPreferences.getString(KEY_REPLIES, "[]"));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
