/*
 * Starts the push SDK against the application and, once a client id is known, posts it to the
 * server as device_number for the signed-in account; the outcome is only logged and never retried.
 */
package com.fendevex.push;

import com.fendevex.App;
import com.fendevex.common.log.MLog;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.igexin.sdk.PushManager;

import org.json.JSONObject;

/**
 * Push service set-up, and the registration of this device's push id with the signed-in user.
 */
public class PushHelper {

	private static final String TAG = null;

	public static void init() {
		PushManager.getInstance().initialize(App.getInstance());
	}

	public static void bindClient(String clientId) {
		BaseRequestParams _Requestparams = new BaseRequestParams("user/setDeviceNumber/");
		_Requestparams.add("device_number", clientId);
		// The callbacks run on the main thread, as every BaseResponseHandler's do.
		HttpHelper.getHttpRequest().post(_Requestparams, new BaseResponseHandler() {

			@Override
			protected void onSuccess(JSONObject response) {
				MLog.d(TAG, "device bound");
			}

			@Override
			protected void onFail(NetException exception, int status, String message) {
				MLog.e(TAG, message);
			}
		});
	}
}
