/*
 * Shows a class's contacts and works as a picker. Choosing a contact returns its id, its nickname
 * in the class and the contact type to the caller with RESULT_OK, then closes the screen. The
 * contact type and class id come from the starting intent, defaulting to -1, and go to the pager.
 * The invite action instead opens InviteChooseActivity and leaves this screen open.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.ContactListPager;
import com.fendevex.pager.ContactListPager.ContactListPagerCallBack;

/**
 * 班级联系人列表
 * 
 */
public class ContactListActivity extends BaseActivity {

	private ContactListPager mContactListPager;
	private ContactListPagerCallBack mListPagerCallBack = new ContactListPagerCallBack() {

		@Override
		public void onBack() {
			finish();
		}

		@Override
		public void onContactListItemClick(String id, String nickNameInClass) {
			Intent _Intent = new Intent();
			_Intent.putExtra("KEY_USER_ID", id);
			// The contact type is copied unchanged from the incoming intent, or is -1 if it was
			// absent.
			_Intent.putExtra("KEY_CONTACT_TYPE", getIntent().getIntExtra("KEY_CONTACT_TYPE", -1));
			_Intent.putExtra("KEY_USER_NICK_IN_CLASS", nickNameInClass);
			setResult(RESULT_OK, _Intent);
			finish();
		}
		
		@Override
		public void onInvite( int pClassID ) {
			Intent _Intent = new Intent(ContactListActivity.this, InviteChooseActivity.class);
			_Intent.putExtra("KEY_CLASS_ID", pClassID);
			// The contact type is forwarded under KEY_CLASS_TYPE, so InviteChooseActivity receives
			// the same value under a different key.
			_Intent.putExtra("KEY_CLASS_TYPE", getIntent().getIntExtra("KEY_CONTACT_TYPE", -1));
			ActivityIntentUtil.intent(ContactListActivity.this, _Intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContactListPager().getRootView());
	}

	private ContactListPager getContactListPager() {
		if (mContactListPager == null) {
			mContactListPager = new ContactListPager(this, mListPagerCallBack, getIntent().getIntExtra("KEY_CONTACT_TYPE", -1), getIntent().getIntExtra("KEY_CLASS_ID", -1));
		}
		return mContactListPager;
	}
}
