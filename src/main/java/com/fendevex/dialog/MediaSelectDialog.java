/*
 * Shows a bottom sheet with record, picture and video choices plus a close button. Each click
 * dismisses the sheet and then forwards to the matching MediaSelectCallback method. Back press
 * also maps to onCloseClick.
 */
package com.fendevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorretix.classchat.R;

/**
 * @desc 媒体文件选择对话框
 */
public class MediaSelectDialog extends Dialog{
	private MediaSelectCallback mMediaSelectCallback;
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Dismiss comes first, so each listed button closes the sheet before its callback
			// runs; an unlisted id still dismisses but calls nothing.
			dismiss();
			switch (v.getId()) {
			case R.id.record:
				mMediaSelectCallback.onRecordClick();
				break;
			case R.id.picture:
				mMediaSelectCallback.onPictureClick();
				break;
			case R.id.video:
				mMediaSelectCallback.onVideoClick();
				break;
			case R.id.media_select_close:
				mMediaSelectCallback.onCloseClick();
				break;
			default:
				break;
			}
		}
	};
	public MediaSelectDialog(Context context,MediaSelectCallback mediaSelectCallback) {
		super(context,R.style.public_dialog_bottom_in_out_style);
		mMediaSelectCallback = mediaSelectCallback;
		// Touches outside the sheet do not dismiss it.
		setCanceledOnTouchOutside(false);
		setContentView(getContentView());
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		// Instead of wrapping its content, the sheet gets a fixed height from a dimension
		// resource, converted to whole pixels for the current screen density.
		params.height = context.getResources().getDimensionPixelOffset(R.dimen.notifi_edit_media_dialog_height);
		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Reported as a close, so callers see back and the close button the same way.
		mMediaSelectCallback.onCloseClick();
	}
	
	private View getContentView() {
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.media_select_dialog, null,false);
		contentView.findViewById(R.id.record).setOnClickListener(mClickListener);
		contentView.findViewById(R.id.picture).setOnClickListener(mClickListener);
		contentView.findViewById(R.id.video).setOnClickListener(mClickListener);
		contentView.findViewById(R.id.media_select_close).setOnClickListener(mClickListener);
		return contentView;
	}
	
	public interface MediaSelectCallback{
		public void onRecordClick();
		public void onPictureClick();
		public void onVideoClick();
		public void onCloseClick();
	}
}
