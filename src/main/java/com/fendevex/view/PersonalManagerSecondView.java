/*
 * Builds the profile and settings screen. It has avatar, nickname, introduction and user id rows,
 * three notification toggles for new notices, sound and vibration, and rows for tips, about,
 * rating, terms and logout. One click listener routes every tap to a
 * PersonalManagerSecondViewCallback by view id, and passes a toggle's state where there is one.
 * The setters fill the rows and toggles from outside. The text and image views are found lazily on
 * first use, but the toggles are found in initView during construction, which the toggle methods
 * depend on.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorretix.classchat.R;
import com.fendevex.common.util.FendeVexUtil;
import com.fendevex.common.util.ImageLoaderHelper;

public class PersonalManagerSecondView {
	
	private PersonalManagerSecondViewCallback mViewCallback;
	/**
	 * 根view
	 */
	private View mRoot;
	/**
	 * 接受新通知
	 */
	private ToggleButton mAcceptToggle;
	/**
	 * 声音
	 */
	private ToggleButton mVoiceToggle;
	/**
	 * 震动
	 */
	private ToggleButton mVibrateToggle;
	/**
	 * 头像的view
	 */
	private ImageView mAvatar;
	/**
	 * 昵称
	 */
	private TextView mName;
	/**
	 * 介绍内容
	 */
	private TextView mIntroduction;
	/**
	 * 用户id
	 */
	private TextView mUserId;
	
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Each case matches an id registered in initView, and any other id is ignored.
			switch (v.getId()) {
			//用户头像
			case R.id.avatar_layout:
				mViewCallback.onUserAvatarsClick();
				break;
			//用户名字
			case R.id.name_layout:
				mViewCallback.onNickNameClick();
				break;
			//个人介绍
			case R.id.introduction_layout:
				mViewCallback.onIntroductionClick();
				break;
			//返回
			case R.id.back:
				mViewCallback.onBackClick();
				break;
			//接受新通知
			case R.id.notice_accept_toggle:
				// The toggle has already flipped when its click listener runs, so isChecked is the
				// state the user just chose.
				mViewCallback.onAcceptToggle(mAcceptToggle.isChecked());
				break;
			//声音
			case R.id.notice_voice_toggle:
				mViewCallback.onVoiceToggle(mVoiceToggle.isChecked());
				break;
			//震动
			case R.id.notice_vibrate_toggle:
				mViewCallback.onVibrateToggle(mVibrateToggle.isChecked());
				break;
			//提示
			case R.id.tips_layout:
				mViewCallback.onTips();
				break;
			//关于
			case R.id.about_layout:
				mViewCallback.onAboutClick();
				break;
			//评分
			case R.id.score_layout:
				mViewCallback.onScoreClick();
				break;
			//服务条款
			case R.id.terms_service__layout:
				mViewCallback.onAgreementClick();
				break;
			//退出登陆
			case R.id.logout:
				mViewCallback.onLogout();
				break;
			default:
				break;
			}
		}
	};

	public PersonalManagerSecondView(Context context,
			PersonalManagerSecondViewCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(
				R.layout.personal_manager_second,
				null);
		mViewCallback = callback;
		initView();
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
				ImageLoaderHelper.getInstance().displayImage(avatar, getAvatarView());		
			} else {
				ImageLoaderHelper.getInstance().displayImage("file:///" + avatar, getAvatarView());								
			}
		}
	}
	
	/**
	 * 设置昵称
	 */
	public void setNickName(String nickName) {
		// FendeVexUtil.filterEmptyString receives the value and the nickname string resource, and
		// whatever it returns is shown.
		nickName = FendeVexUtil.filterEmptyString(nickName, R.string.nickname);
		getNickName().setText(nickName);
	}
	
	/**
	 * 设置个人介绍
	 */
	public void setIntroduction(String introduction) {
		introduction = FendeVexUtil.filterEmptyString(introduction, R.string.description);
		getIntroduction().setText(introduction);
	}
	
	/**
	 * 设置用户id
	 */
	public void setUserId(String userId) {
		// A null id is turned into an empty string before it is shown.
		userId = userId == null ? "" : userId;
		getUserId().setText(userId);
	}
	
	/**
	 * 设置声音开关状态
	 */
	public void setVoiceToggle(boolean b) {
		// setChecked does not fire the click listener, so filling the toggles from stored settings
		// does not reach the callback's toggle methods.
		mVoiceToggle.setChecked(b);
	}
	/**
	 * 设置震动开关状态
	 */
	public void setVibrateToggle(boolean b) {
		mVibrateToggle.setChecked(b);
	}
	/**
	 * 设置接受新通知开关状态
	 */
	public void setAcceptToggle(boolean b) {
		mAcceptToggle.setChecked(b);
	}
	
	/**
	 * 获得接受新通知开关状态
	 */
	public boolean getAcceptToggle() {
		// Reads the toggle's current state, whether it was last set by setAcceptToggle or by a
		// tap.
		return mAcceptToggle.isChecked();
	}
	
	private void initView() {
		//返回
		mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
		//用户头像
		mRoot.findViewById(R.id.avatar_layout).setOnClickListener(mClickListener);
		//用户名字
		mRoot.findViewById(R.id.name_layout).setOnClickListener(mClickListener);
		//个人介绍
		mRoot.findViewById(R.id.introduction_layout).setOnClickListener(mClickListener);
		//服务条款
		mRoot.findViewById(R.id.terms_service__layout).setOnClickListener(mClickListener);
		//关于
		mRoot.findViewById(R.id.about_layout).setOnClickListener(mClickListener);
		//提示
		mRoot.findViewById(R.id.tips_layout).setOnClickListener(mClickListener);
		//退出登陆
		mRoot.findViewById(R.id.logout).setOnClickListener(mClickListener);
		//评分
		mRoot.findViewById(R.id.score_layout).setOnClickListener(mClickListener);
		//声音
		mVoiceToggle = (ToggleButton) mRoot.findViewById(R.id.notice_voice_toggle);
		//震动
		mVibrateToggle = (ToggleButton) mRoot.findViewById(R.id.notice_vibrate_toggle);
		//接受新通知
		mAcceptToggle = (ToggleButton) mRoot.findViewById(R.id.notice_accept_toggle);
		// These toggles are kept in fields because both the click listener and the public setters
		// read them directly.
		mVoiceToggle.setOnClickListener(mClickListener);
		mVibrateToggle.setOnClickListener(mClickListener);
		mAcceptToggle.setOnClickListener(mClickListener);
	}
	
	/**
	 * Lazy lookup: the first call finds the view in the root and caches it. The three getters
	 * below work the same way.
	 */
	private ImageView getAvatarView() {
		//头像的view
		if (mAvatar == null) {
			mAvatar = (ImageView) mRoot.findViewById(R.id.avatar);
		}
		return mAvatar;
	}
	
	private TextView getNickName() {
		//昵称
		if (mName == null) {
			mName = (TextView) mRoot.findViewById(R.id.name);
		}
		return mName;
	}
	
	private TextView getIntroduction() {
		//介绍内容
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
	
	public interface PersonalManagerSecondViewCallback {
		/**
		 * 用户头像点击事件
		 */
		void onUserAvatarsClick();
		/**
		 * 用户名字点击事件
		 */
		void onNickNameClick();
		/**
		 * 个人介绍点击事件
		 */
		void onIntroductionClick();
		/**
		 * 服务条款点击事件
		 */
		void onAgreementClick();
		/**
		 * 关于点击事件
		 */
		void onAboutClick();
		/**
		 * 提示点击事件
		 */
		void onTips();
		/**
		 * 返回
		 */
		void onBackClick();
		/**
		 * 退出登陆
		 */
		void onLogout();
		/**
		 * 评分
		 */
		void onScoreClick();
		/**
		 * 接受新通知
		 */
		void onAcceptToggle(boolean isOn);
		/**
		 * 声音
		 */
		void onVoiceToggle(boolean isOn);
		/**
		 * 震动
		 */
		void onVibrateToggle(boolean isOn);
	}
	
}
