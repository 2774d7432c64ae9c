/*
 * Builds the feedback form from a layout: a message box, a contact box, a remaining-character
 * counter and a send control whose click goes to the callback. The text watcher keeps the counter
 * equal to SIZE minus the message length. The two getters let the callback's owner read both boxes
 * when sendClick fires.
 */
package com.fendevex.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorretix.classchat.R;

public class PersonalManagerFeedBackView {
	
	/**
	 * 最多输入的字数
	 */
	private final static int SIZE = 200;
	
	private PersonalManagerFeedBackViewCallback mFeedBackViewCallback;
	/**
	 * 根view
	 */
	private View mRoot;
	/**
	 * 输入框
	 */
	private EditText mInfoEditText;
	/**
	 * 联系方式
	 */
	private EditText mContactEditText;
	/**
	 * 显示还能输入的字数
	 */
	private Button mLimitButton;
	/**
	 * 发送的view
	 */
	private View mSendView;
	
	private TextWatcher mTextWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		/**
		 * 设置显示还能输入的字数
		 */
		@Override
		public void afterTextChanged(Editable s) {
			// Runs after every edit of the message box, so with 15 characters typed the counter
			// shows 185. Until the first edit, the counter keeps whatever text the layout gives
			// it.
			mLimitButton.setText(String.valueOf(SIZE - s.length()));
		}
	};
	
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			//发送
			case R.id.send:
				mFeedBackViewCallback.sendClick();
				break;
			default:
				break;
			}
		}
	};
	
	public PersonalManagerFeedBackView(Context context,
			PersonalManagerFeedBackViewCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(
				R.layout.personal_manager_feed_back,
				null);
		mFeedBackViewCallback = callback;
		initView();
	}

	private void initView() {
		//输入框
		mInfoEditText = (EditText) mRoot.findViewById(R.id.info_edit);
		//联系方式
		mContactEditText = (EditText) mRoot.findViewById(R.id.contact_edit);
		//显示还能输入的字数
		mLimitButton = (Button) mRoot.findViewById(R.id.limit);
		//发送
		mSendView = mRoot.findViewById(R.id.send);
		mSendView.setOnClickListener(mClickListener);
		mInfoEditText.addTextChangedListener(mTextWatcher);
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	public String getInfoEditText() {
		// Returns the current text of the box, so an empty box gives an empty string.
		return mInfoEditText.getText().toString();
	}
	
	public String getContactEditText() {
		return mContactEditText.getText().toString();
	}

	public interface PersonalManagerFeedBackViewCallback {
		/**
		 * 发送
		 */
		void sendClick();
	}
	
}
