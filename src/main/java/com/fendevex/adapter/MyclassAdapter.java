/*
 * Adapts a list of ApplyingClass held by reference; getView inflates a row only when none is
 * recycled and sets its name text.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.greendao.ApplyingClass;

import java.util.List;

/**
 * Classes the user has applied to join; each row shows the class name.
 */
public class MyclassAdapter extends BaseAdapter {
	private List<ApplyingClass> mList;
	private LayoutInflater mInflater;

	public MyclassAdapter(List<ApplyingClass> list, Context context) {
		mList = list;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Swaps the list without notifying the view, so the caller must call notifyDataSetChanged
	 * afterwards; a null list makes getCount throw.
	 */
	public void setData(List<ApplyingClass> list) {
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public ApplyingClass getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay the same across setData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.myclass_listitem_without_count, parent, false);
		}
		((TextView) convertView.findViewById(R.id.classname)).setText(getItem(position).getClassName());
		return convertView;
	}
}
