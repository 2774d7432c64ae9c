/*
 * Builds the QQ and Weixin invite screen. Only its back button is wired here, and taps on it are
 * forwarded to InviteFromQQAndWeixinViewCallBack.onBack.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.lorretix.classchat.R;

public class InviteFromQQAndWeixinView implements OnClickListener{
	
	private View mRoot = null;
	private ImageButton mBtBack = null;
	private InviteFromQQAndWeixinViewCallBack mInviteFromQQAndWeixinViewCallBack = null;
	
	public InviteFromQQAndWeixinView(Context pContext, InviteFromQQAndWeixinViewCallBack pInviteFromQQAndWeixinViewCallBack){
		mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_invite_qq_and_weixin, null);
		mInviteFromQQAndWeixinViewCallBack = pInviteFromQQAndWeixinViewCallBack;
		initView();
	}
	
	private void initView(){
		// The cast requires the layout's bt_back to be an ImageButton; otherwise a
		// ClassCastException is thrown during construction.
		mBtBack = (ImageButton)mRoot.findViewById(R.id.bt_back);
		mBtBack.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bt_back:
			mInviteFromQQAndWeixinViewCallBack.onBack();
			break;
		}
	}
	
	public interface InviteFromQQAndWeixinViewCallBack{
		public void onBack();
	}


	public View getRoot() {
		return mRoot;
	}

}
