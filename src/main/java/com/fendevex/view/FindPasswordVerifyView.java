/*
 * Backs the verification step of password recovery, with a phone number label, a new password
 * field, a code field, submit and resend buttons, and a show-password checkbox. Clicks are
 * dispatched by view id to the callback, and the checkbox state is passed on as a bare boolean.
 * This class never changes the password field's input type after setup. Showing or hiding the
 * password is up to the callback, which reaches the field through getEtPassword.
 */
package com.fendevex.view;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class FindPasswordVerifyView implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	private View mRoot = null;
	private View mBtBack = null;
	private View mBtSubmit = null;
	private View mBtResendCode = null;
	private CheckBox mCbShowPwd = null;
	private TextView mPhoneNum = null;
	private TextView mEtPwd = null;
	private TextView mEtCode = null;


	public interface FindPasswordVerifyViewCallBack {
		void onBack();

		void onSubmit();

		void onResendCode();

		void onShowPwd(boolean pChecked);

	}

	private FindPasswordVerifyViewCallBack mFindPasswordVerifyViewCallBack = null;

	public FindPasswordVerifyView(Context pContext,
			FindPasswordVerifyViewCallBack pFindPasswordVerifyViewCallBack) {
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_find_password_verify, null);
		mFindPasswordVerifyViewCallBack = pFindPasswordVerifyViewCallBack;
		initView();
	}

	private void initView() {
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mPhoneNum = (TextView) mRoot.findViewById(R.id.tv_phone_num);
		mBtSubmit = mRoot.findViewById(R.id.bt_submit);
		mCbShowPwd = (CheckBox) mRoot.findViewById(R.id.cb_show_pwd);
		mBtResendCode = mRoot.findViewById(R.id.bt_resend_code);
		// The password and code fields are cast only to TextView, so their getters expose that
		// type even if the layout uses EditText.
		mEtPwd = (TextView) mRoot.findViewById(R.id.et_password);
		mEtCode = (TextView) mRoot.findViewById(R.id.et_code);

		//设置输入类型
		mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		// The password masking above is set in code before any listener is attached, so the field
		// starts masked whatever the layout declares.
		mBtBack.setOnClickListener(this);
		mBtSubmit.setOnClickListener(this);
		mCbShowPwd.setOnCheckedChangeListener(this);
		mBtResendCode.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Back, resend and submit share this listener; the checkbox goes through onCheckedChanged
		// instead.
		switch (v.getId()) {
		case R.id.bt_back:
			mFindPasswordVerifyViewCallBack.onBack();
			break;

		case R.id.bt_resend_code:
			mFindPasswordVerifyViewCallBack.onResendCode();
			break;
		case R.id.bt_submit:
			mFindPasswordVerifyViewCallBack.onSubmit();
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the phone number label as a TextView.
	 */
	public TextView getTvPhoneNum(){
		return mPhoneNum;
	}
	
	public View getRoot() {
		return mRoot;
	}

	public TextView getEtPassword() {
		return mEtPwd;
	}

	public TextView getEtCode() {
		return mEtCode;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the new checked state is passed on; the callback must switch the password field's
		// input type itself.
		mFindPasswordVerifyViewCallBack.onShowPwd(isChecked);
	}
}
