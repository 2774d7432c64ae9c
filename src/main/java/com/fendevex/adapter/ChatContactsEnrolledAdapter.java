/*
 * ArrayAdapter that lists EnrolledClass names, one per row, using the chat_contacts_list_item
 * layout with its count view hidden.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.greendao.EnrolledClass;

public class ChatContactsEnrolledAdapter extends ArrayAdapter<EnrolledClass> {
	private LayoutInflater mInflater = null;
	public ChatContactsEnrolledAdapter(Context context) {
		super(context, 0);
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.chat_contacts_list_item, parent, false);
			holder.className = (TextView) convertView.findViewById(R.id.class_name);
			holder.members = (TextView) convertView.findViewById(R.id.count);
			// Hidden once, at inflation. Nothing in this adapter shows it again, so recycled rows
			// keep it hidden.
			holder.members.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		EnrolledClass enrolledClass =  getItem(position);
		holder.className.setText(enrolledClass.getClassName());
		return convertView;
	}
	private class ViewHolder {
		TextView className;
		TextView members;
	}
}
