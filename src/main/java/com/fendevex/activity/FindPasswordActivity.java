/*
 * First step of password recovery. The pager collects a mobile number, and this activity opens
 * FindPasswordVerifyActivity with it using request code 10. When the verify step returns RESULT_OK
 * this screen finishes too, so both steps close together. Any other result leaves this screen
 * open.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.FindPasswordPager;
import com.fendevex.pager.FindPasswordPager.FindPasswordPagerCallBack;

/**
 * 找回密码第一步
 */
public class FindPasswordActivity extends BaseActivity {

	private FindPasswordPager mFindPasswordPager = null;
	private FindPasswordPagerCallBack mFindPasswordPagerCallBack = new FindPasswordPagerCallBack() {

		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onOk(String pMobile) {
			Intent _Intent = new Intent(FindPasswordActivity.this, FindPasswordVerifyActivity.class);
			_Intent.putExtra("KEY_PHONE_NUM", pMobile);
			ActivityIntentUtil.intent(FindPasswordActivity.this, _Intent, 10);
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getFindPasswordView().getRootView());
	}

	private FindPasswordPager getFindPasswordView() {
		if (mFindPasswordPager == null) {
			mFindPasswordPager = new FindPasswordPager(this, mFindPasswordPagerCallBack);
		}
		return mFindPasswordPager;
	}

	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is not checked, so any RESULT_OK result closes this screen.
		if (resultCode == RESULT_OK) {
			finish();
		}
	}
}
