// Stand-in for the WeChat open SDK: makes the IWXAPI. WeChat counts as installed when the package
// com.tencent.mm is on the device; the sign-in answer goes to the app's activity that declares an
// intent filter for ACTION_RESP (category DEFAULT).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	/** Action of the Intent that carries WeChat's answer back to the app. */
	public static final String ACTION_RESP = "com.tencent.mm.sdk.openapi.ACTION_RESP";

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new WXApiImpl(context, appId);
	}
}
