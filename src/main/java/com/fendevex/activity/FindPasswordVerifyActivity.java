/*
 * Second step of password recovery: builds a FindPasswordVerifyPager with the phone number passed
 * as KEY_PHONE_NUM. Success sets RESULT_OK before finishing, which is what makes
 * FindPasswordActivity close as well. Back only finishes, leaving the first step visible.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.FindPasswordVerifyPager;
import com.fendevex.pager.FindPasswordVerifyPager.FindPasswordVerifyPagerCallBack;

/**
 * 找回密码第二步
 */
public class FindPasswordVerifyActivity extends BaseActivity {

	private FindPasswordVerifyPager mFindPasswordVerifyPager = null;
	private FindPasswordVerifyPagerCallBack mFindPasswordVerifyPagerCallBack = new FindPasswordVerifyPagerCallBack() {

		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onFindPasswordSuccess() {
			setResult(RESULT_OK);
			finish();
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getFindPasswordVerifyView().getRootView());
	}

	private FindPasswordVerifyPager getFindPasswordVerifyView() {
		if (mFindPasswordVerifyPager == null) {
			// getStringExtra yields null when KEY_PHONE_NUM is missing, and that null is passed to
			// the pager as is.
			mFindPasswordVerifyPager = new FindPasswordVerifyPager(this, mFindPasswordVerifyPagerCallBack, getIntent().getStringExtra("KEY_PHONE_NUM"));
		}
		return mFindPasswordVerifyPager;
	}

	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
	}
}
