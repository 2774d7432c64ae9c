/*
 * Runs the registration page for the phone number given at construction: it requests a
 * verification code, checks the code and password fields, registers, and then logs in with the
 * same phone and password. The chain is onSubmit, then RegistrationData, then LoginData.login on
 * success; the final login success stores the logged-in flag and calls the host's
 * onRegistionSuccess. The spinner shown on submit stays up across both requests and is dismissed
 * by the first failure or by the login success. init must be called for the phone number to show
 * in the view.
 */
package com.fendevex.pager;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.datamanager.GainCodeData;
import com.fendevex.datamanager.LoginData;
import com.fendevex.datamanager.RegistrationData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.RegistrationView;

public class RegistrationPager implements IPager {
	private Context mContext = null;
	private RegistrationView mRegistrationView = null;
	private RegistrationPagerCallBack mRegistrationPagerCallBack = null;
	private GainCodeData mGainCodeData = null;
	private RegistrationData mRegistrationData = null;

	private String mPhone = null;

	private LoginData mLoginData = null;

	private RegistrationView.RegistrationViewCallBack mRegistrationViewCallBack = new RegistrationView.RegistrationViewCallBack() {

		@Override
		public void onGainCode() {
			// Asks for a code for the fixed phone number; the result arrives in mCodeDataCallBack,
			// which shows a toast.
			mGainCodeData.gainCode(mPhone);
		}

		@Override
		public void onBack() {
			mRegistrationPagerCallBack.onBack();
		}

		@Override
		public void onShowPwd(boolean pIsChecked) {
			// Switches between visible and masked text; both types include TYPE_CLASS_TEXT, so the
			// field stays plain text input.
			if (pIsChecked == true) {
				mRegistrationView
						.getEtPassowrd()
						.setInputType(
								InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			} else {
				mRegistrationView.getEtPassowrd().setInputType(
						(InputType.TYPE_CLASS_TEXT
								| InputType.TYPE_TEXT_VARIATION_PASSWORD));
			}
		}

		@Override
		public void onSubmit() {
			// The code must be non-empty, and the password length is checked next, 6 to 12
			// inclusive. For example, 5 characters is rejected, 12 is accepted and 13 is rejected.
			if (mRegistrationView.getEtCode().getText().toString().isEmpty() == true) {
				Toast.makeText(mContext,
						mContext.getString(R.string.please_input_code),
						Toast.LENGTH_SHORT).show();
			} else if (mRegistrationView.getEtPassowrd().getText().toString()
					.length() >= 6
					&& mRegistrationView.getEtPassowrd().getText().toString()
							.length() <= 12) {
				// The spinner stays up through registration and the login that follows; the
				// registration or login callbacks dismiss it.
				CircleProgress.show(mContext);
				mRegistrationData.registration(mPhone, mRegistrationView
						.getEtPassowrd().getText().toString(), mRegistrationView
						.getEtCode().getText().toString());
			} else {
				Toast.makeText(mContext,
						mContext.getString(R.string.password_length_6_to_12),
						Toast.LENGTH_SHORT).show();
			}

		}
	};

	private GainCodeData.GainCodeDataCallBack mCodeDataCallBack = new GainCodeData.GainCodeDataCallBack() {

		@Override
		public void onSuccess() {
			// Success means only that a code was sent; the toast tells the user to wait for it.
			CircleProgress.dismiss();
			Toast.makeText(mContext,
					mContext.getString(R.string.wait_for_code),
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	private RegistrationData.RegistrationDataCallback mRegistrationDataCallback = new RegistrationData.RegistrationDataCallback() {

		@Override
		public void onSuccess(String msg) {
			// The spinner stays up on success because the login starts now, using the password as
			// it is in the field at this moment.
			Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
			mLoginData.login(mPhone, mRegistrationView.getEtPassowrd().getText()
					.toString());
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	private LoginData.LoginDataCallback mLoginDataCallback = new LoginData.LoginDataCallback() {

		@Override
		public void onSuccess() {
			CircleProgress.dismiss();
			// The logged-in flag is saved before the host is told, so the host can read it when it
			// handles onRegistionSuccess.
			StorageHelper.setIsLogin(true);
			mRegistrationPagerCallBack.onRegistionSuccess();
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Builds the view and the three data objects, each with its own callback; mPhone is read only
	 * later, by the callbacks and init.
	 */
	public RegistrationPager(Context pContext,
			RegistrationPagerCallBack pagerCallBack, String pPhone) {
		mContext = pContext;
		mRegistrationPagerCallBack = pagerCallBack;
		mRegistrationView = new RegistrationView(pContext,
				mRegistrationViewCallBack);
		mGainCodeData = new GainCodeData(mCodeDataCallBack);
		mRegistrationData = new RegistrationData(mRegistrationDataCallback);
		mPhone = pPhone;
		mLoginData = new LoginData(mLoginDataCallback);
	}

	@Override
	public View getRootView() {
		return mRegistrationView.getRootView();
	}

	/**
	 * Puts the phone number into the view; the constructor does not, so the caller must call this.
	 */
	public void init() {
		mRegistrationView.getTvPhone().setText(mPhone);
	}

	/**
	 * The host handles leaving the page, either back or after registration and login both succeed.
	 */
	public static interface RegistrationPagerCallBack {
		public void onBack();

		public void onRegistionSuccess();
	}
}
