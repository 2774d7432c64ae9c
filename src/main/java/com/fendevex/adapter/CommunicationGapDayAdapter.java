/*
 * Binds CommunicationGap items to rows of the communication_gap_time_item layout, showing each
 * gap's time range, whether it is selected and whether it can be deleted. The constructor passes
 * no list, so items come in through the ArrayAdapter add methods. Taps on a row's delete view
 * reach this adapter's own onClick, which maps the row back to its item and hands that item to the
 * callback given at construction.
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

public class CommunicationGapDayAdapter extends ArrayAdapter<CommunicationGap> implements
		View.OnClickListener {
	private LayoutInflater mInflater = null;
	private CommunicationGapDayAdapterCallback mAdapterCallback = null;

	/**
	 * The callback is stored as given, and onClick calls it directly, so it must be non-null
	 * whenever a row can show its delete view.
	 */
	public CommunicationGapDayAdapter(Context context, CommunicationGapDayAdapterCallback adapterCallback) {
		super(context, 0);
		mInflater = LayoutInflater.from(context);
		mAdapterCallback = adapterCallback;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.communication_gap_time_item, parent, false);
			holder.timeInfo = (TextView) convertView.findViewById(R.id.time_info);
			holder.selected = convertView.findViewById(R.id.selected);
			holder.deleted = convertView.findViewById(R.id.delete);
			// The listener is attached once per inflated row; the position it relies on is
			// refreshed on every bind below.
			holder.deleted.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Recycled rows move between positions, so the tag is rewritten on each bind to keep
		// onClick pointing at the item the row now shows.
		holder.deleted.setTag(position);

		CommunicationGap communicationGap = getItem(position);

		// When both ends are 00:00, the row shows the string resource instead of a range. Any
		// other pair is joined with a dash, so 08:00 and 12:00 show as 08:00-12:00.
		if (communicationGap.getStart().equals("00:00") && communicationGap.getEnd().equals("00:00")) {
			holder.timeInfo.setText(getContext().getString(R.string.communication_gap_all_non_empty));
		} else {
			holder.timeInfo
					.setText(new StringBuilder(communicationGap.getStart()).append("-").append(communicationGap.getEnd())
							.toString());
		}

		// Both branches set the mark and the background, since a recycled row may still carry the
		// other state.
		if (communicationGap.getStatus() == 1) {
			holder.selected.setVisibility(View.VISIBLE);
			convertView.setBackgroundColor(getContext().getResources().getColor(R.color.public_listview_item_selected_light_blue));
		} else {
			holder.selected.setVisibility(View.GONE);
			convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
		}

		// Rows of type 0 hide the delete view, so they can never reach onDeleteClick.
		if (0 == communicationGap.getType()) {
			holder.deleted.setVisibility(View.GONE);
		} else {
			holder.deleted.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	private class ViewHolder {
		private TextView timeInfo;
		private View selected;
		private View deleted;
	}

	public interface CommunicationGapDayAdapterCallback {
		public void onDeleteClick(CommunicationGap communicationGap);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.delete:
			// The position stored on the view at bind time is read back here, so the callback gets
			// the item shown when the tap happened.
			int position = (Integer) view.getTag();
			CommunicationGap communicationGap = getItem(position);
			mAdapterCallback.onDeleteClick(communicationGap);
			break;
		default:
			break;
		}
	}
}
