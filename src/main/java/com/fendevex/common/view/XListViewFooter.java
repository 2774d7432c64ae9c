/*
 * Inflates the footer layout into this LinearLayout and keeps references to the content container
 * and its three state views. setState shows exactly one of the hint, the progress bar and the
 * no-more text, and hide and show toggle the whole container.
 */
package com.fendevex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorretix.classchat.R;

/**
 * "Load more" row at the end of an XListView: a hint, a progress bar while loading, and a
 * "no more" text once the last page has come.
 */
public class XListViewFooter extends LinearLayout {

    /**
     * State codes for setState; any other value hides all three state views.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_LOADING = 1;
    public final static int STATE_NO_MORE = 2;

    private View mContentView;
    private View mProgressBar;
    private View mHintView;
    private View mNoMoreView;

    public XListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View footer = LayoutInflater.from(context).inflate(R.layout.public_pull_refresh_footer, null);
        // MATCH_PARENT width, so the row spans the list.
        addView(footer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContentView = footer.findViewById(R.id.footer_content);
        mProgressBar = footer.findViewById(R.id.footer_progressbar);
        mHintView = footer.findViewById(R.id.footer_hint_textview);
        mNoMoreView = footer.findViewById(R.id.footer_no_more);
        // A new footer starts with the hint showing.
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        mHintView.setVisibility(state == STATE_NORMAL ? View.VISIBLE : View.GONE);
        mProgressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        mNoMoreView.setVisibility(state == STATE_NO_MORE ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the content while "load more" is off; the row itself stays in the list.
     */
    public void hide() {
        mContentView.setVisibility(View.GONE);
    }

    public void show() {
        mContentView.setVisibility(View.VISIBLE);
    }
}
