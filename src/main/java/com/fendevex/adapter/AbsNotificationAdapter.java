/*
 * Shared base for the notice list adapters, whose subclasses read its protected fields; the user
 * id is read once, when the adapter is built.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.util.NotifiDataUtil;

/**
 * Base of the notice list adapters: the inflater, the signed-in user's id, and the click on a
 * row's media grid (whose tag holds the row position) that opens that medium.
 */
public abstract class AbsNotificationAdapter extends ArrayAdapter<NotificationInfo> {
	protected LayoutInflater mInflater;
	protected String mCurUid;

	public AbsNotificationAdapter(Context context) {
		super(context, 0);
		mInflater = LayoutInflater.from(context);
		mCurUid = StorageHelper.getUserId();
	}

	protected AdapterView.OnItemClickListener mMediaItemClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The grid's tag must be the row position as an Integer, set when the subclass binds
			// the row; the clicked position is the index of the medium within that row.
			NotificationInfo notificationInfo = getItem((Integer) parent.getTag());
			NotifiDataUtil.onMediaItemClick(getContext(), notificationInfo, position);
		}
	};
}
