/*
 * Runs the page where a student records a voice reply to a homework notice and sends it. A
 * RecordingDialog hands back a file path and length. The pager keeps them in mCurVoicePath and
 * mCurVoiceLength and shows the clip's time on HomeworkVoiceView. submit passes the stored clip to
 * HomeworkData with a progress spinner, and the HomeworkDataCallback methods close it. Whether
 * mCurVoicePath is empty decides how both back and submit behave.
 */
package com.fendevex.pager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.datamanager.HomeworkData;
import com.fendevex.datamanager.HomeworkData.HomeworkDataCallback;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.dialog.RecordingDialog;
import com.fendevex.dialog.RecordingDialog.RecordingDialogCallback;
import com.fendevex.view.HomeworkVoiceView;
import com.fendevex.view.HomeworkVoiceView.HomeworkVoiceViewCallback;

import java.io.File;

public class HomeworkVoicePager implements IPager {
	
	private Context mContext;
	private HomeworkVoiceView mVoiceView;
	private HomeworkVoicePagerCallback mPagerCallback;
	private HomeworkData mHomeworkData;
	private RecordingDialog mRecordingDialog;
	
	/**
	 * Empty or null means there is no usable recording. It is set only in onAttachClick, after the
	 * file is found on disk, and cleared only by onReSubmitClick.
	 */
	private String mCurVoicePath;
	/**
	 * Kept next to the path and not reset when the path is cleared. It is only sent together with
	 * a non-empty path, so a stale value is never submitted alone.
	 */
	private long mCurVoiceLength;
	
	
	public HomeworkVoicePager(Context context, HomeworkVoicePagerCallback callback) {
		mContext = context;
		mPagerCallback = callback;
		mVoiceView = new HomeworkVoiceView(context, mVoiceViewCallback);
		mHomeworkData = new HomeworkData(mHomeworkDataCallback);
	}

	@Override
	public View getRootView() {
		return mVoiceView.getRoot();
	}

	/**
	 * Returns false when nothing is recorded, so the caller handles back itself. Otherwise it
	 * returns true at once and asks for confirmation: OK forwards to the host's onBack, and Cancel
	 * only closes the dialog.
	 */
	public boolean onBack() {
		if (TextUtils.isEmpty(mCurVoicePath)) {
			return false;
		}
		new AlertDialog.Builder(mContext)
			.setMessage(R.string.notifi_edit_give_up)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					mPagerCallback.onBack();
				}
			})
			.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			})
			.create().show();
		return true;
	}
	
	public void submit() {
		if (TextUtils.isEmpty(mCurVoicePath)) {
			MToast.show(R.string.homework_media_is_null, Toast.LENGTH_SHORT);
		} else {
			// The spinner goes up before the asynchronous call. Each HomeworkDataCallback method,
			// success or failure, calls CircleProgress.dismiss.
			CircleProgress.show(mContext);
			mHomeworkData.addVoiceFeedback(mPagerCallback.getNoticId(), mCurVoicePath, mCurVoiceLength);
		}
	}
	
	/**
	 * Created on first use and then reused, so the add and re-record buttons share one dialog.
	 */
	private RecordingDialog getRecordingDialog() {
		if (mRecordingDialog == null) {
			mRecordingDialog = new RecordingDialog(mContext, mRecordingCallback);
		}
		return mRecordingDialog;
	}
	
	
	public interface HomeworkVoicePagerCallback {
		public int getNoticId();
		public void onSubmitSuccess();
		public void onBack();
	}
	
	
	private HomeworkVoiceViewCallback mVoiceViewCallback = new HomeworkVoiceViewCallback() {
		@Override
		public void onReSubmitClick() {
			// The path is cleared before the dialog reopens. If the user then cancels, back and
			// submit treat the page as having no recording.
			mCurVoicePath = null;
			mVoiceView.setVoiceVisible(false);
			getRecordingDialog().show();
		}
		@Override
		public void onAddClick() {
			getRecordingDialog().show();
		}
	};
	
	private HomeworkDataCallback mHomeworkDataCallback = new HomeworkDataCallback() {
		@Override
		public void onFileNotFound() {
			CircleProgress.dismiss();
			MToast.show(R.string.homework_media_not_exist, Toast.LENGTH_SHORT);
		}
		@Override
		public void onFeedbackSuccess() {
			CircleProgress.dismiss();
			MToast.show(R.string.homework_feedback_success, Toast.LENGTH_SHORT);
			mPagerCallback.onSubmitSuccess();
		}
		@Override
		public void onFeedbackFail(String msg) {
			CircleProgress.dismiss();
			MToast.show(msg, Toast.LENGTH_SHORT);
		}
	};
	
	private RecordingDialogCallback mRecordingCallback = new RecordingDialogCallback() {
		@Override
		public void onCancelClick() {
		}
		
		@Override
		public void onAttachClick(String mediumPath, long length) {
			// A null path is ignored. A path whose file is missing shows a toast and returns
			// early, so any earlier recording stays in place.
			if (mediumPath != null) {
				File file = new File(mediumPath);
	            if (!file.exists()) {
	            	MToast.show(R.string.media_file_not_exist, Toast.LENGTH_SHORT);
	                return;
	            }
	            
				mCurVoicePath = mediumPath;
				mCurVoiceLength = length;
				// The length goes through NotifiDataUtil.getMMSS to become the minutes-and-seconds
				// text on the view.
				mVoiceView.setTime(NotifiDataUtil.getMMSS(length));
				mVoiceView.setVoiceVisible(true);
			}
		}
	};

}
