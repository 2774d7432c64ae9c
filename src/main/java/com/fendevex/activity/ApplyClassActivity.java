/*
 * Screen where a parent applies to join a class. ApplyClassPager handles the form, and this
 * activity closes on back or after a successful creation. Choosing the parent identity opens
 * IdentityChooseActivity for a result. The name and id from a RESULT_OK reply are passed into the
 * pager.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.ApplyClassPager;

/**
 * 家长申请加班(家长)
 */
public class ApplyClassActivity extends BaseActivity {
	/**
	 * Request code for the identity picker, and the only one onActivityResult handles.
	 */
	private final static int REQUEST_IDENTITY_CODE = 0;
	private ApplyClassPager mApplyClassPager = null;
	private ApplyClassPager.ApplyClassPagerCallBack mApplyClassPagerCallBack = new ApplyClassPager.ApplyClassPagerCallBack() {
		
		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onCreateSuccess() {
			back();
		}

		@Override
		public void onRlSelectParent() {
			ActivityIntentUtil.intent(ApplyClassActivity.this,IdentityChooseActivity.class,REQUEST_IDENTITY_CODE);
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getApplyClassPager().getRootView());

	}

	private ApplyClassPager getApplyClassPager() {
		if(mApplyClassPager == null){
			mApplyClassPager = new ApplyClassPager(this, mApplyClassPagerCallBack);
		}
		return mApplyClassPager;
	}

	@Override
	public void onBackPressed() {
		back();
	}
	
	/**
	 * Single exit for the back key, the pager's back action and successful creation. None of them
	 * sets a result.
	 */
	private void back(){
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves the pager untouched.
		if(resultCode == RESULT_OK){
			switch (requestCode) {
				case REQUEST_IDENTITY_CODE:
					String _Name = data.getStringExtra("name");
					String _Id = data.getStringExtra("id");
					getApplyClassPager().setParentIdentity(_Name,_Id);
					break;
			}
		}

	}
}
