/*
 * Lists the device's videos in a grid: a CursorLoader queries the external MediaStore video table,
 * and its cursor is swapped into a lazily created VideoAdapter. VideoBinder fills each cell's
 * thumbnail and duration, and also stores the file path, thumbnail path and duration as tags on
 * the image view. A grid click reads those tags back and hands them to the host's preview
 * callback. The loader is started through a post on the root view.
 */
package com.fendevex.pager;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.adapter.VideoAdapter;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.common.util.MediaEditUtil;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.view.VideoView;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

public class VideoPager implements IPager {
    /**
     * Identifies this query in the host's LoaderManager; initLoader with an id that already has a
     * loader reuses that loader.
     */
    private static final int LOADER_ID = 200;

    /**
     * Column order matters: VideoBinder reads the file path at index 1 and the duration at index 2
     * by position, not by name.
     */
    private static final String[] STORE_VIDEOS = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
    };

    public interface VideoPagerCallback {
        public void onBack();

        public LoaderManager getLoaderManager();

        public void onIntentToVideoPreview(String imagePath,String filePath,int duration);
    }

    private VideoView mVideoView = null;

    private Context mContext = null;

    private VideoPagerCallback mPagerCallback = null;

    private VideoAdapter mVideoAdapter = null;


    /**
     * 媒体库读取文件的回调
     */
    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            getVideoAdapter().swapCursor(null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            getVideoAdapter().swapCursor(data);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // With no selection, arguments or sort order, every video row comes back in the
            // provider's default order.
            return new CursorLoader(mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, STORE_VIDEOS, null,
                    null, null);
        }
    };

    /**
     * 界面点击方法回调
     */
    private VideoView.VideoViewCallback mVideoViewCallback = new VideoView.VideoViewCallback() {

        @Override
        public void onBackClick() {
            mPagerCallback.onBack();
        }

        @Override
        public void onGridViewItemClick(AdapterView<?> av, View view, int i, long l) {
            // These tag keys match the ones VideoBinder sets on R.id.image; the duration tag is
            // unboxed to int.
            final View faceView=view.findViewById(R.id.image);
            final String imagePath = (String) faceView.getTag(R.id.notifi_media_video_image_path);
            final String filePath =(String) faceView.getTag(R.id.notifi_media_video_file_path);
            final int duration = (Integer)faceView.getTag(R.id.notifi_media_video_duration);
            mPagerCallback.onIntentToVideoPreview(imagePath,filePath,duration);
        }
    };

    private VideoAdapter getVideoAdapter() {
        if (mVideoAdapter == null) {
            // Created with no cursor, which arrives through onLoadFinished. Because VideoBinder
            // returns true for every view, the column-to-view mapping given here never drives the
            // default binding.
            mVideoAdapter = new VideoAdapter(mContext, R.layout.video_gridview_item, null, STORE_VIDEOS, new int[]{
                    R.id.image,
                    R.id.duration,
            }, 0);
            mVideoAdapter.setViewBinder(new VideoBinder());
            mVideoView.getGridView().setAdapter(mVideoAdapter);
            // Image loading pauses while the grid scrolls and while it flings.
            mVideoView.getGridView().setOnScrollListener(new PauseOnScrollListener(ImageLoaderHelper.getInstance().getImageLoader(), true, true));
        }
        return mVideoAdapter;
    }

    private void loadData() {
        // Posting defers initLoader until the root view's message queue runs it, after the
        // constructor has finished.
        this.getRootView().post(new Runnable() {

            @Override
            public void run() {
                mPagerCallback.getLoaderManager().initLoader(LOADER_ID, null, mLoaderCallbacks);
            }
        });
    }

    public VideoPager(Context mContext, VideoPagerCallback mPagerCallback) {
        super();
        this.mContext = mContext;
        this.mPagerCallback = mPagerCallback;
        this.mVideoView = new VideoView(mContext, mVideoViewCallback);
        loadData();
    }

    @Override
    public View getRootView() {
        return mVideoView.getRoot();
    }

    private class VideoBinder implements SimpleCursorAdapter.ViewBinder {

        @Override
        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
            switch (view.getId()) {
                case R.id.image:
                    // The thumbnail path is produced from the video's file path and then shown
                    // through the image loader as a file URI.
                    final String path = MediaEditUtil.getVideoThumbnail(mContext, cursor.getString(1));
                    view.setTag(R.id.notifi_media_video_image_path, path);
                    view.setTag(R.id.notifi_media_video_file_path, cursor.getString(1));
                    view.setTag(R.id.notifi_media_video_duration,cursor.getInt(2));
                    ImageLoaderHelper.getInstance().displayImage("file:///" + path, (ImageView) view);
                    break;
                case R.id.duration:
                    ((TextView) view).setText(NotifiDataUtil.getMMSS(cursor.getInt(2)));
                    break;

                default:
                    break;
            }

            // True is returned for every view, including those not handled above, so
            // SimpleCursorAdapter never applies its own binding.
            return true;
        }

    }
}
