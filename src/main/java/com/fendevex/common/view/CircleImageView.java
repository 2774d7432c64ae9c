/*
 * Draws the image without ImageView's default drawing. onDraw turns the drawable into a bitmap
 * once, caches it in mBitmap until a setImage call clears it, scales it to cover the circle
 * inscribed in the padded area, and paints it through a BitmapShader. The ring is stroked on top.
 * Border width and colour come only from XML attributes, so the one-argument constructor draws no
 * ring, and ImageView's scale type and image matrix are never applied.
 */
package com.fendevex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorretix.classchat.R;

/**
 * ImageView that shows its image cropped to a centred circle, with an optional ring
 * (border_width, border_color).
 */
public class CircleImageView extends ImageView {

    /**
     * Ring width in pixels, where 0 means no ring. The ring lies inside the circle's outer edge
     * and shrinks the image radius by this much.
     */
    private int mBorderWidth;
    /**
     * Gets a new shader on every draw. Anti-aliasing smooths the edge of the circle.
     */
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();
    // The image as a bitmap, made again after the image changes.
    private Bitmap mBitmap;

    public CircleImageView(Context context) {
        super(context);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        // Opaque black when border_color is not set.
        mBorderPaint.setColor(a.getColor(R.styleable.CircleImageView_border_color, 0xFF000000));
        a.recycle();
        // STROKE draws only the outline, centred on the path, which is why onDraw insets the ring
        // by half its width.
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Clearing the cache makes the next onDraw rebuild the bitmap from the new image.
        mBitmap = null;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Clears the cached bitmap, as in setImageDrawable.
        mBitmap = null;
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // Clears the cached bitmap, as in setImageDrawable.
        mBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Draws nothing before layout gives a positive content size, or when no image is set.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        if (mBitmap == null) {
            mBitmap = toBitmap(drawable, width, height);
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Radius of the largest circle that fits the padded area: 200 × 100 content gives 50.
        float outer = Math.min(width, height) / 2f;
        float radius = outer - mBorderWidth;
        if (radius > 0) {
            // Centre-crop the bitmap onto the circle.
            float scale = Math.max(2 * radius / mBitmap.getWidth(), 2 * radius / mBitmap.getHeight());
            mShaderMatrix.setScale(scale, scale);
            mShaderMatrix.postTranslate(cx - mBitmap.getWidth() * scale / 2f, cy - mBitmap.getHeight() * scale / 2f);
            BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(mShaderMatrix);
            mBitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, radius, mBitmapPaint);
        }
        if (mBorderWidth > 0) {
            // The stroke's centre line sits half a width inside the outer edge, so the ring spans
            // exactly from radius to outer and meets the image edge.
            canvas.drawCircle(cx, cy, outer - mBorderWidth / 2f, mBorderPaint);
        }
    }

    private static Bitmap toBitmap(Drawable drawable, int width, int height) {
        // A BitmapDrawable's own bitmap is returned as the cache, with no new bitmap made.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colours, are rendered at the view's content
        // size.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
