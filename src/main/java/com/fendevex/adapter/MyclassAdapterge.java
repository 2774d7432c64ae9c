/*
 * Adapts a list of EnrolledClass held by reference and reuses the with-count row layout. Here the
 * count view holds the unreplied-notice total rather than members, and it is hidden when there is
 * none.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.greendao.EnrolledClass;

import java.util.List;

/**
 * Classes the user has joined; each row shows the class name and, when there are any, the number
 * of its notices the user has not replied to.
 */
public class MyclassAdapterge extends BaseAdapter {
	private List<EnrolledClass> mList;
	private LayoutInflater mInflater;

	public MyclassAdapterge(List<EnrolledClass> list, Context context) {
		mList = list;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the list without notifying; call notifyDataSetChanged afterwards.
	 */
	public void setData(List<EnrolledClass> list) {
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public EnrolledClass getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, as in the other class adapters.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.myclass_listitem_with_count, parent, false);
		}
		EnrolledClass enrolledClass = getItem(position);
		((TextView) convertView.findViewById(R.id.classname)).setText(enrolledClass.getClassName());
		TextView count = (TextView) convertView.findViewById(R.id.pcount);
		Integer noFeedbackTotal = enrolledClass.getNoFeedbackTotal();
		// Both branches set the visibility because a recycled row keeps the state its last item
		// left: a null or 0 total hides the count, and 3 shows "3".
		if (noFeedbackTotal == null || noFeedbackTotal == 0) {
			count.setVisibility(View.GONE);
		} else {
			count.setVisibility(View.VISIBLE);
			count.setText(String.valueOf(noFeedbackTotal));
		}
		return convertView;
	}
}
