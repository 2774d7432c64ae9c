/*
 * Shows one app-wide loading spinner held in a static field. Each show closes any current spinner
 * and builds a new one for the given context, and dismiss clears the field. Exceptions are
 * printed, not rethrown.
 */
package com.fendevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorretix.classchat.R;

public class CircleProgress {

	/**
	 * Null whenever no spinner is up; shared by every caller.
	 */
	private static Dialog mDialog;


	private static void initDialog(Context context) {
		if (mDialog == null) {
			mDialog = new Dialog(context,R.style.public_translucent_fullscreen_dialog);
			View v = LayoutInflater.from(context).inflate(R.layout.circle_progress, null);
			mDialog.setContentView(v);
		} 
	}

	public static void show(Context context) {
		show(context,true);
	}

	public static void show(Context context, boolean cancelable) {
		try{
			dismiss();
			initDialog(context);
			mDialog.setCancelable(cancelable);
			mDialog.show();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void dismiss() {
		try{
			if( mDialog != null ) {
				try{
					mDialog.dismiss();
				}catch (Exception e) {}
				// Cleared even if dismiss throws, so the next show starts fresh.
				mDialog = null;
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
