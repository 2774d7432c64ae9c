/*
 * Shows the guide pages through a GuidePager. When the pager signals start, the activity opens
 * WelcomeActivity and finishes so that going back does not return to the guide. It defines no back
 * handling of its own.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.GuidePager;
import com.fendevex.pager.GuidePager.GuidePagerCallBack;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

	private GuidePager mGuidePager = null;
	private GuidePagerCallBack mPagerCallBack = new GuidePagerCallBack() {

		@Override
		public void onStart() {
			Intent intent = new Intent(GuideActivity.this, WelcomeActivity.class);
			ActivityIntentUtil.intent(GuideActivity.this, intent);
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getGuidePager().getRootView());
	}

	private GuidePager getGuidePager() {
		if (null == mGuidePager) {
			mGuidePager = new GuidePager(this, mPagerCallBack);
		}
		return mGuidePager;
	}
}
