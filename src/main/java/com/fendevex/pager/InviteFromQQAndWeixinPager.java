/*
 * Wraps InviteFromQQAndWeixinView and forwards its back press to the host. It loads no data and
 * has no other actions.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;

import com.fendevex.view.InviteFromQQAndWeixinView;
import com.fendevex.view.InviteFromQQAndWeixinView.InviteFromQQAndWeixinViewCallBack;

public class InviteFromQQAndWeixinPager implements IPager {
	
	private Context mContext = null;
	private InviteFromQQAndWeixinView mInviteFromQQAndWeixinView = null;
	private InviteFromQQAndWeixinPagerCallBack mInviteFromQQAndWeixinPagerCallBack = null;

	public InviteFromQQAndWeixinPager(Context pContext, InviteFromQQAndWeixinPagerCallBack pInviteFromQQAndWeixinPagerCallBack) {
		mContext = pContext;
		mInviteFromQQAndWeixinPagerCallBack = pInviteFromQQAndWeixinPagerCallBack;
		// The view gets the pager's callback field, which is already set because field
		// initializers run before the constructor body.
		mInviteFromQQAndWeixinView = new InviteFromQQAndWeixinView(pContext, mInviteFromQQAndWeixinViewCallBack);
	}
	
	@Override
	public View getRootView() {
		return mInviteFromQQAndWeixinView.getRoot();
	}
	
	public interface InviteFromQQAndWeixinPagerCallBack {
		public void onBack();
	}
	
	private InviteFromQQAndWeixinViewCallBack mInviteFromQQAndWeixinViewCallBack = new InviteFromQQAndWeixinViewCallBack() {
		
		@Override
		public void onBack() {
			mInviteFromQQAndWeixinPagerCallBack.onBack();
		}
	};

}
