/*
 * Drives a student's view of one homework notice. It reads the ids, type, class name and commit
 * state from the launching Intent. When initViewData is called it fetches the homework, then fills
 * the view with title, content, send time, wall count and any attachment grid. A single int,
 * isCommitHomework, holds the commit state: it starts from the Intent, is replaced by the server's
 * opinion value once the fetch succeeds, and decides what the commit, wall and label controls do.
 * Navigation, sharing, committing and wall viewing are handed to the owner through
 * HomeworkForStudentPagerCallback.
 */
package com.fendevex.pager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.adapter.MyGridAdapter;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.datamanager.HomeworkForStudentData;
import com.fendevex.datamanager.NoticFeedbackData;
import com.fendevex.datamanager.gsonbean.GsonHomeworkInfo;
import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;
import com.fendevex.view.HomeworkForStudentView;

import java.util.ArrayList;
import java.util.List;

public class HomeworkForStudentPager
{

    private int mHomeworkID;
    private int mClassID;
    /**
     * Commit state, or -1 when the Intent lacks it. Values 0, 1 and 2 each get their own branch;
     * any other value behaves like 1 in setCommitStatus but does nothing in onCommit.
     */
    private int isCommitHomework;
    /**
     * Media list of the last fetched homework; the grid's click listener reads it at click time,
     * so after a refresh taps open the new list.
     */
    private NotificationInfo mUserInfo = null;
    private int mHomeworkType;
    private Context mContext = null;
    private HomeworkForStudentPagerCallback mHomeworkForStudentPagerCallBack = null;
    private HomeworkForStudentView mHomeworkForStudentView = null;
    private HomeworkForStudentData mHomeworkForStudentData = null;
    private NoticFeedbackData mNoticFeedbackData = null;
    private String mHomeworkContent = null;
    private String mClassName;

    private HomeworkForStudentView.HomeworkForStudentViewCallBack mHomeworkForStudentViewCallBack = new HomeworkForStudentView.HomeworkForStudentViewCallBack()
    {
        @Override
        public void onHomeworkForStudentWall()
        {
            // The wall opens only in state 2; any other state shows a hint instead.
            if (2 == isCommitHomework)
            {
                mHomeworkForStudentPagerCallBack.onHomeworkWall(mHomeworkID, mHomeworkType);
            }
            else
            {
                Toast.makeText(mContext, R.string.homework_after_commit_homework, Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onCommit()
        {
            // State 1 hands committing to the owner. State 0 instead sends a feedback request,
            // whose success moves the state to 1. Other states ignore the tap.
            if (1 == isCommitHomework)
            {
                mHomeworkForStudentPagerCallBack.onCommit(mHomeworkID, mHomeworkType);
            }
            else if (0 == isCommitHomework)
            {
                mNoticFeedbackData.noticFeedback(mHomeworkID);
            }
        }

        @Override
        public void onBack()
        {
            mHomeworkForStudentPagerCallBack.onBack();
        }

        @Override
        public void onShare()
        {
            // The share note carries only the class id, homework id, class name and content;
            // content stays null until a fetch has succeeded.
            NotificationInfo _Note = new NotificationInfo();
            _Note.setClass_id(mClassID);
            _Note.setNotic_id(mHomeworkID);
            _Note.setClass_name(mClassName);
            _Note.setContent(mHomeworkContent);
            mHomeworkForStudentPagerCallBack.onShare(_Note);
        }

    };

    private NoticFeedbackData.NoticFeedbackCallback mNoticFeedbackCallback = new NoticFeedbackData.NoticFeedbackCallback()
    {

        @Override
        public void onSuccess()
        {
            // After feedback succeeds the state becomes 1, so the next tap on commit goes to the
            // owner's onCommit.
            setCommitStatus(1);
        }

        @Override
        public void onFail(String pException)
        {
            Toast.makeText(mContext, pException, Toast.LENGTH_SHORT).show();
        }

    };
    private HomeworkForStudentData.HomeworkForStudentDataCallBack mHomeworkForStudentDataCallBack = new HomeworkForStudentData.HomeworkForStudentDataCallBack()
    {

        @Override
        public void onSuccess(GsonHomeworkInfo pGsonHomeworkInfo)
        {
            mHomeworkForStudentView.getTvTitle().setText(pGsonHomeworkInfo.getClass_name());
            mHomeworkContent = pGsonHomeworkInfo.getContent();
            mHomeworkForStudentView.getTvContent().setText(pGsonHomeworkInfo.getContent());
            // create_date is parsed as a long, so a non-numeric value throws NumberFormatException
            // here.
            mHomeworkForStudentView.getTvTime().setText(NotifiDataUtil.getSendTime(Long.parseLong(pGsonHomeworkInfo.getCreate_date())));
            // The wall count is the first element of the notic_feedback array.
            mHomeworkForStudentView.getTvHomeworkWallCount().setText(pGsonHomeworkInfo.getNotic_feedback()[0] + "");
            // Share is hidden when is_share is 0; this code never makes it visible again.
            if (pGsonHomeworkInfo.getIs_share() == 0)
            {
                mHomeworkForStudentView.getTvShare().setVisibility(View.GONE);
            }
            // Without attachments, the grid, its adapter and mUserInfo are left as they were.
            if((pGsonHomeworkInfo.getAttachments()!= null) && pGsonHomeworkInfo.getAttachments().size() >0){
                mUserInfo = getMediaList(pGsonHomeworkInfo);
                mHomeworkForStudentView.getmNoScrollGridView().setVisibility(View.VISIBLE);
                // The first load creates the adapter. Later loads reuse it, replacing its items
                // with notification turned off and then notifying once.
                if (null == mHomeworkForStudentView.getmNoScrollGridView().getAdapter()){
                    MyGridAdapter adapter = new MyGridAdapter(mContext);
                    adapter.addAll(mUserInfo.getMedialist());
                    mHomeworkForStudentView.getmNoScrollGridView().setAdapter(adapter);
                }else{
                    MyGridAdapter adapter = (MyGridAdapter)mHomeworkForStudentView.getmNoScrollGridView().getAdapter();
                    adapter.setNotifyOnChange(false);
                    adapter.clear();
                    adapter.addAll(mUserInfo.getMedialist());
                    adapter.notifyDataSetChanged();
                }
                
                mHomeworkForStudentView.getmNoScrollGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
                        App.setClock_video_pic(true);
                        NotifiDataUtil.onMediaItemClick(mContext, mUserInfo, pPosition);
                    }
                    
                });
            }
            
            
            // The server's opinion value replaces the Intent's commit state, which updates both
            // the controls and later tap handling.
            setCommitStatus(pGsonHomeworkInfo.getOpinion());

        }

        @Override
        public void onFail(String pException)
        {
            Toast.makeText(mContext, pException, Toast.LENGTH_SHORT).show();
        }
        
        // Builds a NotificationInfo holding only the media list, with one entry per attachment in
        // order. Pictures use max_url as the large URL and min_url as the small one; videos use
        // url and thumbnail; any other type sets only the large URL, from url.
        public NotificationInfo getMediaList(GsonHomeworkInfo pGsonHomeworkInfo){
            List<MultiMediaInfo> _MultiMediaInfos = new ArrayList<MultiMediaInfo>();
            for (GsonHomeworkWall.Attachment pAttachment : pGsonHomeworkInfo.getAttachments()) {
                MultiMediaInfo _MultiMediaInfo = new MultiMediaInfo();
                _MultiMediaInfo.setMedia_type(pAttachment.getType());
                _MultiMediaInfo.setStatus(pAttachment.getStatus());
                _MultiMediaInfo.mediaLength = pAttachment.getLength();
                if(pAttachment.getType() == ConstantsMedia.PICTYPE){
                    _MultiMediaInfo.setMaxUrl(pAttachment.getMax_url());
                    _MultiMediaInfo.setUrl(pAttachment.getMin_url());
                }else if(pAttachment.getType() == ConstantsMedia.VIDEOTYPE){
                    _MultiMediaInfo.setMaxUrl(pAttachment.getUrl());
                    _MultiMediaInfo.setUrl(pAttachment.getThumbnail());
                    
                }else{
                    _MultiMediaInfo.setMaxUrl(pAttachment.getUrl());
                }
                _MultiMediaInfo.id = pAttachment.getAttachment_id();
                _MultiMediaInfos.add(_MultiMediaInfo);
            }
            NotificationInfo _UserInfo = new NotificationInfo();
            _UserInfo.setMedialist(_MultiMediaInfos);
            return _UserInfo;
        }

    };

    public HomeworkForStudentPager(Context pContext, HomeworkForStudentPagerCallback pHomeworkForStudentPagerCallBack, Intent pIntent)
    {
        mContext = pContext;
        mHomeworkForStudentView = new HomeworkForStudentView(pContext, mHomeworkForStudentViewCallBack);
        mHomeworkForStudentPagerCallBack = pHomeworkForStudentPagerCallBack;
        mHomeworkForStudentData = new HomeworkForStudentData(mHomeworkForStudentDataCallBack);
        // Each missing int extra defaults to -1, and a missing class name gives null.
        mHomeworkID = pIntent.getIntExtra("KEY_NOTIFICATION_ID", -1);
        mClassID = pIntent.getIntExtra("KEY_CLASS_ID", -1);
        mHomeworkType = pIntent.getIntExtra("KEY_HOMEWORK_TYPE", -1);
        isCommitHomework = pIntent.getIntExtra("HOMEWORK_ISSEND", -1);
        mNoticFeedbackData = new NoticFeedbackData(mNoticFeedbackCallback);
        mClassName = pIntent.getStringExtra("KEY_CLASS_NAME");
    }

    public View getRootView()
    {
        return mHomeworkForStudentView.getRoot();
    }

    public void initViewData()
    {
        // The fetch starts only here, not in the constructor; the id is sent as its decimal
        // string, for example 42 becomes "42".
        mHomeworkForStudentData.HomeworkForStudent(mHomeworkID + "");
    }

    /**
     * 回调
     */
    public interface HomeworkForStudentPagerCallback
    {
        /**
         * 点击提交作业回调
         */
        void onCommit(int pHomeworkID, int pHomeworkType);

        /**
         * 点击作业墙回调
         * 
         * @param pHomeworkID 作业ID
         * @param pHomeworkWallType 作业类型
         */
        void onHomeworkWall(int pHomeworkID, int pHomeworkWallType);

        /**
         * 点击返回回调
         */
        void onBack();

        /**
         * 点击分享回调
         * @param pNote 分享通知内容
         */
        void onShare(NotificationInfo pNote);
    }

    private void setCommitStatus(int pStatus)
    {
        isCommitHomework = pStatus;

        // State 2 shows the committed label in grey and disables the commit control.
        if (2 == isCommitHomework)
        {
            mHomeworkForStudentView.getmTvCommitLabel().setText(R.string.homework_committed);
            mHomeworkForStudentView.getmIvCommit().setVisibility(View.GONE);
            mHomeworkForStudentView.getmTvCommitLabel().setTextColor(mContext.getResources().getColor(R.color.font_grey));
            mHomeworkForStudentView.getmTvCommit().setFocusable(false);
            mHomeworkForStudentView.getmTvCommit().setClickable(false);
            mHomeworkForStudentView.getmTvCommit().setEnabled(false);
        }
        else if (0 == isCommitHomework)
        {
            // State 0 shows the 'know' label in grey without changing whether the control is
            // clickable, so taps can still reach onCommit and send feedback.
            mHomeworkForStudentView.getmTvCommitLabel().setText(R.string.homework_know);
            mHomeworkForStudentView.getmIvCommit().setVisibility(View.GONE);
            mHomeworkForStudentView.getmTvCommitLabel().setTextColor(mContext.getResources().getColor(R.color.font_grey));
        }
        else
        {
            // Every other state, including -1, shows the commit label in blue with the icon and
            // re-enables the control.
            mHomeworkForStudentView.getmTvCommitLabel().setText(R.string.homework_commit);
            mHomeworkForStudentView.getmIvCommit().setVisibility(View.VISIBLE);
            mHomeworkForStudentView.getmTvCommitLabel().setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_dark));
            mHomeworkForStudentView.getmTvCommit().setFocusable(true);
            mHomeworkForStudentView.getmTvCommit().setClickable(true);
            mHomeworkForStudentView.getmTvCommit().setEnabled(true);
        }
    }

}
