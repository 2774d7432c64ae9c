/*
 * Runs the create-class screen: it checks the entered class name and nickname, sends a create
 * request through CreateClassData, and on success saves the new class locally as an OwnClass
 * before reporting it to the caller. While the request runs a progress dialog is shown, and both
 * data callbacks dismiss it. Leaving the screen asks for confirmation first, and the parent is
 * notified only after the user agrees.
 */
package com.fendevex.pager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.datamanager.CreateClassData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.CreateClassView;

public class CreateClassPager implements IPager {
	private Context mContext = null;
	private CreateClassView mCreateClassView = null;
	private CreateClassPagerCallBack mCreateClassPagerCallBack = null;
	private CreateClassData mCreateClassData = null;

	public CreateClassPager(Context pContext, CreateClassPagerCallBack pCreateClassPagerCallBack) {
		mContext = pContext;
		mCreateClassPagerCallBack = pCreateClassPagerCallBack;
		mCreateClassView = new CreateClassView(pContext, mCreateClassViewCallBack);
		mCreateClassData = new CreateClassData(mCreateClassDataCallback);
	}

	private CreateClassView.CreateClassViewCallBack mCreateClassViewCallBack = new CreateClassView.CreateClassViewCallBack() {
		@Override
		public void onCreate() {
			// Checks run in order and only the first failure is shown: empty class name, nickname
			// length outside 2–40 after trimming, then class name length outside 2–40. For
			// example, class name "A" with nickname "Tom" passes the first two checks and fails
			// the third.
			if(mCreateClassView.getEtClassName().getText().toString().trim().isEmpty()){
				Toast.makeText(mContext, mContext.getString(R.string.class_name_can_not_empty), Toast.LENGTH_SHORT).show();
			}else if(mCreateClassView.getEtNickName().getText().toString().trim().length() < 2 || mCreateClassView.getEtNickName().getText().toString().trim().length() > 40){
				Toast.makeText(mContext, mContext.getString(R.string.name_limt_2_40), Toast.LENGTH_SHORT).show();
			}else if(mCreateClassView.getEtClassName().getText().toString().trim().length() < 2 || mCreateClassView.getEtClassName().getText().toString().trim().length() > 40){
				Toast.makeText(mContext, mContext.getString(R.string.class_name_length_limit), Toast.LENGTH_SHORT).show();
			}else{
				if(mCreateClassView.getEtNickName().getText().toString().trim().isEmpty()){
					Toast.makeText(mContext, mContext.getString(R.string.please_input_name), Toast.LENGTH_SHORT).show();
				}else{
					CircleProgress.show(mContext);
					// Sends the trimmed class name, nickname and description, with an empty string
					// as the fourth argument.
					mCreateClassData.create(mCreateClassView.getEtClassName().getText().toString().trim(), mCreateClassView.getEtNickName().getText().toString().trim(), mCreateClassView.getEtDescription().getText().toString().trim(), "");

				}
			}
			
		}

		@Override
		public void onBack() {
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			// The cancel button has no listener, so it only closes the dialog and the user stays
			// on this screen.
			builder.setTitle(R.string.verify_back).setNegativeButton(R.string.button_cancel, null)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							mCreateClassPagerCallBack.onBack();
						}
					});
			builder.create().show();
		}
	};
	
	private CreateClassData.CreateClassDataCallback mCreateClassDataCallback = new CreateClassData.CreateClassDataCallback() {
		@Override
		public void onSuccess(final String pClassID, final String pClassName) {
			OwnClass ownclass = new OwnClass();
			// Long.parseLong throws NumberFormatException if the returned id is not a plain
			// integer. The class is saved with zero members and the current user's id.
			ownclass.setClassId(Long.parseLong(pClassID));
			ownclass.setClassName(pClassName);
			ownclass.setMemberCount(0);
			ownclass.setUserId(StorageHelper.getUserId());
			DBHelper.getInstance().saveOwnClass(ownclass);
			CircleProgress.dismiss();
			new AlertDialog.Builder(mContext)
			.setMessage(mContext.getString(R.string.create_success_info)+pClassID)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() { 
	               public void onClick(DialogInterface dialog, int whichButton) {
	                   mCreateClassPagerCallBack.onCreateSuccess(pClassID, pClassName);
	                   StorageHelper.addCreateClassTimes();
	               }
			}).create().show();
		}
		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Fills the nickname field with the current user's stored nickname, or leaves it empty if no
	 * user or nickname is found. The constructor does not call this, so callers invoke it to
	 * prefill the field.
	 */
	public void initView() {
		String userId = StorageHelper.getUserId();
		String userNickName = "";
		User user = DBHelper.getInstance().getUserById(userId);
		if (user != null && user.getNickName() != null) {
			userNickName = user.getNickName();
		}
		mCreateClassView.getEtNickName().setText(userNickName);
	}

	@Override
	public View getRootView() {
		return mCreateClassView.getRoot();
	}

	public interface CreateClassPagerCallBack {
		public void onBack();
		public void onCreateSuccess(String pClassID, String pClassName);
	}
}
