/*
 * Hosts the communication gap pager for the user id passed as "KEY_USER_ID". It exposes that id to
 * the pager, closes on its back request, and looks up day fragments by tag from the fragment
 * manager for it.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.fragment.CommunicationGapDayFragment;
import com.fendevex.pager.PersonalManagerCommunicationGapPager;

public class PersonalManagerCommunicationGapActivity extends BaseActivity {
	
	private PersonalManagerCommunicationGapPager mCommunicationGapPager;
	private String mUserId;
	
	private PersonalManagerCommunicationGapPager.CommunicationGapPagerCallback mCommunicationGapPagerCallback = new PersonalManagerCommunicationGapPager.CommunicationGapPagerCallback() {
		
		@Override
		public void onBack() {
			finish();
		}

		@Override
		public String getUserId() {
			return mUserId;
		}

		@Override
		public CommunicationGapDayFragment getFragment(String tag) {
			// Returns null when no fragment has the tag; a fragment of another type under that tag
			// makes the cast throw ClassCastException.
			return (CommunicationGapDayFragment) getFragmentManager().findFragmentByTag(tag);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the pager is built, so getUserId returns the intent value from the start.
		mUserId = getIntent().getStringExtra("KEY_USER_ID");
		setContentView(getCommunicationGapPager().getRootView());
	}
	
	private PersonalManagerCommunicationGapPager getCommunicationGapPager() {
		if(null == mCommunicationGapPager)
			mCommunicationGapPager = new PersonalManagerCommunicationGapPager(this, mCommunicationGapPagerCallback);
		return mCommunicationGapPager;
	}

}
