/*
 * Shows the contact invite screen by building a ContactInvitePager for the class id from the
 * intent and using its root view as content. When the activity is destroyed the pager is told to
 * save its invite list, so saving happens on every way out, including the back key.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.ContactInvitePager;
import com.fendevex.pager.ContactInvitePager.ContactInvitePagerCallBack;

/**
 * 成员选择页面
 */
public class ContactInviteActivity extends BaseActivity {

	private ContactInvitePager mContactSelectPager = null;
	private ContactInvitePagerCallBack mContactInvitePagerCallBack = new ContactInvitePagerCallBack() {

		@Override
		public void onBack() {
			back();
		}

		@Override
		public void onApplyItemClick() {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContactSelectPager().getRootView());
	}

	private ContactInvitePager getContactSelectPager() {
		if (mContactSelectPager == null) {
			// The class id extra is read as a long, and -1 reaches the pager when it is absent.
			mContactSelectPager = new ContactInvitePager(this, getIntent().getLongExtra("KEY_CLASS_ID", -1), mContactInvitePagerCallBack);
		}
		return mContactSelectPager;
	}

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
		// Runs after super.onDestroy. The pager already exists here because onCreate created it
		// through the same getter.
		getContactSelectPager().saveInviteList();
	}

}
