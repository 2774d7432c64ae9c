/*
 * Lets a student add one photo from the camera or the album, preview it and submit it as feedback
 * for the notice whose id the host supplies. The host launches the camera or album when asked
 * through HomeworkPhotoPagerCallback and feeds the outcome back through handleCameraResult or
 * handlerAlbumResult. Those set or clear mCurPhotoPath, which decides whether submit uploads and
 * whether onBack asks before leaving. submit shows a progress dialog that each HomeworkData
 * callback dismisses.
 */
package com.fendevex.pager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.exception.IOErrorException;
import com.fendevex.common.util.FileUtil;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.HomeworkData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.dialog.GetPhotoDialog;
import com.fendevex.view.HomeworkPhotoView;

import java.io.File;

/**
 * Lets a student pick or shoot one photo as homework feedback. A non-empty mCurPhotoPath means a
 * photo is chosen; mCameraPhotoPath is the camera's pending target.
 */
public class HomeworkPhotoPager implements IPager {

    private Context mContext;
    private HomeworkPhotoPagerCallback mPagerCallback;
    private String mCurPhotoPath;
    private String mCameraPhotoPath;
    private HomeworkPhotoView mPhotoView;
    private GetPhotoDialog mGetPhotoDialog;

    private HomeworkData mHomeworkData;
    
    public HomeworkPhotoPager(Context context, HomeworkPhotoPagerCallback callback) {
        mContext = context;
        mPagerCallback = callback;
        // The view callback field is already set here, since field initializers run before the
        // constructor body.
        mPhotoView = new HomeworkPhotoView(context, mPhotoViewCallback);
        mHomeworkData = new HomeworkData(mHomeworkDataCallback);
    }

    @Override
    public View getRootView() {
        return mPhotoView.getRoot();
    }

    /**
     * Returns false when no photo is chosen so the caller handles back itself; returns true after
     * showing a confirm dialog, whose OK button leaves through the host and whose Cancel keeps the
     * photo.
     */
    public boolean onBack() {
        if (TextUtils.isEmpty(mCurPhotoPath)) {
            return false;
        }
        else {
            new AlertDialog.Builder(mContext)
            .setMessage(R.string.notifi_edit_give_up)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPagerCallback.onBack();
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
            return true;
        }
    }

    /**
     * Needs a chosen photo; the notice id is fetched from the host at submit time, not stored.
     */
    public void submit() {
        if (TextUtils.isEmpty(mCurPhotoPath)) {
            MToast.show(R.string.homework_media_is_null, Toast.LENGTH_SHORT);
        }
        else {
            CircleProgress.show(mContext);
            mHomeworkData.addPhotoFeedback(mPagerCallback.getNoticId(), mCurPhotoPath);
        }
        
    }
    
    /**
     * The target was set in getImageUri before the camera started, so whether the file exists is
     * the only sign a picture was saved.
     */
    public void handleCameraResult() {
        // The target is copied even when empty, so a camera result with no prepared target ends up
        // as a failure.
        mCurPhotoPath = mCameraPhotoPath;
        if (TextUtils.isEmpty(mCurPhotoPath)) {
            onImageLoadFailed();
        }
        else {
            File file = new File(mCurPhotoPath);
            if (file.exists()) {
                onImageLoadSuccess();
            }
            else {
                onImageLoadFailed();
            }
        }
    }

    /**
     * mCurPhotoPath changes only when the returned file exists; a failed pick goes to
     * onImageLoadFailed, which clears any earlier choice as well.
     */
    public void handlerAlbumResult(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            onImageLoadFailed();
        }
        else {
            File file = new File(filepath);
            if (file.exists()) {
                mCurPhotoPath = filepath;
                onImageLoadSuccess();
            }
            else {
                onImageLoadFailed();
            }
        }
    }
    
    

    private void onImageLoadFailed() {
        MToast.show(R.string.get_photo_error, Toast.LENGTH_SHORT);
        // Clearing the path makes submit report no media and onBack leave without asking.
        mCurPhotoPath = null;
    }
    
    private void onImageLoadSuccess() {
        mPhotoView.setPhoto(mCurPhotoPath);
        mPhotoView.setPhotoVisible(true);
    }
    
    /**
     * The dialog is created on first use and reused afterwards, keeping the same callback.
     */
    private GetPhotoDialog getPhotoDialog() {
        if (mGetPhotoDialog == null) {
            mGetPhotoDialog = new GetPhotoDialog(mContext, mGetPhotoCallback);
        }
        return mGetPhotoDialog;
    }
    
    /**
     * Records the target path before the camera launches. If FileUtil throws, mCameraPhotoPath is
     * left unchanged.
     */
    private Uri getImageUri() throws IOErrorException {
        File file = FileUtil.getPhotoFile();
        mCameraPhotoPath = file.getAbsolutePath();
        return Uri.fromFile(file);
    }
    

    private GetPhotoDialog.GetPhotoCallback mGetPhotoCallback = new GetPhotoDialog.GetPhotoCallback() {
        
        @Override
        public void onStartCameraClick() {
            try {
                mPagerCallback.onIntentToCamera(getImageUri());
            } catch (IOErrorException e) {
                // On failure the camera is not started and the target keeps its previous value.
                MToast.show(R.string.io_error, Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onStartAlbumClick() {
            mPagerCallback.onIntentToAlbum();
        }

        @Override
        public void onCancelClick() {
        }
    };
    
    private HomeworkPhotoView.HomeworkPhotoViewCallback mPhotoViewCallback = new HomeworkPhotoView.HomeworkPhotoViewCallback() {
        
        @Override
        public void onReSubmitClick() {
            // The old choice is dropped and the preview hidden before a new source is picked, so a
            // cancelled pick leaves no photo selected.
            mCurPhotoPath = null;
            mPhotoView.setPhotoVisible(false);
            getPhotoDialog().show();
        }
        
        @Override
        public void onAddClick() {
            getPhotoDialog().show();
        }
    };
    
    /**
     * Each result closes the progress dialog that submit opened; only success tells the host to
     * move on.
     */
    private HomeworkData.HomeworkDataCallback mHomeworkDataCallback = new HomeworkData.HomeworkDataCallback() {
        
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
        public void onFeedbackFail(String message) {
            CircleProgress.dismiss();
            MToast.show(message, Toast.LENGTH_SHORT);
        }
    };
    
    public static interface HomeworkPhotoPagerCallback {
        void onIntentToCamera(Uri uri);
        void onIntentToAlbum();
        void onSubmitSuccess();
        void onBack();
        int getNoticId();
    }

}
