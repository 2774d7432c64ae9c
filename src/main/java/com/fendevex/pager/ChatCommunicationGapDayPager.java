/*
 * Shows one day's list of communication gaps, pulling both the week label and the gap list from
 * the owner's callback. The adapter is created lazily on first refresh and replaced in content
 * each time refresh runs.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;

import com.fendevex.adapter.ChatCommunicationGapDayAdapter;
import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.view.ChatCommunicationGapDayView;
import com.fendevex.view.ChatCommunicationGapDayView.ChatCommunicationGapDayViewCallback;

import java.util.List;

public class ChatCommunicationGapDayPager implements IPager{
	
	private Context mContext;
	private ChatCommunicationGapDayView mGapDayView;
	private ChatCommunicationGapDayPagerCallback mPagerCallback;
	private ChatCommunicationGapDayAdapter mDayAdapter;
	
	
	public ChatCommunicationGapDayPager(Context context,ChatCommunicationGapDayPagerCallback callback){
		mContext = context;
		mPagerCallback = callback;
		mGapDayView = new ChatCommunicationGapDayView(mContext, mGapDayViewCallback);
	}


	@Override
	public View getRootView() {
		return mGapDayView.getRoot();
	}

	
	private ChatCommunicationGapDayViewCallback mGapDayViewCallback = new ChatCommunicationGapDayViewCallback() {

		@Override
		public String getWeek() {
			return mPagerCallback.getWeek();
		}
		
	};
	
	
	
	public void refresh(){
		// Turning off notify-on-change keeps clear and addAll from each redrawing the list; the
		// single notifyDataSetChanged at the end shows the new content once.
		getDayAdapter().setNotifyOnChange(false);
		getDayAdapter().clear();
		getDayAdapter().addAll(mPagerCallback.getGaps());
		getDayAdapter().notifyDataSetChanged();
	}
	
	
	private ChatCommunicationGapDayAdapter getDayAdapter(){
		// Created and attached on first use, so the list view has no adapter until refresh is
		// first called.
		if(mDayAdapter == null){
			mDayAdapter = new ChatCommunicationGapDayAdapter(mContext);
			mGapDayView.getListView().setAdapter(mDayAdapter);
		}
		return mDayAdapter;
	}
	
	
	public interface ChatCommunicationGapDayPagerCallback{
		String getWeek();
		List<CommunicationGap> getGaps();
	}

}
