/*
 * Shows the feedback pager's root view and finishes the screen when the pager reports a back
 * action.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.PersonalManageFeedBackPager;

public class PersonalManagerFeedBackActivity extends BaseActivity  {

	private PersonalManageFeedBackPager mFeedBackPager;
	
	private PersonalManageFeedBackPager.PersonalManagerFeedBackPagerCallback mFeedBackPagerCallback = new PersonalManageFeedBackPager.PersonalManagerFeedBackPagerCallback() {

		@Override
		public void onBack() {
			finish();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getFeedBackPager().getRootView());
	}
	
	/**
	 * Builds the pager on first use and returns the same instance afterwards.
	 */
	private PersonalManageFeedBackPager getFeedBackPager() {
		if(null == mFeedBackPager)
			mFeedBackPager = new PersonalManageFeedBackPager(this, mFeedBackPagerCallback);
		return mFeedBackPager;
	}

}
