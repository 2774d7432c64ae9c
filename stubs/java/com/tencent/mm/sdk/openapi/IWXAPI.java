// Stand-in for the WeChat open SDK: the app's handle on WeChat (made by WXAPIFactory).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {

	boolean registerApp(String appId);

	/** True when the WeChat package (com.tencent.mm) is installed on this device. */
	boolean isWXAppInstalled();

	/**
	 * Sends a SendAuth.Req; false when WeChat is not installed, the request is of another kind or
	 * no activity of the app takes WXAPIFactory.ACTION_RESP. The answer is started as an activity
	 * Intent with action WXAPIFactory.ACTION_RESP in the app's own package; read it with handleIntent.
	 */
	boolean sendReq(BaseReq req);

	/** Hands the answer an intent carries to handler.onResp; false when the intent carries none. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
