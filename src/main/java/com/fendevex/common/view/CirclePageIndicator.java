/*
 * Draws a horizontally centred row of circles, one for each item in the attached ViewPager's
 * adapter, and fills the circle at mCurrentPage. setViewPager makes this view the pager's
 * page-change listener. onPageSelected then moves the filled dot and redraws, and every callback
 * is passed on to the listener given through setOnPageChangeListener. The page count is read fresh
 * from the adapter on each measure and draw, so notifyDataSetChanged must be called after the
 * count changes. The two-argument constructor reads radius, gap, colours and stroke width from XML
 * attributes.
 */
package com.fendevex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.lorretix.classchat.R;

/**
 * A row of dots, one per page of a ViewPager; the current page's dot is filled.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * Dot radius in pixels; defaults to 3dp, for example 6px at density 2.
     */
    private float mRadius;
    /**
     * Gap in pixels between the edges of neighbouring dots; defaults to one diameter.
     */
    private float mSpace;
    /**
     * Fill for every dot except the current one.
     */
    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Outline drawn over every dot, but only when its width is above zero.
     */
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fill for the dot at mCurrentPage.
     */
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Index of the filled dot, kept in step by setViewPager, setCurrentItem and onPageSelected; if
     * it is outside 0..count-1, no dot is filled.
     */
    private int mCurrentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator);
        mRadius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3 * density);
        // The default is derived from mRadius, so the radius must be resolved first: a 6px radius
        // gives a 12px gap.
        mSpace = a.getDimension(R.styleable.CirclePageIndicator_space, 2 * mRadius);
        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, 0xFFDDDDDD));
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, 0xFFDDDDDD));
        mPaintStroke.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, 0));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, 0xFF888888));
        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        a.recycle();
    }

    private int getPageCount() {
        // With no pager or no adapter the count is 0, so onDraw draws nothing and onMeasure asks
        // only for padding plus one pixel.
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // Distance from one dot's centre to the next.
        float step = 2 * mRadius + mSpace;
        float rowWidth = count * 2 * mRadius + (count - 1) * mSpace;
        // Centres the row in the content box, for example count 3, radius 6, gap 12: rowWidth = 36
        // + 24 = 60, and in a 100px width with no padding left = 20, so the centres fall at 26, 50
        // and 74; a row wider than the content starts left of the padding and is clipped.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + mRadius + i * step;
            canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintPageFill);
            // The stroke is drawn after the fill so it sits on top; a zero width is skipped
            // because Android draws width 0 as a hairline.
            if (mPaintStroke.getStrokeWidth() > 0) {
                canvas.drawCircle(cx, cy, mRadius, mPaintStroke);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The +1 makes up for the truncating cast, and Math.max keeps an empty pager from
        // subtracting a gap: count 3, radius 6, gap 12, no padding gives 61.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius
                + Math.max(0, count - 1) * mSpace + 1);
        // The full stroke width is added once, because a stroke is centred on the circle's edge
        // and extends half its width on each side.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius
                + mPaintStroke.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Passing the same pager again returns early, so the listener is not set twice and the
        // position is not re-read.
        if (mViewPager == view) {
            return;
        }
        mViewPager = view;
        // The pager holds a single listener set this way and this call replaces it, so other code
        // should listen through this view's setOnPageChangeListener.
        mViewPager.setOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        // The page count may differ from the previous pager's, which changes the measured width.
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        // Attaches the pager first, because setCurrentItem calls into mViewPager.
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
        // Set directly so the filled dot moves even if the pager does not report a selection.
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // This listener receives each pager callback after this view has handled it; null stops
        // the forwarding.
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // The count only affects size and drawing, so re-measuring and redrawing are all that is
        // needed.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The dot is updated before the listener runs, so a listener that reads the view sees the
        // new page.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
