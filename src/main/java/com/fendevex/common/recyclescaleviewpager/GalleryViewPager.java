/*
 * Lets the pager leave horizontal drags to the zoomed image of the current page.
 * RecycleScalePagerAdapter.setPrimaryItem stores that page's TouchImageView here, and canScroll
 * asks it first, before ViewPager's own search of child views.
 */
package com.fendevex.common.recyclescaleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager whose current page is a zoomable image: while that image is zoomed and can still move
 * in the drag's direction, the drag moves the image instead of turning the page.
 */
public class GalleryViewPager extends ViewPager {

	private TouchImageView mCurrentView;

	public GalleryViewPager(Context context) {
		super(context);
	}

	public GalleryViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void setCurrentView(TouchImageView currentView) {
		mCurrentView = currentView;
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		// dx is the finger's movement, and the image has to move the same way, which is the
		// opposite of the content-scroll direction, hence -dx. A rightward drag (dx > 0) asks
		// whether translationX is still below its limit. Returning true makes the pager leave the
		// drag alone.
		if (mCurrentView != null && mCurrentView.canScrollHorizontally(-dx)) {
			return true;
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
