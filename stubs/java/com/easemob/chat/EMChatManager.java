// Stand-in for the EaseMob chat SDK: signs the user in and out and keeps each user's conversations
// and text messages in memory for this process (a message sent to another user of this device is
// also put in that user's conversation with the sender). The signed-in user is remembered in
// SharedPreferences "easemob_stub", so a restarted process is signed in again as the real SDK is.
// Callbacks run on a worker thread.
package com.easemob.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.easemob.EMCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class EMChatManager {

	private static final String PREFS_NAME = "easemob_stub";
	private static final String KEY_USER = "user";

	private static EMChatManager mInstance;

	private SharedPreferences mPreferences;
	private EMChatOptions mChatOptions = new EMChatOptions();
	private List<ConnectionListener> mConnectionListeners = new ArrayList<ConnectionListener>();
	private Map<String, Hashtable<String, EMConversation>> mConversationsByUser = new HashMap<String, Hashtable<String, EMConversation>>();
	private String mCurrentUser;
	private String mCurrentUserNick;

	public static synchronized EMChatManager getInstance() {
		if (mInstance == null) {
			mInstance = new EMChatManager();
		}
		return mInstance;
	}

	synchronized void init(Context context) {
		mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		mChatOptions = new EMChatOptions();
		mConnectionListeners.clear();
		mConversationsByUser.clear();
		mCurrentUser = mPreferences.getString(KEY_USER, null);
		mCurrentUserNick = null;
	}

	synchronized String getCurrentUser() {
		return mCurrentUser;
	}

	public EMChatOptions getChatOptions() {
		return mChatOptions;
	}

	public synchronized void addConnectionListener(ConnectionListener listener) {
		mConnectionListeners.add(listener);
	}

	/** The stand-in makes no voice calls, so nothing is ever broadcast with this action. */
	public String getIncomingVoiceCallBroadcastAction() {
		return "com.easemob.chat.stub.INCOMING_VOICE_CALL";
	}

	/** Any non-empty user name signs in (the backend owns the accounts); an empty one fails. */
	public void login(String username, String password, final EMCallBack callback) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			callBack(callback, "invalid username or password");
			return;
		}
		final List<ConnectionListener> _Listeners;
		synchronized (this) {
			mCurrentUser = username;
			mCurrentUserNick = null;
			mPreferences.edit().putString(KEY_USER, username).commit();
			_Listeners = new ArrayList<ConnectionListener>(mConnectionListeners);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (ConnectionListener _Listener : _Listeners) {
					_Listener.onConnected();
				}
				callback.onSuccess();
			}
		}).start();
	}

	public void logout() {
		List<ConnectionListener> _Listeners;
		synchronized (this) {
			mCurrentUser = null;
			mCurrentUserNick = null;
			mPreferences.edit().remove(KEY_USER).commit();
			_Listeners = new ArrayList<ConnectionListener>(mConnectionListeners);
		}
		for (ConnectionListener _Listener : _Listeners) {
			_Listener.onDisConnected(null);
		}
	}

	public synchronized void updateCurrentUserNick(String nick) {
		mCurrentUserNick = nick;
	}

	/** The signed-in user's conversations by the other user's name (empty when nobody is signed in). */
	public synchronized Hashtable<String, EMConversation> getAllConversations() {
		if (mCurrentUser == null) {
			return new Hashtable<String, EMConversation>();
		}
		return conversationsOf(mCurrentUser);
	}

	/** The signed-in user's conversation with username, created empty when there is none yet. */
	public synchronized EMConversation getConversation(String username) {
		return conversationOf(getAllConversations(), username);
	}

	/**
	 * Keeps the message in the sender's conversation with the receiver and in the receiver's
	 * conversation with the sender; fails when nobody is signed in or the message has no receiver.
	 */
	public void sendMessage(EMMessage message, EMCallBack callback) {
		synchronized (this) {
			if (mCurrentUser == null || !mCurrentUser.equals(message.getFrom())) {
				callBack(callback, "not logged in as the sender");
				return;
			}
			if (TextUtils.isEmpty(message.getTo())) {
				callBack(callback, "no receiver");
				return;
			}
			conversationOf(conversationsOf(message.getFrom()), message.getTo()).addMessage(message);
			if (!message.getTo().equals(message.getFrom())) {
				conversationOf(conversationsOf(message.getTo()), message.getFrom()).addMessage(message);
			}
		}
		callBack(callback, null);
	}

	private Hashtable<String, EMConversation> conversationsOf(String user) {
		Hashtable<String, EMConversation> _Conversations = mConversationsByUser.get(user);
		if (_Conversations == null) {
			_Conversations = new Hashtable<String, EMConversation>();
			mConversationsByUser.put(user, _Conversations);
		}
		return _Conversations;
	}

	private static EMConversation conversationOf(Hashtable<String, EMConversation> conversations, String username) {
		EMConversation _Conversation = conversations.get(username);
		if (_Conversation == null) {
			_Conversation = new EMConversation();
			conversations.put(username, _Conversation);
		}
		return _Conversation;
	}

	/** Answers on a worker thread: success when error is null. */
	private static void callBack(final EMCallBack callback, final String error) {
		if (callback == null) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (error == null) {
					callback.onSuccess();
				} else {
					callback.onError(-1, error);
				}
			}
		}).start();
	}
}
