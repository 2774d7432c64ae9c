/*
 * Shows the class ID so people nearby can enter it, and forwards back presses to the host.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;

import com.fendevex.view.InviteFaceToFaceView;
import com.fendevex.view.InviteFaceToFaceView.InviteFaceToFaceViewCallBack;

public class InviteFaceToFacePager implements IPager {
	
	private Context mContext = null;
	private InviteFaceToFaceView mInviteFaceToFaceView = null;
	private InviteFaceToFacePagerCallBack mInviteFaceToFacePagerCallBack = null;
	private int mClassID = -1;

	public InviteFaceToFacePager(Context pContext, InviteFaceToFacePagerCallBack pFaceToFacePagerCallBack, int pClassID) {
		mContext = pContext;
		mInviteFaceToFacePagerCallBack = pFaceToFacePagerCallBack;
		mInviteFaceToFaceView = new InviteFaceToFaceView(pContext, mInviteFaceToFaceViewCallBack);
		mClassID = pClassID;
		initView();
	}
	
	public void initView() {
		// The integer ID is turned into text by concatenating it with an empty string. The view
		// shows the number exactly as passed to the constructor.
		mInviteFaceToFaceView.getTvClassID().setText(mClassID + "");
	}
	
	@Override
	public View getRootView() {
		return mInviteFaceToFaceView.getRoot();
	}
	
	public interface InviteFaceToFacePagerCallBack {
		public void onBack();
	}
	
	private InviteFaceToFaceViewCallBack mInviteFaceToFaceViewCallBack = new InviteFaceToFaceViewCallBack() {
		
		@Override
		public void onBack() {
			mInviteFaceToFacePagerCallBack.onBack();
		}
	};

}
