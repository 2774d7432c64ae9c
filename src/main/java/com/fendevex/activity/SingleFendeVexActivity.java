/*
 * Hosts the single-class pager and serves as its callback. The pager reads the class id, name and
 * type through getters and asks this activity to open members, invitations, settings, info or the
 * notice editor, each started with the class extras. Settings and info are started for a result,
 * and an OK result from either closes the page. The pager is built lazily after the extras are
 * read, so its first getter calls see them, and the same instance is refreshed on each return to
 * the page.
 */
package com.fendevex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.lorretix.classchat.R;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.SingleFendeVexPager;

/**
 * The class page, started with KEY_CLASS_ID, KEY_CLASS_TYPE (1 own, 2 enrolled, 3 applying) and
 * KEY_CLASS_NAME. It closes itself when the settings or info screen reports the class left or
 * disbanded.
 */
public class SingleFendeVexActivity extends BaseActivity {

	/**
	 * Request codes that tell onActivityResult which screen returned; both get the same handling.
	 */
	private static final int REQUEST_CLASS_SETTING = 1;
	private static final int REQUEST_CLASS_INFO = 2;

	private SingleFendeVexPager mSingleFendeVexPager = null;
	private int mClassId;
	private int mClassType;
	private String mClassName;

	/**
	 * The only link between the pager and this activity. Its getters read the fields at call time,
	 * so a type changed through setClassType is what later screens receive.
	 */
	private SingleFendeVexPager.SingleFendeVexPagerCallback mPagerCallback = new SingleFendeVexPager.SingleFendeVexPagerCallback() {

		@Override
		public void onIntentMember() {
			Intent _Intent = new Intent(SingleFendeVexActivity.this, MemberManagerActivity.class);
			_Intent.putExtra("KEY_CLASS_ID", mClassId);
			_Intent.putExtra("KEY_CLASS_TYPE", mClassType);
			_Intent.putExtra("KEY_CLASS_NAME", mClassName);
			ActivityIntentUtil.intent(SingleFendeVexActivity.this, _Intent);
		}

		@Override
		public void onIntentInvite() {
			Intent _Intent = new Intent(SingleFendeVexActivity.this, InviteChooseActivity.class);
			_Intent.putExtra("KEY_CLASS_ID", mClassId);
			_Intent.putExtra("KEY_CLASS_TYPE", mClassType);
			ActivityIntentUtil.intent(SingleFendeVexActivity.this, _Intent);
		}

		@Override
		public void onIntentClassSetting() {
			Intent _Intent = new Intent(SingleFendeVexActivity.this, ClassInfoConfigForTeacherActivity.class);
			_Intent.putExtra("KEY_CLASS_ID", mClassId);
			_Intent.putExtra("KEY_CLASS_TYPE", mClassType);
			// Started for a result so that leaving or disbanding the class there can close this
			// page.
			ActivityIntentUtil.intent(SingleFendeVexActivity.this, _Intent, REQUEST_CLASS_SETTING);
		}

		@Override
		public void onIntentClassInfo() {
			Intent _Intent = new Intent(SingleFendeVexActivity.this, ClassInfoConfigActivity.class);
			_Intent.putExtra("KEY_CLASS_ID", mClassId);
			_Intent.putExtra("KEY_CLASS_TYPE", mClassType);
			ActivityIntentUtil.intent(SingleFendeVexActivity.this, _Intent, REQUEST_CLASS_INFO);
		}

		@Override
		public void onBack() {
			finish();
		}

		@Override
		public void onIntentNotifiCreate() {
			// A notice (100) or a homework (102) for this class.
			AlertDialog dialog = new AlertDialog.Builder(SingleFendeVexActivity.this).setItems(new String[] { getString(R.string.homework_send_notifi),
					getString(R.string.homework_send_homework) }, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent _Intent = new Intent(SingleFendeVexActivity.this, NotificationEditActivity.class);
					// which is the tapped row: 0 is the notice entry and 1 the homework entry, in
					// the order of the items array.
					_Intent.putExtra(NotificationEditActivity.INTENT_TYPE_KEY, which == 1 ? NotificationEditActivity.INTENT_TYPE_SINGLE_CLASS_HOMEWORK
							: NotificationEditActivity.INTENT_TYPE_SINGLE_CLASS);
					_Intent.putExtra(NotificationEditActivity.INTENT_CLASS_ID_KEY, mClassId);
					ActivityIntentUtil.intent(SingleFendeVexActivity.this, _Intent);
				}
			}).create();
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}

		@Override
		public int getClassId() {
			return mClassId;
		}

		@Override
		public String getClassName() {
			return mClassName;
		}

		@Override
		public int getClassType() {
			return mClassType;
		}

		@Override
		public void setClassType(int classType) {
			mClassType = classType;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing extras leave the id at -1 and the type at 0, which matches none of the three
		// class types.
		mClassId = getIntent().getIntExtra("KEY_CLASS_ID", -1);
		mClassType = getIntent().getIntExtra("KEY_CLASS_TYPE", 0);
		mClassName = getIntent().getStringExtra("KEY_CLASS_NAME");
		setContentView(getSingleFendeVexPager().getRootView());
	}

	/**
	 * Back from the screens opened here (a notice sent, members changed), the list reloads; an
	 * applicant has no notices to load.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		// No reload for a page that is already closing.
		if (mClassType != Constant.CLASS_APPLYING && !isFinishing()) {
			getSingleFendeVexPager().refreshNetData();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The class was left or disbanded.
		if ((requestCode == REQUEST_CLASS_SETTING || requestCode == REQUEST_CLASS_INFO) && resultCode == RESULT_OK) {
			finish();
		}
	}

	private SingleFendeVexPager getSingleFendeVexPager() {
		// One pager for the activity's life; onCreate and onRestart both reach it through here.
		if (mSingleFendeVexPager == null) {
			mSingleFendeVexPager = new SingleFendeVexPager(this, mPagerCallback);
		}
		return mSingleFendeVexPager;
	}
}
