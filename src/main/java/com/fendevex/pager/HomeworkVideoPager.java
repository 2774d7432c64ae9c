/*
 * Lets a student attach one video as homework feedback: addVideo starts an upload through
 * MediaUploadData, and the upload callbacks drive the progress bar and record the server video id.
 * submit sends that id and the video's duration through HomeworkData, but only after an upload
 * exists and none is still running. mCurUploadId marks which upload is current, so callbacks for
 * an abandoned upload are ignored, and its presence also makes onBack ask before leaving.
 */
package com.fendevex.pager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.bean.NotificationEditMedia;
import com.fendevex.bean.UploadInfo;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.HomeworkData;
import com.fendevex.datamanager.MediaUploadData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.HomeworkVideoView;

public class HomeworkVideoPager implements IPager {


    private Context mContext;
    private HomeworkVideoPagerCallback mPagerCallback;
    private HomeworkData mHomeworkData;
    private MediaUploadData mUploadData;

    
    /**
     * Set by addVideo; empty means no video is attached.
     */
    private String mCurUploadId;
    /**
     * Stays null until the current upload finishes.
     */
    private String mCurVideoId;
    private long mCurVideoLength;
    
    private HomeworkVideoView mVideoView;
    
    public HomeworkVideoPager(Context context, HomeworkVideoPagerCallback callback) {
        mContext = context;
        mPagerCallback = callback;
        // The callback fields passed here are already set, since field initializers run before the
        // constructor body.
        mVideoView = new HomeworkVideoView(context, mVideoViewCallback);
        mHomeworkData = new HomeworkData(mHomeworkDataCallback);
        mUploadData = new MediaUploadData(mUploadDataCallback);
    }


    @Override
    public View getRootView() {
        return mVideoView.getRoot();
    }
    
    
    public void addVideo(NotificationEditMedia video) {
        mCurVideoLength = video.getDuration();
        // Passes the file path and a fixed callback URL string; the returned id ties later
        // progress and finish events to this video.
        mCurUploadId = mUploadData.addVideo(video.getFilePath(), "http://upload.example/notic/cccallbackforspecialfeedback");
        video.setUploadId(mCurUploadId);
        video.setBitmap();
        mVideoView.setVideoPic(video.getBitmap());
        mVideoView.setTime(video.getMmss());
        mVideoView.setVideoVisible(true);
    }
    
    /**
     * Unregisters the upload manager; the host is expected to call this when its screen is
     * destroyed.
     */
    public void onDestroy() {
        mUploadData.unregister();
    }

    public boolean onBack() {
        if (TextUtils.isEmpty(mCurUploadId)) {
            return false;
        }
        else {
            new AlertDialog.Builder(mContext)
            .setMessage(R.string.notifi_edit_give_up)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Pending uploads are cleared before the host is told to leave.
                    mUploadData.clear();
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

    public void submit() {
        if (TextUtils.isEmpty(mCurUploadId)) {
            MToast.show(R.string.homework_media_is_null, Toast.LENGTH_SHORT);
        }
        else {
            // Blocks submission while any upload runs, since mCurVideoId is only filled in when
            // the upload finishes.
            if (mUploadData.hasUploading()) {
                MToast.show(R.string.media_is_uploading, Toast.LENGTH_SHORT);
            }
            else {
                CircleProgress.show(mContext);
                mHomeworkData.addVideoFeedback(mPagerCallback.getNoticId(), mCurVideoId, mCurVideoLength);
            }
        }
    }
    
    
    

    private HomeworkVideoView.HomeworkVideoViewCallback mVideoViewCallback = new HomeworkVideoView.HomeworkVideoViewCallback() {
        
        @Override
        public void onReSubmitClick() {
            // Resetting both ids makes late events from the old upload fail the id check in the
            // upload callbacks.
            mCurVideoId = null;
            mCurUploadId = null;
            mVideoView.setVideoVisible(false);
            mUploadData.clear();
            mPagerCallback.onIntentToVideo();
        }
        
        @Override
        public void onAddClick() {
            mPagerCallback.onIntentToVideo();
        }
    };
    
    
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
    
    private MediaUploadData.MediaUploadDataCallback mUploadDataCallback = new MediaUploadData.MediaUploadDataCallback() {
        
        // Voice events need no handling here; this pager starts only video uploads.
        @Override
        public void onVoiceProgress(String uploadId, int progress) {
            
        }
        
        @Override
        public void onVoiceFinish(String uploadId, String voiceId) {
            
        }
        
        @Override
        public void onVideoProgress(String uploadId, int progress) {
            // Only the current upload moves the progress bar.
            if (uploadId.equals(mCurUploadId)) {
                mVideoView.setProgress(progress);
            }
        }
        
        @Override
        public Activity getActivity() {
            // The upload manager gets its Activity from the host through this pager.
            return mPagerCallback.getThisActivity();
        }
        
        @Override
        public void onVideoFinish(UploadInfo uploadInfo) {
            String uploadId = uploadInfo.getUploadId();
            if (uploadId.equals(mCurUploadId)) {
                mVideoView.setProgressBarVisible(false);
                mVideoView.setProgress(0);
                // This id is what submit sends, together with the duration kept by addVideo.
                mCurVideoId = uploadInfo.getVideoInfo().getVideoId();
            }
        }
    };
    
    public static interface HomeworkVideoPagerCallback {
        void onIntentToVideo();
        void onSubmitSuccess();
        void onBack();
        int getNoticId();
        Activity getThisActivity();
    }

}
