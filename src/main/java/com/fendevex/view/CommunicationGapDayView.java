/*
 * Inflates one day item, fills its day label from the callback, and forwards taps on the
 * add-custom-time area and on list rows to that same callback. The swipe list is found and
 * configured lazily on the first getListView call, so the row click listener exists only after
 * some caller asks for the list. The constructor already calls getWeek on the callback, so a null
 * callback fails with a NullPointerException during construction.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;
import com.fortysevendeg.swipelistview.SwipeListView;

public class CommunicationGapDayView {
	private View mRoot;
	private SwipeListView mTimeListview;

	private CommunicationGapDayViewCallback mViewCallback;

	public CommunicationGapDayView(Context context,
			CommunicationGapDayViewCallback callback) {
		// A null parent means the layout root's XML layout params are not applied until the caller
		// attaches mRoot somewhere.
		mRoot = LayoutInflater.from(context).inflate(
				R.layout.communication_gap_day_item, null);
		mViewCallback = callback;
		initView();
	}

	public View getRoot() {
		return mRoot;
	}

	/**
	 * Configuration runs only on the first call; every later call returns the same instance
	 * without setting anything up again.
	 */
	public SwipeListView getListView() {
		if (null == mTimeListview) {
			mTimeListview = (SwipeListView) mRoot
					.findViewById(R.id.time_listview);
			mTimeListview.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
			mTimeListview.setSwipeActionLeft(0);
			// The offset is read as a dimension resource and converted to whole pixels, so it
			// follows screen density.
			mTimeListview.setOffsetLeft(mRoot.getResources()
					.getDimensionPixelOffset(
							R.dimen.communication_gap_item_left_offset));
			mTimeListview.setAnimationTime(0);
			mTimeListview.setSwipeOpenOnLongPress(false);
			mTimeListview
					.setSwipeCloseAllItemsWhenMoveList(true);
			mTimeListview.setSwipeListViewListener(new BaseSwipeListViewListener() {
				@Override
				public void onClickFrontView(int position) {
					super.onClickFrontView(position);
					// The position is the adapter position that the swipe list reports; the
					// callback resolves the item from it.
					mViewCallback.onTimeListItemClick(position);
				}
			});
		}
		return mTimeListview;
	}

	private void initView() {

		TextView week = (TextView) mRoot.findViewById(R.id.week);
		// The label is read once at construction; a later change in what getWeek returns is not
		// reflected unless the TextView is updated again.
		week.setText(mViewCallback.getWeek());
		mRoot.findViewById(R.id.add_custom_time_layout).setOnClickListener(
				mClickListener);
	}

	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initView registers it.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.add_custom_time_layout:
				mViewCallback.onAddCustomTimeClick();
				break;

			default:
				break;
			}
		}
	};

	public interface CommunicationGapDayViewCallback {
		public String getWeek();

		public void onAddCustomTimeClick();

		public void onTimeListItemClick(int position);
	}
}
