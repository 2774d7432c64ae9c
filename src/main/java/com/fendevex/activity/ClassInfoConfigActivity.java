/*
 * Class info and settings screen. After the pager's view is set, it passes the class id and type
 * from the starting intent to ClassInfoConfigPager as strings. Leaving the class returns RESULT_OK
 * to the caller. Tapping the head opens PersonalInfoActivity for that user, always marked as an
 * enrolled class.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.ClassInfoConfigPager;

/**
 * Title: 班级信息配置
 */
public class ClassInfoConfigActivity extends BaseActivity {

	private ClassInfoConfigPager mClassInfoConfigPager = null;
	private ClassInfoConfigPager.ClassInfoConfigPagerCallBack mPagerCallBack = new ClassInfoConfigPager.ClassInfoConfigPagerCallBack() {
		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onOutSuccess() {
			// Only this exit sets a result. Back leaves the caller with RESULT_CANCELED.
			setResult(RESULT_OK);
			back();
		}

		@Override
		public void onHead(String pOwnID, String pOwnNick, String className) {
			Intent _Intent = new Intent(ClassInfoConfigActivity.this, PersonalInfoActivity.class);
			_Intent.putExtra("KEY_USER_ID", pOwnID);
			_Intent.putExtra("KEY_USER_NICK_IN_CLASS", pOwnNick);
			_Intent.putExtra("KEY_CLASS_NAME", className);
			_Intent.putExtra("KEY_CLASS_TYPE", Constant.CLASS_ENROLLED);
			// The class id comes from this activity's own starting intent, defaulting to 0, not
			// from the pager.
			_Intent.putExtra("KEY_CLASS_ID", getIntent().getIntExtra("KEY_CLASS_ID",0));
			ActivityIntentUtil.intent(ClassInfoConfigActivity.this, _Intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getClassInfoConfigPager().getRootView());
		// Each int is turned into its decimal text, so id 12 becomes "12" and a missing extra
		// becomes "0".
		getClassInfoConfigPager().init(getIntent().getIntExtra("KEY_CLASS_ID",0)+""
            , getIntent().getIntExtra("KEY_CLASS_TYPE",0)+"");
	}

	private ClassInfoConfigPager getClassInfoConfigPager() {
		if (mClassInfoConfigPager == null) {
			mClassInfoConfigPager = new ClassInfoConfigPager(this, mPagerCallBack);
		}
		return mClassInfoConfigPager;
	}

	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
	}
}
