/*
 * Inflates a video grid screen, forwards back taps and grid item taps to VideoViewCallback, and
 * sets the grid up lazily on the first getGridView call.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lorretix.classchat.R;

public class VideoView {

    private View mRoot;
    private VideoViewCallback mViewCallback;
    private GridView mGridView;

    public VideoView(Context pContext, VideoViewCallback pViewCallback) {
        mRoot = LayoutInflater.from(pContext).inflate(R.layout.video, null);
        mViewCallback = pViewCallback;
        initView();
    }

    /**
     * Only the back button is wired here; the grid gets its listener in getGridView.
     */
    private void initView() {
        mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
    }

    /**
     * Maps clicks by id; back is the only view registered, so the default branch does nothing.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View pV) {
            switch (pV.getId()) {
                case R.id.back:
                    mViewCallback.onBackClick();
                    break;
                default:
                    break;
            }
        }
    };

    public static interface VideoViewCallback {

        public abstract void onBackClick();

        /**
         * Receives the same parent, row view, position and id that the grid reports, without
         * change.
         */
        void onGridViewItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId);

    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Looks up the grid and attaches its item listener once, on the first call; later calls return
     * the cached grid, so callers can fetch it to set an adapter without adding listeners again.
     */
    public GridView getGridView() {
        if (mGridView == null) {
            mGridView = (GridView) mRoot.findViewById(R.id.gridview);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
                    mViewCallback.onGridViewItemClick(pParent, pView, pPosition, pId);
                }
            });
        }
        return mGridView;
    }
    
}
