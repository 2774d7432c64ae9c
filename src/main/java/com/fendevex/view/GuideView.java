/*
 * Builds the first-run guide screen. The constructor inflates the layout and finds only the
 * welcome image. The pager and the three page views are created only when initGuide runs, and
 * until then their getters return null. The pages are inflated but never added to the pager here,
 * so the caller must supply them through a pager adapter. A tap on the start icon of the last page
 * calls onStart.
 */
package com.fendevex.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lorretix.classchat.R;

public class GuideView implements View.OnClickListener {
	private Context mContext = null;
	private View mRoot = null;
	private View mGuide1 = null;
	private View mGuide2 = null;
	private View mGuide3 = null; 
	private View mIvStart = null;
	private ImageView mIvWel = null;
	private ViewPager mVpGuide = null;

	public interface GuideViewCallBack {
		void onStart();
	}

	private GuideViewCallBack mGuideViewCallBack = null;

	public GuideView(Context pContext, GuideViewCallBack pGuideViewCallBack) {
		mContext = pContext;
		mRoot = LayoutInflater.from(mContext).inflate(R.layout.activity_guide,
				null);
		mGuideViewCallBack = pGuideViewCallBack;
		initView();
	}

	private void initView() {
		mIvWel = (ImageView) mRoot.findViewById(R.id.iv_wel);
	}

	/**
	 * Each call inflates fresh page views and replaces the earlier ones, so callers should run it
	 * once before using the page getters.
	 */
	public void initGuide() { 
		mVpGuide = (ViewPager) mRoot.findViewById(R.id.vp_guide);
		// A limit of five pages on each side is more than three pages need, so every page stays
		// created once the pager has laid them out.
		mVpGuide.setOffscreenPageLimit(5);
		mGuide1 = LayoutInflater.from(mContext).inflate(R.layout.guide_1, null);
		mGuide2 = LayoutInflater.from(mContext).inflate(R.layout.guide_2, null);
		mGuide3 = LayoutInflater.from(mContext).inflate(R.layout.guide_last,
				null);
		// The start icon lives inside the last page, so its listener is registered on that page's
		// view and not on mRoot.
		mIvStart = mGuide3.findViewById(R.id.iv_start);
		mIvStart.setOnClickListener(this);
	}

	public View getRoot() {
		return mRoot;
	}

	public ImageView getmIvWel(){
		return mIvWel;
	}
	
	public ViewPager getmVpGuide() {
		return mVpGuide;
	}

	public View getmGuide1() {
		return mGuide1;
	}

	public View getmGuide2() {
		return mGuide2;
	}

	public View getmGuide3() {
		return mGuide3;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_start:
			mGuideViewCallBack.onStart();
			break;

		default:
			break;
		}
	}
}
