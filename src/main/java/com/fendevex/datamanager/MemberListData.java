/*
 * Fetches one page of a class's members from "class/memberlist/" and hands the response's "data"
 * field to the caller as a raw JSON string, leaving parsing to the caller. It also offers a way to
 * save a list of users to the local database, run through EventHandler.
 */
package com.fendevex.datamanager;

import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import java.util.ArrayList;

import org.json.JSONObject;

public class MemberListData {
	private static final String TAG = null;
	private MemberListDataCallback mMemberListCallback = null;

	public MemberListData(MemberListDataCallback pMemberListCallback) {
		mMemberListCallback = pMemberListCallback;
	}

	public void getMemberList(String pClassID, String pStartId,String pOffset) {
		final BaseRequestParams requestParams = new BaseRequestParams("class/memberlist/");
		requestParams.add("class_id", pClassID);
		requestParams.add("start_id", pStartId);
		requestParams.add("offset", pOffset);

		HttpHelper.getInstance().getRequest()
				.post(requestParams, new BaseResponseHandler() {

					@Override
					protected void onSuccess(JSONObject response) {
						try {

									// Only the "data" string is passed on; if it is missing, the
									// exception is printed and no callback runs.
									mMemberListCallback
											.onSuccess(response.getString("data"));
	
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					protected void onFail(NetException exception, int status,
							String failMsg) {
						mMemberListCallback.onFail(failMsg);
					}
				});

	}
	public void saveUserInfoToDb(final ArrayList<User> users) {
		// The list is captured by reference and saved later on EventHandler, so changes the caller
		// makes before the runnable runs are what gets saved.
		EventHandler.getInstence().post(new Runnable() {
			@Override
			public void run() {
				DBHelper.getInstance().saveOrUpdateUser(users);
			}
		});

	}
	public interface MemberListDataCallback {
		public void onSuccess(String data);

		public void onFail(String msg);
	}

}
