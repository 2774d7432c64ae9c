/*
 * Parent-facing homework screen, and unlike the other screens here it extends Activity directly
 * rather than BaseActivity. The pager receives the whole starting intent. Through its callback it
 * opens HomeworkWallActivity or HomeworkMediaEditActivity with the homework id and type, or
 * SharedActivity with the NotificationInfo to share. onCreate builds the pager, and onResume asks
 * it to reload its view data each time the screen comes back to the foreground.
 */
package com.fendevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.HomeworkForStudentPager;
import com.fendevex.pager.HomeworkForStudentPager.HomeworkForStudentPagerCallback;

/**
 * 家长-作业
 */
public class HomeworkForStudentActivity extends Activity {

	private HomeworkForStudentPager mHomeworkForStudentPager = null;
	private HomeworkForStudentPagerCallback mHomeworkForStudentPagerCallback = new HomeworkForStudentPagerCallback() {

		@Override
		public void onHomeworkWall(int pHomeworkId, int pHomeworkType) {
			Intent _Intent = new Intent(HomeworkForStudentActivity.this, HomeworkWallActivity.class);
			// Both target screens receive the homework id under KEY_NOTIFICATION_ID and the type
			// under KEY_HOMEWORK_TYPE.
			_Intent.putExtra("KEY_NOTIFICATION_ID", pHomeworkId);
			_Intent.putExtra("KEY_HOMEWORK_TYPE", pHomeworkType);
			ActivityIntentUtil.intent(HomeworkForStudentActivity.this, _Intent);
		}

		@Override
		public void onCommit(int pHomeworkId, int pHomeworkType) {
			Intent _Intent = new Intent(HomeworkForStudentActivity.this, HomeworkMediaEditActivity.class);
			_Intent.putExtra("KEY_NOTIFICATION_ID", pHomeworkId);
			_Intent.putExtra("KEY_HOMEWORK_TYPE", pHomeworkType);
			ActivityIntentUtil.intent(HomeworkForStudentActivity.this, _Intent);
		}

		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onShare(NotificationInfo pNote) {
			// 分享
			Intent intent = new Intent(HomeworkForStudentActivity.this,SharedActivity.class);
			// Putting NotificationInfo as an extra compiles only if it is Serializable or
			// Parcelable.
			intent.putExtra("note", pNote);
			// Uses startActivity directly, whereas the other two actions go through
			// ActivityIntentUtil.intent.
			startActivity(intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getHomeworkForStudentPager().getRootView());
	}

	private HomeworkForStudentPager getHomeworkForStudentPager() {
		if (mHomeworkForStudentPager == null) {
			mHomeworkForStudentPager = new HomeworkForStudentPager(this, mHomeworkForStudentPagerCallback , getIntent());
		}
		return mHomeworkForStudentPager;
	}

	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reads the field without the lazy getter and relies on onCreate having run first, which
		// the activity lifecycle ensures before onResume.
		mHomeworkForStudentPager.initViewData();
	}

}
