/*
 * Builds the personal-space collection screen: a back button, a pull-to-refresh list and a
 * network-error panel. The back click, list refresh, load-more and item taps are forwarded to a
 * CollectionViewCallback given at construction. The list is found and configured only on the first
 * getCollectionListView call, so its listeners exist only after the owner has fetched it. The
 * error panel is likewise looked up on first use by setNetErrorVisible.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.lorretix.classchat.R;
import com.fendevex.common.view.XListView;

/**
 * 个人空间收藏view
 *
 */
public class PersonalManagerCollectionView {
    public interface CollectionViewCallback {
        public void onBackClick();

        public void onCollectionRefresh();

        public void onCollectionLoadMore();

        public void onCollectionItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private View mRoot;

    private XListView mCollectionListView;

    private View mNetError;

    private CollectionViewCallback mViewCallback;

    public PersonalManagerCollectionView(Context context, CollectionViewCallback viewCallback) {
        mRoot = LayoutInflater.from(context).inflate(R.layout.personal_manager_collection, null);
        mViewCallback = viewCallback;
        initView();
    }

    /**
     * A field initializer, so it is ready before the constructor's initView call registers it on
     * the back button.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            case R.id.back:
                mViewCallback.onBackClick();
                break;
            default:
                break;
            }
        }
    };

    private void initView() {
        mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
    }

    public View getRoot() {
        return mRoot;
    }

    public XListView getCollectionListView() {
        if (mCollectionListView == null) {
            mCollectionListView = (XListView) mRoot.findViewById(R.id.collection_listview);
            // Turns on both pull-down refresh and pull-up loading, then routes the list's two
            // gestures to onCollectionRefresh and onCollectionLoadMore.
            mCollectionListView.setPullLoadEnable(true);
            mCollectionListView.setPullRefreshEnable(true);
            mCollectionListView.setXListViewListener(new XListView.IXListViewListener() {

                @Override
                public void onRefresh() {
                    mViewCallback.onCollectionRefresh();
                }

                @Override
                public void onLoadMore() {
                    mViewCallback.onCollectionLoadMore();
                }
            });

            // Item taps are forwarded with the raw position, which the owner maps to its data.
            mCollectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mViewCallback.onCollectionItemClick(parent, view, position, id);
                }
            });
        }
        return mCollectionListView;
    }

    public void setNetErrorVisible(boolean visible) {
        // Uses GONE, so a hidden error panel takes no space in the layout.
        getNetError().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private View getNetError() {
        if (mNetError == null) {
            mNetError = mRoot.findViewById(R.id.net_error_layout);
        }
        return mNetError;
    }
}
