/*
 * Creates a class through class/create/ with its name, the creator's nickname in it, a description
 * and a welcome text, then reports the new class to the callback. The name is captured before the
 * request, so onSuccess can return it with the id the server assigns. A failure passes the
 * server's message to onFail.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class CreateClassData {

	private static final String TAG = null;
	private CreateClassDataCallback mCreateClassCallback = null;

	/**
	 * 创建群
	 * @param pClassName 群名称
	 * @param pNickName 进入群显示的昵称
	 * @param pDescription 群介绍
	 */
	public void create(String pClassName, String pNickName,
			String pDescription,String pWelcome) {
		BaseRequestParams params = new BaseRequestParams(
				"class/create/");
		params.add("class_name", pClassName);
		params.add("nickname", pNickName);
		params.add("description", pDescription);
		params.add("weclome", pWelcome);
		// Copied into a final local so the anonymous response handler can read it.
		final String _ClassName = pClassName;
		HttpHelper.getInstance().getRequest()
				.post(params, new BaseResponseHandler() {

					@Override
					protected void onSuccess(JSONObject response) {

						try {
							// The id comes from data.class_id; if it is missing, an exception is
							// thrown and onSuccess is not called.
							String _ClassId = response.getJSONObject("data")
									.getString("class_id");
							mCreateClassCallback.onSuccess(_ClassId,
									_ClassName);
						} catch (Exception e) {
						}
					}

					@Override
					protected void onFail(NetException exception,
							int status, String message) {

						mCreateClassCallback.onFail(message);
					}
				});
	}

	public CreateClassData(CreateClassDataCallback pCreateClassCallback) {
		mCreateClassCallback = pCreateClassCallback;
	}

	public static interface CreateClassDataCallback {
		void onSuccess(String classID, String className);

		void onFail(String message);
	}
}
