/*
 * Lists collected notifications, building on AbsNotificationAdapter and its inherited mInflater,
 * mCurUid and mMediaItemClick. Each row shows the class name, content, send time and, when the
 * notification has items, a grid of its media. Styling depends on whether the owner uid equals the
 * current uid. The delete view's tag holds the row position, and mClickListener turns a tap into
 * onDeleteClick with that row's NotificationInfo.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.bean.NotificationInfo;

public class CollectionNotificationAdapter extends AbsNotificationAdapter {
	
	private CollectionNotificationAdapterCallback mAdapterCallback;
	/**
	 * A pixel offset read once from a dimension resource. It pads the middle layout on the side
	 * facing the title arrow.
	 */
	private int mPaddingArrow;

	public CollectionNotificationAdapter(Context context, CollectionNotificationAdapterCallback pAdapterCallback) {
		super(context);
		mAdapterCallback = pAdapterCallback;
		mPaddingArrow = context.getResources().getDimensionPixelOffset(R.dimen.notification_item_middle_margin_arrow);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.personal_manager_collection_list_item, parent,
					false);
			holder.title = (TextView) convertView.findViewById(R.id.msgtitle);
			holder.titleLayout = convertView.findViewById(R.id.tv_content);
			holder.time = (TextView) convertView.findViewById(R.id.sendtime);
			holder.msgcontent = (TextView) convertView.findViewById(R.id.msgcontent);
			holder.mediaGrid = (GridView) convertView.findViewById(R.id.media_gridView);
			holder.forward = convertView.findViewById(R.id.forward_layout);
			// Forward and the dividing line are hidden once, at inflation. No listener is attached
			// to forward, so the forward_layout case in mClickListener is not reached from these
			// rows.
			holder.forward.setVisibility(View.GONE);
			holder.delete = convertView.findViewById(R.id.delete_layout);
			holder.middleLayout = convertView.findViewById(R.id.middle_layout);
			holder.dividingLine = convertView.findViewById(R.id.dividing_line);
			holder.dividingLine.setVisibility(View.GONE);
			holder.delete.setOnClickListener(mClickListener);
			holder.mediaGrid.setOnItemClickListener(mMediaItemClick);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Position tags are reset on every bind, so a recycled row reports its current position
		// and not the one it showed before.
		holder.mediaGrid.setTag(Integer.valueOf(position));
		holder.delete.setTag(Integer.valueOf(position));
		NotificationInfo notificationInfo = getItem(position);
		String ownUid = notificationInfo.getOwner_uid();
		// Owner uid must be non-null. The user's own items get the teacher title background with
		// padding on the right. Other items get the student background with padding on the left.
		if (ownUid.equals(mCurUid)) {
			holder.titleLayout.setBackgroundResource(R.drawable.chatbox_title_teacher);
			holder.middleLayout.setPadding(0, 0, mPaddingArrow, 0);
		} else {
			holder.titleLayout.setBackgroundResource(R.drawable.chatbox_title_student);
			holder.middleLayout.setPadding(mPaddingArrow, 0, 0, 0);
		}
		// An item count of 0 hides the grid. 1 or more shows it.
		if (notificationInfo.getItemNum() >= 1) {
			holder.mediaGrid.setVisibility(View.VISIBLE);
			// Each row view creates its grid adapter once and reuses it. Notification is turned
			// off during clear and addAll, so only the final notifyDataSetChanged triggers a
			// redraw.
			if (holder.mediaGrid.getAdapter() == null) {
				MyGridAdapter mediaAdapter = new MyGridAdapter(getContext());
				mediaAdapter.addAll(notificationInfo.getMedialist());
				holder.mediaGrid.setAdapter(mediaAdapter);
			} else {
				MyGridAdapter adapter = (MyGridAdapter) holder.mediaGrid.getAdapter();
				adapter.setNotifyOnChange(false);
				adapter.clear();
				adapter.addAll(notificationInfo.getMedialist());
				adapter.notifyDataSetChanged();
			}

		} else {
			holder.mediaGrid.setVisibility(View.GONE);
		}
		holder.title.setText(notificationInfo.getClass_name());
		// Null content is shown as an empty string, so a recycled row does not keep earlier text.
		if (notificationInfo.getContent() == null) {
			holder.msgcontent.setText("");
		} else {
			holder.msgcontent.setText(notificationInfo.getContent());
		}
		holder.time.setText(notificationInfo.getSendtime());
		return convertView;
	}

	private View.OnClickListener mClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The tag is the boxed position set in getView, used to look up the row's
			// NotificationInfo.
			int position = (Integer) v.getTag();
			switch (v.getId()) {
			case R.id.forward_layout:
				mAdapterCallback.onForwardClick(getItem(position));
				break;
				
			case R.id.delete_layout:
				mAdapterCallback.onDeleteClick(getItem(position));
				break;

			default:
				break;
			}
		}
	};
	
	public interface CollectionNotificationAdapterCallback {
		void onForwardClick(NotificationInfo notificationInfo);
		void onDeleteClick(NotificationInfo notificationInfo);
	}

	private class ViewHolder {
		public TextView title;
		public TextView time;
		public TextView msgcontent;
		public GridView mediaGrid;
		public View forward;
		public View delete;
		public View titleLayout;
		public View middleLayout;
		public View dividingLine;
	}
	

}
