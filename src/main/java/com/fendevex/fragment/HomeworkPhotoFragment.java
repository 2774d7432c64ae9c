/*
 * Runs the photo homework screen, whose view and logic live in HomeworkPhotoPager. Through its
 * callback, the pager asks this fragment to open the camera or the album, to finish the activity,
 * or to reach the host's notice id and submit-success hook. Results from those launches come back
 * in onActivityResult, are matched by request code, and are handed to the pager. submit and back
 * are passed straight to the pager.
 */
package com.fendevex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendevex.activity.HomeworkAlbumActivity;
import com.fendevex.pager.HomeworkPhotoPager;

public class HomeworkPhotoFragment extends BaseHomeworkFragment {

    private final static int REQUEST_CAMERA = 1;
    private final static int REQUEST_ALBUM = 2;

    private HomeworkPhotoPager mPhotoPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so it exists before onCreateView returns its root view.
        mPhotoPager = new HomeworkPhotoPager(getActivity(), mPhotoPagerCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mPhotoPager.getRootView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed launches are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera writes to the Uri the pager supplied, so no intent data is read.
                    mPhotoPager.handleCameraResult();
                    break;
                case REQUEST_ALBUM:
                    // The album activity returns its selection as a string extra under
                    // ALBUM_SELECTED.
                    mPhotoPager.handlerAlbumResult(data.getStringExtra("ALBUM_SELECTED"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void submit() {
        mPhotoPager.submit();
    }

    @Override
    public void back() {
        // The pager returns false when it does not handle back, and then the activity closes.
        if (!mPhotoPager.onBack()) {
            getActivity().finish();
        }
    }

    private HomeworkPhotoPager.HomeworkPhotoPagerCallback mPhotoPagerCallback = new HomeworkPhotoPager.HomeworkPhotoPagerCallback() {
        @Override
        public void onIntentToCamera(Uri imageUri) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }

        @Override
        public void onIntentToAlbum() {
            Intent intent = new Intent(getActivity(), HomeworkAlbumActivity.class);
            startActivityForResult(intent, REQUEST_ALBUM);
        }

        @Override
        public void onBack() {
            getActivity().finish();
        }

        @Override
        public int getNoticId() {
            return mFragmentCallback.getNoticId();
        }

        @Override
        public void onSubmitSuccess() {
            mFragmentCallback.onSubmitSuccess();
        }
    };
}
