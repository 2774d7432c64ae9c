/*
 * Runs the personal-management home page: a view with a user header and menu entries whose clicks
 * go to the owner callback. The user id is read once from storage in the constructor. That id is
 * passed with the user-header and communication-gap clicks. The constructor also starts a user
 * data load, and a successful load refreshes the header. Each refresh sets the user on one shared
 * runnable and posts it through EventHandler, and the runnable fills the header fields.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;

import com.lorretix.classchat.R;
import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.datamanager.PersonalManagerData;
import com.fendevex.view.PersonalManagerView;

public class PersonalManagerPager implements IPager {

	/**
	 * {@link PersonalManagerView} 的回调实现。<br/>
	 * 在 {@link PersonalManagerView} 层被点击时调用。
	 */
	private PersonalManagerView.PersonalManagerViewCallback mViewCallback = new PersonalManagerView.PersonalManagerViewCallback() {
		
		@Override
		public void onFeedbackClick() {
			mPagerCallback.onIntentToFeedBack();
		}
		
		@Override
		public void onUserLayoutClick() {
			mPagerCallback.onIntentToUser(mUserId);
		}

		@Override
		public void onCollectionClick() {
			mPagerCallback.onIntentToCollection();
		}

		@Override
		public void onCommunicationGapClick() {
			mPagerCallback.onIntentToCommunicationGap(mUserId);
		}
	};
	
	private PersonalManagerData.PersonalManagerDataCallback mPersonalManagerDataCallback = new PersonalManagerData.PersonalManagerDataCallback() {
		
		@Override
		public void onSuccess(User user) {
			refresh(user);
		}
		
		@Override
		public void onFail(String message) {
		}
	};

	/**
	 * A single instance is shared by every refresh call; its param is set just before each post.
	 */
	private IRunnable<User> mRefreshUserRunnable = new IRunnable<User>() {
		
		@Override
		protected void execute() {
			// A null user, for example when the database has no row for the id, leaves the header
			// unchanged.
			if (getParam() != null) {
				mPersonalManagerView.setAvatar(getParam().getAvatar());
				mPersonalManagerView.setNickName(getParam().getNickName());
				mPersonalManagerView.setIntroduction(getParam().getIntroduction());
				// The user id is shown through the format in the personal_info_user_id string
				// resource.
				String format = mContext.getResources().getString(R.string.personal_info_user_id);
				mPersonalManagerView.setUserId(String.format(format, getParam().getUserId()));
			}
		}
	};

	private Context mContext;
	private PersonalManagerPagerCallback mPagerCallback;
	/**
	 * Read once in the constructor and not updated afterwards.
	 */
	private String mUserId;
	
	private PersonalManagerView mPersonalManagerView;
	private PersonalManagerData mPersonalManagerData;
	
	public PersonalManagerPager(Context context, PersonalManagerPagerCallback callback) {
		mContext = context;
		mPagerCallback = callback;
		mUserId = StorageHelper.getUserId();

		mPersonalManagerView = new PersonalManagerView(context, mViewCallback);
		mPersonalManagerData = new PersonalManagerData(mPersonalManagerDataCallback);
		mPersonalManagerData.loadData();
	}

	@Override
	public View getRootView() {
		return mPersonalManagerView.getRoot();
	}

	public void refresh() {
		// Reads the user from the local database by the stored id, without a network load.
		refresh(DBHelper.getInstance().getUserById(mUserId));
	}
	
	public void refresh(User user) {
		mRefreshUserRunnable.setParam(user);
		EventHandler.getInstence().post(mRefreshUserRunnable);
	}
	
	/**
	 * Starts a network load; its result reaches the data callback above.
	 */
	public void loadNetData() {
		mPersonalManagerData.loadNetData();
	}
	
	/**
	 * 个人管理页面的PagerCallback
	 */
	public interface PersonalManagerPagerCallback {

		/** 跳转到反馈页面 */
		void onIntentToFeedBack();

		/** Collection的menu被点击 */
		void onIntentToCollection();

		/** CommunicationGap的menu被点击 */
		void onIntentToCommunicationGap(String userId);

		/** user的头像被点击 */
		void onIntentToUser(String userId);

	}
}
