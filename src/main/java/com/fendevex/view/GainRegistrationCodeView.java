/*
 * Inflates the screen where the user enters a phone number to request a registration code, and
 * relays the back and submit taps to a callback. The owner reads the number through getEtPhone.
 * The stored context is kept but not used again after inflation.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lorretix.classchat.R;

public class GainRegistrationCodeView implements View.OnClickListener {
	private Context mContext = null;
	private View mRoot = null;
	private View mBtBack = null;
	private View mBtGainCode = null;
	private EditText mEtPhone = null;

	public interface GainRegistrationCodeViewCallBack {
		void onBack();

		void onSubmit();

	}

	private GainRegistrationCodeViewCallBack mGainRegistrationCodeViewCallBack = null;

	public GainRegistrationCodeView(Context pContext,
			GainRegistrationCodeViewCallBack pGainRegistrationCodeViewCallBack) {
		mContext = pContext;
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_gain_registration_code, null);
		mGainRegistrationCodeViewCallBack = pGainRegistrationCodeViewCallBack;
		initView();
	}

	private void initView() {
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mEtPhone = (EditText) mRoot.findViewById(R.id.et_mobile);
		mBtGainCode = mRoot.findViewById(R.id.bt_submit);
		// Both flags are set, so the phone field can take focus from touch as well as from key
		// navigation.
		mEtPhone.setFocusable(true);
		mEtPhone.setFocusableInTouchMode(true);
		mBtGainCode.setOnClickListener(this);
		mBtBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The submit button's tap maps to onSubmit; the callback does the actual request for a
		// code.
		switch (v.getId()) {
		case R.id.bt_back:
			mGainRegistrationCodeViewCallBack.onBack();
			break;

		case R.id.bt_submit:
			mGainRegistrationCodeViewCallBack.onSubmit();
			break;
		default:
			break;
		}
	}

	/**
	 * This class is not a View, so this method does not override View.getRootView; it simply
	 * returns the inflated layout.
	 */
	public View getRootView() {
		return mRoot;
	}

	public EditText getEtPhone() {
		return mEtPhone;
	}

}
