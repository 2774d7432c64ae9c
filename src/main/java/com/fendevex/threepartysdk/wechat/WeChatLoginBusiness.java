/*
 * Registers the app id with the shared WeChat API and sends a sign-in request for the user-info
 * scope; the answer comes back to WelcomePager.onResp through its init.
 */
package com.fendevex.threepartysdk.wechat;

import android.content.Context;

import com.fendevex.App;
import com.fendevex.common.constant.Constant;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendAuth;

/**
 * Asks WeChat for sign-in. WeChat answers by starting WelcomeActivity with its answer as the
 * intent.
 */
public class WeChatLoginBusiness {

	private Context mContext = null;

	public WeChatLoginBusiness(Context pContext) {
		mContext = pContext;
	}

	/**
	 * Returns false when WeChat is not installed or does not take the request.
	 */
	public boolean getCode() {
		IWXAPI _Api = App.getInstance().getIwxapi();
		// Registration is repeated on every call, before the install check.
		_Api.registerApp(Constant.WX_APP_ID);
		if (!_Api.isWXAppInstalled()) {
			return false;
		}
		SendAuth.Req _Req = new SendAuth.Req();
		_Req.scope = "snsapi_userinfo";
		_Req.state = mContext.getPackageName();
		return _Api.sendReq(_Req);
	}
}
