/*
 * Shows the homework wall that HomeworkWallPager builds from the launch Intent, which carries the
 * notification id and homework type. The pager's only callback, like the system back key, finishes
 * the activity.
 */
package com.fendevex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fendevex.pager.HomeworkWallPager;

/**
 * 功能：查看所有的字数作业的activity
 */
public class HomeworkWallActivity extends Activity {

	private HomeworkWallPager mHomeworkWallPager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getHomeworkWallPager().getRootView());
	}

	private HomeworkWallPager getHomeworkWallPager() {
		if (mHomeworkWallPager == null) {
			// Built once; later calls return the same pager.
			mHomeworkWallPager = new HomeworkWallPager(this, mHomeworkWallPagerCallBack, getIntent());
		}
		return mHomeworkWallPager;
	}

	private HomeworkWallPager.HomeworkWallPagerCallback mHomeworkWallPagerCallBack = new HomeworkWallPager.HomeworkWallPagerCallback() {

		@Override
		public void onBack() {
			back();
		}
	};

	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
