/*
 * Shows a teacher's view of homework. HomeworkForTeacherPager builds all of it from this activity,
 * its launch Intent and a callback. The activity only answers that callback, by finishing or by
 * opening the homework wall, a parent's profile or the share screen.
 */
package com.fendevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.HomeworkForTeacherPager;

/**
 * 功能：作业观察者的activity
 */
public class HomeworkForTeacherActivity extends Activity {

	/**
	 * Created once, lazily, by getHomeworkForTeacherPager.
	 */
	private HomeworkForTeacherPager mHomeworkForTeacherPager = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getHomeworkForTeacherPager().getRootView());
	}
	
	private HomeworkForTeacherPager getHomeworkForTeacherPager() {
		if (mHomeworkForTeacherPager == null) {
			// The callback field is set when the activity object is constructed, before onCreate
			// runs, so it is already non-null when handed to the pager here.
			mHomeworkForTeacherPager = new HomeworkForTeacherPager(this, mHomeworkForTeacherPagerCallback, getIntent());
		}
		return mHomeworkForTeacherPager;
	}
	
	private HomeworkForTeacherPager.HomeworkForTeacherPagerCallback mHomeworkForTeacherPagerCallback = new HomeworkForTeacherPager.HomeworkForTeacherPagerCallback() {

		@Override
		public void onHomeworkWall(int notificationid, int type) {
			// HomeworkWallActivity hands its whole Intent to HomeworkWallPager, so these two
			// extras reach that pager.
			Intent intent = new Intent(HomeworkForTeacherActivity.this,HomeworkWallActivity.class);
			intent.putExtra("KEY_NOTIFICATION_ID", notificationid);
			intent.putExtra("KEY_HOMEWORK_TYPE", type);
			ActivityIntentUtil.intent(HomeworkForTeacherActivity.this, intent);
		}

		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onItemClick(String parentid, String parentname,
				int classId, String classname) {
			Intent  info  = new Intent(HomeworkForTeacherActivity.this,PersonalInfoActivity.class);
    	    info.putExtra("KEY_USER_ID", parentid);
    	    info.putExtra("KEY_USER_NICK_IN_CLASS", parentname);
    	    // This screen always sends class type 1, with the pager's class id.
    	    info.putExtra("KEY_CLASS_TYPE", Constant.CLASS_OWN);
    	    info.putExtra("KEY_CLASS_ID", classId);
    	    info.putExtra("KEY_CLASS_NAME", classname);
    	    ActivityIntentUtil.intent(HomeworkForTeacherActivity.this, info);
		}

		@Override
		public void onShare(NotificationInfo usernoticeinfo) {
			Intent shared = new Intent(HomeworkForTeacherActivity.this,SharedActivity.class);
			// This putExtra only compiles if NotificationInfo is Serializable or Parcelable;
			// MediaScannerActivity reads the same type back with getSerializableExtra.
			shared.putExtra("note", usernoticeinfo);
			startActivity(shared);
		}
	};
	
	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		finish();
	}
	
}
