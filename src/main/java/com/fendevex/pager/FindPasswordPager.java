/*
 * Runs the first step of password recovery: it takes a phone number, asks GainFindPasswordCodeData
 * for a recovery code, and moves on by passing the number to the caller's onOk. A failure with
 * status 103 also moves on, after its message is shown.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.GainFindPasswordCodeData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.FindPasswordView;

public class FindPasswordPager implements IPager {
	private Context mContext = null;
	private FindPasswordView mFindPasswordView = null;
	private FindPasswordPagerCallBack mFindPasswordPagerCallBack = null;
	private GainFindPasswordCodeData mGainFindPasswordCodeData = null;
	public FindPasswordPager(Context pContext, FindPasswordPagerCallBack pFindPasswordPagerCallBack) {
		mContext = pContext;
		mFindPasswordPagerCallBack = pFindPasswordPagerCallBack;
		mFindPasswordView = new FindPasswordView(pContext, mFindPasswordViewCallBack);
		mGainFindPasswordCodeData = new GainFindPasswordCodeData(mGainFindPasswordDataCallback);
	}

	private FindPasswordView.FindPasswordViewCallBack mFindPasswordViewCallBack = new FindPasswordView.FindPasswordViewCallBack() {
		@Override
		public void onOk() {
			// The emptiness check uses the trimmed text, but the request and the onOk callback
			// both pass the untrimmed text, so spaces around the number are sent as typed.
			if(mFindPasswordView.getEtPhoneNum().getText().toString().trim().isEmpty()){
				Toast.makeText(mContext, mContext.getString(R.string.please_input_phone), Toast.LENGTH_SHORT).show();
			}else{
				CircleProgress.show(mContext);
				mGainFindPasswordCodeData.gainFindPassword(mFindPasswordView.getEtPhoneNum().getText().toString());
			}
		}

		@Override
		public void onBack() {
			mFindPasswordPagerCallBack.onBack();
		}
	};
	
	private GainFindPasswordCodeData.GainFindPasswordDataCallback mGainFindPasswordDataCallback = new GainFindPasswordCodeData.GainFindPasswordDataCallback() {
		@Override
		public void onFail(String exception, int status) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
			// Every failure shows its message. Only status 103 then continues as if the request
			// had succeeded.
			if (103 == status) {
				mFindPasswordPagerCallBack.onOk(mFindPasswordView.getEtPhoneNum().getText().toString());
			}
              
		}
		@Override
		public void onSuccess() {
			CircleProgress.dismiss();
            mFindPasswordPagerCallBack.onOk(mFindPasswordView.getEtPhoneNum().getText().toString());
		}
	};

	@Override
	public View getRootView() {
		return mFindPasswordView.getRoot();
	}

	public interface FindPasswordPagerCallBack {
		public void onBack();

		public void onOk(String phoneNum);
	}
}
