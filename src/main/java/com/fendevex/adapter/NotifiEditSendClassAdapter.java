/*
 * Lists the classes a notification can be sent to and marks each selected one. getView reuses
 * convertView and its tagged holder when one is passed in, and asks the callback whether the row's
 * class id is selected, so the caller keeps the selection and the rows only display it.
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
 * 发送通知时，选择班级界面
 */
public class NotifiEditSendClassAdapter extends ArrayAdapter<OwnClass> {
	private LayoutInflater mInflater;
	private NotifiEditSendClassAdapterCallback mAdapterCallback;

	public NotifiEditSendClassAdapter(Context context, NotifiEditSendClassAdapterCallback callback) {
		super(context, 0);
		mInflater = LayoutInflater.from(context);
		mAdapterCallback = callback;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A holder is created and tagged only for new views; a recycled view gets its holder back
		// from the tag, and both paths then rebind the class name and the selection mark.
		ViewHoler holder;
		if (convertView == null) {
			holder = new ViewHoler();
			convertView = mInflater.inflate(R.layout.notification_edit_send_class_item, parent, false);
			holder.classInfo = (TextView) convertView.findViewById(R.id.class_info);
			holder.selected = convertView.findViewById(R.id.selected);
			convertView.setTag(holder);
		} else {
			holder = (ViewHoler) convertView.getTag();
		}
		OwnClass item = getItem(position);
		holder.classInfo.setText(item.getClassName());
		if (mAdapterCallback.isSelect(item.getClassId())) {
			holder.selected.setVisibility(View.VISIBLE);
		} else {
			holder.selected.setVisibility(View.GONE);
		}
		return convertView;
	}

	private class ViewHoler {
		public TextView classInfo;
		public View selected;
	}

	public interface NotifiEditSendClassAdapterCallback {
		public boolean isSelect(long classId);
	}
}
