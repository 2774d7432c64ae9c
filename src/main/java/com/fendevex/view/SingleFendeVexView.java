/*
 * Inflates a class screen and routes every tap on its header buttons, panels and list back to one
 * SingleFendeVexViewCallback, which must be non-null because each handler calls it without
 * checking. The constructor runs initView, which finds the create, member, setting and info panels
 * at once and keeps them, so their visibility setters work right after construction. Other child
 * views are looked up by id on first use and cached in fields. The list is set up on the first
 * getClassListView call, which wires pull-to-refresh, load-more, item clicks and long clicks back
 * to the callback.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.adapter.FendeVexItemLongListener;
import com.fendevex.common.view.XListView;

public class SingleFendeVexView {

    private View mRoot;
    private SingleFendeVexViewCallback mViewCallback;
    private XListView mClassListView;
    private View footerView;

    public SingleFendeVexView(Context pContext, SingleFendeVexViewCallback pViewCallback) {
        // Inflated with no parent, so the caller must attach getRoot() to its own container.
        mRoot = LayoutInflater.from(pContext).inflate(R.layout.single_class_letter, null);
        mViewCallback = pViewCallback;
        initView();
    }

    /**
     * One listener shared by the six views wired in initView, each mapped by id to its callback
     * method; the default branch only catches ids it was never registered on.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    mViewCallback.onBackClick();
                    break;
                case R.id.create:
                    mViewCallback.onNotifiCreateClick();
                    break;
                case R.id.member_layout:
                    mViewCallback.onMemberLayoutClick();
                    break;
                case R.id.invite_layout:
                    mViewCallback.onInviteLayoutClick();
                    break;
                case R.id.class_setting_layout:
                    mViewCallback.onClassSettingLayoutClick();
                    break;
                case R.id.class_info_layout:
                    mViewCallback.onClassInfoLayoutClick();
                    break;
                default:
                    break;
            }
        }

    };

    public View getRoot() {
        return mRoot;
    }

    /**
     * GONE removes the panel from layout as well as hiding it, so neighbouring views close the
     * gap; VISIBLE restores it.
     */
    public void setMemberLayoutVisible(boolean isVisible) {
        mMember.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setClassSettingVisible(boolean isVisible) {
        mClassSetting.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setClassInfoVisible(boolean isVisible) {
        mClassInfo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the owner of this view; getFendeVexItemLongListenerCallback is read only
     * once, when the list is first configured.
     */
    public interface SingleFendeVexViewCallback {

        FendeVexItemLongListener.FendeVexItemLongListenerCallback getFendeVexItemLongListenerCallback();

        void onBackClick();

        void onNotifiCreateClick();

        void onMemberLayoutClick();

        void onInviteLayoutClick();

        void onClassSettingLayoutClick();

        void onClassInfoLayoutClick();

        void onClassListItemClick(AdapterView<?> adapterView, View view, int i, long l);

        void onClassRefresh();

        void onClassLoadMore();

    }

    /**
     * The null check makes setup run only on the first call; later calls return the cached list
     * without registering listeners again, so callers may call this freely.
     */
    public XListView getClassListView() {
        if (mClassListView == null) {
            mClassListView = (XListView) mRoot.findViewById(R.id.class_listview);

            // Both pull gestures are enabled: pulling down calls onClassRefresh and pulling past
            // the end calls onClassLoadMore.
            mClassListView.setPullLoadEnable(true);
            mClassListView.setPullRefreshEnable(true);
            mClassListView.setXListViewListener(new XListView.IXListViewListener() {

                @Override
                public void onRefresh() {
                    mViewCallback.onClassRefresh();
                }

                @Override
                public void onLoadMore() {
                    mViewCallback.onClassLoadMore();
                }
            });
            mClassListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter view, row view, position and id are handed on unchanged for the
                    // callback to resolve.
                    mViewCallback.onClassListItemClick(parent, view, position, id);

                }
            });
            // The long-click callback is taken from mViewCallback at this moment, so it is fixed
            // for the life of the list.
            mClassListView.setOnItemLongClickListener(new FendeVexItemLongListener(mViewCallback
                    .getFendeVexItemLongListenerCallback()));
        }

        return mClassListView;
    }

    public void setFooterViewVisible(boolean isVisible) {
        footerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private TextView mClassId;

    private View mCreateNotifi;

    private View mMember;

    private View mClassSetting;

    private View mClassInfo;

    /**
     * Invite and back are wired without being kept; invite_layout is found again lazily by
     * getInvite when its visibility changes.
     */
    private void initView() {
        mRoot.findViewById(R.id.invite_layout).setOnClickListener(mClickListener);
        mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
        mCreateNotifi = mRoot.findViewById(R.id.create);
        mCreateNotifi.setOnClickListener(mClickListener);
        mMember = mRoot.findViewById(R.id.member_layout);
        mMember.setOnClickListener(mClickListener);
        mClassSetting = mRoot.findViewById(R.id.class_setting_layout);
        mClassSetting.setOnClickListener(mClickListener);
        mClassInfo = mRoot.findViewById(R.id.class_info_layout);
        mClassInfo.setOnClickListener(mClickListener);
    }

    private View mWaitAgreePrompt;
    private View mInvite;
    private View mNetError;

    /**
     * Each text setter goes through a lazy getter, so the TextView is found on the first call and
     * reused afterwards.
     */
    public void setClassId(String pClassId) {
        getClassId().setText(pClassId);
    }

    public void setClassName(String pClassName) {
        getClassName().setText(pClassName);
    }

    /**
     * String.valueOf turns the count into text, e.g. 25 becomes "25"; passing the int straight to
     * setText would be read as a string resource id.
     */
    public void setMemberCount(int pMemberCount) {
        getMember().setText(String.valueOf(pMemberCount));
    }

    public void setNewMemberCount(int pNewMemberCount) {
        getNewMember().setText(String.valueOf(pNewMemberCount));
    }

    /**
     * Visibility is separate from the count, so a count set while hidden shows once this is called
     * with true.
     */
    public void setNewMemberVisible(boolean pIsVisible) {
        getNewMember().setVisibility(pIsVisible ? View.VISIBLE : View.GONE);
    }

    public void setCreateNotifiVisible(boolean pIsVisible) {
        mCreateNotifi.setVisibility(pIsVisible ? View.VISIBLE : View.GONE);
    }

    public void setWaitAgreePromptVisible(boolean pIsVisible) {
        getWaitAgreePrompt().setVisibility(pIsVisible ? View.VISIBLE : View.GONE);
    }

    public void setInviteVisible(boolean pIsVisible) {
        getInvite().setVisibility(pIsVisible ? View.VISIBLE : View.GONE);
    }

    public void setNetErrorVisible(boolean pIsVisible) {
        getNetError().setVisibility(pIsVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the network error panel on first use and caches it for later visibility changes.
     */
    private View getNetError() {
        if (mNetError == null) {
            mNetError = mRoot.findViewById(R.id.net_error_layout);
        }
        return mNetError;
    }

    private View getInvite() {
        if (mInvite == null) {
            mInvite = mRoot.findViewById(R.id.invite_layout);
        }

        return mInvite;
    }

    private View getWaitAgreePrompt() {
        if (mWaitAgreePrompt == null) {
            mWaitAgreePrompt = mRoot.findViewById(R.id.wait_agree_prompt);
        }

        return mWaitAgreePrompt;
    }

    private TextView mClassName;

    /**
     * The class_id view is cast to TextView, so the layout must declare it as a TextView or a
     * subclass.
     */
    private TextView getClassId() {
        if (mClassId == null) {
            mClassId = (TextView) mRoot.findViewById(R.id.class_id);
        }
        return mClassId;
    }

    private TextView getClassName() {
        if (mClassName == null) {
            mClassName = (TextView) mRoot.findViewById(R.id.class_name);
        }

        return mClassName;
    }

    private TextView member;

    private TextView getMember() {
        if (member == null) {
            member = (TextView) mRoot.findViewById(R.id.member_count);
        }
        return member;
    }

    private TextView newMember;

    private TextView getNewMember() {
        if (newMember == null) {
            newMember = (TextView) mRoot.findViewById(R.id.new_member_count);
        }
        return newMember;
    }

}
