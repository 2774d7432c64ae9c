/*
 * Loads a user's profile for a given class, first from the local database and then from the
 * server, and reports each result through the callback. loadData stores the user and class ids on
 * the local runnable and posts it to EventHandler. That runnable reports any cached user with a
 * null name, copies both ids to the network runnable and runs it on the same thread. A successful
 * response is reported with the class nickname and then written back to the database.
 */
package com.fendevex.datamanager;

import com.fendevex.App;
import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.lorretix.classchat.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoData {

	private IRunnable<String> mLoadUserLocalRunnable = new IRunnable<String>() {

		@Override
		protected void execute() {
			User user = DBHelper.getInstance().getUserById(getString("KEY_USER_ID"));
			// The callback can therefore fire twice: once from the cache with a null name, then
			// from the server.
			if (user != null) {
				mDataCallback.onSuccess(user, null);
			}
			// The network runnable reads the ids from its own parameters, so they are copied
			// across before run().
			mLoadUserNetRunnable.set("KEY_USER_ID", getString("KEY_USER_ID"));
			mLoadUserNetRunnable.set("KEY_CLASS_ID", getInt("KEY_CLASS_ID"));
			mLoadUserNetRunnable.run();
		}
	};

	private IRunnable<String> mLoadUserNetRunnable = new IRunnable<String>() {

		@Override
		protected void execute() {
			BaseRequestParams params = new BaseRequestParams("user/getUserInfo/");
			params.put("UID", getString("KEY_USER_ID"));
			params.put("class_id", getInt("KEY_CLASS_ID"));
			HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {

				@Override
				protected void onSuccess(JSONObject response) {
					try {
						User user = convertToUser(response.getJSONObject("data"));
						if (user != null) {
							// class_nickname is read from the response, not from User. If the
							// field is missing, the exception skips the save and is reported
							// through onFail.
							mDataCallback.onSuccess(user, response.getJSONObject("data").getString("class_nickname"));
							saveData(user);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A missing field, whether data itself or one of the user fields, ends
						// here and is reported with the generic network error text, not a server
						// message.
						mDataCallback.onFail(App.getInstance().getString(R.string.network_error));
					}
				}

				@Override
				protected void onFail(NetException exception, int status, String message) {
					mDataCallback.onFail(message);
				}
			});
		}
	};

	private PersonalInfoDataCallback mDataCallback;

	public PersonalInfoData(PersonalInfoDataCallback callback) {
		mDataCallback = callback;
	}

	public void loadData(String userId, int classId) {
		mLoadUserLocalRunnable.set("KEY_USER_ID", userId);
		mLoadUserLocalRunnable.set("KEY_CLASS_ID", classId);
		EventHandler.getInstence().post(mLoadUserLocalRunnable);
	}

	private User convertToUser(JSONObject data) throws JSONException {
		// All four fields are required; getString throws JSONException when one is absent, so no
		// partly filled User is returned.
		User user = new User();
		user.setUserId(data.getString("user_id"));
		user.setAvatar(data.getString("avatar"));
		user.setNickName(data.getString("nickname"));
		user.setIntroduction(data.getString("introduction"));
		return user;
	}

	private void saveData(final User user) {
		// The database write is posted to EventHandler instead of running inside the response
		// handler.
		EventHandler.getInstence().post(new Runnable() {

			@Override
			public void run() {
				DBHelper.getInstance().saveOrUpdateUser(user);
			}
		});
	}

	public interface PersonalInfoDataCallback {
		void onSuccess(User user, String name);

		void onFail(String msg);
	}

}
