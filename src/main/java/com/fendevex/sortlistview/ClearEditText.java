/*
 * Keeps the clear icon's visibility in step with focus and text through a focus listener and a
 * TextWatcher, and finds taps on the icon by comparing the touch position with the right padding.
 */
package com.fendevex.sortlistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * A text field with a clear icon at its right end, shown while it holds text and has the focus;
 * tapping the icon empties the field. The icon is the field's right drawable, or the system's
 * clear icon when the layout sets none.
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener {

	private Drawable mClearDrawable;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Index 2 of the compound drawables is the right one, in the order left, top, right,
		// bottom.
		mClearDrawable = getCompoundDrawables()[2];
		if (mClearDrawable == null) {
			mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
		}
		// setCompoundDrawables draws with the bounds set here, so they must be set; 14px text
		// gives a 21px square icon.
		int _Size = (int) (getTextSize() * 1.5f);
		mClearDrawable.setBounds(0, 0, _Size, _Size);
		// Hidden at first, so even a drawable set in the layout appears only once the field has
		// focus and text.
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(mTextWatcher);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Checked only while the icon is shown, so a tap where the hidden icon would be acts as a
		// normal tap.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			// The icon spans from width minus the total right padding, which includes the
			// drawable, to the inner edge of the plain right padding.
			boolean _OnIcon = event.getX() > (getWidth() - getTotalPaddingRight())
					&& event.getX() < (getWidth() - getPaddingRight());
			if (_OnIcon) {
				setText("");
			}
		}
		// Always passed on, so cursor and keyboard handling still run after a clear.
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		setClearIconVisible(hasFocus && getText().length() > 0);
	}

	private TextWatcher mTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			setClearIconVisible(hasFocus() && s.length() > 0);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	private void setClearIconVisible(boolean visible) {
		Drawable[] _Drawables = getCompoundDrawables();
		// The other three drawables are kept as they are.
		setCompoundDrawables(_Drawables[0], _Drawables[1], visible ? mClearDrawable : null, _Drawables[3]);
	}
}
