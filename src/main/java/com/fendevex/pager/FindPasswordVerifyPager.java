/*
 * Runs the second step of password recovery: it shows the phone number from the first step, checks
 * the code and new password, and submits them through FindPasswordData. It can also ask
 * GainFindPasswordCodeData to resend the code, and that result is only shown as a toast. The
 * caller is notified only after the reset succeeds.
 */
package com.fendevex.pager;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.FindPasswordData;
import com.fendevex.datamanager.GainFindPasswordCodeData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.FindPasswordVerifyView;

public class FindPasswordVerifyPager implements IPager {
	private Context mContext = null;
	private FindPasswordVerifyView mFindPasswordVerifyView = null;
	private FindPasswordVerifyPagerCallBack mFindPasswordVerifyPagerCallBack = null;
	private String mPhoneNum = null;
	private GainFindPasswordCodeData mGainFindPasswordCodeData = null;
	private FindPasswordData mFindPasswordData = null;
	public FindPasswordVerifyPager(Context pContext, FindPasswordVerifyPagerCallBack pFindPasswordVerifyPagerCallBack,
			String phoneNum) {
		mContext = pContext;
		mFindPasswordVerifyPagerCallBack = pFindPasswordVerifyPagerCallBack;
		mFindPasswordVerifyView = new FindPasswordVerifyView(pContext, mFindPasswordVerifyViewCallBack);
		mPhoneNum = phoneNum;
		mGainFindPasswordCodeData = new GainFindPasswordCodeData(mGainFindPasswordDataCallback);
		mFindPasswordData = new FindPasswordData(mFindPasswordDataCallback);
		// Runs last, after the view and the phone number have both been set, since it copies the
		// number into the view.
		initView();
	}

	public void initView() {
		mFindPasswordVerifyView.getTvPhoneNum().setText(mPhoneNum);
	}

	private FindPasswordVerifyView.FindPasswordVerifyViewCallBack mFindPasswordVerifyViewCallBack = new FindPasswordVerifyView.FindPasswordVerifyViewCallBack() {
		@Override
		public void onBack() {
			mFindPasswordVerifyPagerCallBack.onBack();
		}

		@Override
		public void onSubmit() {
			if(mFindPasswordVerifyView.getEtCode().getText().toString().trim().isEmpty()){
				Toast.makeText(mContext, mContext.getString(R.string.please_input_code), Toast.LENGTH_SHORT).show();
			}else if(mFindPasswordVerifyView.getEtPassword().getText().toString().length() < 6|| mFindPasswordVerifyView.getEtPassword().getText().toString().length() > 12){
				Toast.makeText(mContext, mContext.getString(R.string.password_length_6_to_12), Toast.LENGTH_SHORT).show();
			}else{
				CircleProgress.show(mContext);
				// The phone number is read back from the label set in initView, and the arguments
				// are passed in the order phone, password, code.
				mFindPasswordData.gainFindPassword(mFindPasswordVerifyView.getTvPhoneNum().getText().toString(),mFindPasswordVerifyView.getEtPassword().getText().toString(),mFindPasswordVerifyView.getEtCode().getText().toString());
			}
		}

		@Override
		public void onShowPwd(boolean isCheck) {
			if(isCheck){
				// Both branches keep TYPE_CLASS_TEXT and only switch between the visible and the
				// masked password variation.
				mFindPasswordVerifyView.getEtPassword().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			}else{
				mFindPasswordVerifyView.getEtPassword().setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |InputType.TYPE_CLASS_TEXT);
			}
		}

		@Override
		public void onResendCode() {
			// Shows the progress dialog before the request, and only the code callback below
			// dismisses it.
			CircleProgress.show(mContext);
			mGainFindPasswordCodeData.gainFindPassword(mFindPasswordVerifyView.getTvPhoneNum().getText().toString());
		}
	};
	
	private GainFindPasswordCodeData.GainFindPasswordDataCallback mGainFindPasswordDataCallback = new GainFindPasswordCodeData.GainFindPasswordDataCallback() {
		@Override
		public void onSuccess() {
			CircleProgress.dismiss();
			Toast.makeText(mContext, mContext.getString(R.string.code_was_send), Toast.LENGTH_LONG).show();
		}
		@Override
		public void onFail(String exception, int status) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_LONG).show();
		}
	};
	
	private FindPasswordData.FindPasswordDataCallback mFindPasswordDataCallback = new FindPasswordData.FindPasswordDataCallback() {
		@Override
		public void onSuccess() {
			CircleProgress.dismiss();
			Toast.makeText(mContext, mContext.getString(R.string.reset_password_success), Toast.LENGTH_LONG).show();
			mFindPasswordVerifyPagerCallBack.onFindPasswordSuccess();
		}
		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_LONG).show();
		}
	};
	
	@Override
	public View getRootView() {
		return mFindPasswordVerifyView.getRoot();
	}

	public interface FindPasswordVerifyPagerCallBack {
		public void onBack();

		public void onFindPasswordSuccess();
	}
}
