/*
 * Shows a full-screen editor for a nickname, opened through show(String). It loads the trimmed
 * current name, places the cursor after it, and enables submit only if text remains. A text
 * watcher re-evaluates submit on every edit. Submit hands the trimmed text to the callback and
 * leaves the dialog open, while cancel dismisses it.
 */
package com.fendevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lorretix.classchat.R;
import com.fendevex.common.util.FendeVexUtil;

public class ModifyNickNameDialog extends Dialog{
	private ModifyNickNameDialogCallback mCallback;
	private EditText mNickNameEdit;
	private View mSubmit;
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.cancel:
				dismiss();
				break;
				
			case R.id.submit:
				// Leading and trailing spaces are removed, e.g. " Tom " is sent as "Tom".
				mCallback.onSubmitClick(mNickNameEdit.getText().toString().trim());
				break;

			default:
				break;
			}
		}
	};
	
	public ModifyNickNameDialog(Context context, ModifyNickNameDialogCallback callback) {
		super(context,R.style.public_dialog_translucent_fullscreen_left_in_out_style);
		mCallback = callback;
		setCanceledOnTouchOutside(false);
		setContentView(getContentView());
	}
	
	/**
	 * Calling trim on currentNickName means a null argument throws before the dialog is shown.
	 */
	public void show(String currentNickName) {
		mNickNameEdit.setText(FendeVexUtil.filterEmptyString(currentNickName.trim(), ""));
		mNickNameEdit.requestFocus();
		// The offset is the trimmed length either way, e.g. 3 for "Tom".
		mNickNameEdit.setSelection(getTextLength() == 0 ? 0 : getTextLength());
		// Disabled when the field is empty or holds only spaces.
		mSubmit.setEnabled(getTextLength() == 0 ? false : true);
		show();
	}
	
	private int getTextLength() {
		return mNickNameEdit.getText().toString().trim().length();
	}
	
	private View getContentView() {
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.modify_nick_name_dialog, null,false);
		contentView.findViewById(R.id.cancel).setOnClickListener(mClickListener);
		mSubmit = contentView.findViewById(R.id.submit);
		mSubmit.setOnClickListener(mClickListener);
		mNickNameEdit = (EditText) contentView.findViewById(R.id.nickname_edit);
		mNickNameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Only the raw length matters here, so typed whitespace alone enables submit.
				if( s.length() == 0 ) {
					mSubmit.setEnabled(false);
				}
				else {
					mSubmit.setEnabled(true);
				}
			}
		});
		return contentView;
	}
	
	public interface ModifyNickNameDialogCallback{
		public void onSubmitClick(String newNickName);
	}

}
