/*
 * Entry screen. It first triggers a Umeng update check, then hands its layout and startup logic to
 * a WelcomePager. The pager reports the user's choice or login state through
 * mWelcomePagerCallBack. Each callback finishes this activity and opens the matching next screen.
 * The exception is WeChat login, which keeps this screen open and shows a toast when getCode
 * returns false.
 */
package com.fendevex.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.WelcomePager;
import com.fendevex.threepartysdk.wechat.WeChatLoginBusiness;
import com.umeng.update.UmengUpdateAgent;

public class WelcomeActivity extends BaseActivity {
	
	
	private WelcomePager mWelcomePager = null;
	
	private WeChatLoginBusiness mWeChatLoginBusiness = null;
	
	/**
	 * Created by a field initializer, so it is non-null before onCreate first builds the pager
	 * with it.
	 */
	private WelcomePager.WelcomePagerCallBack mWelcomePagerCallBack = new WelcomePager.WelcomePagerCallBack() {
		
		@Override
		public void onWeChatLogin() {
			mWeChatLoginBusiness = new WeChatLoginBusiness(WelcomeActivity.this);
			// Only a true result closes this screen. False is reported as WeChat not being
			// installed, and the user stays here.
			if(mWeChatLoginBusiness.getCode()) {
				finish();
			}
			else {
				Toast.makeText(WelcomeActivity.this, R.string.wechat_not_install, Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		public void onRegistration() {
			finish();
			ActivityIntentUtil.intent(WelcomeActivity.this, GainRegistrationCodeActivity.class);
		}
		
		@Override
		public void onQQLogin() {
			// QQ login and an existing login both open TabhostActivity through intentTabActivity
			// rather than the plain intent helper.
			finish();
			ActivityIntentUtil.intentTabActivity(WelcomeActivity.this, TabhostActivity.class);
			
		}
		
		@Override
		public void onLogin() {
			finish();
			ActivityIntentUtil.intent(WelcomeActivity.this, LoginActivity.class);
		}
		
		@Override
		public void isLogin() {
			finish();
			ActivityIntentUtil.intentTabActivity(WelcomeActivity.this, TabhostActivity.class);
		}

		@Override
		public void onFirstLogin() {
			finish();
			ActivityIntentUtil.intent(WelcomeActivity.this, ChooseMainActivity.class);
			
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//友盟更新
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
		// The first getWelcomePager call creates the pager. Its root view is set as content before
		// init runs.
		setContentView(getWelcomePager().getRootView());
		getWelcomePager().init();
	}

	private WelcomePager getWelcomePager() {
		if(mWelcomePager == null) {
			mWelcomePager = new WelcomePager(this, mWelcomePagerCallBack, getIntent());
		}
		return mWelcomePager;
	}
	

}
