/*
 * Builds the screen for choosing the classes a notification goes to. It forwards back and ensure
 * clicks and class-list taps to a SendClassViewCallback. The class list and the flow layout are
 * looked up on first access and cached. The list's item listener is attached only inside
 * getClassListView, so taps are not forwarded until the owner has called it once. The owner adds
 * and removes the flow layout's child views by index, so it must keep its own ordering in step
 * with those indices.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorretix.classchat.R;
import com.fendevex.common.view.FlowLayout;

/**
 * 向全班发送消息控制view
 *
 */
public class NotificationEditSendClassView {
    public interface SendClassViewCallback {

        public void onEnsureClick();

        public void onBackClick();

        public void onClassItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private View mRoot;

    private ListView mClassListView;

    private SendClassViewCallback mViewCallback;

    private FlowLayout mClassFlowLayout;

    public NotificationEditSendClassView(Context context, SendClassViewCallback viewCallback) {
        mRoot = LayoutInflater.from(context).inflate(R.layout.notification_edit_send_class, null);
        mViewCallback = viewCallback;
        initView();
    }

    /**
     * A field initializer, so it is already set when the constructor body calls initView and
     * registers it.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both buttons share this listener, and it dispatches on the clicked view's id. Any
            // other id is ignored.
            switch (view.getId()) {
                case R.id.ensure:
                    mViewCallback.onEnsureClick();
                    break;
                case R.id.back:
                    mViewCallback.onBackClick();
                    break;
                default:
                    break;
            }
        }
    };

    private void initView() {
        mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
        mRoot.findViewById(R.id.ensure).setOnClickListener(mClickListener);
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * The first call finds the list and attaches the item listener. Later calls return the cached
     * view, so the listener is attached only once.
     */
    public ListView getClassListView() {
        if (mClassListView == null) {
            mClassListView = (ListView) mRoot.findViewById(R.id.listview);
            mClassListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mViewCallback.onClassItemClick(parent, view, position, id);
                }
            });
        }
        return mClassListView;
    }

    private FlowLayout getClassFlowLayout() {
        if (mClassFlowLayout == null) {
            mClassFlowLayout = (FlowLayout) mRoot.findViewById(R.id.class_flow_layout);
        }
        return mClassFlowLayout;
    }

    /**
     * The index follows ViewGroup.addView rules: -1 appends at the end, and an index above the
     * current child count is rejected.
     */
    public void addClassFlow(View view, int position) {
        getClassFlowLayout().addView(view, position);
    }

    public void removeClassFlow(int position) {
        getClassFlowLayout().removeViewAt(position);
    }

    /**
     * Removes every child, so positions used by later addClassFlow calls start again from 0.
     */
    public void clearClassFlow() {
        getClassFlowLayout().removeAllViews();
    }

}
