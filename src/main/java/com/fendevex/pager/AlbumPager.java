/*
 * Lets the user pick device photos from a grid, up to a limit set by the host. A CursorLoader
 * queries MediaStore images through the host's LoaderManager. Its cursor is swapped into a lazily
 * built AlbumAdapter, whose AlbumBinder draws each cell and wires the choose icon. Taps on that
 * icon reach onClick, which adds or removes the file path in mSelectPhotos and then refreshes the
 * counter and the preview and cancel buttons. Preview, complete and back are handed to
 * AlbumPagerCallback, and preview receives the current selection list.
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
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.AlbumAdapter;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.common.util.MToast;
import com.fendevex.dialog.SinglePhotoDialog;
import com.fendevex.view.AlbumView;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;

public class AlbumPager implements IPager, View.OnClickListener {
    /**
     * Names this pager's loader in the host's LoaderManager. initLoader reuses an existing loader
     * with this id instead of creating another one.
     */
    private static final int LOADER_ID = 100;

    private Context mContext;
    private AlbumView mAlbumView;
    private AlbumPagerCallback mPagerCallback;
    private AlbumAdapter mAlbumAdapter;
    /**
     * Selected file paths in the order they were picked. The contains() checks keep each path in
     * the list at most once.
     */
    private ArrayList<String> mSelectPhotos = new ArrayList<String>();

    /**
     * Projection for the image query. Column 0 is the row id and column 1 is the file path, which
     * is why the code reads the path with getString(1).
     */
    private static final String[] STORE_IMAGES = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};

    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Drops the cursor when the loader resets, so the adapter stops reading from it.
            getAlbumAdapter().swapCursor(null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // swapCursor does not close the old cursor, because the Loader owns and closes it.
            getAlbumAdapter().swapCursor(data);
            // 选中最后一张图片
            mAlbumView.getGridView().setSelection(getAlbumAdapter().getCount() - 1);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new CursorLoader(mContext,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    STORE_IMAGES,
                    null, null, null);
        }
    };

    private AlbumView.AlbumViewCallback mAlbumViewCallback = new AlbumView.AlbumViewCallback() {
        @Override
        public void onGridViewItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A CursorAdapter item is the cursor moved to that row, so column 1 gives this photo's
            // path for the full-size dialog.
            String filePath = ((Cursor)(getAlbumAdapter().getItem(position))).getString(1);
            new SinglePhotoDialog(mContext).show(filePath);
        }

        @Override
        public void onPreviewClick() {
            mPagerCallback.onIntentToAlbumPreview(mSelectPhotos);
        }

        @Override
        public void onCompleteClick() {
            mPagerCallback.onComplete();
        }

        @Override
        public void onBackClick() {
            mPagerCallback.onBack();
        }

        @Override
        public void onCancelClick() {
            // When nothing is selected, the grid is not redrawn. Otherwise notifyDataSetChanged
            // rebinds every cell, so all choose icons go back to unselected.
            if (!mSelectPhotos.isEmpty()) {
                mSelectPhotos.clear();
                getAlbumAdapter().notifyDataSetChanged();
                updateAlbumView();
            }
        }
    };

    public AlbumPager(Context context, AlbumPagerCallback callback) {
        mContext = context;
        mPagerCallback = callback;
        mAlbumView = new AlbumView(context, mAlbumViewCallback);
        loadData();
    }

    @Override
    public View getRootView() {
        return mAlbumView.getRoot();
    }

    public ArrayList<String> getSelectPhoto() {
        return mSelectPhotos;
    }

    /**
     * A null argument is ignored. The old list is cleared before the field switches to the given
     * list, so anyone still holding the old list from getSelectPhoto will see it empty.
     */
    public void setSelectPhoto(ArrayList<String> selectPhotos) {
        if (selectPhotos != null) {
            mSelectPhotos.clear();
            mSelectPhotos = selectPhotos;
            updateAlbumView();
            getAlbumAdapter().notifyDataSetChanged();
        }
    }

    private void updateAlbumView() {
        // Preview and cancel are enabled only while at least one photo is selected, and the
        // counter shows the selection size.
        mAlbumView.setPreviewEnable(mSelectPhotos.size() != 0);
        mAlbumView.setCancelEnable(mSelectPhotos.size() != 0);
        mAlbumView.setNumber(mSelectPhotos.size());
    }

    /**
     * Built on first use, so the grid gets its adapter and scroll listener only once. The loader
     * callbacks and the click handlers both reach the adapter through this method.
     */
    private AlbumAdapter getAlbumAdapter() {
        if (mAlbumAdapter == null) {
            mAlbumAdapter = new AlbumAdapter(
                    mContext,
                    R.layout.album_gridview_item,
                    null, // 现在指定为null，在onLoadFinished()方法中更新Cursor的数据，更新完成后会自动应用在CursorAdapter上
                    STORE_IMAGES,
                    new int[]{R.id.image, R.id.choose},
                    0); // 设置为0，Loader会管理Cursor
            mAlbumAdapter.setViewBinder(new AlbumBinder());
            mAlbumView.getGridView().setAdapter(mAlbumAdapter);

            // Pauses image loading while the grid scrolls or flings, and resumes it when scrolling
            // stops.
            mAlbumView.getGridView().setOnScrollListener(new PauseOnScrollListener(
                    ImageLoaderHelper.getInstance().getImageLoader(), true, true));
        }
        return mAlbumAdapter;
    }

    private void loadData() {
        // Starting the loader is posted to the root view's queue, so it runs after the constructor
        // has returned.
        getRootView().post(new Runnable() {
            @Override
            public void run() {
                mPagerCallback.getLoaderManager().initLoader(LOADER_ID, null, mLoaderCallbacks);
            }
        });
    }

    private void addSelectPhoto(ImageView choose, String filePath) {
        // At the limit the tap is refused. For example, with a maximum of 9 and 9 already chosen,
        // a tenth tap resets the icon to unselected and shows a toast, and the list stays
        // unchanged.
        if (mSelectPhotos.size() >= mPagerCallback.getMaxSelectPhotoNum()) {
            choose.setImageResource(R.drawable.circle_n);
            MToast.show(R.string.add_media_exceed_maximum, Toast.LENGTH_SHORT);
        } else {
            if (!mSelectPhotos.contains(filePath)) {
                mSelectPhotos.add(filePath);
            }
            choose.setImageResource(R.drawable.circle_select);
        }
    }

    private void removeSelectPhoto(ImageView choose, String filePath) {
        mSelectPhotos.remove(filePath);
        choose.setImageResource(R.drawable.circle_n);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose : {
                // AlbumBinder stored this path as the tag when it bound the cell.
                String filePath = (String)v.getTag();
                if (mSelectPhotos.contains(filePath)) {
                    removeSelectPhoto((ImageView)v, filePath);
                } else {
                    addSelectPhoto((ImageView)v, filePath);
                }

                // Runs after both add and remove, so the counter and buttons follow every tap,
                // including a refused one.
                updateAlbumView();
                break;
            }
        }
    }

    private class AlbumBinder implements SimpleCursorAdapter.ViewBinder {
        @Override
        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
            // Each bound view in a row gets the row's path as its tag, whichever column is being
            // bound.
            String filePath = cursor.getString(1);
            view.setTag(filePath);
            switch (view.getId()) {
                case R.id.image : {
                    ImageLoaderHelper.getInstance().displayImage("file:///" + filePath, (ImageView)view);
                    break;
                }
                case R.id.choose : {
                    // Clicks on this icon go to the pager's onClick, which reads the tag set
                    // above.
                    view.setOnClickListener(AlbumPager.this);

                    if (mSelectPhotos.contains(filePath)) {
                        ((ImageView)view).setImageResource(R.drawable.circle_select);
                    } else {
                        ((ImageView)view).setImageResource(R.drawable.circle_n);
                    }
                    break;
                }
            }
            // Returning true tells SimpleCursorAdapter the view is already bound, so it skips its
            // default binding.
            return true;
        }
    }

    /**
     * Implemented by the host, which supplies the selection limit and the LoaderManager and
     * receives the navigation events.
     */
    public interface AlbumPagerCallback {
        int getMaxSelectPhotoNum();
        void onIntentToAlbumPreview(ArrayList<String> photos);
        void onBack();
        void onComplete();
        LoaderManager getLoaderManager();
    }
}
