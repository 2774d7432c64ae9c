/*
 * Pages through the photos the host has selected, one at a time, and lets the user unselect or
 * reselect the photo on screen. No selection list is kept here. Every read and change goes through
 * AlbumPreviewPagerCallback.getSelectPhotos(), so a toggle edits the host's list directly. The
 * adapter's item-change listener keeps mCurPhotoPath and the choose icon in step with the visible
 * page. onChooseClick then toggles that path, respecting the host's limit.
 */
package com.fendevex.pager;

import android.app.LoaderManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.AlbumPreviewAdapter;
import com.fendevex.common.recyclescaleviewpager.RecycleScalePagerAdapter;
import com.fendevex.common.util.MToast;
import com.fendevex.view.AlbumPreviewView;

import java.util.ArrayList;

public class AlbumPreviewPager implements IPager {
    private Context mContext;
    private AlbumPreviewView mAlbumPreviewView;
    private AlbumPreviewPagerCallback mPagerCallback;
    private AlbumPreviewAdapter mAdapter;
    /**
     * Path of the page currently on screen. The item-change listener sets it and onChooseClick
     * reads it.
     */
    private String mCurPhotoPath;

    private AlbumPreviewView.AlbumPreviewViewCallback mAlbumPreviewViewCallback = new AlbumPreviewView.AlbumPreviewViewCallback() {
        @Override
        public void onBackClick() {
            mPagerCallback.onBack();
        }

        @Override
        public void onCompleteClick() {
            mPagerCallback.onComplete();
        }

        @Override
        public void onChooseClick() {
            if (mPagerCallback.getSelectPhotos().contains(mCurPhotoPath)) {
                mAlbumPreviewView.setChoose(R.drawable.circle_n);
                mPagerCallback.getSelectPhotos().remove(mCurPhotoPath);
            } else {
                // Reselecting is refused once the list is full. For example, with a maximum of 3
                // and 3 photos still selected, the icon stays unselected and a toast is shown.
                if(mPagerCallback.getSelectPhotos().size() >= mPagerCallback.getMaxSelectPhotoNum()) {
                    mAlbumPreviewView.setChoose(R.drawable.circle_n);
                    MToast.show(R.string.add_media_exceed_maximum, Toast.LENGTH_SHORT);
                } else {
                    mAlbumPreviewView.setChoose(R.drawable.circle_select);
                    mPagerCallback.getSelectPhotos().add(mCurPhotoPath);
                }
            }
            // The counter is refreshed after every tap, including a refused one.
            mAlbumPreviewView.setNumber(mPagerCallback.getSelectPhotos().size());
        }
    };

    public AlbumPreviewPager(Context context, AlbumPreviewPagerCallback callback) {
        mContext = context;
        mPagerCallback = callback;
        mAlbumPreviewView = new AlbumPreviewView(context, mAlbumPreviewViewCallback);
        loadData();
    }

    @Override
    public View getRootView() {
        return mAlbumPreviewView.getRoot();
    }

    private AlbumPreviewAdapter getPreviewAdapter() {
        if (mAdapter == null) {
            mAdapter = new AlbumPreviewAdapter(mContext);
            mAdapter.setOnItemChangeListener(new RecycleScalePagerAdapter.OnItemChangeListener() {
                @Override
                public void onItemChange(int currentPosition) {
                    // By the time this listener fires, the adapter field is already set, so this
                    // call returns the same adapter and does not build a second one.
                    mCurPhotoPath = getPreviewAdapter().getItem(currentPosition);
                    if (mPagerCallback.getSelectPhotos().contains(mCurPhotoPath)) {
                        mAlbumPreviewView.setChoose(R.drawable.circle_select);
                    } else {
                        mAlbumPreviewView.setChoose(R.drawable.circle_n);
                    }
                }
            });

            mAlbumPreviewView.getGalleryView().setAdapter(mAdapter);
        }
        return mAdapter;
    }

    private void loadData() {
        // Posted to the root view's queue, so the count and data are set after the constructor has
        // returned. The adapter receives the host's selection list as its data.
        getRootView().post(new Runnable() {
            @Override
            public void run() {
                mAlbumPreviewView.setNumber(mPagerCallback.getSelectPhotos().size());
                getPreviewAdapter().setData(mPagerCallback.getSelectPhotos());
            }
        });
    }

    public interface AlbumPreviewPagerCallback {
        int getMaxSelectPhotoNum();
        ArrayList<String> getSelectPhotos();
        void onBack();
        void onComplete();
        LoaderManager getLoaderManager();
    }
}
