/*
 * Role choice screen. Picking teacher or student closes it and opens TabhostActivity. The intent
 * action is OPEN_CREATE_CLASS for a teacher and OPEN_APPLY_CLASS for a student.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.ChooseMainPager;

public class ChooseMainActivity extends BaseActivity {

	//Pager
	private ChooseMainPager mChooseMainPager = null;
	private ChooseMainPager.ChooseMainPagerCallBack mainPagerCallBack = new ChooseMainPager.ChooseMainPagerCallBack() {
		@Override
		public void onTeacher() {
			//goto TABHOST
			finish();
			// finish only marks this screen to close, so the next activity still starts after it,
			// and this screen leaves the back stack.
			Intent _Intent = new Intent(ChooseMainActivity.this,TabhostActivity.class);
			_Intent.setAction("OPEN_CREATE_CLASS");
			ActivityIntentUtil.intent(ChooseMainActivity.this, _Intent);
		}

		@Override
		public void onStudent() {
			finish();
			Intent _Intent = new Intent(ChooseMainActivity.this,TabhostActivity.class);
			_Intent.setAction("OPEN_APPLY_CLASS");
			ActivityIntentUtil.intent(ChooseMainActivity.this, _Intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getChooseMainPager().getRootView());
	}

	private ChooseMainPager getChooseMainPager(){
		if(mChooseMainPager == null){
			mChooseMainPager = new ChooseMainPager(this,mainPagerCallBack);
		}
		return mChooseMainPager;
	}
}
