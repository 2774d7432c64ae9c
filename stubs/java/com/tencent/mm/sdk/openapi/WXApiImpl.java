// Stand-in for the WeChat open SDK: plays WeChat's part in a sign-in. The user's openId is made once
// per app id and kept in SharedPreferences "wxapi_stub"; each sign-in answers with a fresh token.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

class WXApiImpl implements IWXAPI {

	private static final String WECHAT_PACKAGE = "com.tencent.mm";
	private static final String PREFS_NAME = "wxapi_stub";
	private static final String EXTRA_ERR_CODE = "wxapi_stub_errcode";
	private static final String EXTRA_OPENID = "wxapi_stub_openid";
	private static final String EXTRA_TOKEN = "wxapi_stub_token";
	private static final String EXTRA_STATE = "wxapi_stub_state";

	private Context mContext;
	private String mAppId;

	WXApiImpl(Context context, String appId) {
		mContext = context.getApplicationContext();
		mAppId = appId;
	}

	@Override
	public boolean registerApp(String appId) {
		mAppId = appId;
		return true;
	}

	@Override
	public boolean isWXAppInstalled() {
		try {
			mContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public boolean sendReq(BaseReq req) {
		if (!isWXAppInstalled() || !(req instanceof SendAuth.Req)) {
			return false;
		}
		SharedPreferences _Preferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String _OpenId = _Preferences.getString("openid_" + mAppId, null);
		if (_OpenId == null) {
			_OpenId = UUID.randomUUID().toString().replace("-", "");
			_Preferences.edit().putString("openid_" + mAppId, _OpenId).commit();
		}
		Intent _Intent = new Intent(WXAPIFactory.ACTION_RESP);
		_Intent.setPackage(mContext.getPackageName());
		_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_Intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
		_Intent.putExtra(EXTRA_OPENID, _OpenId);
		_Intent.putExtra(EXTRA_TOKEN, UUID.randomUUID().toString().replace("-", ""));
		_Intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
		try {
			mContext.startActivity(_Intent);
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (intent == null || !WXAPIFactory.ACTION_RESP.equals(intent.getAction())) {
			return false;
		}
		SendAuth.Resp _Resp = new SendAuth.Resp();
		_Resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
		_Resp.openId = intent.getStringExtra(EXTRA_OPENID);
		_Resp.token = intent.getStringExtra(EXTRA_TOKEN);
		_Resp.state = intent.getStringExtra(EXTRA_STATE);
		handler.onResp(_Resp);
		return true;
	}
}
