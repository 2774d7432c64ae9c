/*
 * Runs the video homework screen, driven by HomeworkVideoPager. Adding a video takes two launches:
 * a system content picker for any video type, then VideoPreviewActivity with the chosen file
 * passed as a NotificationEditMedia in JSON. On confirmation the media is parsed back and added to
 * the pager, and backing out of the preview reopens the picker. onDestroy is forwarded to the
 * pager, and submit and back go straight to it.
 */
package com.fendevex.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.activity.VideoPreviewActivity;
import com.fendevex.bean.NotificationEditMedia;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.MediaEditUtil;
import com.fendevex.pager.HomeworkVideoPager;

public class HomeworkVideoFragment extends BaseHomeworkFragment {

    /**
     * The request codes tell the picker result apart from the preview result.
     */
    private final static int REQUEST_VIDEO = 3;
    private final static int REQUEST_VIDEO_PREVIEW = 5;

    private HomeworkVideoPager mVideoPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoPager = new HomeworkVideoPager(getActivity(), mVideoPagerCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVideoPager.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mVideoPager.getRootView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_VIDEO:
                    // Resolves the picked content Uri to a file path for the preview.
                    String filePath = MediaEditUtil.getMediaRealPath(getActivity(), data.getData());
                    NotificationEditMedia currentMedia = new NotificationEditMedia(ConstantsMedia.VIDEOTYPE, filePath, 0);
                    Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
                    // The media travels as JSON under KEY_MEDIA_INFO both to and from the preview.
                    intent.putExtra("KEY_MEDIA_INFO", JSONUtil.getGsonNormal().toJson(currentMedia));
                    startActivityForResult(intent, REQUEST_VIDEO_PREVIEW);
                    break;

                case REQUEST_VIDEO_PREVIEW:
                    NotificationEditMedia media = JSONUtil.getGsonNormal().fromJson(data.getExtras().getString("KEY_MEDIA_INFO"), NotificationEditMedia.class);
                    // A null parse result shows an error toast and adds nothing.
                    if (media == null) {
                        MToast.show(R.string.select_file_error, Toast.LENGTH_SHORT);
                        return;
                    }
                    mVideoPager.addVideo(media);
                    break;
            }
        } else if (requestCode == REQUEST_VIDEO_PREVIEW) {
            intentToVideo();
        }
    }

    private void intentToVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // If no app can handle the request, a toast asks the user to install a file manager.
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个视频文件"), REQUEST_VIDEO);
        } catch (ActivityNotFoundException ex) {
            MToast.show("请安装文件管理器", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void submit() {
        mVideoPager.submit();
    }

    @Override
    public void back() {
        // When the pager does not handle back, the activity finishes.
        if (!mVideoPager.onBack()) {
            getActivity().finish();
        }
    }

    private HomeworkVideoPager.HomeworkVideoPagerCallback mVideoPagerCallback = new HomeworkVideoPager.HomeworkVideoPagerCallback() {
        @Override
        public void onIntentToVideo() {
            intentToVideo();
        }

        @Override
        public void onBack() {
            getActivity().finish();
        }

        @Override
        public int getNoticId() {
            return mFragmentCallback.getNoticId();
        }

        // Gives the pager the hosting activity.
        @Override
        public Activity getThisActivity() {
            return getActivity();
        }

        @Override
        public void onSubmitSuccess() {
            mFragmentCallback.onSubmitSuccess();
        }
    };
}
