/*
 * A single ViewPager page that inflates its layout directly into itself and gives the pager its
 * TouchImageView through IScalePagerItemView. Taps and long presses on that image are forwarded to
 * an optional callback, with this page item as the argument rather than the image.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorretix.classchat.R;
import com.fendevex.common.recyclescaleviewpager.IScalePagerItemView;
import com.fendevex.common.recyclescaleviewpager.TouchImageView;

public class AlbumPreviewPagerItem extends FrameLayout implements IScalePagerItemView, View.OnClickListener, View.OnLongClickListener {
	
	private TouchImageView mTouchImageView;
	
	private PagerItemCallback mCallback;
	
	public AlbumPreviewPagerItem(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.album_preview_pager_item, this, true);
	}
	
	public void setPagerItemCallback(PagerItemCallback callback) {
		mCallback = callback;
	}

	@Override
	public TouchImageView getTouchImageView() {
		// The image is looked up lazily, so the click listeners are attached only after the first
		// call to this getter; until then no taps are forwarded.
		if (mTouchImageView == null) {
			mTouchImageView = (TouchImageView) findViewById(R.id.touch_imageview);
			mTouchImageView.setOnClickListener(this);
			mTouchImageView.setOnLongClickListener(this);
		}
		return mTouchImageView;
	}
	
	@Override
	public boolean onLongClick(View v) {
		if (mCallback != null) {
			mCallback.onLongClick(this);
		}
		// Returns true even when no callback is set, which consumes the long press so a normal
		// click does not also fire.
		return true;
	}

	@Override
	public void onClick(View v) {
		if (mCallback != null) {
			mCallback.onClick(this);
		}
	}
	
	public static interface PagerItemCallback {
		
		/**
		 * 点击
		 * @param pagerItem
		 */
		public void onClick(View pagerItem);
		
		/**
		 * 长按
		 * @param pagerItem
		 */
		public void onLongClick(View pagerItem);
	}
	
}
