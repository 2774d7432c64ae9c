/*
 * Lets the user choose which classes a notification is sent to, wrapping
 * NotificationEditSendClassPager. The caller's selection arrives under
 * "NOTIFI_EDIT_SELECTED_SEND_CLASSES". The pager reads it through getSelectedClassIds and replaces
 * it through setFilterSelectedClassIdsResult. onEnsure returns the list as RESULT_OK under the
 * same key, while onBack finishes without setting a result.
 */
package com.fendevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendevex.pager.NotificationEditSendClassPager;

import java.util.ArrayList;
import java.util.List;

public class NotificationEditSendClassActivity extends BaseActivity {

	private NotificationEditSendClassPager mSendClassPager;

	/**
	 * Is null if the caller sent no list under the key.
	 */
	private ArrayList<Long> mSelectedClassIds;

	private NotificationEditSendClassPager.SendClassPagerCallback mSendClassPagerCallback = new NotificationEditSendClassPager.SendClassPagerCallback() {

		@Override
		public void onBack() {
			finish();
		}

		@Override
		public void onEnsure() {
			// 返回我们选中的班级
			Intent returnData = new Intent();
			// Uses the key the caller reads in its REQUEST_SEND_TO branch.
			returnData.putExtra("NOTIFI_EDIT_SELECTED_SEND_CLASSES", mSelectedClassIds);
			setResult(Activity.RESULT_OK, returnData);
			finish();
		}

		@Override
		public List<Long> getSelectedClassIds() {
			return mSelectedClassIds;
		}

		@Override
		public void setFilterSelectedClassIdsResult(ArrayList<Long> selectedClassIds) {
			// Replaces the reference with the pager's list. Nothing is merged.
			mSelectedClassIds = selectedClassIds;
		}
	};

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the pager is created, so getSelectedClassIds already returns the caller's
		// list during construction.
		mSelectedClassIds = (ArrayList<Long>) getIntent().getSerializableExtra("NOTIFI_EDIT_SELECTED_SEND_CLASSES");
		setContentView(getSendClassPager().getRootView());
	}

	public NotificationEditSendClassPager getSendClassPager() {
		if (mSendClassPager == null) {
			mSendClassPager = new NotificationEditSendClassPager(this, mSendClassPagerCallback);
		}
		return mSendClassPager;
	}

}
