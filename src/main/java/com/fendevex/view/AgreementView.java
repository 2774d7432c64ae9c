/*
 * Inflates the agreement screen's layout without a parent and sends back-button taps to the
 * callback. It exposes the root view and the WebView so the owner can attach the screen and load
 * the agreement text.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.lorretix.classchat.R;

public class AgreementView implements View.OnClickListener {

	private View mRoot = null;
	
	private View mBtBack = null;
	
	private WebView mWebView = null;
	
	private AgreementViewCallBack mAgreementViewCallBack;
	
	public AgreementView( Context pContext, AgreementViewCallBack pAgreementViewCallBack ) {
		mRoot = LayoutInflater.from( pContext ).inflate( R.layout.activity_agreement, null );
		mAgreementViewCallBack = pAgreementViewCallBack;
		initView();
	}
	
	private void initView() {
		mBtBack = mRoot.findViewById( R.id.bt_back );
		mWebView = (WebView) mRoot.findViewById( R.id.wv );
		mBtBack.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch ( v.getId() ) {
		// Only the back button is registered with this listener, so every other id falls through
		// to the empty default branch.
		case R.id.bt_back:
			mAgreementViewCallBack.onBack();
			break;
		
		default:
			break;
		}
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	public WebView getWv() {
		return mWebView;
	}
	
	public static interface AgreementViewCallBack {

		public void onBack();
		
	}
}
