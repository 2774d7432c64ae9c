/*
 * Shows a full-width sheet at the bottom of the screen, offering camera, album or cancel. Any
 * button first closes the sheet and then calls the matching callback method. Back press also
 * reports onCancelClick, and outside taps do not close it.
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

public class GetPhotoDialog extends Dialog{
	private GetPhotoCallback mGetPhotoCallback;
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Dismissing before the switch means the dialog is already gone when the callback
			// runs, for every button that uses this listener.
			dismiss();
			switch (v.getId()) {
			case R.id.start_camera:
				mGetPhotoCallback.onStartCameraClick();
				break;
			case R.id.start_album:
				mGetPhotoCallback.onStartAlbumClick();
				break;
			case R.id.cancel:
				mGetPhotoCallback.onCancelClick();
				break;
			default:
				break;
			}
		}
	};
	public GetPhotoDialog(Context context, GetPhotoCallback getPhotoCallback) {
		super(context,R.style.public_dialog_bottom_in_out_style);
		mGetPhotoCallback = getPhotoCallback;
		setCanceledOnTouchOutside(false);
		setContentView(getContentView());
		// Width fills the screen, height wraps the content, and gravity pins the window to the
		// bottom edge.
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);
	}
	
	@Override
	public void onBackPressed() {
		// Runs the normal cancel first, then reports it the same way as the cancel button.
		super.onBackPressed();
		mGetPhotoCallback.onCancelClick();
	}
	
	private View getContentView() {
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.get_photo_dialog, null,false);
		contentView.findViewById(R.id.start_camera).setOnClickListener(mClickListener);
		contentView.findViewById(R.id.start_album).setOnClickListener(mClickListener);
		contentView.findViewById(R.id.cancel).setOnClickListener(mClickListener);
		return contentView;
	}
	
	public interface GetPhotoCallback{
		public void onStartAlbumClick();
		public void onStartCameraClick();
		public void onCancelClick();
	}
}
