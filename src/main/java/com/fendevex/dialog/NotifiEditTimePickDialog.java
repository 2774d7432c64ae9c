/*
 * Shows a full-screen date and time picker for scheduling a send time. Each show resets both
 * pickers to the current moment. OK combines the picked fields into a timestamp and rejects one
 * earlier than now; otherwise it dismisses and passes the millisecond value to onPickTime. Cancel
 * and back dismiss and call onCancel.
 */
package com.fendevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.SoftKeyboardUtil;
import com.fendevex.common.view.CustomScrollView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotifiEditTimePickDialog extends Dialog implements DatePicker.OnDateChangedListener{
	private NotifiEditTimePickDialogCallback mDialogCallback;
	private DatePicker mDatePicker;
	private TimePicker mTimePicker;
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.cancel:
				dismiss();
				mDialogCallback.onCancel();
				break;
				
			case R.id.ok:

				int year = mDatePicker.getYear();
				int month = mDatePicker.getMonth();//系统月份从0开始
			
				int dayOfMonth = mDatePicker.getDayOfMonth();
				int hour = mTimePicker.getCurrentHour();
				int minute = mTimePicker.getCurrentMinute();
				//切记 一个月份一天时间指定一定要year/month/dayOfMonth同时指定后，时分秒在最后
				GregorianCalendar date = new GregorianCalendar(year, month, dayOfMonth,hour,minute);
				// Both sides are cut to whole seconds and the picked time has zero seconds, so
				// choosing the current minute is usually refused: at 10:30:15, picking 10:30 gives
				// 10:30:00, which is 15 seconds short.
				if( ( date.getTimeInMillis() / 1000 ) < ( System.currentTimeMillis() / 1000  )) {
					MToast.show(R.string.notifi_send_time_less_than_current_time, Toast.LENGTH_SHORT);
					break;
				}
				// Dismissed before the callback runs, so the callback sees a closed dialog.
				dismiss();
				mDialogCallback.onPickTime(date.getTimeInMillis());
				break;

			default:
				break;
			}
		}
	};
	
	public NotifiEditTimePickDialog(Context context,NotifiEditTimePickDialogCallback dialogCallback) {
		super(context,R.style.public_dialog_translucent_fullscreen_left_in_out_style);
		mDialogCallback = dialogCallback;	
		setCanceledOnTouchOutside(false);
		initContentView();	
	}
		
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		mDialogCallback.onCancel();
	}
	
	private void initContentView() {
		setContentView(R.layout.notifi_edit_time_pick);
		Calendar calendar = Calendar.getInstance();
		findViewById(R.id.ok).setOnClickListener(mClickListener);
		findViewById(R.id.cancel).setOnClickListener(mClickListener);
		mDatePicker = (DatePicker) findViewById(R.id.date);
		mDatePicker.setCalendarViewShown(false);
		// The listener is this dialog, whose onDateChanged does nothing; init here sets a starting
		// date, and show sets it again.
		mDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
		
		mTimePicker = (TimePicker) findViewById(R.id.time);
		mTimePicker.setIs24HourView(true);
		mTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		mTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
		
		CustomScrollView scrollView = (CustomScrollView) findViewById(R.id.scrollview);
		scrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
			
			@Override
			public void onScrollChanged(CustomScrollView scrollView, int x, int y,
					int oldx, int oldy) {
				// Any scroll of the form hides the soft keyboard.
				SoftKeyboardUtil.hideSoftKeyboard(scrollView);
			}
		});
	}
	
	@Override
	public void show() {
		// Re-reading the clock here means a dialog built earlier and shown later starts at the
		// time of showing, not of construction.
		Calendar calendar = Calendar.getInstance();
		mDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
		mTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		mTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
		super.show();
	}

	/**
	 * Required by the listener interface; date changes need no immediate handling because OK reads
	 * the pickers directly.
	 */
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		
	
	}
	
	public interface NotifiEditTimePickDialogCallback{
		public void onPickTime(long timestamp);
		public void onCancel();
	}
}
