/*
 * Runs a feedback page: its view reports send clicks to the callback below, which checks both text
 * fields and then passes the message and contact to a feedback agent. The agent is created on the
 * first send and reused for later ones. After a send the page shows a success toast and asks its
 * owner to go back. sync is given no listener, so no result of the sync is checked here.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.fendevex.view.PersonalManagerFeedBackView;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class PersonalManageFeedBackPager implements IPager {

	/**
	 * Key under which the contact text is stored in the user info's contact map.
	 */
	private static final String KEY_UMENG_CONTACT_INFO_PLAIN_TEXT = "plain"; 
		/**
	 * {@link PersonalManagerFeedBackView} 的回调实现。<br/>
	 * 在 {@link PersonalManagerFeedBackView} 的发送被点击时调用。
	 */
	private PersonalManagerFeedBackView.PersonalManagerFeedBackViewCallback mFeedBackViewCallback = new PersonalManagerFeedBackView.PersonalManagerFeedBackViewCallback() {

		@Override
		public void sendClick() {
			// Each field is trimmed before the check, so whitespace-only input counts as empty.
			// The untrimmed text is what is sent on the later lines.
			if ("".equals(mFeedBackView.getInfoEditText().trim())) {
				Toast.makeText(mContext, "请输入反馈信息", Toast.LENGTH_SHORT).show();
				return;
			}
			if ("".equals(mFeedBackView.getContactEditText().trim())) {
				Toast.makeText(mContext, "请输入联系人信息", Toast.LENGTH_SHORT).show();
				return;
			}
			// Contact info is set on the agent before the reply is added, so it is already in
			// place when sync is called.
			getAgent().setUserInfo(getUserInfo());
			getAgent().getDefaultConversation().addUserReply(mFeedBackView.getInfoEditText());
			getAgent().getDefaultConversation().sync(null);
			Toast.makeText(mContext, "反馈成功", Toast.LENGTH_SHORT).show();
			// The success toast and the return to the previous page happen right after sync is
			// called.
			mFeedBackPagerCallback.onBack();
		}

	};


	private Context mContext;
	private PersonalManagerFeedBackPagerCallback mFeedBackPagerCallback;
	private PersonalManagerFeedBackView mFeedBackView;
	private FeedbackAgent mFeedbackAgent;

	public PersonalManageFeedBackPager(Context context, PersonalManagerFeedBackPagerCallback callback) {
		mContext = context;
		mFeedBackPagerCallback = callback;

		mFeedBackView = new PersonalManagerFeedBackView(context, mFeedBackViewCallback);
	}

	@Override
	public View getRootView() {
		return mFeedBackView.getRoot();
	}

	/**
	 * Built on first use with the page's context; the same agent is kept for later sends.
	 */
	private FeedbackAgent getAgent() {
		if (mFeedbackAgent == null) {
			mFeedbackAgent = new FeedbackAgent(mContext);
		}
		return mFeedbackAgent;
	}

	/**
	 * Reuses any user info and contact map the agent already holds and creates empty ones only
	 * when they are null. Other contact entries are kept, and only the "plain" key is overwritten
	 * with the untrimmed contact text.
	 */
	private UserInfo getUserInfo() {
		UserInfo info = getAgent().getUserInfo();
		if (info == null) {
			info = new UserInfo();
		}
		Map<String, String> contact = info.getContact();
		if (contact == null) {
			contact = new HashMap<String, String>();
		}
		String contact_info = mFeedBackView.getContactEditText();
		contact.put(KEY_UMENG_CONTACT_INFO_PLAIN_TEXT, contact_info);
		info.setContact(contact);
		return info;
	}

	/**
	 * 反馈页面PagerCallback
	 */
	public interface PersonalManagerFeedBackPagerCallback {

		/** 返回上一页 */
		void onBack();

	}

}
