/*
 * Shows the terms of service screen. It builds a single AgreementPager on first use, shows the
 * pager's root view as its content, and finishes when the pager's callback reports a back action.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.AgreementPager;

/**
 * 服务条款
 */
public class AgreementActivity extends BaseActivity {

	private AgreementPager mAgreementPager = null;
	
	// Pager
	private AgreementPager.AgreementPagerCallBack mPagerCallBack = new AgreementPager.AgreementPagerCallBack() {
		
		@Override
		public void onBack() {
			finish();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getAgreementPager().getRootView());
	}
	
	private AgreementPager getAgreementPager() {
		if (mAgreementPager == null) {
			mAgreementPager = new AgreementPager(this, mPagerCallBack);
		}
		return mAgreementPager;
	}
}
