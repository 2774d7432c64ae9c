/*
 * Wraps the inflated chat_personal_info layout as a profile screen: the caller builds it with a
 * callback, adds getRoot() to its UI, and fills it through the setters. Clicks on the back,
 * send-message and communication-gap title views all arrive in onClick, which forwards them to the
 * callback. The avatar, nickname, introduce and user-id views are looked up on first use and then
 * cached. The communication-gap views are looked up once during construction, so the visibility
 * methods work as soon as the constructor returns.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.util.FendeVexUtil;
import com.fendevex.common.util.ImageLoaderHelper;

public class ChatPersonalInfoView implements OnClickListener{

	private View mRoot ;
	private ImageView mAvatar;
	private TextView mNickName;
	private TextView mIntroduce;
	private TextView mUserId;
	private ChatPersonalInfoViewCallback mViewCallback;
	
	private View mCommunicationGapLayout;
	private View mCommunicationLine1;
	private View mCommunicationLine2;
	private View mCommunicationTitle;
	public ChatPersonalInfoView(Context context,ChatPersonalInfoViewCallback viewCallback) {
		super();
		// The layout is inflated with a null parent, so the caller must attach getRoot() to a
		// container itself.
		mRoot = LayoutInflater.from(context).inflate(R.layout.chat_personal_info,null);
		mViewCallback = viewCallback;
		initView();
	}
	
	public View getRoot() {
		return mRoot;
	}
	public void setAvatar(String avatar) {
		if(avatar != null){
			// A network URL goes to the image loader unchanged, and any other string is treated as
			// a local path and given a file scheme prefix. A null avatar leaves whatever image is
			// already shown.
			if(URLUtil.isNetworkUrl(avatar)){
				ImageLoaderHelper.getInstance().displayImage(avatar,getAvatar());
			}else{
				ImageLoaderHelper.getInstance().displayImage("file:///" + avatar,getAvatar());
			}
		}
	}
	public void setNickName(String nickname) {
		getNickName().setText(FendeVexUtil.filterEmptyString(nickname,R.string.nickname));
	}
	public void setIntroduce(String introduce) {
		getIntroduce().setText(FendeVexUtil.filterEmptyString(introduce,R.string.description));
	}
	public void setUserId(String userId) {
		getUserId().setText(userId);
	}
	
	/**
	 * Toggles only the gap layout between VISIBLE and INVISIBLE, leaving the lines and title
	 * alone. A layout that is GONE also becomes VISIBLE.
	 */
	public void chageCommunicationGapLayoutVisible(){
		int visible = mCommunicationGapLayout.getVisibility();
		if(visible == View.VISIBLE){
			visible = View.INVISIBLE;
		}else{
			visible = View.VISIBLE;
		}
		mCommunicationGapLayout.setVisibility(visible);
	}
	
	/**
	 * Takes a View visibility constant and applies it to both lines, the title and the layout
	 * together.
	 */
	public void setCommunicationGapVisible(int visibility){
		mCommunicationLine1.setVisibility(visibility);
		mCommunicationLine2.setVisibility(visibility);
		mCommunicationTitle.setVisibility(visibility);
		mCommunicationGapLayout.setVisibility(visibility);
	}
	/**
	 * Must run from the constructor before any click or visibility call, because the gap fields
	 * stay null until this point.
	 */
	private void initView() {
		mRoot.findViewById(R.id.back).setOnClickListener(this);
		mRoot.findViewById(R.id.send_message).setOnClickListener(this);
		mRoot.findViewById(R.id.communication_gap_title).setOnClickListener(this);
		mCommunicationLine1 = mRoot.findViewById(R.id.communication_gap_line1);
		mCommunicationLine2 = mRoot.findViewById(R.id.communication_gap_line2);
		mCommunicationTitle = mRoot.findViewById(R.id.communication_gap_title);
		mCommunicationGapLayout = mRoot.findViewById(R.id.communication_gap_layout);
	}
	
	private ImageView getAvatar() {
		// The first call looks the view up and caches it, and later calls reuse the field.
		if(mAvatar == null){
			mAvatar = (ImageView)mRoot.findViewById(R.id.avatar);
		}
		return mAvatar;
	}
	
	private TextView getNickName() {
		if(mNickName == null){
			mNickName = (TextView)mRoot.findViewById(R.id.nickname);
		}
		return mNickName;
	}
	
	private TextView getIntroduce() {
		if(mIntroduce == null){
			mIntroduce = (TextView)mRoot.findViewById(R.id.introduce);
		}
		return mIntroduce;
	}
	
	private TextView getUserId() {
		if(mUserId== null){
			mUserId= (TextView)mRoot.findViewById(R.id.user_id);
		}
		return mUserId;
	}
	
	public interface ChatPersonalInfoViewCallback{
		public void onBackClick();
		public void onCommunicationGapTitleClick();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
		// The send-message view shares the back handler, so both clicks report onBackClick.
		case R.id.send_message:
			mViewCallback.onBackClick();
			break;
		case R.id.communication_gap_title:
			mViewCallback.onCommunicationGapTitleClick();
			break;
		default:
			break;
		}
	}
}
