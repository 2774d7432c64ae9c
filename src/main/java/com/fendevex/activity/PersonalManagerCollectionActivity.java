package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.PersonalManagerCollectionPager;

public class PersonalManagerCollectionActivity extends BaseActivity  {

	private PersonalManagerCollectionPager mCollectionPager;
	
	private PersonalManagerCollectionPager.CollectionPagerCallback mCollectionPagerCallback = new PersonalManagerCollectionPager.CollectionPagerCallback() {

		@Override
		public void onBack() {
			finish();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getCollectionPager().getRootView());
	}
	
	@Override
	public void onBackPressed() {
		// Collection data is saved locally on the back key. Leaving through the pager's back
		// button saves in the pager's own onBackClick, after onBack.
		super.onBackPressed();
		getCollectionPager().saveDataToLocal();
	}
	
	private PersonalManagerCollectionPager getCollectionPager() {
		if(null == mCollectionPager)
			mCollectionPager = new PersonalManagerCollectionPager(this, mCollectionPagerCallback);
		return mCollectionPager;
	}

}
