/*
 * Adds pull-to-refresh and load-more to a ListView, driven from onTouchEvent. Dragging down at the
 * top grows the header; releasing it past the header content's height calls refresh and then
 * onRefresh. Dragging up at the last position adds to mPullUpDistance, and releasing past 50dp, or
 * tapping the footer, calls startLoadMore and then onLoadMore. The caller must end each request
 * with stopRefresh or stopLoadMore. Until then mPullRefreshing and mPullLoading block a second
 * request of the same kind, and mHasMore blocks load-more after the last page. The header reports
 * its visible height back through updateByHeaderHeight.
 */
package com.fendevex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView with pull-down refresh and "load more". It always holds one header (the refresh
 * header), so the adapter's items start at list position 1; the footer follows the items.
 */
public class XListView extends ListView implements XListViewHeader.XListViewHeaderCallback {

    /**
     * Each call stays pending until the matching stopRefresh or stopLoadMore.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    // A pull moves the header by the finger's distance divided by this.
    private final static float OFFSET_RADIO = 1.8f;
    // How far (dp) the list must be pulled up at its end to load more.
    private final static int PULL_LOAD_MORE_DELTA = 50;

    private IXListViewListener mListViewListener;
    private XListViewHeader mHeaderView;
    /**
     * Header height as last reported through updateByHeaderHeight; the touch logic reads this
     * value rather than asking the header.
     */
    private int mHeaderVisibleHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private XListViewFooter mFooterView;
    private boolean mIsFooterReady = false;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    private boolean mHasMore = true;

    /**
     * -1 means no gesture is being tracked; onTouchEvent re-seeds it from the next event.
     */
    private float mLastY = -1;
    /**
     * Total upward finger travel, in pixels, while the list sits at its last position during the
     * current gesture.
     */
    private float mPullUpDistance = 0;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mHeaderView = new XListViewHeader(context);
        mHeaderView.setCallback(this);
        // The header is added as a non-selectable row with no data.
        addHeaderView(mHeaderView, null, false);

        mFooterView = new XListViewFooter(context);
        // The footer's content stays hidden until setPullLoadEnable(true).
        mFooterView.hide();
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap goes through the same guards as a pull-up.
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the first adapter, so it always comes after the items.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // Only the header's content is hidden; with the flag false, onTouchEvent also stops
        // growing the header.
        mHeaderView.getHeaderContent().setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            mFooterView.show();
            // The footer shows the state that is really in effect: loading while a load runs,
            // otherwise normal or no-more, depending on mHasMore.
            mFooterView.setState(mPullLoading ? XListViewFooter.STATE_LOADING
                    : mHasMore ? XListViewFooter.STATE_NORMAL : XListViewFooter.STATE_NO_MORE);
        } else {
            mFooterView.hide();
        }
    }

    /**
     * Shows the header refreshing, pHeaderHeightDp high, and calls onRefresh. Does nothing while a
     * refresh is already running.
     */
    public void startRefresh(int pHeaderHeightDp) {
        if (mPullRefreshing) {
            return;
        }
        // The header is opened to the given height in pixels before the refresh starts.
        mHeaderView.setVisiableHeight(dpToPx(pHeaderHeightDp));
        refresh();
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderView.setState(XListViewHeader.STATE_NORMAL);
        }
        // The header collapses even when no refresh was running.
        mHeaderView.setVisiableHeight(0);
    }

    public void stopLoadMore() {
        stopLoadMore(true);
    }

    /**
     * Ends loading. With pHasMore false the footer says there is no more and load-more stays off
     * until the next refresh.
     */
    public void stopLoadMore(boolean pHasMore) {
        mPullLoading = false;
        mHasMore = pHasMore;
        // Only the state changes; the footer's visibility is left as setPullLoadEnable set it.
        mFooterView.setState(pHasMore ? XListViewFooter.STATE_NORMAL : XListViewFooter.STATE_NO_MORE);
    }

    @Override
    public void updateByHeaderHeight(int height) {
        mHeaderVisibleHeight = height;
    }

    private void refresh() {
        mPullRefreshing = true;
        mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
        // A fresh first page may be followed by more pages again.
        if (!mPullLoading) {
            // While a load is still running, its footer is left showing the loading state.
            mHasMore = true;
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
        }
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Each guard alone blocks the load: load-more disabled, a load already running, or the
        // last stopLoadMore passed false.
        if (!mEnablePullLoad || mPullLoading || !mHasMore) {
            return;
        }
        mPullLoading = true;
        mFooterView.setState(XListViewFooter.STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    /**
     * Height of the header's content, the height a pull must pass to refresh.
     */
    private int getHeaderHeight() {
        ViewGroup content = mHeaderView.getHeaderContent();
        // Uses the laid-out height when there is one; before layout the content is measured at its
        // natural size.
        if (content.getHeight() > 0) {
            return content.getHeight();
        }
        content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return content.getMeasuredHeight();
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: 50dp at density 1.5 gives 75.5 and then 75.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the position when the first event seen is not a DOWN, so the first delta is 0
        // instead of jumping.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullUpDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates, so the delta is not affected by the list itself moving
                // under the finger.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeaderVisibleHeight > 0 || deltaY > 0)) {
                    // Damped pull: a 90px finger move changes the header by 50px.
                    int height = mHeaderVisibleHeight + (int) (deltaY / OFFSET_RADIO);
                    mHeaderView.setVisiableHeight(height);
                    // READY once the visible height is past the content height, which means a
                    // release now will refresh.
                    mHeaderView.setState(mHeaderVisibleHeight > getHeaderHeight()
                            ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
                    // Keeps the list pinned to its first row while the header is being dragged.
                    setSelection(0);
                } else if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
                    mPullUpDistance -= deltaY;
                }
                break;
            // UP, CANCEL and any other action end the gesture.
            default:
                mLastY = -1;
                if (!mPullRefreshing && mHeaderVisibleHeight > 0) {
                    if (mEnablePullRefresh && mHeaderVisibleHeight > getHeaderHeight()) {
                        // The header snaps to exactly its content height while it refreshes.
                        mHeaderView.setVisiableHeight(getHeaderHeight());
                        refresh();
                    } else {
                        // A release short of the threshold, or with refresh disabled, collapses
                        // the header.
                        mHeaderView.setVisiableHeight(0);
                    }
                }
                // For example, at density 2 the pull must exceed 100px.
                if (mPullUpDistance > dpToPx(PULL_LOAD_MORE_DELTA)) {
                    startLoadMore();
                }
                mPullUpDistance = 0;
                break;
        }
        // The list's own handling always runs, so normal scrolling and clicks keep working during
        // a pull.
        return super.onTouchEvent(ev);
    }
}
