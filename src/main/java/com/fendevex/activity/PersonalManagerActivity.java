/*
 * Hosts PersonalManagerPager and turns its callback requests into navigation to the feedback,
 * communication gap, collection and user screens. The pager's network data is reloaded on every
 * resume except the first one after creation. The user screen's result decides whether to restart
 * at WelcomeActivity or refresh the pager.
 */
package com.fendevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.PersonalManagerPager;

public class PersonalManagerActivity extends BaseActivity {
	
	/**
	 * The request code passed when opening the user screen; onActivityResult checks it before
	 * acting on the result.
	 */
	private static final int REQUEST_USER = 1;
	
	private PersonalManagerPager mPersonalManagerPager;
	private boolean isCreate;
	
	private PersonalManagerPager.PersonalManagerPagerCallback mPagerCallback = new PersonalManagerPager.PersonalManagerPagerCallback() {
		
		@Override
		public void onIntentToFeedBack() {
			ActivityIntentUtil.intent(PersonalManagerActivity.this, PersonalManagerFeedBackActivity.class);
		}

		@Override
		public void onIntentToCommunicationGap(String userId) {
			Intent intent = new Intent(PersonalManagerActivity.this, PersonalManagerCommunicationGapActivity.class);
			intent.putExtra("KEY_USER_ID", userId);
			ActivityIntentUtil.intent(PersonalManagerActivity.this, intent);
		}

		@Override
		public void onIntentToCollection() {
			ActivityIntentUtil.intent(PersonalManagerActivity.this, PersonalManagerCollectionActivity.class);
		}


		@Override
		public void onIntentToUser(String userId) {
			Intent intent = new Intent(PersonalManagerActivity.this, PersonalManagerSecondActivity.class);
			intent.putExtra("KEY_USER_ID", userId);
			ActivityIntentUtil.intent(PersonalManagerActivity.this, intent, REQUEST_USER);
		}

	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getManagerPager().getRootView());
		// isCreate is true only between onCreate and the first onResume, so the first resume skips
		// loadNetData and later resumes, such as returning from a child screen, reload.
		isCreate = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(!isCreate) {
			getManagerPager().loadNetData();
		}
		isCreate = false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On Android, onActivityResult runs before onResume. A result other than RESULT_OK
		// therefore triggers refresh here and then loadNetData in onResume. RESULT_OK opens
		// WelcomeActivity and closes this screen.
		if(REQUEST_USER == requestCode) {
			if(Activity.RESULT_OK == resultCode) {
				ActivityIntentUtil.intent(this, WelcomeActivity.class);
				finish();
			} else {
				getManagerPager().refresh();
			}
		}
	}
	
	/**
	 * Builds the pager on first use and reuses it afterwards.
	 */
	private PersonalManagerPager getManagerPager() {
		if(null == mPersonalManagerPager)
			mPersonalManagerPager = new PersonalManagerPager(this, mPagerCallback);
		return mPersonalManagerPager;
	}

	
}
