/*
 * Builds the member-management screen from its layout and forwards its events to a
 * MemberManagerViewCallBack given at construction. Back and apply clicks, member-grid item clicks
 * and touches all go to that callback. The owner fills the grid and the count labels through the
 * getters. Touch handling keeps an isCancelDel flag across events, so a touch outside the grid can
 * ask the owner to leave delete mode.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.lorretix.classchat.R;

/**
 * 成员管理
 *
 */
public class MemberManagerView implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener {
    public interface MemberManagerViewCallBack {
        public void onBack();

        public void onMemberItemClick(AdapterView<?> parent, View view, int position, long id);

        public void onApply();

        public void onCancelDelMod();
    }

    private View mRoot = null;

    private View mApply = null;

    private View mBtBack = null;

    private View mLlMain = null;

    private GridView mMemberList = null;

    private TextView mTvApplyCount = null;

    private TextView mTvMemberCount = null;

    private Context mContext = null;

    private MemberManagerViewCallBack memberManagerViewCallBack = null;

    /**
     * Set true after every touch event and cleared when the event comes from the member grid, so
     * it tells onTouch whether an earlier event has already arrived.
     */
    private boolean isCancelDel = false;

    public MemberManagerView(Context pContext, MemberManagerViewCallBack pMemberManagerViewCallBack) {
        mContext = pContext;
        memberManagerViewCallBack = pMemberManagerViewCallBack;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the owner must attach the view returned by getRoot
        // itself.
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.activity_member_manager, null);
        mBtBack = mRoot.findViewById(R.id.bt_back);
        mApply = mRoot.findViewById(R.id.rl_apply);
        mMemberList = (GridView) mRoot.findViewById(R.id.gv_member_list);
        mTvApplyCount = (TextView) mRoot.findViewById(R.id.tv_apply_count);
        mTvMemberCount = (TextView) mRoot.findViewById(R.id.tv_member_count);
        mLlMain = mRoot.findViewById(R.id.ll_main);

        // The grid and the main layout share this one touch listener, and onTouch tells them apart
        // by view id.
        mBtBack.setOnClickListener(this);
        mApply.setOnClickListener(this);
        mMemberList.setOnItemClickListener(this);
        mMemberList.setOnTouchListener(this);
        mLlMain.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_back:
                memberManagerViewCallBack.onBack();
                break;
            case R.id.rl_apply:
                memberManagerViewCallBack.onApply();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        memberManagerViewCallBack.onMemberItemClick(parent, view, position, id);
    }

    public View getRoot() {
        return mRoot;
    }

    public GridView getMemberView() {
        return mMemberList;
    }

    public TextView getTvApplyCount() {
        return mTvApplyCount;
    }

    public TextView getTvMemberCount() {
        return mTvMemberCount;
    }

    public View getRlApply() {
        return mApply;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each MotionEvent (down, move, up) arrives here separately. Grid events clear the flag
        // before the check, so they never call onCancelDelMod. Events on mLlMain call it whenever
        // an earlier event has set the flag, which is every time except the very first event after
        // construction.
        if (v.getId() == R.id.gv_member_list) {
            isCancelDel = false;
        }
        if (isCancelDel) {
            memberManagerViewCallBack.onCancelDelMod();
        }
        isCancelDel = true;
        // Returning false leaves the event unconsumed, so the grid still scrolls and reports item
        // clicks.
        return false;
    }
}
