/*
 * Builds the personal main screen, which shows the avatar, nickname, introduction and user id,
 * with rows for profile, collection, do-not-disturb, feedback and settings. One click listener
 * routes taps by view id to a PersonalManagerViewCallback. The settings row calls
 * onUserLayoutClick, the same method as the profile row, because the interface declares no
 * settings method. The four display views are looked up lazily, on first use by the setters that
 * fill them from outside.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.util.FendeVexUtil;
import com.fendevex.common.util.ImageLoaderHelper;

public class PersonalManagerView {
	
	private PersonalManagerViewCallback mViewCallback;
	/**
	 * 根view
	 */
	private View mRoot;
	/**
	 * 头像的view
	 */
	private ImageView mAvatar;
	/**
	 * 昵称
	 */
	private TextView mNickName;
	/**
	 * 个人介绍
	 */
	private TextView mIntroduction;
	/**
	 * 用户id
	 */
	private TextView mUserId;
	
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			//个人信息跳转
			case R.id.user_layout:
				mViewCallback.onUserLayoutClick();
				break;
			//我的收藏
			case R.id.my_collection:
				mViewCallback.onCollectionClick();
				break;
			//免打扰
			case R.id.communication_gap:
				mViewCallback.onCommunicationGapClick();
				break;
			//意见反馈
			case R.id.feed_back:
				mViewCallback.onFeedbackClick();
				break;
			//设置
			case R.id.setting:
				mViewCallback.onUserLayoutClick();
				break;
			default:
				break;
			}
		}
	};

	public PersonalManagerView(Context context, PersonalManagerViewCallback callback) {
		// The layout is inflated without a parent, so the root is not attached here; getRoot hands
		// it out for placement.
		mRoot = LayoutInflater.from(context).inflate(
				R.layout.personal_manager, 
				null);
		mViewCallback = callback;
		initView();
	}
	
	private void initView() {
		//意见反馈
		mRoot.findViewById(R.id.feed_back).setOnClickListener(mClickListener);
		//个人信息跳转
		mRoot.findViewById(R.id.user_layout).setOnClickListener(mClickListener);
		//我的收藏
		mRoot.findViewById(R.id.my_collection).setOnClickListener(mClickListener);
		//免打扰
		mRoot.findViewById(R.id.communication_gap).setOnClickListener(mClickListener);
		//设置
		mRoot.findViewById(R.id.setting).setOnClickListener(mClickListener);
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	/**
	 * 设置头像
	 */
	public void setAvatar(String avatar) {
		if (null != avatar) {
			if (URLUtil.isNetworkUrl(avatar)) {
				ImageLoaderHelper.getInstance().displayImage(avatar, getAvatar());				
			} else {
				ImageLoaderHelper.getInstance().displayImage("file:///" + avatar, getAvatar());						
			}
		}
	}
	
	/**
	 * 设置昵称
	 */
	public void setNickName(String nickname) {
		// FendeVexUtil.filterEmptyString receives the value and the nickname string resource, and
		// its result is shown.
		nickname = FendeVexUtil.filterEmptyString(nickname, R.string.nickname);
		getNickName().setText(nickname);
	}
	
	/**
	 * 设置个人介绍
	 */
	public void setIntroduction(String introduce) {
		introduce = FendeVexUtil.filterEmptyString(introduce, R.string.description);
		getIntroduction().setText(introduce);
	}
	
	/**
	 * 设置用户id
	 */
	public void setUserId(String userId) {
		// A null id is shown as an empty string.
		userId = userId == null ? "" : userId;
		getUserId().setText(userId);
	}
	
	/**
	 * Finds the image view on the first call and reuses the cached reference after that; the other
	 * getters below do the same.
	 */
	private ImageView getAvatar() {
		//头像的view
		if (mAvatar == null) {
			mAvatar = (ImageView) mRoot.findViewById(R.id.avatar);
		}
		return mAvatar;
	}
	
	private TextView getNickName() {
		//昵称
		if (mNickName == null) {
			mNickName = (TextView) mRoot.findViewById(R.id.nickname);
		}
		return mNickName;
	}
	
	private TextView getIntroduction() {
		//个人介绍
		if (mIntroduction == null) {
			mIntroduction = (TextView) mRoot.findViewById(R.id.introduction);
		}
		return mIntroduction;
	}
	
	private TextView getUserId() {
		//用户id
		if (mUserId == null) {
			mUserId = (TextView) mRoot.findViewById(R.id.user_id);
		}
		return mUserId;
	}
	
	public interface PersonalManagerViewCallback {
		/**
		 * 用户信息点击
		 */
		void onUserLayoutClick();
		/**
		 * 我的收藏点击
		 */
		void onCollectionClick();
		/**
		 * 免打扰
		 */
		void onCommunicationGapClick();
		/**
		 * 意见反馈
		 */
		void onFeedbackClick();
		
	}

}
