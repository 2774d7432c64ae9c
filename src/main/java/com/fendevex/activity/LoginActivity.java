/*
 * Hosts the login screen drawn by LoginPager. A successful login closes this activity and opens
 * TabhostActivity. Leaving by back, from the pager or the system key, closes it and opens
 * WelcomeActivity rather than returning to the previous screen. Forgotten passwords open
 * FindPasswordActivity on top.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.LoginPager;

public class LoginActivity extends BaseActivity {
	
	private LoginPager mLoginPager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLoginPager().getRootView());
	}

	private LoginPager getLoginPager() {
		if (mLoginPager == null) {
			mLoginPager =new LoginPager(this, mPagerCallBack);
		}
		return mLoginPager;
	}


	private LoginPager.LoginPagerCallBack mPagerCallBack = new LoginPager.LoginPagerCallBack() {
		
		@Override
		public void onLogin() {
			// Finished so the login screen does not stay in the back stack behind the tab screen.
			finish();
			ActivityIntentUtil.intentTabActivity(LoginActivity.this, TabhostActivity.class);
		}
		
		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onFindPassword() {
			ActivityIntentUtil.intent(LoginActivity.this, FindPasswordActivity.class);
		}
		
	};

	@Override
	public void onBackPressed() {
		back();
	}
	
	private void back() {
		finish();
		ActivityIntentUtil.intentTabActivity(this, WelcomeActivity.class);
	}
}
