/*
 * Shows a fixed terms page in a WebView. The constructor builds the AgreementView and then calls
 * init(), which sets up the WebView and loads the page. The view's back press is passed straight
 * to the host's AgreementPagerCallBack, and getRootView() returns the view's root for display.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;

import com.fendevex.net.IRequestImpl;
import com.fendevex.view.AgreementView;

public class AgreementPager implements IPager{
    private Context mContext = null;
    private AgreementView mAgreementView = null;

    private AgreementPagerCallBack mPagerCallBack;

    private AgreementView.AgreementViewCallBack mAgreementViewCallBack = new AgreementView.AgreementViewCallBack() {
        @Override
        public void onBack() {
            mPagerCallBack.onBack();
        }
    };

    /**
     * The callback is stored before the view is built, so a back press from the view always finds
     * a host to notify.
     */
    public AgreementPager(Context pContext,AgreementPagerCallBack pAgreementPagerCallBack) {
        this.mContext = pContext;
        this.mPagerCallBack = pAgreementPagerCallBack;
        mAgreementView = new AgreementView(pContext, mAgreementViewCallBack);
        init();
    }

    public void init() {
        WebSettings settings = mAgreementView.getWv().getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);//显示缩放按钮
        settings.setJavaScriptEnabled(true);

        // The page address goes through IRequestImpl.settingUrl before loading. Focus is then
        // requested so the WebView receives input first.
        mAgreementView.getWv().loadUrl(IRequestImpl.settingUrl("http://app.example/webview/terms"));
        mAgreementView.getWv().requestFocus();
    }

    @Override
    public View getRootView() {
        return mAgreementView.getRoot();
    }

    public interface AgreementPagerCallBack{
        void onBack();
    }
}
