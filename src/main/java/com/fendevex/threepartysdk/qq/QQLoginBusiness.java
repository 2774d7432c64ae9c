/*
 * Wraps the Tencent QQ SDK login for this app. The constructor creates a Tencent instance for the
 * app id, and qqLogin starts the SDK login flow with this object as its listener. The SDK then
 * reports back through the IUiListener methods. onComplete copies access_token and openid from the
 * JSON result into a GsonQQLoginResponse and passes it to the callback. Errors and cancellations
 * both go to onQQLoginFail.
 */
package com.fendevex.threepartysdk.qq;

import android.app.Activity;
import android.content.Context;

import com.fendevex.common.constant.Constant;
import com.fendevex.datamanager.gsonbean.GsonQQLoginResponse;
import com.google.gson.Gson;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginBusiness implements IUiListener{
	private Tencent mTencent	= null;
	private Context mContext	= null;
	private QQLoginBusinessCallBack mLoginBusinessCallBack = null;
	
	public QQLoginBusiness( Context pContext, QQLoginBusinessCallBack pLoginBusinessCallBack ) {
		mContext = pContext;
		// The SDK instance is built from the application context, while mContext keeps the
		// original context because login needs it as an Activity.
		mTencent = Tencent.createInstance( Constant.QQ_APP_ID, pContext.getApplicationContext() );
		mLoginBusinessCallBack = pLoginBusinessCallBack;
	}
	
	/**
	 * QQ登录
	 */
	public void qqLogin() {
		// If a session is already valid, no login starts and neither callback fires. The cast
		// throws ClassCastException if the constructor was given a context that is not an
		// Activity.
		if ( ! mTencent.isSessionValid() ) { mTencent.login( (Activity) mContext, "all", this ); }
	}
	
	/**
	 * 退出登录
	 */
	public void qqLogout() { mTencent.logout( mContext ); }
	
	@Override
	public void onComplete(Object o) {
		GsonQQLoginResponse _GsonQQLoginResponse = new GsonQQLoginResponse();
		Gson _Gson = new Gson();
		JSONObject _JsonObject = (JSONObject) o;
		try {
			// If a key is missing, getString throws JSONException and the later field is never
			// set, yet success is still reported below with the partly filled object.
			_GsonQQLoginResponse.setAccess_token( _JsonObject.getString("access_token") );
			_GsonQQLoginResponse.setOpenid( _JsonObject.getString("openid") );
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mLoginBusinessCallBack.onQQLoginSuccess(_GsonQQLoginResponse);
	}
	
	@Override
	public void onError(UiError uiError) { mLoginBusinessCallBack.onQQLoginFail(); }
	
	@Override
	public void onCancel() { mLoginBusinessCallBack.onQQLoginFail(); }
	
	
	public static interface QQLoginBusinessCallBack {
		/**
		 * QQ登录成功
		 */
		public void onQQLoginSuccess( GsonQQLoginResponse pGsonQQLoginResponse );
		
		/**
		 * QQ登录失败
		 */
		public void onQQLoginFail();
	}
}
