/*
 * Zoom and pan are done with view properties: scaleX and scaleY hold mScale, and translationX and
 * translationY hold the offset. Both are clamped so the enlarged view always covers its own
 * bounds. onTouchEvent feeds every event to a ScaleGestureDetector for pinches and a
 * GestureDetector for taps, double taps and drags. canScrollHorizontally reports the pan room that
 * is left to GalleryViewPager.
 */
package com.fendevex.common.recyclescaleviewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that zooms with two fingers or a double tap and moves while zoomed; a single tap and a
 * long press still reach its click and long-click listeners.
 */
public class TouchImageView extends ImageView {

	/**
	 * Upper bound on mScale in zoomTo. The lower bound is 1, so the image never shrinks below the
	 * view.
	 */
	private static final float MAX_SCALE = 3f;

	/**
	 * Current zoom, kept within 1 to MAX_SCALE by zoomTo. Both the applied scale and the pan
	 * limits are derived from it.
	 */
	private float mScale = 1f;
	private ScaleGestureDetector mScaleDetector;
	private GestureDetector mGestureDetector;

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The factor is relative to the previous scale event, so it multiplies the current
				// zoom: 1.5 × 1.2 gives 1.8, clamped to 3 at most.
				zoomTo(mScale * detector.getScaleFactor());
				return true;
			}
		});
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// The detector delivers the later tap, scroll and long-press callbacks for a
				// gesture only when onDown returns true.
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				// This fires only after the double-tap timeout has passed, so a double tap never
				// also clicks.
				return performClick();
			}

			@Override
			public void onLongPress(MotionEvent e) {
				performLongClick();
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Toggles the zoom: any zoom above 1 goes back to 1, and 1 goes to 2.
				zoomTo(mScale > 1f ? 1f : 2f);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Panning is skipped during a pinch so the two gestures don't fight. distance is
				// the previous point minus the current one, so subtracting it moves the view with
				// the finger.
				if (!mScaleDetector.isInProgress()) {
					moveTo(getTranslationX() - distanceX, getTranslationY() - distanceY);
				}
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// in the parent's coordinates, which do not move with the zoom
		MotionEvent parentEvent = MotionEvent.obtain(event);
		// getMatrix includes this view's scale and translation. Without the transform, moving the
		// view would shift the coordinates of the next event and make drags jitter.
		parentEvent.transform(getMatrix());
		mScaleDetector.onTouchEvent(parentEvent);
		mGestureDetector.onTouchEvent(parentEvent);
		// The copy from obtain is recycled here, and the original event is left unchanged.
		parentEvent.recycle();
		return true;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// A new image starts unzoomed. With the limits back at 0, zoomTo(1) also returns the
		// translation to 0.
		zoomTo(1f);
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		// Pan room on each side. At scale 2 on a 400-pixel-wide view it is 400 × 1 / 2 = 200, so
		// translationX runs from -200 to 200. At scale 1 it is 0, and neither direction can
		// scroll.
		float max = getWidth() * (mScale - 1f) / 2f;
		return direction > 0 ? getTranslationX() > -max : getTranslationX() < max;
	}

	private void zoomTo(float scale) {
		mScale = Math.max(1f, Math.min(MAX_SCALE, scale));
		setScaleX(mScale);
		setScaleY(mScale);
		// Re-clamps the current offset to the new limits, which are smaller after zooming out.
		moveTo(getTranslationX(), getTranslationY());
	}

	private void moveTo(float x, float y) {
		float maxX = getWidth() * (mScale - 1f) / 2f;
		float maxY = getHeight() * (mScale - 1f) / 2f;
		setTranslationX(Math.max(-maxX, Math.min(maxX, x)));
		setTranslationY(Math.max(-maxY, Math.min(maxY, y)));
	}
}
