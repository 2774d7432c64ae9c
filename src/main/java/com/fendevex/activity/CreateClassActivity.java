/*
 * Runs the create-class form through a CreateClassPager. On success the pager supplies the new
 * class id and name. The activity then opens SingleFendeVexActivity for that class, marked as
 * Constant.CLASS_OWN, and finishes itself so that going back does not return to the form.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.CreateClassPager;
import com.fendevex.pager.CreateClassPager.CreateClassPagerCallBack;

/**
 *创建班级
 */
public class CreateClassActivity extends BaseActivity {

	private CreateClassPager mCreateClassPager= null;
	private CreateClassPagerCallBack  mCreateClassPagerCallBack = new CreateClassPagerCallBack() {
		
		
		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onCreateSuccess(String pClassID, String pClassName) {
			Intent intent = new Intent(CreateClassActivity.this, SingleFendeVexActivity.class);
			// The id arrives as a string and is parsed to an int, so "42" becomes 42. A
			// non-numeric id throws NumberFormatException here.
			intent.putExtra("KEY_CLASS_ID", Integer.parseInt(pClassID));
			intent.putExtra("KEY_CLASS_TYPE", Constant.CLASS_OWN);
			intent.putExtra("KEY_CLASS_NAME", pClassName);
			ActivityIntentUtil.intent(CreateClassActivity.this, intent);
			back();
		}

	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getCreateClassPager().getRootView());
		
		// Reads the field directly, which works only because getCreateClassPager on the line above
		// has already created it.
		mCreateClassPager.initView();
	}
	
	private CreateClassPager getCreateClassPager() {
		if (mCreateClassPager == null) {
			mCreateClassPager = new CreateClassPager(this, mCreateClassPagerCallBack);
		}
		return mCreateClassPager;
	}

	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
	}
}
