/*
 * Drives one class's page: it builds the SingleFendeVexView, fills its title, and picks which menu
 * entries show from the class type held by the host callback. Notices come from SingleFendeVexData
 * into a lazily created NoteInfoAdapter. Unless the user is still applying, cached notices are
 * requested first, and their arrival starts the list's refresh; after that, network refreshes
 * replace the adapter's data while load-more appends to it. Every data callback posts its view
 * work through EventHandler, and a network success can switch the class type between owner and
 * enrolled and redraw the menu.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.FendeVexItemLongListener;
import com.fendevex.adapter.NoteInfoAdapter;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.NetUtil;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.common.util.ShareGuideHelper;
import com.fendevex.datamanager.SingleFendeVexData;
import com.fendevex.view.SingleFendeVexView;

import java.util.ArrayList;

public class SingleFendeVexPager implements IPager {
    /**
     * 分页中上下文的调用接口
     */
    public interface SingleFendeVexPagerCallback {

        public void onIntentMember();

        public void onIntentInvite();

        public void onIntentClassSetting();

        public void onIntentClassInfo();

        public void onBack();

        public void onIntentNotifiCreate();

        public int getClassId();

        public String getClassName();

        public int getClassType();

        /**
         * The host owns the class type: this pager reads it through getClassType for the menu and
         * writes it back here when a network load shows the user's role changed.
         */
        public void setClassType(int classType);

    }

    private SingleFendeVexPagerCallback mPagerCallback = null;

    private Context mContext = null;

    private SingleFendeVexView mSingleFendeVexView = null;

    // 数据控制类
    private SingleFendeVexData mSingleFendeVexData = null;

    /**
     * Created on first use by getNoteInfoAdapter, which also attaches it to the list view, so read
     * it through that method rather than this field.
     */
    private NoteInfoAdapter mNoteInfoAdapter = null;

    /**
     * 年级信外部接口
     *
     * @param mContext
     * @param pMainPagerCallback
     */
    public SingleFendeVexPager(Context mContext, SingleFendeVexPagerCallback pMainPagerCallback) {
        super();
        this.mContext = mContext;
        this.mPagerCallback = pMainPagerCallback;
        // Field initializers, including the anonymous callbacks below, have already run at this
        // point, so the view and data objects receive non-null callbacks.
        this.mSingleFendeVexView = new SingleFendeVexView(mContext, mSingleFendeVexViewCallback);
        // The view must exist before these two calls, since both write into it.
        initTitleView();
        updateMenuView();
        mSingleFendeVexData = new SingleFendeVexData(mSingleFendeVexDataCallback);
        // 类型 3：申请中，尚未加入班级
        if (mPagerCallback.getClassType() != Constant.CLASS_APPLYING) {
            // Applying users get no cached notices here, so for them onLoadLocalSuccess, and its
            // startRefresh call, is not triggered from the constructor.
            mSingleFendeVexData.loadLocalData(mPagerCallback.getClassId());
        }
        /** 如果满足分享引导条件，分享引导 */
        EventHandler.getInstence().post(shareGuideRun);
    }

    @Override
    public View getRootView() {
        return mSingleFendeVexView.getRoot();
    }

    public void refreshNetData() {
        // Refresh asks for at least one page, or for as many notices as are already shown, so
        // everything on screen is reloaded; with a page size of 20, 5 shown items request 20 and
        // 45 shown items request 45.
        int size = getNoteInfoAdapter().getCount();
        if (size < Constant.CLASS_NOTIFI_PAGE_SIZE) {
            size = Constant.CLASS_NOTIFI_PAGE_SIZE;
        }
        // -1 stands where load-more passes its end id, the date of the last shown notice.
        mSingleFendeVexData.loadNetData(mPagerCallback.getClassId(), -1, size);
    }

    public void saveDataToLocal() {
    }

    private void initTitleView() {
        final String idFormat = mContext.getString(R.string.single_class_id_format);
        String id = String.format(idFormat,mPagerCallback.getClassId());
        this.mSingleFendeVexView.setClassId(id);
        this.mSingleFendeVexView.setClassName(mPagerCallback.getClassName());
    }

    // 类型 1：班主任，2：普通成员，3：申请中
    private void updateMenuView() {
        // Each branch sets all six visibility flags. A class type matching none of the three
        // constants leaves the view as it was.
        if (mPagerCallback.getClassType() == Constant.CLASS_OWN) {
            mSingleFendeVexView.setMemberLayoutVisible(true);
            mSingleFendeVexView.setClassSettingVisible(true);
            mSingleFendeVexView.setClassInfoVisible(false);
            mSingleFendeVexView.setCreateNotifiVisible(true);
            mSingleFendeVexView.setInviteVisible(true);
            mSingleFendeVexView.setWaitAgreePromptVisible(false);
        } else if (mPagerCallback.getClassType() == Constant.CLASS_ENROLLED) {
            mSingleFendeVexView.setMemberLayoutVisible(false);
            mSingleFendeVexView.setClassSettingVisible(false);
            mSingleFendeVexView.setClassInfoVisible(true);
            mSingleFendeVexView.setCreateNotifiVisible(false);
            mSingleFendeVexView.setInviteVisible(true);
            mSingleFendeVexView.setWaitAgreePromptVisible(false);
        } else if (mPagerCallback.getClassType() == Constant.CLASS_APPLYING) {
            mSingleFendeVexView.setMemberLayoutVisible(false);
            mSingleFendeVexView.setClassSettingVisible(false);
            mSingleFendeVexView.setClassInfoVisible(false);
            mSingleFendeVexView.setCreateNotifiVisible(false);
            mSingleFendeVexView.setInviteVisible(false);
            mSingleFendeVexView.setWaitAgreePromptVisible(true);
        }
    }

    /**
     * The new-member badge shows only when newNum is above zero; 0 hides it, 3 shows it with the
     * count 3.
     */
    private void updateSuccessRefreshMemberView(Integer num,Integer newNum){
        this.mSingleFendeVexView.setMemberCount(num);
        this.mSingleFendeVexView.setNewMemberVisible(newNum>0);
        mSingleFendeVexView.setNewMemberCount(newNum);
    }




    /**
     * 分享引导
     */
    private Runnable shareGuideRun = new Runnable() {

        // Posted once from the constructor. It shows the guide only to an owner whose stored
        // create count is exactly 1 while the guide flag is set. The flag is cleared before
        // showing, so the guide cannot appear a second time.
        @Override
        public void run() {
            if (mPagerCallback.getClassType() == Constant.CLASS_OWN
                    && StorageHelper.getCreateClassTimes() == 1 && StorageHelper.isShareGuideEnable()) {
                StorageHelper.setShareGuideEnable(false);
                ShareGuideHelper.ShareEntity shareEntity = new ShareGuideHelper.ShareEntity();
                shareEntity.content = "班级已经创建成功！赶快邀请家长和学生加入吧！";
                Runnable task = new Runnable() {

                    @Override
                    public void run() {
                        mPagerCallback.onIntentInvite();
                    }
                };
                // The task handed to ShareGuideHelper opens the invite screen through the host
                // callback.
                shareEntity.task = task;
                ShareGuideHelper.getInstance().show(mContext, shareEntity);
            }
        }
    };

    /**
     * 界面回调方法
     */
    private SingleFendeVexView.SingleFendeVexViewCallback mSingleFendeVexViewCallback = new SingleFendeVexView.SingleFendeVexViewCallback() {

        @Override
        public void onMemberLayoutClick() {
            mPagerCallback.onIntentMember();
        }

        @Override
        public void onInviteLayoutClick() {
            mPagerCallback.onIntentInvite();
        }

        @Override
        public void onClassSettingLayoutClick() {
            mPagerCallback.onIntentClassSetting();
        }

        @Override
        public void onClassInfoLayoutClick() {
            mPagerCallback.onIntentClassInfo();
        }

        @Override
        public void onClassRefresh() {
            refreshNetData();
        }

        @Override
        public void onClassLoadMore() {
            // Load-more pages by date: the last shown notice's date is the end id for the next
            // page. With nothing shown there is no anchor, so loading is stopped at once.
            if (getNoteInfoAdapter().getCount() > 0) {
                long endId = getNoteInfoAdapter().getItem(getNoteInfoAdapter().getCount() - 1).getDate();
                mSingleFendeVexData.loadNetData(mPagerCallback.getClassId(), endId, Constant.CLASS_NOTIFI_PAGE_SIZE);
            } else {
                mSingleFendeVexView.getClassListView().stopLoadMore(true);
            }
        }

        @Override
        public void onBackClick() {
            mPagerCallback.onBack();
            saveDataToLocal();
        }

        @Override
        public void onNotifiCreateClick() {
            mPagerCallback.onIntentNotifiCreate();
        }

        @Override
        public void onClassListItemClick(AdapterView<?> parent, View view, int position, long id) {
            // List position 0 is not a notice and is ignored. The other positions map one lower,
            // so position 1 opens adapter item 0.
            if (position > 0) {
                NotificationInfo notificationInfo = getNoteInfoAdapter().getItem(position - 1);
                NotifiDataUtil.onFendeVexItemClick(mContext, notificationInfo);
            }
        }

        @Override
        public FendeVexItemLongListener.FendeVexItemLongListenerCallback getFendeVexItemLongListenerCallback() {
            return mFendeVexItemLongListenerCallback;
        }
    };

    /**
     * 长按 Item 的回调
     */
    private FendeVexItemLongListener.FendeVexItemLongListenerCallback mFendeVexItemLongListenerCallback = new FendeVexItemLongListener.FendeVexItemLongListenerCallback() {

        @Override
        public String getNoticMsg(int position) {
            return getNoteInfoAdapter().getItem(position).getContent();
        }

        @Override
        public int getNoticId(int position) {
            return getNoteInfoAdapter().getItem(position).getNotic_id();
        }

        @Override
        public Context getContext() {
            return mContext;
        }
    };

    /**
     * 数据回调
     */
    private SingleFendeVexData.SingleFendeVexDataCallback mSingleFendeVexDataCallback = new SingleFendeVexData.SingleFendeVexDataCallback() {

        @Override
        public void onRefreshSuccess(final ArrayList<NotificationInfo> result,final int member,final int newMember,final String ownerUid) {
            EventHandler.getInstence().post(new Runnable() {

                @Override
                public void run() {
                    getNoteInfoAdapter().setData(result);
                    getNoteInfoAdapter().notifyDataSetChanged();
                    // The role check can throw, for example on a null ownerUid; catching it keeps
                    // stopRefresh and the error-view reset running.
                    try {
                        doAfterLoadDataSuccessFromNet(member, newMember, ownerUid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mSingleFendeVexView.getClassListView().stopRefresh();
                    // A successful refresh hides the network-error view that onRefreshFail may
                    // have shown.
                    mSingleFendeVexView.setNetErrorVisible(false);
                }
            });
        }

        @Override
        public void onLoadMoreSuccess(final ArrayList<NotificationInfo> result,final int member,final int newMember,final String ownerUid) {
            EventHandler.getInstence().post(new Runnable() {

                @Override
                public void run() {
                    getNoteInfoAdapter().addData(result);
                    // Guarded as on refresh, so stopLoadMore still runs on a null ownerUid.
                    try {
                        doAfterLoadDataSuccessFromNet(member, newMember, ownerUid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Passes whether a full page came back; with a page size of 20, 20 results
                    // pass true and 7 pass false.
                    mSingleFendeVexView.getClassListView().stopLoadMore(result.size() >= Constant.CLASS_NOTIFI_PAGE_SIZE);
                }
            });
        }

        // Member counts are shown first, so they update even when the role check below throws. The
        // user counts as owner when ownerUid equals the stored user id, and as enrolled otherwise,
        // including a user whose type was applying. Only a changed type is written back, and only
        // then is the menu redrawn.
        private void doAfterLoadDataSuccessFromNet(final int member,final int newMember,final String ownerUid){
            updateSuccessRefreshMemberView(member,newMember);
            int classType;
            if(ownerUid.equals(StorageHelper.getUserId())){
                classType = Constant.CLASS_OWN;
            }else{
                classType = Constant.CLASS_ENROLLED;
            }
            if(mPagerCallback.getClassType()!=classType){
                mPagerCallback.setClassType(classType);
                updateMenuView();
            }
        }


        @Override
        public void onLoadLocalSuccess(final ArrayList<NotificationInfo> result) {
            EventHandler.getInstence().post(new Runnable() {

                @Override
                public void run() {
                    // A null result keeps whatever the adapter already holds; the list refresh is
                    // started either way.
                    if (result != null) {
                        getNoteInfoAdapter().setData(result);
                        getNoteInfoAdapter().notifyDataSetChanged();
                    }
                    mSingleFendeVexView.getClassListView().startRefresh(60);
                }
            });
        }

        @Override
        public void onRefreshFail(final String error) {
            EventHandler.getInstence().post(new Runnable() {

                @Override
                public void run() {
                    mSingleFendeVexView.getClassListView().stopRefresh();
                    // The full-page error view is used only when nothing is shown and no network
                    // is in use; otherwise the list stays visible and the error is toasted.
                    if (getNoteInfoAdapter().getCount() == 0 && !NetUtil.isUsingNetwork(mContext)) {
                        mSingleFendeVexView.setNetErrorVisible(true);
                    } else {
                        MToast.show(error, Toast.LENGTH_SHORT);
                    }
                }
            });
        }

        @Override
        public void onLoadMoreFail(final String error) {
            EventHandler.getInstence().post(new Runnable() {

                @Override
                public void run() {
                    // As with an empty list in onClassLoadMore, loading is stopped with true.
                    mSingleFendeVexView.getClassListView().stopLoadMore(true);
                    MToast.show(error, Toast.LENGTH_SHORT);
                }
            });
        }
    };

    private NoteInfoAdapter getNoteInfoAdapter() {
        // Creating the adapter and attaching it to the list view in one place lets any callback
        // use it first, with no separate setup step.
        if (mNoteInfoAdapter == null) {
            mNoteInfoAdapter = new NoteInfoAdapter(mContext);
            mSingleFendeVexView.getClassListView().setAdapter(mNoteInfoAdapter);
        }
        return mNoteInfoAdapter;
    }

}
