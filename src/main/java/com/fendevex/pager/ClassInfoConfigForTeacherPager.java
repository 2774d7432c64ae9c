/*
 * Edits one class for its teacher. init stores the class id, shows a progress indicator and
 * fetches the class info, which fills the name, code, teacher, description and avatar fields. The
 * disband action asks for confirmation first and then sends a request; the modify action sends the
 * current field texts. Every request first shows the shared CircleProgress indicator, and both its
 * success and failure callbacks dismiss it. init must run before disband or modify, because both
 * send mClassID.
 */
package com.fendevex.pager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.datamanager.ClassInfoData;
import com.fendevex.datamanager.ClassInfoData.ClassInfoDataCallback;
import com.fendevex.datamanager.DisbandClassData;
import com.fendevex.datamanager.DisbandClassData.DisbandClassDataCallback;
import com.fendevex.datamanager.ModifyClassInfoData;
import com.fendevex.datamanager.ModifyClassInfoData.ModifyClassInfoDataCallback;
import com.fendevex.datamanager.gsonbean.ClassInfo;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.ClassInfoConfigForTeacherView;
import com.fendevex.view.ClassInfoConfigForTeacherView.ClassInfoConfigForTeacherViewCallBack;

public class ClassInfoConfigForTeacherPager implements IPager {

	private Context mContext = null;
	private ClassInfoConfigForTeacherView mClassInfoConfigForTeacherView = null;
	private ClassInfoConfigForTeacherPagerCallBack mClassInfoConfigForTeacherPagerCallBack = null;
	private ClassInfoData mClassInfoData = null;
	/**
	 * Stays null until init runs; disband and modify both send whatever it holds.
	 */
	private String mClassID = null;
	private DisbandClassData mDisbandClassData = null;
	
	private ModifyClassInfoData modifyClassInfoData = null;
	
	public ClassInfoConfigForTeacherPager(Context pContext,
			ClassInfoConfigForTeacherPagerCallBack pClassInfoConfigForTeacherPagerCallBack) {
		mContext = pContext;
		mClassInfoConfigForTeacherView = new ClassInfoConfigForTeacherView(pContext, mClassInfoConfigForTeacherCallBack);
		mClassInfoConfigForTeacherPagerCallBack = pClassInfoConfigForTeacherPagerCallBack;
		mDisbandClassData = new DisbandClassData(mDisbandClassDataCallback);
		mClassInfoData = new ClassInfoData(mClassInfoDataCallback);
		modifyClassInfoData = new ModifyClassInfoData(modifyClassInfoDataCallback);
	}

	public void init(String pClassID, String pClassType){
		mClassID = pClassID;
		// The indicator stays up until the class info callback dismisses it, on either success or
		// failure.
		CircleProgress.show(mContext);
		mClassInfoData.getClassInfo(pClassID);
	}
	
	@Override
	public View getRootView() {
		return mClassInfoConfigForTeacherView.getRoot();
	}
	
	public interface ClassInfoConfigForTeacherPagerCallBack{
		public void onBack();
		
		public void onOutSuccess();
	}
	
	private ClassInfoConfigForTeacherViewCallBack mClassInfoConfigForTeacherCallBack = new ClassInfoConfigForTeacherViewCallBack() {
		
		@Override
		public void onOut() {    //解散班级
			// Disbanding is sent only from the positive button; the negative button's listener
			// does nothing beyond the dialog closing itself.
			new AlertDialog.Builder(mContext)
			.setMessage(R.string.verify_dismiss_class)
			.setPositiveButton(R.string.ok, 
					new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The indicator is shown before the request so it covers the wait;
							// both DisbandClassDataCallback methods dismiss it.
							CircleProgress.show(mContext);
							mDisbandClassData.DisbandClass(mClassID);
						}
					})
			.setNegativeButton(R.string.cancel, 
					new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					}).create().show();
		}
		
		@Override
		public void onModify() {
			CircleProgress.show(mContext);
			// Sends the text currently in the name, teacher and description fields, so fields
			// pre-filled by the info load and left untouched resend their loaded values; the last
			// argument is an empty string.
			modifyClassInfoData.ModifyClassInfo(mClassID, mClassInfoConfigForTeacherView.getTvClassName().getText().toString(), mClassInfoConfigForTeacherView.getTvTeacherName().getText().toString(), mClassInfoConfigForTeacherView.getTvRecommend().getText().toString(), "");
		}
		
		@Override
		public void onBack() {
			mClassInfoConfigForTeacherPagerCallBack.onBack();
		}
	};
	
	private DisbandClassDataCallback mDisbandClassDataCallback = new DisbandClassDataCallback() {
		@Override
		public void onSuccess() {
			// The indicator is dismissed before the owner is told the class was disbanded.
			CircleProgress.dismiss();
			mClassInfoConfigForTeacherPagerCallBack.onOutSuccess();
		}
		
		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};
	
	public ClassInfoDataCallback mClassInfoDataCallback = new ClassInfoDataCallback() {
		@Override
		public void onSuccess(ClassInfo pClassInfo) {
			CircleProgress.dismiss();
			mClassInfoConfigForTeacherView.getTvClassName().setText(pClassInfo.getpClassName());
			// The class code field shows the class id returned by the info request.
			mClassInfoConfigForTeacherView.getTvClassCode().setText(pClassInfo.getpClassId());
			mClassInfoConfigForTeacherView.getTvTeacherName().setText(pClassInfo.getpOwnerNickName());
			mClassInfoConfigForTeacherView.getTvRecommend().setText(pClassInfo.getpDescription());
			// The owner's avatar URL is loaded into the circular head image through the shared
			// image loader.
			ImageLoaderHelper.getInstance().displayImage(pClassInfo.getpOwnerAvatar(), mClassInfoConfigForTeacherView.getCIVHead());
		}
		
		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};
	
	private ModifyClassInfoDataCallback modifyClassInfoDataCallback = new ModifyClassInfoDataCallback() {
		
		@Override
		public void onSuccess() {
			CircleProgress.dismiss();
			// A successful modify leaves the screen through the same owner onBack used by the back
			// button.
			mClassInfoConfigForTeacherPagerCallBack.onBack();
		}
		
		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};
}
