/*
 * Shows another class member's profile through a PersonalInfoPager. The user id, nickname, class
 * name, class type and class id come from intent extras, and the pager reads them back through its
 * callback. The callback also lets the pager update the nickname, open a chat, or close the
 * screen.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.chat.EMChatHelper;
import com.fendevex.common.constant.Constant;
import com.fendevex.pager.PersonalInfoPager;

public class PersonalInfoActivity extends BaseActivity {
	
	private PersonalInfoPager mPersonalInfoPager;
	
	private String mUserId;
	private String mUserNickInClass;
	private String mClassName;
	private int mClassType;
	private int mClassId;
	
	private PersonalInfoPager.PersonalInfoPagerCallback mPersonalInfoPagerCallback = new PersonalInfoPager.PersonalInfoPagerCallback() {
		
		@Override
		public void onBack() {
			finish();
		}

		@Override
		public void onIntentChat() {
			// The last argument is true for any class type other than CLASS_OWN, including the -1
			// default when the extra is missing.
			EMChatHelper.intentChatActivity(PersonalInfoActivity.this, mUserId, mUserNickInClass, Constant.CLASS_OWN != mClassType);
		}

		@Override
		public String getUserId() {
			return mUserId;
		}

		@Override
		public String getUserNickInClass() {
			return mUserNickInClass;
		}

		@Override
		public String getClassName() {
			return mClassName;
		}

		@Override
		public void setUserNickInClass(String userClassName) {
			mUserNickInClass = userClassName;
		}

		@Override
		public int getClassId() {
			return mClassId;
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUserId = getIntent().getStringExtra("KEY_USER_ID");
		mUserNickInClass = getIntent().getStringExtra("KEY_USER_NICK_IN_CLASS");
		mClassName = getIntent().getStringExtra("KEY_CLASS_NAME");
		// Both int extras fall back to -1 when the launcher did not supply them.
		mClassType = getIntent().getIntExtra("KEY_CLASS_TYPE", -1);
		mClassId = getIntent().getIntExtra("KEY_CLASS_ID", -1);
		// The fields are set before the pager is first built, so any callback query made while
		// building returns the intent values rather than null or 0.
		setContentView(getPersonalInfoPager().getRootView());
	}
	
	/**
	 * Builds the pager on first use and returns the same instance afterwards, so the view set in
	 * onCreate and later calls share one pager.
	 */
	private PersonalInfoPager getPersonalInfoPager() {
		if(null == mPersonalInfoPager)
			mPersonalInfoPager = new PersonalInfoPager(this, mPersonalInfoPagerCallback);
		return mPersonalInfoPager;
	}
	
	
	
}
