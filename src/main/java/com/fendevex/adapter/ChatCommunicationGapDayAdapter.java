/*
 * ArrayAdapter over CommunicationGap entries. Each row shows one time range as "start-end".
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.greendao.CommunicationGap;

public class ChatCommunicationGapDayAdapter extends ArrayAdapter<CommunicationGap> {
	private LayoutInflater mInflater = null;
	public ChatCommunicationGapDayAdapter(Context context) {
		// Resource id 0 is passed because getView always inflates its own row layout.
		super(context, 0);
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.chat_communication_gap_time_item, parent, false);
			holder.timeInfo = (TextView) convertView.findViewById(R.id.time_info);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CommunicationGap communicationGap =  getItem(position);
		// Exact string match. A range from "00:00" to "00:00" shows the single
		// communication_gap_all_non_empty string instead of a range. Any other pair, such as
		// "08:00" and "12:00", shows "08:00-12:00". A null start throws here.
		if(communicationGap.getStart().equals("00:00") && communicationGap.getEnd().equals("00:00")){
			holder.timeInfo.setText(getContext().getString(R.string.communication_gap_all_non_empty));
		}else{
			holder.timeInfo.setText(communicationGap.getStart() + "-" + communicationGap.getEnd());
		}
		return convertView;
	}
	private class ViewHolder {
		TextView timeInfo;
	}
}
