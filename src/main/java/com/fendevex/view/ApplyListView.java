/*
 * Holds the views of the application list screen. Unlike the other screen holders, it stores the
 * context and inflates the layout inside initView. Row clicks on the ListView are passed to the
 * callback with all four arguments unchanged. The back and accept-all buttons are dispatched by
 * view id.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorretix.classchat.R;

public class ApplyListView implements AdapterView.OnItemClickListener, View.OnClickListener {

	private Context mContext = null;
	private View mRoot = null;
	private View mBtBack = null;
	private View mTvAcceptAll = null;
	
	private ListView mApplyListView = null;
	private ApplyListViewCallBack mApplyListViewCallBack;
	
	public ApplyListView( Context pContext, ApplyListViewCallBack pApplyListViewCallBack ) {
		mContext = pContext;
		mApplyListViewCallBack = pApplyListViewCallBack;
		initView();
	}
	
	private void initView() {
		// mRoot is only set here, so getView and getApplyList return null if initView has not run;
		// the constructor always runs it.
		mRoot = LayoutInflater.from( mContext ).inflate( R.layout.activity_apply_list, null );
		mApplyListView = (ListView) mRoot.findViewById( R.id.lv_apply_list );
		mBtBack = mRoot.findViewById( R.id.bt_back );
		mTvAcceptAll = mRoot.findViewById( R.id.tv_accept_all );
		mApplyListView.setOnItemClickListener(this);
		mBtBack.setOnClickListener(this);
		mTvAcceptAll.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position and id are forwarded as the ListView reports them, so any mapping to list data
		// is left to the callback.
		mApplyListViewCallBack.onApplyItemClick(parent, view, position, id);
	}

	@Override
	public void onClick(View v) {
		switch ( v.getId() ) {
		case R.id.bt_back:
			mApplyListViewCallBack.onBack();
			break;
		case R.id.tv_accept_all:
			mApplyListViewCallBack.onAcceptAll();
			break;
		default:
			break;
		}
	}
	
	public View getView() {
		return mRoot;
	}
	
	public ListView getApplyList() {
		return mApplyListView;
	}
	
	public static interface ApplyListViewCallBack {
		
		/**
		 * 全部接受
		 */
		public void onAcceptAll();
		
		/**
		 * 返回
		 */
		public void onBack();
		
		/**
		 * 列表单击回调
		 */
		public void onApplyItemClick(AdapterView<?> parent, View view, int position, long id);
	}
}
