/*
 * Asks the server to disband a class through class/disbandclass/, sending the class's id, and
 * relays the result to the callback given to the constructor. Any success reply calls onSuccess
 * without reading the body, and a failure passes the server's message to onFail.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class DisbandClassData {
	private static final String TAG = null;
	/**
	 * Set only in the constructor and called from both branches, so it has to be non-null before
	 * DisbandClass runs.
	 */
	private DisbandClassDataCallback mDisbandClassDataCallback = null;

	/**
	 * 解散群
	 * @param pClassID 群id
	 */
	public void DisbandClass(String pClassID) {
		BaseRequestParams params = new BaseRequestParams(
				"class/disbandclass/");
		params.add("class_id", pClassID);
		HttpHelper.getInstance().getRequest()
				.post(params, new BaseResponseHandler() {

					@Override
					protected void onSuccess(JSONObject response) {

						try {

							mDisbandClassDataCallback.onSuccess();
						} catch (Exception e) {
						}
					}

					@Override
					protected void onFail(NetException exception,int status,
							String message) {

						mDisbandClassDataCallback.onFail(message);
					}
				});
	}

	public DisbandClassData(
			DisbandClassDataCallback pDisbandClassDataCallback) {
		mDisbandClassDataCallback = pDisbandClassDataCallback;
	}

	public static interface DisbandClassDataCallback {
		void onSuccess();

		void onFail(String message);
	}
}
