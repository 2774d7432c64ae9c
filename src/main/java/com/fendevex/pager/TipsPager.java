/*
 * Shows a web page in the TipsView's WebView and forwards the view's back action to the host
 * callback; the page is configured and loaded once, from the constructor through init.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;

import com.fendevex.net.IRequestImpl;
import com.fendevex.view.TipsView;

/**
 * webview加载页面
 *
 */
public class TipsPager implements IPager {
    private Context mContext=null;
    private TipsView mTipsView=null;
    private TipsPagerCallBack mPagerCallBack;

    public interface TipsPagerCallBack {
        public void onBack();
    }

    public TipsPager(Context pContext,TipsPagerCallBack pTipsPagerCallBack) {
        this.mContext=pContext;
        this.mPagerCallBack=pTipsPagerCallBack;
        mTipsView=new TipsView(mContext, mTipsViewCallBack);
        init();
    }

    /**
     * The settings are applied before loadUrl, so the first load already runs with JavaScript
     * enabled.
     */
    public void init() {
        WebSettings webSettings = mTipsView.getWv().getSettings();
        webSettings.setSupportZoom(false);// 关闭页面缩放功能
        webSettings.setBuiltInZoomControls(true);// 开启显示页面缩放按钮工具
        // builtInZoomControls如果是false则禁用SDK中内置的GestureDetector设备，用户不能使用手势（如用手指缩小放大，只能使用setSupportZoom(boolean)中指定的缩放）。
        webSettings.setJavaScriptEnabled(true);// 开启javaScript的使用
        // The address goes through IRequestImpl.settingUrl before loading rather than being used
        // as written.
        mTipsView.getWv().loadUrl(IRequestImpl.settingUrl("http://app.test.example/webview/tips"));
        mTipsView.getWv().requestFocus();// 使webview获得焦点
    }

    @Override
    public View getRootView() {
        return mTipsView.getRoot();
    }

    private TipsView.TipsViewCallBack mTipsViewCallBack = new TipsView.TipsViewCallBack() {

        @Override
        public void onBack() {
            mPagerCallBack.onBack();
        }
    };

}
