/*
 * Adapts a list of OwnClass held by reference into rows that reuse recycled views, each showing
 * the class name and member count.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.greendao.OwnClass;

import java.util.List;

/**
 * Classes the user owns; each row shows the class name and its member count.
 */
public class MyclassAdapterWithCount extends BaseAdapter {
	private List<OwnClass> mList;
	private LayoutInflater mInflater;

	public MyclassAdapterWithCount(List<OwnClass> list, Context context) {
		mList = list;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the list only; the caller must call notifyDataSetChanged for the rows to change.
	 */
	public void setData(List<OwnClass> list) {
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public OwnClass getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions and change when the list does.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.myclass_listitem_with_count, parent, false);
		}
		OwnClass ownClass = getItem(position);
		((TextView) convertView.findViewById(R.id.classname)).setText(ownClass.getClassName());
		// A null member count prints as 0, so the count view is always visible here.
		Integer memberCount = ownClass.getMemberCount();
		((TextView) convertView.findViewById(R.id.pcount)).setText(String.valueOf(memberCount == null ? 0 : memberCount));
		return convertView;
	}
}
