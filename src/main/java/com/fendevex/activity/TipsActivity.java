/*
 * Shows the tips pager as the whole screen and closes when the pager's back callback fires.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.TipsPager;

/**
 * 使用小贴士
 */
public class TipsActivity extends BaseActivity {

	private TipsPager mTipsPager = null;

	private TipsPager.TipsPagerCallBack mPagerCallBack = new TipsPager.TipsPagerCallBack() {

		@Override
		public void onBack() {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getTipsPager().getRootView());
	}

	private TipsPager getTipsPager() {
		// Built once and kept, so the content view comes from a single pager instance.
		if (mTipsPager == null) {
			mTipsPager = new TipsPager(this, mPagerCallBack);
		}
		return mTipsPager;
	}
}
