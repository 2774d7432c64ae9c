/*
 * Requests a password-reset verification code for a mobile number from user/getResetPwdCode/ and
 * reports to the callback given to the constructor. Nothing in the success reply is read. Unlike
 * the other request classes here, onFail also receives the failure's status, so a caller can tell
 * failures apart by status as well as by message.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class GainFindPasswordCodeData {

	private static final String TAG = null;
	private GainFindPasswordDataCallback mGainFindPasswordDataCallback = null;

	/**
	 * 找回密码验证码
	 * @param pMobile
	 */
	public void gainFindPassword(String pMobile) {
		BaseRequestParams params = new BaseRequestParams(
				"user/getResetPwdCode/");
		params.add("mobile", pMobile);
		HttpHelper.getInstance().getRequest()
				.post(params, new BaseResponseHandler() {

					@Override
					protected void onSuccess(JSONObject response) {

						try {

							mGainFindPasswordDataCallback.onSuccess();
						} catch (Exception e) {
						}
					}

					@Override
					protected void onFail(NetException exception,int status,
							String message) {

						// The message comes first and the status second, matching the order
						// declared in GainFindPasswordDataCallback.
						mGainFindPasswordDataCallback.onFail(message,status);
					}
				});
	}

	public GainFindPasswordCodeData(
			GainFindPasswordDataCallback pGainFindPasswordDataCallback) {
		mGainFindPasswordDataCallback = pGainFindPasswordDataCallback;
	}

	public static interface GainFindPasswordDataCallback {
		void onSuccess();

		void onFail(String message, int status);
	}
}
