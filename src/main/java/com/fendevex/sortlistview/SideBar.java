/*
 * Draws the 27 entries of LETTERS in equal horizontal slots from top to bottom and maps a touch's
 * height to the same slot, so drawing and hit testing agree. mChoose holds the slot being touched,
 * which is drawn in white, and goes back to -1 when the finger lifts.
 */
package com.fendevex.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter bar beside the contact list: touching or sliding over a letter reports it and shows
 * it in the text view given by setTextView; lifting the finger hides that view again.
 */
public class SideBar extends View {

	public interface OnTouchingLetterChangedListener {
		public void onTouchingLetterChanged(String s);
	}

	public static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
			"P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private OnTouchingLetterChangedListener mListener;
	private TextView mTextDialog;
	private Paint mPaint = new Paint();
	private int mChoose = -1;

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTextView(TextView textDialog) {
		mTextDialog = textDialog;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		mListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int _Width = getWidth();
		// Integer division: a 540px bar gives 20px per letter and a text size of 14px.
		int _SingleHeight = getHeight() / LETTERS.length;
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(_SingleHeight * 0.7f);
		for (int i = 0; i < LETTERS.length; i++) {
			mPaint.setColor(i == mChoose ? Color.WHITE : Color.GRAY);
			float _X = _Width / 2f - mPaint.measureText(LETTERS[i]) / 2f;
			// The baseline sits a fifth of a slot above the slot's bottom, at 16px for "A" in a
			// 20px slot.
			float _Y = _SingleHeight * (i + 1) - _SingleHeight * 0.2f;
			canvas.drawText(LETTERS[i], _X, _Y, mPaint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// For y = 270 in a 540px bar the slot is 13.5, cut to 13, which is "N". A y past the
		// bottom gives 27 or more and is ignored below; a zero height gives -1.
		int _Index = getHeight() > 0 ? (int) (event.getY() / getHeight() * LETTERS.length) : -1;
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			setBackgroundColor(Color.TRANSPARENT);
			// Resetting lets the next touch on the same letter report it again.
			mChoose = -1;
			if (mTextDialog != null) {
				mTextDialog.setVisibility(View.INVISIBLE);
			}
			invalidate();
			return true;
		}
		setBackgroundColor(0x40000000);
		// Reported only when the slot changes, so sliding within one letter calls the listener
		// once.
		if (_Index != mChoose && _Index >= 0 && _Index < LETTERS.length) {
			if (mListener != null) {
				mListener.onTouchingLetterChanged(LETTERS[_Index]);
			}
			if (mTextDialog != null) {
				mTextDialog.setText(LETTERS[_Index]);
				mTextDialog.setVisibility(View.VISIBLE);
			}
			mChoose = _Index;
			invalidate();
		}
		// Consuming every event keeps the whole gesture, ACTION_UP included, coming to this view.
		return true;
	}
}
