/*
 * Builds the homework wall screen around a multi-column pull-to-refresh list from the girdview
 * library. Back, share and the two labels tv_newer and tv_liker each forward to their own
 * HomeworkWallViewCallBack method. Item taps on the list are passed through unchanged. Getters
 * expose the list, the two labels and the switch layout so the owner can fill the list and restyle
 * the labels.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretix.classchat.R;

import girdview.MultiColumnPullToRefreshListView;
import girdview.internal.PLA_AdapterView;
import girdview.internal.PLA_AdapterView.OnItemClickListener;

public class HomeworkWallView implements OnClickListener, OnItemClickListener{

	private View mRoot = null;
	private View mBtBack = null;
	private View mTvShare = null;
	private MultiColumnPullToRefreshListView multiColumnPullToRefreshListView = null;
	private HomeworkWallViewCallBack mHomeworkWallViewCallBack = null;
	private LinearLayout mLLTitle = null;
	
	private TextView mTvNewer = null;
	private TextView mTvLiker = null;
	public HomeworkWallView(Context pContext, HomeworkWallViewCallBack pHomeworkWallViewCallBack){
		// The context is used only for inflation here and is not kept.
		mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_homewok_wall, null);
		mHomeworkWallViewCallBack = pHomeworkWallViewCallBack;
		initView();
	}
	
	private void initView(){
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mTvShare = mRoot.findViewById(R.id.tv_share);
		mTvNewer = (TextView)mRoot.findViewById(R.id.tv_newer);
		mTvLiker = (TextView)mRoot.findViewById(R.id.tv_liker);
		multiColumnPullToRefreshListView = (MultiColumnPullToRefreshListView)mRoot.findViewById(R.id.lv_homework_list);
		mLLTitle = (LinearLayout)mRoot.findViewById(R.id.switchlayout);
		mBtBack.setOnClickListener(this);
		mTvShare.setOnClickListener(this);
		mTvNewer.setOnClickListener(this);
		mTvLiker.setOnClickListener(this);
		// The list takes the library's PLA_AdapterView listener type, not the platform one, which
		// is why the interface's onItemClick receives a PLA_AdapterView.
		multiColumnPullToRefreshListView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The callback is used without a null check; ids not handled here are ignored.
		switch(v.getId()){
		case R.id.bt_back:
			mHomeworkWallViewCallBack.onBack();
			break;
		case R.id.tv_newer:
			mHomeworkWallViewCallBack.onNewer();
			break;
		case R.id.tv_liker:
			mHomeworkWallViewCallBack.onLiker();
			break;
		case R.id.tv_share:
			mHomeworkWallViewCallBack.onShare();
			break;
		}
	}
	
	public interface HomeworkWallViewCallBack{
		public void onBack();
		public void onNewer();
		public void onLiker();
		public void onShare();
		public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
	}

	public View getRoot() {
		return mRoot;
	}

	public MultiColumnPullToRefreshListView getMultiColumnPullToRefreshListView() {
		return multiColumnPullToRefreshListView;
	}

	public TextView getmTvLiker() {
		return mTvLiker;
	}

	public TextView getmTvNewer() {
		return mTvNewer;
	}

	public LinearLayout getmLLTitle() {
		return mLLTitle;
	}

	@Override
	public void onItemClick(PLA_AdapterView<?> parent, View view, int position,
			long id) {
		mHomeworkWallViewCallBack.onItemClick(parent, view, position, id);
	}
}
