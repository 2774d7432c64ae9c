/*
 * Inflates the welcome screen with four sign-in buttons and reports each tap to
 * WelcomeViewCallBack, mapped by view id in onClick. The class is its own click listener for all
 * four buttons.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lorretix.classchat.R;

public class WelcomeView implements View.OnClickListener {

	private View mRoot = null;
	private Button mBtLogin = null;
	private Button mBtRegistration = null;
	private Button mBtQQLogin = null;
	/**
	 * Held as a plain View, since only a click listener is set on it.
	 */
	private View mBtWeiboLogin = null;

	private WelcomeViewCallBack mWelcomeViewCallBack = null;

	public WelcomeView(Context pContext,
			WelcomeViewCallBack pWelcomeViewCallBack) {
		mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_welcome,
				null);
		mWelcomeViewCallBack = pWelcomeViewCallBack;
		initView();
	}

	/**
	 * Runs once from the constructor after the callback is stored, so every tap finds a callback
	 * to call.
	 */
	private void initView() {
		mBtLogin = (Button) mRoot.findViewById(R.id.bt_login);
		mBtRegistration = (Button) mRoot.findViewById(R.id.bt_registration);
		mBtQQLogin = (Button) mRoot.findViewById(R.id.bt_qq);
		mBtWeiboLogin = mRoot.findViewById(R.id.bt_weibo);

		mBtLogin.setOnClickListener(this);
		mBtRegistration.setOnClickListener(this);
		mBtQQLogin.setOnClickListener(this);
		mBtWeiboLogin.setOnClickListener(this);
	}

	public static interface WelcomeViewCallBack {

		public abstract void onLogin();

		public abstract void onRegistration();

		public abstract void onQQLogin();

		public abstract void onWeiboLogin();

	}

	@Override
	public void onClick(View v) {
		// Each of the four registered ids calls its own callback method; the order of the cases
		// does not matter.
		switch (v.getId()) {
			case R.id.bt_login:
				mWelcomeViewCallBack.onLogin();
				break;
			case R.id.bt_registration:
				mWelcomeViewCallBack.onRegistration();
				break;
			case R.id.bt_weibo:
				mWelcomeViewCallBack.onWeiboLogin();
				break;
			case R.id.bt_qq:
				mWelcomeViewCallBack.onQQLogin();
				break;

			default:
				break;
		}
	}

	public View getRoot() {
		return mRoot;
	}

}
