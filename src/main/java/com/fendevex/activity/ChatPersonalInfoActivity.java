/*
 * Shows the profile of the other chat party. The user id from KEY_USER_ID is stored before the
 * pager is created. ChatPersonalInfoPager pulls that id, and any ChatCommunicationGapDayFragment
 * by tag, through its callback.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.fragment.ChatCommunicationGapDayFragment;
import com.fendevex.pager.ChatPersonalInfoPager;

/**
 * Title: 聊天时对方的个人详情
 */
public class ChatPersonalInfoActivity extends BaseActivity {

	private ChatPersonalInfoPager mPersonalInfoPager;
	private String mUserId;

	// Pager
	private ChatPersonalInfoPager.ChatPersonalInfoPagerCallback mPersonalInfoPagerCallback = new ChatPersonalInfoPager.ChatPersonalInfoPagerCallback() {

		@Override
		public void onBack() {
			finish();
		}

		@Override
		public ChatCommunicationGapDayFragment getFragment(String pTag) {
			// Returns null when no fragment has the tag. The cast throws if the tag belongs to a
			// fragment of another type.
			return (ChatCommunicationGapDayFragment) getFragmentManager()
					.findFragmentByTag(pTag);
		}

		@Override
		public String getUserId() {
			return mUserId;
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Read before setContentView builds the pager, so getUserId already returns the id while
		// the pager is being constructed.
		mUserId = getIntent().getStringExtra("KEY_USER_ID");

		setContentView(getChatPersonalInfoPager().getRootView());
	}

	private ChatPersonalInfoPager getChatPersonalInfoPager() {
		if (mPersonalInfoPager == null) {
			mPersonalInfoPager = new ChatPersonalInfoPager(this,
					mPersonalInfoPagerCallback);
		}
		return mPersonalInfoPager;
	}

}
