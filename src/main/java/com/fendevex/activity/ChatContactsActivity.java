/*
 * Contacts tab for chat. ChatContactsPager asks this activity to open a class's contact list for a
 * result, or to open the invite screen with the class info string. A contact confirmed in the list
 * opens a chat with that user. The chat's last flag is false only when the returned contact type
 * equals CLASS_OWN.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.chat.EMChatHelper;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.ChatContactsPager;

/**
 * Title: 聊天联系人
 */
public class ChatContactsActivity extends BaseActivity {

	private static final int REQUEST_CHAT_CONTACTS_LIST = 1;
	// Pager
	private ChatContactsPager mContactPager;
	private ChatContactsPager.ContactPagerCallback mContactPagerCallback = new ChatContactsPager.ContactPagerCallback() {

		@Override
		public void onBack() {
			finish();
		}

		@Override
		public void onIntentContackList(int classType, int classId) {
			Intent intent = new Intent(ChatContactsActivity.this,
					ContactListActivity.class);
			intent.putExtra("KEY_CONTACT_TYPE", classType);
			intent.putExtra("KEY_CLASS_ID", classId);
			// onActivityResult reads KEY_USER_ID, KEY_CONTACT_TYPE and KEY_USER_NICK_IN_CLASS from
			// the reply to this request.
			ActivityIntentUtil.intent(ChatContactsActivity.this, intent,
					REQUEST_CHAT_CONTACTS_LIST);
		}

		@Override
		public void onIntentInvite(String pClassInfo) {
			Intent _Intent = new Intent(ChatContactsActivity.this, ThirdPartyInviteActivity.class);
			_Intent.putExtra("params", pClassInfo);
			// A fixed class type of 3 is sent, whichever class is being invited to.
			_Intent.putExtra("KEY_CLASS_TYPE", 3);
			ActivityIntentUtil.intent(ChatContactsActivity.this, _Intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContactPager().getRootView());
	}

	public ChatContactsPager getContactPager() {
		if (mContactPager == null) {
			mContactPager = new ChatContactsPager(this, mContactPagerCallback);
		}
		return mContactPager;
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed contact choice opens chat. This screen is a tab of the main screen and
		// stays, so back from chat returns to it.
		if (RESULT_OK == resultCode) {
			if (requestCode == REQUEST_CHAT_CONTACTS_LIST) {
				String userId = data.getStringExtra("KEY_USER_ID");
				int classType = data.getIntExtra("KEY_CONTACT_TYPE", -1);
				String userNickInClass = data.getStringExtra("KEY_USER_NICK_IN_CLASS");
				// 跳转聊天界面
				EMChatHelper.intentChatActivity(this, userId, userNickInClass, classType == Constant.CLASS_OWN ? false : true);
			}
		}
	}

}
