/*
 * Drives a class settings screen: init stores the class ID and fetches the class details, and the
 * result fills the view and caches the owner's ID, the owner's nickname and the class name. Header
 * clicks hand those cached values to the host. The leave action asks for confirmation before
 * requesting to leave the class identified by that same ID. Every request shows the circular
 * progress first, and each data callback dismisses it on both success and failure, showing a toast
 * with the failure text.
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
import com.fendevex.datamanager.LeaveClassData;
import com.fendevex.datamanager.gsonbean.ClassInfo;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.ClassInfoConfigView;

public class ClassInfoConfigPager implements IPager {
	private Context mContext = null;
	private ClassInfoConfigView mClassInfoConfigView = null;
	private ClassInfoConfigPagerCallBack mClassInfoConfigPagerCallBack = null;
	private ClassInfoData mClassInfoData = null;
	private LeaveClassData mLeaveClassData = null;
	private String mClassID = null;
	private String mOwnID = null;
	private String mOwnNick = null;
	private String mClassName = null;

	public ClassInfoConfigPager(Context pContext,
			ClassInfoConfigPagerCallBack pClassInfoConfigPagerCallBack) {
		this.mContext = pContext;
		// Field initializers run before the constructor body, so mClassInfoConfigCallBack and the
		// two data callbacks are already set when handed over here, even though they are declared
		// further down.
		this.mClassInfoConfigView = new ClassInfoConfigView(pContext,
				mClassInfoConfigCallBack);
		mClassInfoConfigPagerCallBack = pClassInfoConfigPagerCallBack;
		this.mClassInfoData = new ClassInfoData(mClassInfoDataCallback);
		this.mLeaveClassData = new LeaveClassData(mLeaveClassDataCallback);
	}

	public interface ClassInfoConfigPagerCallBack {
		public void onBack();

		public void onHead(String pOwnID, String pNickName, String pClassName);

		public void onOutSuccess();

	}

	private ClassInfoConfigView.ClassInfoConfigViewCallBack mClassInfoConfigCallBack = new ClassInfoConfigView.ClassInfoConfigViewCallBack() {

		@Override
		public void onBack() {

			mClassInfoConfigPagerCallBack.onBack();
		}

		@Override
		public void onOut() {

			// Leaving goes through a confirmation dialog and only the OK button starts the
			// request, so mClassID must have been set by init before the user confirms.
			new AlertDialog.Builder(mContext)
					.setMessage(R.string.verify_out_class)
					.setPositiveButton(R.string.ok,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									CircleProgress.show(mContext);
									mLeaveClassData.leaveClass(mClassID);
								}
							})
					.setNegativeButton(R.string.cancel,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).create().show();
		}

		@Override
		public void onHead() {
			// Before the class info has loaded, these three fields are still null and are passed
			// on as null.
			mClassInfoConfigPagerCallBack.onHead(mOwnID, mOwnNick, mClassName);
		}

	};

	public void init(String pClassID, String pClassType) {
		mClassID = pClassID;
		CircleProgress.show(mContext);
		mClassInfoData.getClassInfo(pClassID);
	}

	@Override
	public View getRootView() {
		return mClassInfoConfigView.getRoot();
	}

	public ClassInfoData.ClassInfoDataCallback mClassInfoDataCallback = new ClassInfoData.ClassInfoDataCallback() {

		@Override
		public void onSuccess(ClassInfo pClassInfo) {
			// Nickname and class name are cached as well as shown, because onHead passes them to
			// the host later.
			mOwnNick = pClassInfo.getpOwnerNickName();
			mClassName = pClassInfo.getpClassName();
			mClassInfoConfigView.getTvClassName().setText(mClassName);
			mClassInfoConfigView.getTvClassCode().setText(
					pClassInfo.getpClassId());
			mClassInfoConfigView.getTvTeacherName().setText(mOwnNick);

			mClassInfoConfigView.getTvRecommend().setText(
					pClassInfo.getpDescription());

			ImageLoaderHelper.getInstance().displayImage(
					pClassInfo.getpOwnerAvatar(),
					mClassInfoConfigView.getCIVHead());

			mOwnID = pClassInfo.getpOwnerUid();
			CircleProgress.dismiss();
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();

		}

	};
	public LeaveClassData.LeaveClassDataCallback mLeaveClassDataCallback = new LeaveClassData.LeaveClassDataCallback() {

		@Override
		public void onSuccess() {
			CircleProgress.dismiss();
			// The host learns of a successful leave only after the progress indicator is gone.
			mClassInfoConfigPagerCallBack.onOutSuccess();
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();

		}

	};
}
