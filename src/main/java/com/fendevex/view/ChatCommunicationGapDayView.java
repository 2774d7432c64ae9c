/*
 * Builds one day's block of a chat view. The week label text is taken from the callback once,
 * during construction, and the time ListView is looked up lazily for the owner to attach an
 * adapter.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class ChatCommunicationGapDayView {

	public interface ChatCommunicationGapDayViewCallback {
		public String getWeek();
	}
	
	private ChatCommunicationGapDayViewCallback mViewCallback;
	
	private View mRoot;
	
	private ListView mTimeListview;
	
	public ChatCommunicationGapDayView(Context context, ChatCommunicationGapDayViewCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(R.layout.chat_communication_gap_day_item, null);
		// Assigned before initView because initView calls the callback right away.
		mViewCallback = callback;
		initView();
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	public ListView getListView() {
		if (mTimeListview == null) {
			mTimeListview = (ListView) mRoot.findViewById(R.id.time_listview);
		}
		return mTimeListview;
	}
	
	private void initView() {
		TextView week = (TextView) mRoot.findViewById(R.id.week);
		// The week text is read only once; if the callback's value changes later, this label is
		// not updated.
		week.setText(mViewCallback.getWeek());
	}
}
