/*
 * Builds the invite-method screen with four buttons: back, contact, face-to-face and
 * QQ-and-Weixin. Each button calls its own InviteChooseViewCallBack method. The root is exposed
 * through getRootView, not getRoot.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import com.lorretix.classchat.R;

public class InviteChooseView implements OnClickListener{
	
	private View mRoot = null;
	private View mBtBack = null;
	private View mBtContact = null;
	private View mBtFaceToFace = null;
	private View mBtQQAndWeixin = null;
	private InviteChooseViewCallBack mInviteChooseViewCallBack = null;
	
	public InviteChooseView(Context pContext, InviteChooseViewCallBack pInviteChooseViewCallBack){
		mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_invite_choose, null);
		mInviteChooseViewCallBack = pInviteChooseViewCallBack;
		initView();
	}
	
	private void initView(){
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mBtContact = mRoot.findViewById(R.id.bt_contact);
		mBtFaceToFace = mRoot.findViewById(R.id.bt_face_to_face);
		mBtQQAndWeixin = mRoot.findViewById(R.id.bt_qq_and_weixin);
		mBtBack.setOnClickListener(this);
		mBtContact.setOnClickListener(this);
		mBtFaceToFace.setOnClickListener(this);
		mBtQQAndWeixin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each registered id has one case, so every button maps to exactly one callback. The
		// callback must be non-null before the first click.
		switch(v.getId()){
		case R.id.bt_back:
			mInviteChooseViewCallBack.onBack();
			break;
		case R.id.bt_contact:
			mInviteChooseViewCallBack.onContactSelect();
			break;
		case R.id.bt_face_to_face:
			mInviteChooseViewCallBack.onFaceToFace();
			break;
		case R.id.bt_qq_and_weixin:
			mInviteChooseViewCallBack.onQQAndWeixin();
			break;
		}
	}
	
	public interface InviteChooseViewCallBack{
		public void onBack();
		public void onContactSelect();
		public void onFaceToFace();
		public void onQQAndWeixin();
	}

	/**
	 * Returns the detached tree built in the constructor so the owner can place it on screen.
	 */
	public View getRootView() {
		return mRoot;
	}
	
	
}
