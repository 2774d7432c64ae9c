/*
 * Builds the login screen: phone and password fields, plus back, login and find-password controls
 * whose clicks go to LoginViewCallBack. The view does not read the fields itself. On onLogin the
 * owner pulls the input through getUserNameEt and getPasswordEt.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class LoginView implements OnClickListener{

	private View mRoot = null;
	private View mBtBack = null;
	private Button mBtLogin = null;
	private TextView mTvFindPassword = null;
	private EditText mEtUserName = null;
	private EditText mEtPassword = null;
	private LoginViewCallBack mLoginViewCallBack;
	
	public LoginView(Context pContext, LoginViewCallBack pLoginViewCallBack){
		mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_login, null);
		mLoginViewCallBack = pLoginViewCallBack;
		initView();
	}

	private void initView(){
		mBtLogin = (Button)mRoot.findViewById(R.id.bt_login);
		mTvFindPassword = (TextView)mRoot.findViewById(R.id.tv_find_password);
		mBtBack = mRoot.findViewById(R.id.bt_back);
		// The user-name field is bound to the et_phone id, so getUserNameEt returns the phone
		// input.
		mEtUserName = (EditText)mRoot.findViewById(R.id.et_phone);
		mEtPassword = (EditText)mRoot.findViewById(R.id.et_password);
		mBtBack.setOnClickListener(this);
		mBtLogin.setOnClickListener(this);
		mTvFindPassword.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each of the three registered ids maps to one callback, and the callback must be
		// non-null.
		switch(v.getId()){
		case R.id.bt_back:
			mLoginViewCallBack.onBack();
			break;
		case R.id.bt_login:
			mLoginViewCallBack.onLogin();
			break;
		case R.id.tv_find_password:
			mLoginViewCallBack.onFindPassword();
			break;
		}
	}
	
	public interface LoginViewCallBack{
		public void onBack();
		public void onLogin();
		public void onFindPassword();
	}

	public View getRoot() {
		return mRoot;
	}

	/**
	 * Returns the live EditText, so reading its text gives whatever is typed at that moment.
	 */
	public EditText getUserNameEt() {
		return mEtUserName;
	}

	public EditText getPasswordEt() {
		return mEtPassword;
	}
}
