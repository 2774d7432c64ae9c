/*
 * Binds a list of SortModel to contact rows and takes each row's invite state from the shared
 * mInviteList of numbers. getPositionForSection finds the first row of a letter: getView uses it
 * to show a letter header, and a side bar can use it to jump. The invite button's handler updates
 * the list, asks SendShareSMSData to send, then redraws.
 */
package com.fendevex.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.SendShareSMSData;

import java.util.List;

/**
 * The sorted contact rows: the first row of each letter shows that letter; "invite" sends the SMS
 * invitation for the class and adds the number to the invited list (the caller's list, which it
 * saves), after which the row shows as invited.
 */
public class SortAdapter extends BaseAdapter {

	private LayoutInflater mInflater = null;
	private List<SortModel> mList = null;
	/**
	 * Owned by the caller: numbers are added to it here, and saving it is the caller's part.
	 */
	private List<String> mInviteList = null;
	private SendShareSMSData mSendShareSMSData = null;
	private int mClassId;

	public SortAdapter(Context pContext, List<SortModel> pList, List<String> pInviteList,
			SendShareSMSData pSendShareSMSData, int pClassId) {
		mInflater = LayoutInflater.from(pContext);
		mList = pList;
		mInviteList = pInviteList;
		mSendShareSMSData = pSendShareSMSData;
		mClassId = pClassId;
	}

	/**
	 * The new list, for example a filtered one, replaces the old one and is not copied.
	 */
	public void updateListView(List<SortModel> pList) {
		mList = pList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public SortModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The first position whose letter is the given one, or -1.
	 */
	public int getPositionForSection(int section) {
		// Scans in list order, comparing the section as a character, so 'L' matches a letter
		// string that starts with L. An empty sort letter would throw here.
		for (int i = 0; i < getCount(); i++) {
			if (getItem(i).getSortLetters().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.contact_invite_list_item, parent, false);
			holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.invite = (Button) convertView.findViewById(R.id.bt_invite);
			holder.invited = (TextView) convertView.findViewById(R.id.tv_invited);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SortModel model = getItem(position);
		String letters = model.getSortLetters();
		// The header shows only on the first row of its letter. This relies on the list being
		// sorted by letter; otherwise every separate run of a letter's rows would get a header.
		if (position == getPositionForSection(letters.charAt(0))) {
			holder.catalog.setVisibility(View.VISIBLE);
			holder.catalog.setText(letters);
		} else {
			holder.catalog.setVisibility(View.GONE);
		}
		holder.name.setText(model.getName());
		// Matched by number, so two contacts with the same number show the same state.
		boolean invited = mInviteList.contains(model.getNum());
		holder.invite.setVisibility(invited ? View.GONE : View.VISIBLE);
		holder.invited.setVisibility(invited ? View.VISIBLE : View.GONE);
		// Set again on each bind, because a recycled row would otherwise keep the listener of
		// another contact.
		holder.invite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A repeated tap sends the SMS again but does not add the number twice.
				if (!mInviteList.contains(model.getNum())) {
					mInviteList.add(model.getNum());
				}
				mSendShareSMSData.SendShareSMS(model.getNum(), mClassId);
				// Redrawing turns this row's button into the invited label.
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	static class ViewHolder {
		TextView catalog = null;
		TextView name = null;
		Button invite = null;
		TextView invited = null;
	}
}
