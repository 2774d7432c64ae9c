/*
 * Shows the QQ and Weixin invite screen, which InviteFromQQAndWeixinPager builds without any
 * launch extras. The pager's back callback and the system back key both finish the activity.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.pager.InviteFromQQAndWeixinPager;

public class InviteFromQQAndWeixinActivity extends BaseActivity {
	
	private InviteFromQQAndWeixinPager mInviteFromQQAndWeixinPager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getInviteFromQQAndWeixinPager().getRootView());
	}

	private InviteFromQQAndWeixinPager getInviteFromQQAndWeixinPager() {
		if (mInviteFromQQAndWeixinPager == null) {
			// The callback field is set at construction, before onCreate reaches this line, so the
			// pager never receives null.
			mInviteFromQQAndWeixinPager = new InviteFromQQAndWeixinPager(this, mInviteFromQQAndWeixinPagerCallBack);
		}
		return mInviteFromQQAndWeixinPager;
	} 
	
	private InviteFromQQAndWeixinPager.InviteFromQQAndWeixinPagerCallBack mInviteFromQQAndWeixinPagerCallBack = new InviteFromQQAndWeixinPager.InviteFromQQAndWeixinPagerCallBack() {
		
		@Override
		public void onBack() {
			back();
		}
	};
	
	@Override
	public void onBackPressed() {
		back();
	}
	
	private void back() {
		finish();//点击返回时直接返回
	}
}
