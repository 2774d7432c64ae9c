/*
 * Shows a grid of classmates' submissions for one homework. The notice ID and media type come from
 * Intent extras. The type picks a photo, voice or video adapter, and HomeworkWallListData loads
 * the entries into it. The view callbacks switch between newest-first and most-liked ordering by
 * clearing the list and fetching again. A tapped entry becomes a one-item MultiMediaInfo list,
 * which NotifiDataUtil opens.
 */
package com.fendevex.pager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.datamanager.HomeworkWallListData;
import com.fendevex.datamanager.HomeworkWallListData.HomeworkWallListDataCallBack;
import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;
import com.fendevex.view.HomeworkWallView;
import com.fendevex.view.HomeworkWallView.HomeworkWallViewCallBack;

import girdview.internal.PLA_AdapterView;

import java.util.ArrayList;
import java.util.List;

public class HomeworkWallPager {

	private Context mContext = null;
	private HomeworkWallPagerCallback mHomeworkWallPagerCallBack = null;
	private HomeworkWallView mHomeworkWallView = null;
	private HomeworkWallListData mHomeworkWallListData = null;
	private HomeworkWallBaseAdapter mGridListAdapter = null;
	/**
	 * Handed to the chosen adapter's constructor. After that the pager reaches entries only
	 * through getpGsonHomeworkWall.
	 */
	private List<GsonHomeworkWall> mGsonHomeworkWalls = null;
	private int mHomeworkType;
	private int mHomeworkID;

	public HomeworkWallPager(Context pContext,
			HomeworkWallPagerCallback pHomeworkWallPagerCallBack, Intent pIntent) {
		mContext = pContext;
		mHomeworkWallView = new HomeworkWallView(
				pContext, mHomeworkWallViewCallBack);
		mHomeworkWallPagerCallBack = pHomeworkWallPagerCallBack;
		mHomeworkWallListData = new HomeworkWallListData(
				mHomeworkWallListDataCallBack);
		mGsonHomeworkWalls = new ArrayList<GsonHomeworkWall>();
		// Both extras fall back to -1 when absent.
		mHomeworkID = pIntent.getIntExtra("KEY_NOTIFICATION_ID", -1);
		mHomeworkType = pIntent.getIntExtra("KEY_HOMEWORK_TYPE", -1);
		// Each homework type gets its own grid adapter: HOMEWORK_PHOTO gets PhotoGridListAdapter,
		// HOMEWORK_VOICE gets RadioGridListAdapter, and HOMEWORK_VIDEO gets VideoGridListAdapter.
		switch (mHomeworkType) {
		case Constant.HOMEWORK_PHOTO: // photo
			mGridListAdapter = new PhotoGridListAdapter(
					mContext, mGsonHomeworkWalls);
			break;
		case Constant.HOMEWORK_VOICE: // audio
			mGridListAdapter = new RadioGridListAdapter(
					mContext, mGsonHomeworkWalls);
			break;
		case Constant.HOMEWORK_VIDEO: // video
			mGridListAdapter = new VideoGridListAdapter(
					mContext, mGsonHomeworkWalls);
			break;

		default:
			break;
		}
		// The first fetch starts inside the constructor. This is fine because the anonymous
		// callback fields below are set by their initializers before the constructor body runs.
		initViewData();
	}

	public View getRootView() {
		return mHomeworkWallView.getRoot();
	}
	
	public void initViewData() {
		// The adapter is attached before the request, so the first onSuccess already has a grid to
		// update.
		mHomeworkWallView.getMultiColumnPullToRefreshListView().setAdapter(
				mGridListAdapter);
		// last argument: 0 = newest first, 1 = most liked first
		mHomeworkWallListData.HomeworkWallList(0, 2000,
				mHomeworkID, mHomeworkType, 0);
	}

	public interface HomeworkWallPagerCallback {

		public void onBack();
	}

	private HomeworkWallViewCallBack mHomeworkWallViewCallBack = new HomeworkWallViewCallBack() {

		@Override
		public void onShare() {
		}

		@Override
		public void onNewer() {
			// Greys the liker tab and highlights the newer tab. The title background shows which
			// half is active.
			mHomeworkWallView.getmTvLiker().setTextColor(
					mContext.getResources().getColor(
							R.color.switch_no_choose));
			mHomeworkWallView.getmTvNewer().setTextColor(
					mContext.getResources().getColor(
							R.color.switch_choose));
			mHomeworkWallView.getmLLTitle().setBackgroundResource(
					R.drawable.swith_a_on);
			// onSuccess only appends. Clearing first keeps the newly sorted results from landing
			// after the old ones, and the grid is told at once.
			mGridListAdapter.getpGsonHomeworkWall().clear();
			mGridListAdapter.notifyDataSetChanged();
			// Passes 0 as the ordering argument, the same as the initial load in initViewData.
			mHomeworkWallListData.HomeworkWallList(0,
					2000, mHomeworkID, mHomeworkType, 0);
		}

		@Override
		public void onLiker() {
			mHomeworkWallView.getmTvLiker().setTextColor(
					mContext.getResources().getColor(
							R.color.switch_choose));
			mHomeworkWallView.getmTvNewer().setTextColor(
					mContext.getResources().getColor(
							R.color.switch_no_choose));
			mHomeworkWallView.getmLLTitle().setBackgroundResource(
					R.drawable.swith_b_on);
			// Cleared for the same reason as in onNewer. The results are then fetched with
			// ordering 1.
			mGridListAdapter.getpGsonHomeworkWall().clear();
			mGridListAdapter.notifyDataSetChanged();
			mHomeworkWallListData.HomeworkWallList(0,
					2000, mHomeworkID, mHomeworkType, 1);
		}

		@Override
		public void onBack() {
			mHomeworkWallPagerCallBack
					.onBack();
		}

		@Override
		public void onItemClick(PLA_AdapterView<?> parent, View view,
				int position, long id) {
			// The grid position is shifted down by one to get the adapter index, so position 1
			// opens the first wall entry.
			GsonHomeworkWall _GsonHomeworkWall = (GsonHomeworkWall) mGridListAdapter
					.getItem(position - 1);
			MultiMediaInfo _MultiMediaInfo = new MultiMediaInfo();
			_MultiMediaInfo.setMedia_type(mHomeworkType);
			// The length is copied for every type, and the URLs depend on the type. Photos get the
			// large image as max URL and the small one as URL. Video gets its file URL, thumbnail
			// and status. Any other type, voice included, sets only the max URL.
			_MultiMediaInfo.mediaLength = _GsonHomeworkWall.getAttachment()
					.getLength();
			if (mHomeworkType == Constant.HOMEWORK_PHOTO) {
				_MultiMediaInfo.setMaxUrl(_GsonHomeworkWall.getAttachment()
						.getMax_url());
				_MultiMediaInfo.setUrl(_GsonHomeworkWall.getAttachment()
						.getMin_url());
			} else if (mHomeworkType == Constant.HOMEWORK_VIDEO) {
				_MultiMediaInfo.setMaxUrl(_GsonHomeworkWall.getAttachment()
						.getUrl());
				_MultiMediaInfo.setUrl(_GsonHomeworkWall.getAttachment()
						.getThumbnail());
				_MultiMediaInfo.setStatus(_GsonHomeworkWall.getAttachment()
						.getStatus());
			} else {
				_MultiMediaInfo.setMaxUrl(_GsonHomeworkWall.getAttachment()
						.getUrl());
			}
			// The media id is the entry's special feedback ID, not the notice ID.
			_MultiMediaInfo.id = _GsonHomeworkWall.getSpecial_feedback_id();
			List<MultiMediaInfo> _MultiMediaInfos = new ArrayList<MultiMediaInfo>();
			_MultiMediaInfos.add(_MultiMediaInfo);
			NotificationInfo _UserInfo = new NotificationInfo();
			_UserInfo.setMedialist(_MultiMediaInfos);
			// The one-item list is wrapped in a NotificationInfo and opened at index 0.
			NotifiDataUtil.onMediaItemClick(mContext, _UserInfo,
					0);
		}
	};

	private HomeworkWallListDataCallBack mHomeworkWallListDataCallBack = new HomeworkWallListDataCallBack() {

		@Override
		public void onSuccess(List<GsonHomeworkWall> pGsonHomeworkWall) {
			// Results are appended, never replaced. The sort handlers clear the list before
			// fetching.
			mGridListAdapter.getpGsonHomeworkWall().addAll(pGsonHomeworkWall);
			mGridListAdapter.notifyDataSetChanged();
		}

		@Override
		public void onFail(String exception) {
			// Failure only shows the message. After a sort switch the grid stays empty, because
			// the list was cleared before the request.
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}

	};
}
