/*
 * Inflates a tips screen holding a back button and a WebView, hands the WebView to the caller to
 * load content, and reports back taps through TipsViewCallBack.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.lorretix.classchat.R;

public class TipsView implements View.OnClickListener {

    private View mRoot = null;
    private View mBtBack = null;
    private WebView mWebView = null;

    private TipsViewCallBack mTipsViewCallBack = null;

    /**
     * The callback is stored before initView, and the back button cannot be tapped until the root
     * is shown anyway.
     */
    public TipsView(Context pContext, TipsViewCallBack pTipsViewCallBack) {
        mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_tips, null);
        mTipsViewCallBack = pTipsViewCallBack;
        initView();
    }

    private void initView() {
        mBtBack = mRoot.findViewById(R.id.bt_back);
        mWebView = (WebView) mRoot.findViewById(R.id.wv);
        mBtBack.setOnClickListener(this);
    }

    public static interface TipsViewCallBack {

        public abstract void onBack();

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so the default branch is not
        // reached by it.
        switch (v.getId()) {
            case R.id.bt_back:
                mTipsViewCallBack.onBack();
                break;

            default:
                break;
        }
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Returns the same WebView each time; any settings or page loading are left to the caller.
     */
    public WebView getWv() {
        return mWebView;
    }
}
