/*
 * Shows a fixed about page in a WebView. The constructor builds the AboutView and then calls
 * init(), which sets up the WebView and loads the page. The view's back press is passed straight
 * to the host's AboutPagerCallBack, and getRootView() returns the view's root for display.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;

import com.fendevex.net.IRequestImpl;
import com.fendevex.view.AboutView;

public class AboutPager implements IPager{
    private Context mContext = null;
    private AboutView mAboutView = null;

    private AboutPagerCallBack mPagerCallBack;

    /**
     * Passes back presses from the view to the host callback, which the constructor stores before
     * building the view.
     */
    private AboutView.AboutViewCallBack mAboutViewCallBack = new AboutView.AboutViewCallBack() {
        @Override
        public void onBack() {
            mPagerCallBack.onBack();
        }
    };

    public AboutPager(Context pContext,AboutPagerCallBack pAboutPagerCallBack) {
        this.mContext = pContext;
        this.mPagerCallBack = pAboutPagerCallBack;
        mAboutView = new AboutView(pContext,mAboutViewCallBack);
        init();
    }

    public void init() {
        WebSettings settings = mAboutView.getWv().getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);//显示缩放按钮
        settings.setJavaScriptEnabled(true);

        // The page address goes through IRequestImpl.settingUrl before loading. JavaScript is
        // turned on above first, so scripts on the page can run.
        mAboutView.getWv().loadUrl(IRequestImpl.settingUrl("http://app.example/webview/about"));
        mAboutView.getWv().requestFocus();
    }

    @Override
    public View getRootView() {
        return mAboutView.getRoot();
    }

    public interface AboutPagerCallBack{
        void onBack();
    }
}
