// Stand-in for the EaseMob chat SDK: the chat options the app sets; the stand-in keeps them and shows no notifications.
package com.easemob.chat;

public class EMChatOptions {

	private boolean mAcceptInvitationAlways = true;
	private boolean mNotifyBySoundAndVibrate = true;
	private boolean mNoticeBySound = true;
	private boolean mNoticedByVibrate = true;
	private boolean mUseSpeaker = true;
	private OnNotificationClickListener mOnNotificationClickListener;
	private OnMessageNotifyListener mOnMessageNotifyListener;

	public void setAcceptInvitationAlways(boolean value) {
		mAcceptInvitationAlways = value;
	}

	public void setNotifyBySoundAndVibrate(boolean value) {
		mNotifyBySoundAndVibrate = value;
	}

	public void setNoticeBySound(boolean value) {
		mNoticeBySound = value;
	}

	public void setNoticedByVibrate(boolean value) {
		mNoticedByVibrate = value;
	}

	public void setUseSpeaker(boolean value) {
		mUseSpeaker = value;
	}

	public void setOnNotificationClickListener(OnNotificationClickListener listener) {
		mOnNotificationClickListener = listener;
	}

	public void setNotifyText(OnMessageNotifyListener listener) {
		mOnMessageNotifyListener = listener;
	}
}
