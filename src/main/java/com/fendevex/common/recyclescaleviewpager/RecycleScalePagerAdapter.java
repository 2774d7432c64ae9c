/*
 * Subclasses build or refill a page in getView. instantiateItem adds that page to the container,
 * and destroyItem removes it and queues it in mRecycledViews, whose next poll feeds getView. Each
 * page is its own key, since isViewFromObject compares identity. setPrimaryItem, which ViewPager
 * calls for the page in view, passes the page's image to GalleryViewPager and fires the listener
 * when the position differs from mCurrentPosition.
 */
package com.fendevex.common.recyclescaleviewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

/**
 * PagerAdapter that hands pages it took down back to getView for reuse, and tells its listener
 * the page in view each time it changes, the first one included.
 */
public abstract class RecycleScalePagerAdapter extends PagerAdapter {

	/**
	 * A first-in, first-out pool of removed pages. poll returns null when the pool is empty, so
	 * getView must then create a new page.
	 */
	private LinkedList<View> mRecycledViews = new LinkedList<View>();
	private OnItemChangeListener mOnItemChangeListener;
	/**
	 * -1 matches no position, so the first setPrimaryItem always counts as a change.
	 */
	private int mCurrentPosition = -1;

	/**
	 * @param contentView a page taken down earlier, or null
	 */
	public abstract View getView(int position, View contentView, ViewGroup container);

	public void setOnItemChangeListener(OnItemChangeListener listener) {
		mOnItemChangeListener = listener;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The pool is shared by all positions, so a recycled page may have shown a different item,
		// and getView must reset everything it displays.
		View view = getView(position, mRecycledViews.poll(), container);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		mRecycledViews.add(view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// pages are rebuilt from the data after every change
		return POSITION_NONE;
	}

	@Override
	public void notifyDataSetChanged() {
		// Resetting to -1 makes the next setPrimaryItem report its position again, even an
		// unchanged one, because the pages are rebuilt with the new data.
		mCurrentPosition = -1;
		super.notifyDataSetChanged();
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		if (object == null) {
			// no page yet (no data)
			return;
		}
		if (container instanceof GalleryViewPager && object instanceof IScalePagerItemView) {
			((GalleryViewPager) container).setCurrentView(((IScalePagerItemView) object).getTouchImageView());
		}
		// ViewPager calls setPrimaryItem again on each layout and scroll step, and this check
		// keeps the listener to actual changes.
		if (mCurrentPosition != position) {
			mCurrentPosition = position;
			if (mOnItemChangeListener != null) {
				mOnItemChangeListener.onItemChange(position);
			}
		}
	}

	public interface OnItemChangeListener {
		void onItemChange(int currentPosition);
	}
}
