/*
 * TextView that shrinks its font until the text fits within a maximum line count. Each onMeasure
 * first restores the remembered default size and measures; if the text wraps past mMaxLine it
 * binary-searches pixel sizes between 0 and the default, re-measuring at every step. setTextSize
 * updates the default, while setTempTextSize lasts only until the next measure.
 */
package com.fendevex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoAdjustTextView extends TextView {

    /**
     * The search stops once the size bracket is at most 2 px wide.
     */
    private final float FONT_ACCURACY_SIZE = 2f;

    /**
     * In px; stays 0 when built without attrs until setTextSize is called, and 0 skips the restore
     * step.
     */
    private float mDefaultTextSize ;     // 所设文本字体大小
    private int mMaxLine = 2;            // 最大行数限制

    public AutoAdjustTextView(Context context) {
        this(context, null);
    }

    public AutoAdjustTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoAdjustTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (null != attrs) {
            //默认是所设文本大小
            mDefaultTextSize = this.getTextSize();
            // Read from the "MaxLine" attribute with no namespace; 0 or less disables shrinking.
            mMaxLine = attrs.getAttributeIntValue(null, "MaxLine", mMaxLine);
        }
    }

    /**
     * Set the maximum line
     */
    public void setMaxLine(int line) {
        mMaxLine = line;
    }

    /**
     * Set the text size
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mDefaultTextSize = getTextSize();
    }

    /**
     * 临时设置文本大小，不影响全局，在下次运行onMeasure()后该设置将没有作用
     */
    public void setTempTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //恢复默认值
        if(mDefaultTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(mMaxLine <= 0 || getLineCount() <= mMaxLine) {
            return;
        }

        if(getMeasuredWidth() <= 0) {
            return;
        }

        //二分法搜索设置字体大小
        float maxFontSize = getTextSize();
        float minFontSize = 0;
        float oriFontSize = maxFontSize;
        float curFontSize = 0;
        // Example: default 40 px gives brackets 40, 20, 10, 5, 2.5 wide, so five trial measures;
        // minFontSize ends as the largest tried size that fit.
        while(maxFontSize - minFontSize > FONT_ACCURACY_SIZE) {
            curFontSize = (maxFontSize + minFontSize) / 2;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, curFontSize);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            if(getLineCount() > mMaxLine) {
                maxFontSize = curFontSize;
            } else {
                minFontSize = curFontSize;
            }
        }
        // If no tried size fit, minFontSize stays 0 and the original size is used instead.
        if(minFontSize < 1) { //防止字体过小
            minFontSize = oriFontSize;
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, minFontSize);

        //最终字体大小与最后一次测量时不同，需重新测量
        if(curFontSize != minFontSize)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
