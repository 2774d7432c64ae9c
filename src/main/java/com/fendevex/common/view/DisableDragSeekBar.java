/*
 * SeekBar whose onTouchEvent always returns false, so it consumes no touches and the user cannot
 * drag the thumb, while progress can still be set from code.
 */
package com.fendevex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class DisableDragSeekBar extends SeekBar {
    public DisableDragSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DisableDragSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableDragSeekBar(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
