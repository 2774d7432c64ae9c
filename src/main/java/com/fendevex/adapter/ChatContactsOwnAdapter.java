/*
 * Lists the user's own classes for the chat contacts screen, filling rows from an ArrayAdapter of
 * OwnClass with a recycled view holder.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.greendao.OwnClass;

/**
 * Rows show the class name and its member count.
 */
public class ChatContactsOwnAdapter extends ArrayAdapter<OwnClass> {
	private LayoutInflater mInflater = null;
	public ChatContactsOwnAdapter(Context context) {
		super(context, 0);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder is stored as the row's tag when the row is inflated, so recycled rows skip
		// the view lookups.
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.chat_contacts_list_item, parent, false);
			holder.className = (TextView) convertView.findViewById(R.id.class_name);
			holder.members = (TextView) convertView.findViewById(R.id.count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OwnClass ownClass = getItem(position);
		holder.className.setText(ownClass.getClassName());
		Integer memberCount = ownClass.getMemberCount();
		// A null count, which the boxed Integer allows, shows as 0.
		holder.members.setText(String.valueOf(memberCount == null ? 0 : memberCount));
		return convertView;
	}
	private class ViewHolder {
		TextView className;
		TextView members;
	}
}
