/*
 * Inflates the create-class form and forwards the back and create taps to a callback. The three
 * text fields get no listeners. When onCreate fires, the owner reads their contents through the
 * getters, so this class holds no form state of its own.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lorretix.classchat.R;

public class CreateClassView implements View.OnClickListener {
	private View mRoot = null;
	private View mCreate = null;
	private EditText mEtClassName = null;
	private EditText mEtNickName = null;
	private EditText mEtDescription = null;
	private View mBtBack = null;

	public interface CreateClassViewCallBack {
		void onBack();

		void onCreate();
	}

	private CreateClassViewCallBack mCreateClassViewCallBack = null;

	public CreateClassView(Context pContext,
			CreateClassViewCallBack pCreateClassViewCallBack) {
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_create_class, null);
		mCreateClassViewCallBack = pCreateClassViewCallBack;
		initView();
	}

	private void initView() {
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mCreate = mRoot.findViewById(R.id.tv_create);
		// The class name, nickname and description fields are cast to EditText, so the layout must
		// declare those ids as EditText or a subclass.
		mEtClassName = (EditText) mRoot.findViewById(R.id.et_class_name);
		mEtNickName = (EditText) mRoot.findViewById(R.id.et_nickname);
		mEtDescription = (EditText) mRoot.findViewById(R.id.et_description);

		mBtBack.setOnClickListener(this);
		mCreate.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The create tap carries no data; validation and reading the fields are left to the
		// callback.
		switch (v.getId()) {
		case R.id.bt_back:
			mCreateClassViewCallBack.onBack();
			break;

		case R.id.tv_create:
			mCreateClassViewCallBack.onCreate();
			break;
		default:
			break;
		}
	}

	public View getRoot() {
		return mRoot;
	}

	public EditText getEtClassName() {
		return mEtClassName;
	}

	public EditText getEtNickName() {
		return mEtNickName;
	}

	public EditText getEtDescription() {
		return mEtDescription;
	}
}
