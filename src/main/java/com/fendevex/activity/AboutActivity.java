/*
 * Shows the about screen. The activity builds a single AboutPager on first use, shows that pager's
 * root view, and finishes when the pager reports back through its callback.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.AboutPager;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

	private AboutPager mAboutPager = null;
	
	// Pager
	private AboutPager.AboutPagerCallBack mPagerCallBack = new AboutPager.AboutPagerCallBack() {
		
		@Override
		public void onBack() {
			finish();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getAboutPager().getRootView());
	}
	
	private AboutPager getAboutPager() {
		if (mAboutPager == null) {
			mAboutPager = new AboutPager(this, mPagerCallBack);
		}
		return mAboutPager;
	}
}
