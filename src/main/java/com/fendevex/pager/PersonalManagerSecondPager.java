/*
 * Runs the personal settings page: it builds the view, loads the local user record for the id the
 * host callback supplies, and routes each view event to a dialog, an upload, a chat setting or
 * back to the host. Profile edits follow one path: a click opens a lazily created dialog prefilled
 * from mUser, a submit shows the progress spinner and calls PersonalManagerUserData, and the
 * matching result callback dismisses the spinner and updates the view or shows a toast. mUser
 * stays null until onLoadLocalUserSuccess, so avatar, nickname and introduction clicks do nothing
 * before then. Logout asks for confirmation, runs LogOutData, and tells the host only on success.
 */
package com.fendevex.pager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.chat.EMChatHelper;
import com.fendevex.common.greendao.User;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.common.util.BitmapUtil;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.LogOutData;
import com.fendevex.datamanager.PersonalManagerUserData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.dialog.ModifyIntroductionDialog;
import com.fendevex.dialog.ModifyNickNameDialog;
import com.fendevex.view.PersonalManagerSecondView;

public class PersonalManagerSecondPager implements IPager
{
	private Context mContext;
	private PersonalManagerSecondPagerCallback mPagerCallback;
	private PersonalManagerSecondView mSecondView;
	private PersonalManagerUserData mUserData;
	private ModifyNickNameDialog mNickNameDialog;
	private ModifyIntroductionDialog mIntroductionDialog;
	private User mUser;
	private LogOutData mLogOutData;
	
	/**
	 * Forwards view events either to the host callback or to local handling; no method here
	 * returns a value to the view.
	 */
	private PersonalManagerSecondView.PersonalManagerSecondViewCallback mSecondViewCallback = new PersonalManagerSecondView.PersonalManagerSecondViewCallback() {
		
		@Override
		public void onBackClick()
		{
			mPagerCallback.onBack();
		}
		
		@Override
		public void onUserAvatarsClick()
		{
			// Editing needs the loaded user, because the dialogs are prefilled from mUser and the
			// uploads are sent with mUser.
			if (mUser != null) 
			{
				mPagerCallback.onIntentToGetPhoto();
			}
		}
		
		@Override
		public void onNickNameClick()
		{
			if (mUser != null) 
			{
				getNickNameDialog().show(mUser.getNickName());
			}
		}
		
		@Override
		public void onIntroductionClick()
		{
			if (mUser != null) 
			{
				getIntroductionDialog().show(mUser.getIntroduction());
			}
		}
		
		@Override
		public void onAboutClick()
		{
			mPagerCallback.onAboutClick();
		}
		
		@Override
		public void onAgreementClick()
		{
			mPagerCallback.onAgreementClick();
		}
		
		@Override
        public void onTips()
        {
	        mPagerCallback.onTips();
        }
		
		@Override
		public void onLogout()
		{
			// The logout request runs only from the positive button; the negative button closes
			// the dialog and leaves the session as it is.
			new AlertDialog.Builder(mContext)
			.setMessage(R.string.personal_manager_logout_prompt)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					getLogOutData().logOut();
				}
			})
			.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// 取消退出登录
				}
			})
			.create()
			.show();
		}
		
		@Override
		public void onAcceptToggle(boolean isChecked)
		{
			// The spinner shown here is dismissed by onSwitchPushStatusSuccess or
			// onSwitchPushStatusFail once the server answers.
			CircleProgress.show(mContext);
			mUserData.switchPushStatus(isChecked);
		}
		
		@Override
		public void onVoiceToggle(boolean isChecked)
		{
			// Sound and vibrate are stored locally through the chat helper right away, with no
			// server round trip and no spinner.
			EMChatHelper.getInstance().setSettingMsgSound(isChecked);
		}
		
		@Override
		public void onVibrateToggle(boolean isChecked)
		{
			EMChatHelper.getInstance().setSettingMsgVibrate(isChecked);
		}
		
		@Override
		public void onScoreClick()
		{
			Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ActivityIntentUtil.intent(mContext, goToMarket);
		}
	};
	
	/**
	 * Results from the data layer. Each upload result dismisses the spinner that its request
	 * showed.
	 */
	private PersonalManagerUserData.PersonalManagerUserDataCallback mUserDataCallback = new PersonalManagerUserData.PersonalManagerUserDataCallback() {
		
		

		@Override
		public void onUploadNickNameSuccess(String nickName)
		{
			CircleProgress.dismiss();
			// The dialog closes on both success and failure, so the user must open it again to
			// retry.
			getNickNameDialog().dismiss();
			mSecondView.setNickName(nickName);
		}
		
		@Override
		public void onUploadNickNameFail(String message)
		{
			CircleProgress.dismiss();
			getNickNameDialog().dismiss();
			MToast.show(message, Toast.LENGTH_SHORT);
		}
		
		@Override
		public void onUploadIntroductionSuccess(String introduction)
		{
			CircleProgress.dismiss();
			getIntroductionDialog().dismiss();
			mSecondView.setIntroduction(introduction);
		}
		
		@Override
		public void onUploadIntroductionFail(String message)
		{
			CircleProgress.dismiss();
			getIntroductionDialog().dismiss();
			MToast.show(message, Toast.LENGTH_SHORT);
		}
		
		@Override
		public void onUploadAvatarSuccess(String newAvatar)
		{
			CircleProgress.dismiss();
			mSecondView.setAvatar(newAvatar);
		}
		
		@Override
		public void onUploadAvatarFail(String message)
		{
			CircleProgress.dismiss();
			MToast.show(message, Toast.LENGTH_SHORT);
		}

		// Stores the user, which enables the edit clicks, and copies its fields into the view.
		@Override
		public void onLoadLocalUserSuccess(User user)
		{
			mUser = user;
			refresh(mUser);
		}

		@Override
		public void onSwitchPushStatusSuccess()
		{
			// The push change succeeded on the server, so the local notification setting now
			// follows the toggle's current state.
			EMChatHelper.getInstance().setSettingMsgNotification(mSecondView.getAcceptToggle());
			CircleProgress.dismiss();
		}

		@Override
		public void onSwitchPushStatusFail(String message)
		{
			MToast.show(message, Toast.LENGTH_SHORT);
			// Undoes the user's flip: a toggle switched on that fails is set back to off, its
			// state before the attempt.
			mSecondView.setAcceptToggle(!mSecondView.getAcceptToggle());
			CircleProgress.dismiss();
		}
	};
	
	/**
	 * Submits the edited nickname for mUser; the spinner is dismissed by onUploadNickNameSuccess
	 * or onUploadNickNameFail.
	 */
	private ModifyNickNameDialog.ModifyNickNameDialogCallback mNickNameDialogCallback = new ModifyNickNameDialog.ModifyNickNameDialogCallback() {
		
		@Override
		public void onSubmitClick(String nickName)
		{
			CircleProgress.show(mContext);
			mUserData.uploadNickName(mUser, nickName);
		}
	};
	
	private ModifyIntroductionDialog.ModifyIntroductionDialogCallback mIntroductionDialogCallback = new ModifyIntroductionDialog.ModifyIntroductionDialogCallback() {
		
		@Override
		public void onSubmitClick(String introduction)
		{
			CircleProgress.show(mContext);
			mUserData.uploadIntroduction(mUser, introduction);
		}
	};
	
	/**
	 * On success the host handles leaving the page; a failure is ignored and the page stays open.
	 */
	private LogOutData.LogoutDataCallBack mLogoutDataCallBack = new LogOutData.LogoutDataCallBack()
	{
		@Override
		public void success()
		{
			mPagerCallback.onLogout(); 
		}
		
		@Override
		public void fail()
		{
			
		}
	};
	
	/**
	 * The view is created before loadData, so a load result can write into mSecondView;
	 * refreshView then sets the three toggles from the stored chat settings.
	 */
	public PersonalManagerSecondPager(Context context, PersonalManagerSecondPagerCallback callback)
	{
		mContext = context;
		mPagerCallback = callback;
		
		mSecondView = new PersonalManagerSecondView(mContext, mSecondViewCallback);
		mUserData = new PersonalManagerUserData(mUserDataCallback);
		mUserData.loadData(mPagerCallback.getUserId());
		
		refreshView();
	}
	
	@Override
	public View getRootView()
	{
		return mSecondView.getRoot();
	}
	
	/**
	 * Shows the spinner and scales the image at filePath, then uploads that same path;
	 * onUploadAvatarSuccess or onUploadAvatarFail dismisses the spinner.
	 */
	public void handlePhoto(String filePath)
	{
		CircleProgress.show(mContext);
		BitmapUtil.scaleBitmap(filePath, 300);
		
		mUserData.uploadAvatar(mUser, filePath);
	}
	
	/**
	 * The toggles come from the chat helper's stored settings, not from the user record.
	 */
	private void refreshView()
	{
		mSecondView.setAcceptToggle(EMChatHelper.getInstance().getSettingMsgNotification());
		mSecondView.setVoiceToggle(EMChatHelper.getInstance().getSettingMsgSound());
		mSecondView.setVibrateToggle(EMChatHelper.getInstance().getSettingMsgVibrate());
	}
	
	private void refresh(User user)
	{
		mSecondView.setAvatar(user.getAvatar());
		mSecondView.setNickName(user.getNickName());
		mSecondView.setIntroduction(user.getIntroduction());
		mSecondView.setUserId(user.getUserId());
	}
	
	/**
	 * Created once and reused, so dismiss() in the upload callbacks closes the same instance that
	 * show() opened.
	 */
	private ModifyNickNameDialog getNickNameDialog()
	{
		if(mNickNameDialog == null)
		{
			mNickNameDialog = new ModifyNickNameDialog(mContext, mNickNameDialogCallback);
		}
		return mNickNameDialog;
	}
	
	private ModifyIntroductionDialog getIntroductionDialog()
	{
		if(mIntroductionDialog == null)
		{
			mIntroductionDialog = new ModifyIntroductionDialog(mContext, mIntroductionDialogCallback);
		}
		return mIntroductionDialog;
	}
	
	private LogOutData getLogOutData()
	{
		if(mLogOutData == null)
		{
			mLogOutData = new LogOutData(mContext, mLogoutDataCallBack);
		}
		return mLogOutData;
	}
	
	/**
	 * callback of PersonalManagerSecondPager
	 */
	public static interface PersonalManagerSecondPagerCallback
	{
		public void onBack();
		/**
		 * Read once, in the constructor, to load the user shown on this page.
		 */
		public String getUserId();
		public void onIntentToGetPhoto();
		public void onAboutClick();
		public void onAgreementClick();
		public void onLogout();
		public void onTips();
	}
}
