/*
 * First registration step. Once the pager has a mobile number, this screen closes and opens
 * RegistrationActivity with the number under the extra "mobile". Backing out is more than a plain
 * finish: back() also launches WelcomeActivity through ActivityIntentUtil.intentTabActivity, so
 * the user lands on the welcome screen.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.GainRegistrationCodePager;
import com.fendevex.pager.GainRegistrationCodePager.GainRegistrationCodePagerCallBack;

/**
 * 注册页面第一步
 */
public class GainRegistrationCodeActivity extends BaseActivity {

	private GainRegistrationCodePager mGainRegistrationCodePager = null;
	private GainRegistrationCodePagerCallBack mPagerCallBack = new GainRegistrationCodePagerCallBack() {

		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onGainRegistrationCode(String pMobile) {
			// finish only marks this activity to close, so the intent below is still built and
			// started after it.
			finish();
			Intent _Intent = new Intent(GainRegistrationCodeActivity.this, RegistrationActivity.class);
			_Intent.putExtra("mobile", pMobile);
			ActivityIntentUtil.intent(GainRegistrationCodeActivity.this, _Intent);
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getGainRegistrationCodePager().getRootView());
	}

	private GainRegistrationCodePager getGainRegistrationCodePager() {
		if (mGainRegistrationCodePager == null) {
			mGainRegistrationCodePager = new GainRegistrationCodePager(this, mPagerCallBack);
		}
		return mGainRegistrationCodePager;
	}

	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
		ActivityIntentUtil.intentTabActivity(this, WelcomeActivity.class);
	}
}
