/*
 * Decides what the entry screen does and reports each outcome to the WelcomePagerCallBack. init
 * either skips ahead for a signed-in user or hands the screen's intent to the WeChat API, which
 * calls onResp when that intent carries a sign-in answer. Taps on the WelcomeView arrive through
 * mWelcomeViewCallBack. QQ and WeChat tokens both end in ThreePartyLoginData.threePartyLogin,
 * whose callback closes the progress dialog and records the sign-in.
 */
package com.fendevex.pager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fendevex.App;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.datamanager.ThreePartyLoginData;
import com.fendevex.datamanager.gsonbean.GsonQQLoginResponse;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.threepartysdk.qq.QQLoginBusiness;
import com.fendevex.view.WelcomeView;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendAuth;

/**
 * The entry screen's logic: a signed-in user goes straight on; otherwise login, registration, or
 * sign-in through QQ or WeChat (whose answer arrives as this screen's intent).
 */
public class WelcomePager implements IPager, IWXAPIEventHandler {

	private Context mContext = null;
	private Intent mIntent = null;
	private WelcomeView mWelcomeView = null;
	private WelcomePagerCallBack mPagerCallBack = null;
	private ThreePartyLoginData mThreePartyLoginData = null;

	public WelcomePager(Context pContext, WelcomePagerCallBack pWelcomePagerCallBack, Intent pIntent) {
		mContext = pContext;
		mIntent = pIntent;
		mPagerCallBack = pWelcomePagerCallBack;
		mWelcomeView = new WelcomeView(pContext, mWelcomeViewCallBack);
		mThreePartyLoginData = new ThreePartyLoginData(mThreePartyLoginDataCallback);
	}

	public void init() {
		if (StorageHelper.isLogin()) {
			mPagerCallBack.isLogin();
		} else {
			// Only an intent that carries WeChat's answer leads on to onResp.
			App.getInstance().getIwxapi().handleIntent(mIntent, this);
		}
	}

	@Override
	public void onResp(BaseResp pResp) {
		// Cancelled or denied sign-ins and other response types are ignored without a message.
		if (pResp.errCode == BaseResp.ErrCode.ERR_OK && pResp instanceof SendAuth.Resp) {
			CircleProgress.show(mContext);
			mThreePartyLoginData.threePartyLogin(ThreePartyLoginData.KEY_WECHAT, ((SendAuth.Resp) pResp).token,
					pResp.openId);
		}
	}

	private WelcomeView.WelcomeViewCallBack mWelcomeViewCallBack = new WelcomeView.WelcomeViewCallBack() {

		@Override
		public void onLogin() {
			mPagerCallBack.onLogin();
		}

		@Override
		public void onRegistration() {
			mPagerCallBack.onRegistration();
		}

		@Override
		public void onQQLogin() {
			new QQLoginBusiness(mContext, mQQLoginBusinessCallBack).qqLogin();
		}

		@Override
		public void onWeiboLogin() {
			// The view's Weibo tap is passed on as onWeChatLogin.
			mPagerCallBack.onWeChatLogin();
		}
	};

	private QQLoginBusiness.QQLoginBusinessCallBack mQQLoginBusinessCallBack = new QQLoginBusiness.QQLoginBusinessCallBack() {

		@Override
		public void onQQLoginSuccess(GsonQQLoginResponse pGsonQQLoginResponse) {
			// The progress dialog shown here is closed by either branch of
			// mThreePartyLoginDataCallback.
			CircleProgress.show(mContext);
			mThreePartyLoginData.threePartyLogin(ThreePartyLoginData.KEY_QQ, pGsonQQLoginResponse.getAccess_token(),
					pGsonQQLoginResponse.getOpenid());
		}

		@Override
		public void onQQLoginFail() {
		}
	};

	private ThreePartyLoginData.ThreePartyLoginDataCallback mThreePartyLoginDataCallback = new ThreePartyLoginData.ThreePartyLoginDataCallback() {

		@Override
		public void onFail(String error) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onSuccess(boolean isFirst) {
			CircleProgress.dismiss();
			// Set before the callback so that the next init takes the isLogin path.
			StorageHelper.setIsLogin(true);
			// isFirst chooses the first-login flow; otherwise the flow goes on through onQQLogin,
			// whichever provider was used.
			if (isFirst) {
				mPagerCallBack.onFirstLogin();
			} else {
				mPagerCallBack.onQQLogin();
			}
		}
	};

	@Override
	public View getRootView() {
		return mWelcomeView.getRoot();
	}

	public interface WelcomePagerCallBack {
		void isLogin();

		void onLogin();

		void onRegistration();

		void onQQLogin();

		void onWeChatLogin();

		void onFirstLogin();
	}
}
