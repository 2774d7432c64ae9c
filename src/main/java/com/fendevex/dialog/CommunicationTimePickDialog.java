/*
 * Shows a full-screen dialog with two 24-hour time pickers for choosing a from–to range. OK
 * formats both times as zero-padded HH:mm strings and rejects a range whose start is not before
 * its end. It then asks the callback whether the range is allowed before handing it over through
 * onPickOver. Cancel and back both report onCancel.
 */
package com.fendevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.util.MToast;

public class CommunicationTimePickDialog extends Dialog{
	private CommunicationTimePickCallback mPickCallback;
	private TimePicker mFrom;
	private TimePicker mTo;
	
	private android.view.View.OnClickListener mClickListener = new android.view.View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ok:
				// Zero padding makes string order match clock order: 9:05 becomes "09:05", which
				// sorts before "10:00", while unpadded "9:05" would sort after it.
				String from = new StringBuilder(String.valueOf(getTime(mFrom.getCurrentHour()))).append(":").append(getTime(mFrom.getCurrentMinute())).toString();
				String to = new StringBuilder(String.valueOf(getTime(mTo.getCurrentHour()))).append(":").append(getTime(mTo.getCurrentMinute())).toString();
				// Equal times are rejected too, since compareTo returns 0 for them.
				if( from.compareTo(to) >= 0 ) {
					MToast.show(R.string.communication_time_picker_error, Toast.LENGTH_SHORT);
					break;
				}
				// The callback can still refuse a well-ordered range; a refusal shows a toast and
				// keeps the dialog open.
				if( !mPickCallback.isTimePickEnable(from, to) ) {
					MToast.show(R.string.communication_time_repeat_picker_error, Toast.LENGTH_SHORT);
					break;
				}
				// This branch does not dismiss the dialog.
				mPickCallback.onPickOver(from, to);
				break;
			case R.id.cancel:
				dismiss();
				mPickCallback.onCancel();
				break;
			default:
				break;
			}
		}
	};
	
	public CommunicationTimePickDialog(Context context,
			CommunicationTimePickCallback pickCallback) {
		super(context,R.style.public_dialog_translucent_fullscreen_left_in_out_style);
		mPickCallback = pickCallback;
		setContentView(getContentView());
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		mPickCallback.onCancel();
	}
	
	private View getContentView() {
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.communication_gap_time_pick, null,false);
		mFrom = (TimePicker) contentView.findViewById(R.id.from);
		mTo = (TimePicker) contentView.findViewById(R.id.to);
		mFrom.setIs24HourView(true);
		mTo.setIs24HourView(true);
		
		contentView.findViewById(R.id.ok).setOnClickListener(mClickListener);
		contentView.findViewById(R.id.cancel).setOnClickListener(mClickListener);
		return contentView;
	}
	
	private String getTime(int time) {
		// Pads single digits, e.g. 7 gives "07"; values from 10 up pass through unchanged.
		return time < 10 ? "0" + time : String.valueOf(time); 
	}
	
	
	public interface CommunicationTimePickCallback{
		public boolean isTimePickEnable(String from,String to);
		public void onPickOver( String from,String to);
		public void onCancel();
	}

}
