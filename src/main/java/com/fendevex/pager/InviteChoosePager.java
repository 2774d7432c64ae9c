/*
 * Offers the ways to invite people into one class. Class details load once, at construction,
 * through ClassInfoData, with a spinner. The third-party invite option needs those details: it
 * serializes the class ID, class name and owner nickname to JSON for the host. The face-to-face
 * and contact options only pass the class ID.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.ClassInfoData;
import com.fendevex.datamanager.ClassInfoData.ClassInfoDataCallback;
import com.fendevex.datamanager.gsonbean.ClassInfo;
import com.fendevex.datamanager.gsonbean.ThirdPartyInviteParams;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.InviteChooseView;
import com.fendevex.view.InviteChooseView.InviteChooseViewCallBack;

public class InviteChoosePager implements IPager {
	
	private Context mContext = null;
	private InviteChooseView mInviteChooseView = null;
	private InviteChoosePagerCallBack mChoosePagerCallBack = null;
	private int mClassID = -1;
	private ClassInfoData mClassInfoData = null;
	/**
	 * Null until onSuccess stores the loaded class info. A failed load leaves it null.
	 */
	private ClassInfo mClassinfo = null;
	
	public InviteChoosePager(Context pContext, InviteChoosePagerCallBack pChoosePagerCallBack, int pClassID) {
		mContext = pContext;
		mChoosePagerCallBack = pChoosePagerCallBack;
		mInviteChooseView = new InviteChooseView(pContext, mInviteChooseViewCallBack);
		mClassID = pClassID;
		mClassInfoData = new ClassInfoData(mClassInfoDataCallback);
		initData();
	}
	
	public void initData() {
		CircleProgress.show(mContext);
		// The class ID is turned into a string for the request. Both callbacks dismiss the spinner
		// shown just above.
		mClassInfoData.getClassInfo(mClassID + "");
	}
	
	@Override
	public View getRootView() {
		return mInviteChooseView.getRootView();
	}
	
	public interface InviteChoosePagerCallBack {
		public void onQQAndWeixin(String pInviteInfo);
		public void onFaceToFace(int pClassID);
		public void onContactSelect(long classID);
		public void onBack();
	}
	
	private InviteChooseViewCallBack mInviteChooseViewCallBack = new InviteChooseViewCallBack() {
		
		@Override
		public void onQQAndWeixin() {
			// Taps that come before the class info loads, or after it fails, are ignored.
			if (mClassinfo != null) {
				ThirdPartyInviteParams _ThirdPartyInviteParams = new ThirdPartyInviteParams();
				_ThirdPartyInviteParams.setClass_ID(mClassinfo.getpClassId());
				_ThirdPartyInviteParams.setClass_name(mClassinfo.getpClassName());
				_ThirdPartyInviteParams.setTeacher_name(mClassinfo.getpOwnerNickName());
				// The host receives the invite parameters as a JSON string from the shared Gson
				// instance.
				mChoosePagerCallBack.onQQAndWeixin(JSONUtil.getGson().toJson(_ThirdPartyInviteParams));
			}
		}
		
		@Override
		public void onFaceToFace() {
			// Uses the ID given at construction, so this option works even before the class info
			// loads.
			mChoosePagerCallBack.onFaceToFace(mClassID);
		}

		@Override
		public void onBack() {
			mChoosePagerCallBack.onBack();
		}

		@Override
		public void onContactSelect() {
			mChoosePagerCallBack.onContactSelect(mClassID);
		}
	};
	
	private ClassInfoDataCallback mClassInfoDataCallback = new ClassInfoDataCallback() {
		
		@Override
		public void onSuccess(ClassInfo pClassInfo) {
			CircleProgress.dismiss();
			mClassinfo = pClassInfo;
		}
		
		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

}
