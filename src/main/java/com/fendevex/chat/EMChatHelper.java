/*
 * Wraps the Easemob chat SDK in a lazily created singleton. initEMChat sets the SDK options from
 * stored preferences, installs the notification text and click handlers, a connection listener and
 * a voice-call receiver. loginEMChat hashes the password and logs in; on success it saves the
 * credentials on the UI thread. logout tears down the SDK session, the databases, local storage
 * and the QQ session, then returns to the welcome screen. Messages carry nickname and avatar
 * attributes, which parseNotifiChatUserInfo caches in the local user table, and isSchedule asks
 * the server whether chat is allowed, reporting 1, 0 or 2 through a callback.
 */
package com.fendevex.chat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.activity.WelcomeActivity;
import com.fendevex.chat.activity.ChatActivity;
import com.fendevex.chat.db.DbOpenHelper;
import com.fendevex.chat.db.UserDao;
import com.fendevex.chat.domain.User;
import com.fendevex.chat.receiver.VoiceCallReceiver;
import com.fendevex.chat.utils.PreferenceUtils;
import com.fendevex.common.callback.CommonCallback;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.thread.KThreadUtil;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.Md5Util;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.fendevex.push.PushHelper;
import com.easemob.EMCallBack;
import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.OnMessageNotifyListener;
import com.easemob.chat.OnNotificationClickListener;
import com.easemob.exceptions.EaseMobException;
import com.igexin.sdk.PushManager;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EMChatHelper {

	/**
	 * Created by the first getInstance call; nothing in this class resets it afterwards.
	 */
	private static EMChatHelper mInstance;
	/**
	 * Stays null until getContactList first loads it; logout sets it back to null so the next
	 * user's contacts are read again from UserDao.
	 */
	private Map<String, User> contactList;  // 当前登录用户的联系人列表
	public String currentUserNick = "";

	private EMChatHelper() {
	}
	public static EMChatHelper getInstance(){
		if (mInstance == null) {
			mInstance = new EMChatHelper();
		}
		return mInstance;
	}

	public boolean getSettingMsgNotification(){
		return PreferenceUtils.getInstance(App.getInstance()).getSettingMsgNotification();
	}

	/**
	 * Each setter writes the preference first, then pushes the same flag into the live SDK
	 * options, so the change applies without running initEMChat again; the getters only read the
	 * preference.
	 */
	public void setSettingMsgNotification(boolean enabled){
		PreferenceUtils.getInstance(App.getInstance()).setSettingMsgNotification(enabled);
		EMChatManager.getInstance().getChatOptions().setNotifyBySoundAndVibrate(enabled);
	}

	public boolean getSettingMsgSound(){
		return PreferenceUtils.getInstance(App.getInstance()).getSettingMsgSound();
	}

	public void setSettingMsgSound(boolean enabled){
		PreferenceUtils.getInstance(App.getInstance()).setSettingMsgSound(enabled);
		EMChatManager.getInstance().getChatOptions().setNoticeBySound(enabled);
	}

	public boolean getSettingMsgVibrate(){
		return PreferenceUtils.getInstance(App.getInstance()).getSettingMsgVibrate();
	}

	public void setSettingMsgVibrate(boolean enabled){
		PreferenceUtils.getInstance(App.getInstance()).setSettingMsgVibrate(enabled);
		EMChatManager.getInstance().getChatOptions().setNoticedByVibrate(enabled);
	}

	/**
	 * 初始化
	 */
	public void initEMChat(){
		// SDK初始化
		EMChat.getInstance().init(App.getInstance());

		EMChat.getInstance().setDebugMode(false); // 关闭debug模式

		EMChatOptions options = EMChatManager.getInstance().getChatOptions();
		options.setAcceptInvitationAlways(false);// 默认添加好友时，是不需要验证的，改成需要验证

		// Preferences are read into the options only here at init; later changes go through the
		// setters above.
		options.setNotifyBySoundAndVibrate(getSettingMsgNotification());
		options.setNoticeBySound(getSettingMsgSound());
		options.setNoticedByVibrate(getSettingMsgVibrate());
		// The speaker preference has no setter in this class, so it is applied only at init.
		options.setUseSpeaker(PreferenceUtils.getInstance(App.getInstance()).getSettingMsgSpeaker());
		// 设置notification消息点击时，跳转的intent为自定义的intent
		options.setOnNotificationClickListener(new OnNotificationClickListener() {
            @Override
            public Intent onNotificationClick(EMMessage message) {
                return getChatActivityIntent(message);
            }

        });

		// The listener logs the user out when the connection drops because of a login conflict.
		EMChatManager.getInstance().addConnectionListener(new MyConnectionListener());

		// For each new message notification, the sender's nickname and avatar are cached first;
		// the text then comes from the nickname attribute, with a generic text used if the
		// attribute is empty or reading it throws.
		options.setNotifyText(new OnMessageNotifyListener() {
			@Override
			public String onNewMessageNotify(EMMessage message) {

				parseNotifiChatUserInfo(message);
				String result = "";
				try {
					String nickName = message.getStringAttribute("nickname");
					result = TextUtils.isEmpty(nickName) ? "你 收到一条消息" : (nickName + " 发来一条消息");
				} catch (EaseMobException e) {
					e.printStackTrace();
					result = "你收到一条消息";
				}
				return result;
			}

			@Override
			public String onLatestMessageNotify(EMMessage message, int fromUsersNum, int messageNum) {
				// Used when notifications are merged, e.g. 3 senders and 7 messages give
				// "3个联系人发来7条消息".
				return fromUsersNum + "个联系人发来" + messageNum + "条消息";
			}

			@Override
			public String onSetNotificationTitle(EMMessage message) {
				return "课信";
			}
		});
		//初始化BroadCastReceiver
		IntentFilter callFilter = new IntentFilter(
				EMChatManager.getInstance().getIncomingVoiceCallBroadcastAction());
		// Each call adds another receiver on the application context and another connection
		// listener, so this method is run once per process.
		App.getInstance().registerReceiver(new VoiceCallReceiver(), callFilter);
	}

	public void loginEMChat(final String sessionCode, final String userId, final String pwd, final Runnable doAfterSuccess) {
		// The SDK receives and storage keeps only the MD5 hash, so getPassword later returns the
		// hash, not the raw password.
		final String password = Md5Util.getStringMD5(pwd); // app保存的是加密后的MD5密码
		// Both outcomes are posted through KThreadUtil.runInUiThread before touching storage, the
		// caller's runnable or toasts.
		EMChatManager.getInstance().login(userId, password, new EMCallBack() {
			@Override
			public void onSuccess() {
				// 同时保存到本地
				KThreadUtil.runInUiThread(new Runnable() {
					@Override
					public void run() {
						// Credentials are saved before doAfterSuccess runs, so the follow-up can
						// already read them through getUserName and getPassword.
						StorageHelper.saveSessionCode(sessionCode);
						StorageHelper.saveUserId(userId);
						StorageHelper.saveUserPwd(password);
						if (doAfterSuccess != null) {
							doAfterSuccess.run();
						}
						// Push binding runs after the caller's work; if doAfterSuccess throws,
						// this binding is skipped.
						PushHelper.bindClient(
								PushManager.getInstance().getClientid(App.getInstance())
						);
					}
				}, false);
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, final String message) {
				KThreadUtil.runInUiThread(new Runnable() {
					@Override
					public void run() {
						MToast.show(message, Toast.LENGTH_SHORT);
					}
				}, false);
			}
		});
	}

	/**
	 * 退出登录
	 */
	public void logout(){
		// SDK logout failures are only logged, so the local cleanup below still runs.
		try {
			EMChatManager.getInstance().logout();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Cleanup order: close the chat database, drop the cached contacts, then clear the
		// greenDAO data and local storage, which hold the saved user id and password.
		DbOpenHelper.getInstance(App.getInstance()).closeDB(); // 关闭数据库
		contactList = null;
		DBHelper.getInstance().clear(); // 清空数据
		StorageHelper.clear(); // 清空本地存储

		//退出qq
		Tencent.createInstance(Constant.QQ_APP_ID, App.getInstance())
				.logout(App.getInstance());

		// CLEAR_TASK together with NEW_TASK removes the existing activity stack so Back cannot
		// return to logged-in screens; NEW_TASK is also required when starting from the
		// application context.
		Intent intent = new Intent(App.getInstance(), WelcomeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
		ActivityIntentUtil.intent(App.getInstance(), intent);
	}


	public String getUserName(){
		return StorageHelper.getUserId();
	}

	public String getPassword(){
		return StorageHelper.getUserPwd();
	}

	public Map<String, User> getContactList(){
		// Reads the database only when a user id is stored and nothing is cached; with no stored
		// id and no cache it returns null.
		if ((getUserName() != null) && (this.contactList == null)) {
			this.contactList = new UserDao(App.getInstance()).getContactList();
		}
		return this.contactList;
	}

	/**
	 * 获取聊天会话列表， 并按照最后一次chat时间的降序排序
	 */
	public List<EMConversation> loadConversationsWithRecentChat()
	{
		Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
		List<EMConversation> conversationList = new ArrayList<EMConversation>();
		for(EMConversation conversation : conversations.values()){
			// Empty conversations are skipped, so the comparator only compares conversations that
			// have messages.
			if (conversation.getAllMessages().size() != 0) {
				conversationList.add(conversation);
			}
		}
		sortConversationByLastChatTime(conversationList);
		return conversationList;
	}

	/**
	 * 根据最后一条消息的时间排序
	 */
	private void sortConversationByLastChatTime(List<EMConversation> conversationList) {
        // Sorts newest first: if con2's last message is newer the comparator returns 1, so con2
        // comes first; times 100 and 200 end up ordered 200, 100, and equal times keep their order
        // because Collections.sort is stable.
        Collections.sort(conversationList, new Comparator<EMConversation>() {
            @Override
            public int compare(final EMConversation con1, final EMConversation con2) {

                EMMessage con2LastMessage = con2.getLastMessage();
                EMMessage con1LastMessage = con1.getLastMessage();
                if (con2LastMessage.getMsgTime() == con1LastMessage.getMsgTime()) {
                    return 0;
                } else if (con2LastMessage.getMsgTime() > con1LastMessage.getMsgTime()) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
	}

	/** 返回跳转到聊天Activity的Intent */
	private static Intent getChatActivityIntent(EMMessage message) {
		Intent intent = new Intent(App.getInstance(), ChatActivity.class);
		EMMessage.ChatType chatType = message.getChatType();
		// A single chat passes the sender id as userId and refreshes the sender's cached profile;
		// any other type is treated as a group, with the recipient id as groupId and chatType 2.
		if (chatType == EMMessage.ChatType.Chat) { // 单聊信息
			intent.putExtra("userId", message.getFrom());
            parseNotifiChatUserInfo(message);  // 点击推送消息后保存起来
		} else { // 群聊信息
			intent.putExtra("groupId", message.getTo());
			intent.putExtra("chatType", 2);
		}
		return intent;
	}

	/**
	 * 接收到消息后 可以先获取到设置的昵称头像的扩展属性，没有该联系人的信息就存入数据库，有变化则更新
     */
	public static void parseNotifiChatUserInfo(EMMessage message) {
		// Any exception, e.g. a missing attribute, is caught and only logged, so building the
		// notification and the intent continues.
		try {
			String nickName = message.getStringAttribute("nickname");
			String avatar = message.getStringAttribute("avatar");
			// The local row is looked up by the message sender's id.
			com.fendevex.common.greendao.User userDb = DBHelper.getInstance().getUserById(message.getFrom());
			if (userDb == null) {
				//保存用户头像
				userDb = new com.fendevex.common.greendao.User();
				userDb.setUserId(message.getFrom());
				userDb.setNickName(nickName); //不适合去做备注
				userDb.setAvatar(avatar);
				DBHelper.getInstance().saveOrUpdateUser(userDb);
			} else {
				// Writes only when the nickname or avatar has changed, avoiding a database write
				// for every message from an unchanged sender.
				if (!userDb.getNickName().equals(nickName) || !userDb.getAvatar().equals(avatar)) {
					userDb.setNickName(nickName);
					userDb.setAvatar(avatar);
					DBHelper.getInstance().saveOrUpdateUser(userDb);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void intentChatActivity(Context context, String userId) {
		Intent intent = new Intent(context, ChatActivity.class);
		intent.putExtra("userId", userId);
		ActivityIntentUtil.intent(context, intent);
	}

	/**
	 * Like the overload above, but also passes the nickname within the class and whether
	 * ChatActivity should verify the schedule.
	 */
	public static void intentChatActivity(Context context, String userId, String userNickInClass, boolean isNeedSchedule) {
		Intent intent = new Intent(context, ChatActivity.class);
		intent.putExtra("userId", userId);
		intent.putExtra("KEY_USER_NICK_IN_CLASS", userNickInClass);
		intent.putExtra("KEY_NEED_VERIFY_SCHEDULE", isNeedSchedule);
		ActivityIntentUtil.intent(context, intent);
	}

	/**
	 * 访问网络 判断当前用户  和对方是否有课程关系
     */
	public static void isSchedule(String peerUserId, final CommonCallback<Integer> callback) {
		// Posts the peer id as UID; the callback gets 1 if data.is_schedule is true, 0 if it is
		// false, and 2 on request failure, after a toast.
		BaseRequestParams requestParams = new BaseRequestParams("user/isSchedule/");
		requestParams.put("UID", peerUserId);

		HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {
			@Override
			protected void onSuccess(JSONObject response) {
				try {
					JSONObject json = response.getJSONObject("data");
					boolean result = json.getBoolean("is_schedule");
					callback.onResult(result ? 1 : 0);  //  1可以聊天  0 不能聊天  2请求失败
				} catch (JSONException e) {
					e.printStackTrace();
					// A malformed reply is routed through onFail with the network_error string, so
					// the caller sees 2 rather than 0.
					onFail(NetException.JSONException, 0, App.getInstance().getString(R.string.network_error));
				}
			}

			@Override
			protected void onFail(NetException e, int returnCode, String msg) {
				MToast.show(msg, Toast.LENGTH_SHORT);
				callback.onResult(2);
			}
		});
	}

	/**
	 * Only disconnects whose error text contains "conflict" trigger an action; all other
	 * connection events are ignored.
	 */
	private class MyConnectionListener implements ConnectionListener {
		@Override
		public void onReConnecting() {
		}

		@Override
		public void onReConnected() {
		}

		@Override
		public void onDisConnected(String errorString) {
			if (errorString != null && errorString.contains("conflict")) { // 帐号在其他设备登录，退出登录
				logout();
			}
		}

		@Override
		public void onConnecting(String progress) {
		}

		@Override
		public void onConnected() {
		}
	}
}
