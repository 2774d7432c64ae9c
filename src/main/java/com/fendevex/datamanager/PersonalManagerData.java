/*
 * Loads the signed-in user's profile, first from the local database and then from the server, and
 * reports each result through PersonalManagerDataCallback. loadData posts the local runnable,
 * which reports any cached user and then runs the network runnable on the same thread. loadNetData
 * posts only the network runnable. A parsed server user is reported and then saved to the database
 * in a separately posted task.
 */
package com.fendevex.datamanager;

import com.fendevex.chat.EMChatHelper;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalManagerData {

	/**
	 * 从网络加载用户信息的Runnable
	 */
	private Runnable mLoadDataNetRunnable = new Runnable() {

		@Override
		public void run() {
			// No user id is sent here, unlike the local lookup, which uses the stored current user
			// id.
			BaseRequestParams params = new BaseRequestParams("user/getUserInfo/");
			HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {

				@Override
				protected void onSuccess(JSONObject response) {
					try {
						User user = convertToUser(response.getJSONObject("data"));
						// A JSONException from a missing field skips both the report and the save
						// and calls no callback.
						mDataCallback.onSuccess(user);
						saveData(user);
					} catch (JSONException e) {
					}
				}


				@Override
				protected void onFail(NetException exception, int status, String message) {
					mDataCallback.onFail(message);
				}
			});
		}
	};

    /**
	 * 从数据库中加载的Runnable
	 */
	private Runnable mLoadDataLocalRunnable = new Runnable() {

		@Override
		public void run() {
			String userId = StorageHelper.getUserId();	//取出当前登陆用户的ID然后在数据库中进行选择
			User user = DBHelper.getInstance().getUserById(userId);
			if (user != null) {
				mDataCallback.onSuccess(user);
			}
			// This runs even when the cache had a user, so the callback can get onSuccess twice:
			// cached first, then from the server.
			mLoadDataNetRunnable.run();
		}
	};

	public void loadData() {
		EventHandler.getInstence().post(mLoadDataLocalRunnable);
	}

	public void loadNetData() {
		EventHandler.getInstence().post(mLoadDataNetRunnable);
	}

	private void saveData(final User user) {
		EventHandler.getInstence().post(new Runnable() {

			@Override
			public void run() {
				DBHelper.getInstance().saveOrUpdateUser(user);
			}
		});
	}

	/**
	 * 将服务器返回的JSONObject中对应的数据转换成User对象
	 */
	private User convertToUser(JSONObject data) throws JSONException {
		User user = new User();
		user.setUserId(data.getString("user_id"));
		user.setAvatar(data.getString("avatar"));
		user.setNickName(data.getString("nickname"));
		user.setIntroduction(data.getString("introduction"));
		// Besides building the User, conversion updates the chat notification setting: push_switch
		// 1 turns it on, and any other value turns it off. This happens before the caller reports
		// or saves the user.
		int push = data.getInt("push_switch");
		EMChatHelper.getInstance().setSettingMsgNotification(push == 1 ? true : false);
		return user;
	}

	public interface PersonalManagerDataCallback {
		void onSuccess(User user);

		void onFail(String msg);
	}

	private PersonalManagerDataCallback mDataCallback;

	public PersonalManagerData(PersonalManagerDataCallback callback) {
		mDataCallback = callback;
	}

}
