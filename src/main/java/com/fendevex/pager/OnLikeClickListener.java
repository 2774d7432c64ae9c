/*
 * Click listener that sends a like request for one homework id. It builds a new LikeHomeworkData
 * on each click with the given callback, so every result lands in that callback.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;

import com.fendevex.datamanager.LikeHomeworkData;

class OnLikeClickListener implements View.OnClickListener {
	private int mHomeworkId = -1;
	private MyLikeHomeworkDataCallBack mMyLikeHomeworkDataCallBack = null;
	private LikeHomeworkData mLikeHomeworkData = null;

	public OnLikeClickListener(Context pContext,
			MyLikeHomeworkDataCallBack pMyLikeHomeworkDataCallBack,
			int pHomeworkId) {
		mMyLikeHomeworkDataCallBack = pMyLikeHomeworkDataCallBack;
		mHomeworkId = pHomeworkId;

	}

	@Override
	public void onClick(View v) {
		mLikeHomeworkData = new LikeHomeworkData(mMyLikeHomeworkDataCallBack);
		mLikeHomeworkData.LikeHomework(mHomeworkId);

	}

}
