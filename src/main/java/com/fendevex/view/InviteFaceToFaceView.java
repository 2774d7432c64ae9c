/*
 * Builds the face-to-face invite screen: a back button forwarded to
 * InviteFaceToFaceViewCallBack.onBack and a class-ID label that the owner fills through
 * getTvClassID.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class InviteFaceToFaceView implements OnClickListener{

	private View mRoot = null;
	private View mBtBack = null;
	private TextView mTvClassID = null;
	private InviteFaceToFaceViewCallBack mInviteFaceToFaceViewCallBack = null;
	
	public InviteFaceToFaceView(Context pContext, InviteFaceToFaceViewCallBack pInviteFaceToFaceViewCallBack){
		mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_invite_face_to_face, null);
		mInviteFaceToFaceViewCallBack = pInviteFaceToFaceViewCallBack;
		initView();
	}
	
	private void initView(){
		mBtBack = mRoot.findViewById(R.id.bt_back);
		// The label gets no listener or text here; its content comes from whoever holds the
		// getter.
		mTvClassID = (TextView)mRoot.findViewById(R.id.tv_class_id);
		mBtBack.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Back is the only registered view, so this switch has a single case.
		switch(v.getId()){
		case R.id.bt_back:
			mInviteFaceToFaceViewCallBack.onBack();
			break;
		}
	}
	
	public interface InviteFaceToFaceViewCallBack{
		public void onBack();
	}


	public View getRoot() {
		return mRoot;
	}

	public TextView getTvClassID() {
		return mTvClassID;
	}
}
