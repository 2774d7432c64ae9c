/*
 * Hosts the teacher's class settings screen by building a ClassInfoConfigForTeacherPager, showing
 * its root view and handing it the class id and type from the starting intent as strings. The
 * pager reports back through a callback. onOutSuccess sets RESULT_OK so the caller can tell the
 * action succeeded, while onBack and the back key only finish.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.ClassInfoConfigForTeacherPager;
import com.fendevex.pager.ClassInfoConfigForTeacherPager.ClassInfoConfigForTeacherPagerCallBack;

public class ClassInfoConfigForTeacherActivity extends BaseActivity {

	private ClassInfoConfigForTeacherPager mClassInfoConfigForTeacherPager = null;
	private ClassInfoConfigForTeacherPagerCallBack mPagerCallBack = new ClassInfoConfigForTeacherPagerCallBack() {

		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onOutSuccess() {
			setResult(RESULT_OK);
			back();
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getClassInfoConfigForTeacherPager().getRootView());
		// Both extras default to 0 when absent, so the pager gets "0" rather than null. Each int
		// becomes its decimal string, for example 15 becomes "15".
		getClassInfoConfigForTeacherPager().init(new StringBuilder(String.valueOf(getIntent().getIntExtra("KEY_CLASS_ID", 0))).toString(), new StringBuilder(String.valueOf(getIntent().getIntExtra("KEY_CLASS_TYPE", 0))).toString());
	}

	/**
	 * Lazy creation keeps one pager per activity, which matters because onCreate calls this getter
	 * twice and both calls must reach the same instance.
	 */
	private ClassInfoConfigForTeacherPager getClassInfoConfigForTeacherPager() {
		if (mClassInfoConfigForTeacherPager == null) {
			mClassInfoConfigForTeacherPager = new ClassInfoConfigForTeacherPager(this, mPagerCallBack);
		}
		return mClassInfoConfigForTeacherPager;
	}

	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
	}

}
