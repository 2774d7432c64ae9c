/*
 * Inflates the first step of password recovery: a phone number field plus back and OK buttons,
 * with both taps relayed to a callback. The owner reads the number through getEtPhoneNum when onOk
 * fires.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorretix.classchat.R;

public class FindPasswordView implements View.OnClickListener {
	private View mRoot = null;
	private View mBtBack = null;
	private Button mBtOK = null;
	private EditText mEtPhoneNum = null;
	

	public interface FindPasswordViewCallBack {
		void onBack();

		void onOk();
	}

	private FindPasswordViewCallBack mFindPasswordViewCallBack = null;

	public FindPasswordView(Context pContext,
			FindPasswordViewCallBack pFindPasswordViewCallBack) {
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_find_password, null);
		mFindPasswordViewCallBack = pFindPasswordViewCallBack;
		initView();
	}

	private void initView() {
		mBtBack = mRoot.findViewById(R.id.bt_back);
		// The OK view is cast to Button, so the layout must declare bt_ok as a Button or a
		// subclass.
		mBtOK = (Button) mRoot.findViewById(R.id.bt_ok);
		mEtPhoneNum = (EditText) mRoot.findViewById(R.id.et_phone_num);

		mBtOK.setOnClickListener(this);
		mBtBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only back and OK are registered with this listener; other ids are ignored.
		switch (v.getId()) {
		case R.id.bt_back:
			mFindPasswordViewCallBack.onBack();
			break;

		case R.id.bt_ok:
			mFindPasswordViewCallBack.onOk();
			break;
		default:
			break;
		}
	}

	public View getRoot() {
		return mRoot;
	}

	public EditText getEtPhoneNum() {
		return mEtPhoneNum;
	}
}
