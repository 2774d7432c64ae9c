/*
 * SwipeListView that measures its full content height instead of scrolling, for use inside a
 * scrolling parent.
 */
package com.fendevex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fortysevendeg.swipelistview.SwipeListView;

/**
 * 不可滚动ListView 同时支持SwipeListView效果
 */
public class NoScrollSwipeListView extends SwipeListView {

    public NoScrollSwipeListView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoScrollSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollSwipeListView(Context context, int swipeBackView,
                                 int swipeFrontView) {
        super(context, swipeBackView, swipeFrontView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size the MeasureSpec size bits can hold; with
        // AT_MOST the list measures all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
