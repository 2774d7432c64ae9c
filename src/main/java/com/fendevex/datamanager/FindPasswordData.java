/*
 * Resets a password through user/resetPassword/ by sending the mobile number, the new password and
 * the verification code in one request. The outcome goes to the callback given to the constructor.
 * A success reply's body is not read, and a failure hands its server message to onFail.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class FindPasswordData {

	private static final String TAG = null;
	/**
	 * Set only in the constructor and called from both branches, so it has to be non-null before
	 * gainFindPassword runs.
	 */
	private FindPasswordDataCallback mFindPasswordDataCallback = null;

	/**
	 * 找回密码
	 * @param pMobile
	 * @param password
	 * @param pRegisterCode
	 */
	public void gainFindPassword(String pMobile, String password, String pRegisterCode) {
		BaseRequestParams params = new BaseRequestParams(
				"user/resetPassword/");
		params.add("mobile", pMobile);
		params.add("password", password);
		// The code goes up with the new password in the same request, so the server checks the
		// code and applies the password together.
		params.add("code", pRegisterCode);
		HttpHelper.getInstance().getRequest()
				.post(params, new BaseResponseHandler() {

					@Override
					protected void onSuccess(JSONObject response) {

						try {

							mFindPasswordDataCallback.onSuccess();
						} catch (Exception e) {
						}
					}

					@Override
					protected void onFail(NetException exception,int status,
							String message) {

						mFindPasswordDataCallback.onFail(message);
					}
				});
	}

	public FindPasswordData(
			FindPasswordDataCallback pFindPasswordDataCallback) {
		mFindPasswordDataCallback = pFindPasswordDataCallback;
	}

	public static interface FindPasswordDataCallback {
		void onSuccess();

		void onFail(String message);
	}
}
