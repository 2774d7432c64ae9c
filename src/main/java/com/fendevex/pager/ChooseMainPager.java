/*
 * Shows a screen with two choices and forwards a teacher or student pick to the owner's callback
 * unchanged.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;

import com.fendevex.view.ChooseMainView;
import com.fendevex.view.ChooseMainView.ChooseMainViewCallBack;

public class ChooseMainPager implements IPager{

	private Context mContext = null;
	private ChooseMainView mChooseMainView = null;
	private ChooseMainPagerCallBack mainPagerCallBack = null;
	
	public ChooseMainPager(Context pContext, ChooseMainPagerCallBack pagerCallBack) {
		mContext = pContext;
		mChooseMainView = new ChooseMainView(pContext, mChooseMainViewCallBack);
		this.mainPagerCallBack = pagerCallBack;
	}
	
	/**
	 * Both view events map one-to-one onto the owner's callback methods, with no state kept here.
	 */
	private ChooseMainViewCallBack mChooseMainViewCallBack = new ChooseMainViewCallBack() {
		
		@Override
		public void onTeacher() {
			mainPagerCallBack.onTeacher();
		}
		
		@Override
		public void onStudent() {
			mainPagerCallBack.onStudent();
		}
	};
	
	@Override
	public View getRootView() {
		return mChooseMainView.getRootView();
	}
	
	public interface ChooseMainPagerCallBack{
		public void onTeacher();
		
		public void onStudent();
	}
}
