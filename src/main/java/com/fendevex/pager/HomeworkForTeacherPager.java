/*
 * Shows a teacher one homework notice and the list of its uncommitted items, and turns view
 * actions into calls on the host's HomeworkForTeacherPagerCallback. Construction reads the
 * homework and class ids from the Intent, then initViewData asks HomeworkForStudentData for the
 * homework details. When those arrive, the detail callback fills the header, builds the attachment
 * grid and only then starts the UncommittedData request, whose callback fills the list and the
 * submission count. The three anonymous callbacks share the pager's fields, notably
 * mHomeworkContent and mUserInfo, which stay null until the details load.
 */
package com.fendevex.pager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fendevex.App;
import com.fendevex.adapter.MyGridAdapter;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.datamanager.HomeworkForStudentData;
import com.fendevex.datamanager.UncommittedData;
import com.fendevex.datamanager.gsonbean.GsonCommitList;
import com.fendevex.datamanager.gsonbean.GsonHomeworkInfo;
import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;
import com.fendevex.datamanager.gsonbean.UncommittedListItem;
import com.fendevex.view.HomeworkForTeacherView;

import java.util.ArrayList;
import java.util.List;

public class HomeworkForTeacherPager {
	
	private Context mContext=null;
	private NotificationInfo mUserInfo=null;
	private HomeworkForTeacherPagerCallback mHomeworkForTeacherPagerCallBack=null;
	
	private HomeworkForTeacherView mHomeworkForTeacherView=null;
	private HomeworkForStudentData mHomeworkForStudentData=null;
	private UncommittedData mUncommittedData=null;
	
	
	private int mHomeworkID;
	private int mClassID;
	private int mHomeworkType;
	private String mClassName;
	
	private List<UncommittedListItem> mUncommitteds=null;
	private UncommittedListAdapter mUncommittedListAdapter=null;
	
	private String mHomeworkContent=null;
	
	public HomeworkForTeacherPager(Context pContext, HomeworkForTeacherPagerCallback pHomeworkForTeacherPagerCallBack, Intent pIntent){
		this.mContext=pContext;
		// The callback fields are initialized before this constructor body runs, because Java runs
		// field initializers first, so they are already non-null when passed to the view and the
		// data managers here.
		this.mHomeworkForTeacherView=new HomeworkForTeacherView(mContext,mHomeworkForTeacherViewCallBack);
		this.mHomeworkForTeacherPagerCallBack=pHomeworkForTeacherPagerCallBack;
		this.mHomeworkForStudentData=new HomeworkForStudentData(mHomeworkForStudentDataCallBack);
		this.mUncommittedData=new UncommittedData(mUncommittedDataCallback);
		this.mUncommitteds=new ArrayList<UncommittedListItem>();
		// The adapter is built around mUncommitteds before any data arrives; rows appear only
		// after the uncommitted callback adds items and notifies.
		this.mUncommittedListAdapter=new UncommittedListAdapter(pContext, mUncommitteds);
		
		// A missing extra leaves -1, which initViewData then sends as the string "-1".
		this.mHomeworkID=pIntent.getIntExtra("KEY_NOTIFICATION_ID", -1);
		this.mClassID=pIntent.getIntExtra("KEY_CLASS_ID", -1);
		this.mHomeworkType=pIntent.getIntExtra("KEY_HOMEWORK_TYPE", -1);
		this.mClassName=pIntent.getStringExtra("KEY_CLASS_NAME");
		// Runs last because it needs the adapter and mHomeworkID, both set above.
		initViewData();
	}
	public View getRootView() {
		return mHomeworkForTeacherView.getRoot();
	}
	public void initViewData(){
		this.mHomeworkForTeacherView.getmListView().setAdapter(mUncommittedListAdapter);
		// Only the homework-details request starts here; the uncommitted request waits for its
		// success.
		this.mHomeworkForStudentData.HomeworkForStudent(mHomeworkID+"");
	}
	
	private HomeworkForTeacherView.HomeworkForTeacherViewCallBack mHomeworkForTeacherViewCallBack=new HomeworkForTeacherView.HomeworkForTeacherViewCallBack() {
		
		@Override
		public void onHomeworkForTeacherWall() {
			mHomeworkForTeacherPagerCallBack.onHomeworkWall(mHomeworkID, mHomeworkType);
		}
		
		@Override
		public void onBack() {
			mHomeworkForTeacherPagerCallBack.onBack();
		}

		@Override
		public void onShare() {
			NotificationInfo _Note=new NotificationInfo();
			_Note.setClass_id(mClassID);
			_Note.setNotic_id(mHomeworkID);
			_Note.setClass_name(mClassName);
			// mHomeworkContent is null until the detail request succeeds, so sharing before then
			// passes a null content.
			_Note.setContent(mHomeworkContent);
			mHomeworkForTeacherPagerCallBack.onShare(_Note);
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The list position is reduced by one before the adapter lookup, so a tap at position
			// 3 reads adapter item 2, and position 0 has no matching item.
			mHomeworkForTeacherPagerCallBack.onItemClick(mUncommittedListAdapter.getItem(position-1).getUser_id(), mUncommittedListAdapter.getItem(position-1).getNickname(), mClassID, mClassName);
		}

	};
	
	
	private HomeworkForStudentData.HomeworkForStudentDataCallBack mHomeworkForStudentDataCallBack=new HomeworkForStudentData.HomeworkForStudentDataCallBack() {

		@Override
		public void onSuccess(GsonHomeworkInfo pGsonHomeworkInfo) {
			mHomeworkForTeacherView.getTvTitle().setText(pGsonHomeworkInfo.getClass_name());
			mHomeworkForTeacherView.getTvContent().setText(pGsonHomeworkInfo.getContent());
			mHomeworkContent=pGsonHomeworkInfo.getContent();
			// create_date must be a numeric string; Long.parseLong throws NumberFormatException on
			// anything else.
			mHomeworkForTeacherView.getTvTime().setText(NotifiDataUtil.getSendTime(Long.parseLong(pGsonHomeworkInfo.getCreate_date())));
			// Index 0 of the feedback array is turned into text with +"", while index 1 goes to
			// setText as is.
			mHomeworkForTeacherView.getTvHomeworkCount().setText(pGsonHomeworkInfo.getNotic_feedback()[0]+"");
			mHomeworkForTeacherView.getmTvFeedBack().setText(pGsonHomeworkInfo.getNotic_feedback()[1]);
			// Chaining the uncommitted request here means the submission count and list never load
			// if the detail request fails.
			mUncommittedData.Uncommitted(0, 2000, mHomeworkID+"", mClassID+"");
			// Nothing in this pager makes the share view visible again once it is hidden.
			if(pGsonHomeworkInfo.getIs_share()==0){
				mHomeworkForTeacherView.getTvShare().setVisibility(View.GONE);
			}
			if (pGsonHomeworkInfo.getAttachments()!=null&&pGsonHomeworkInfo.getAttachments().size()>0) {
				// Stored in a field because the grid click listener below reads mUserInfo at click
				// time.
				mUserInfo=getMediaList(pGsonHomeworkInfo);
				mHomeworkForTeacherView.getmNoScrollGridView().setVisibility(View.VISIBLE);
				// The first load creates the grid adapter; later loads reuse it and replace its
				// items.
				if (mHomeworkForTeacherView.getmNoScrollGridView().getAdapter()==null) {
					MyGridAdapter _MyGridAdapter=new MyGridAdapter(mContext);
					_MyGridAdapter.addAll(mUserInfo.getMedialist());
					mHomeworkForTeacherView.getmNoScrollGridView().setAdapter(_MyGridAdapter);
				}else{
					MyGridAdapter _MyGridAdapter=(MyGridAdapter) mHomeworkForTeacherView.getmNoScrollGridView().getAdapter();
					// With change notification off, clear and addAll do not redraw one by one; the
					// single notifyDataSetChanged below shows the new list.
					_MyGridAdapter.setNotifyOnChange(false);
					_MyGridAdapter.clear();
					_MyGridAdapter.addAll(mUserInfo.getMedialist());
					_MyGridAdapter.notifyDataSetChanged();
				}
				mHomeworkForTeacherView.getmNoScrollGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The global flag is set before opening the tapped attachment at the same
						// grid position.
						App.setClock_video_pic(true);
						NotifiDataUtil.onMediaItemClick(mContext, mUserInfo, position);
					}
				});
			}
		}

	    // Maps each attachment to a MultiMediaInfo and wraps the list in a new NotificationInfo. A
	    // picture keeps max_url as the large URL and min_url as the small one; a video keeps url
	    // as the large one and thumbnail as the small one; any other type sets only the large URL
	    // from url and leaves the small URL unset.
	    public NotificationInfo getMediaList(GsonHomeworkInfo pGsonHomeworkInfo) {
	        final List<MultiMediaInfo> _MultiMediaInfos = new ArrayList<MultiMediaInfo>();
	       
	        for (GsonHomeworkWall.Attachment pAttachment : pGsonHomeworkInfo.getAttachments()) {
	            MultiMediaInfo _MultiMediaInfo = new MultiMediaInfo();
	            _MultiMediaInfo.setMedia_type(pAttachment.getType());
	            _MultiMediaInfo.setStatus(pAttachment.getStatus());
	            _MultiMediaInfo.mediaLength = pAttachment.getLength();
	            if (pAttachment.getType()==ConstantsMedia.PICTYPE) {
	                 _MultiMediaInfo.setMaxUrl(pAttachment.getMax_url());
	                 _MultiMediaInfo.setUrl(pAttachment.getMin_url());
				}else if (pAttachment.getType()==ConstantsMedia.VIDEOTYPE) {
					_MultiMediaInfo.setMaxUrl(pAttachment.getUrl());
					_MultiMediaInfo.setUrl(pAttachment.getThumbnail());
				}else{
				    _MultiMediaInfo.setMaxUrl(pAttachment.getUrl());
				}
	            _MultiMediaInfo.id=pAttachment.getAttachment_id();
	            _MultiMediaInfos.add(_MultiMediaInfo);
	        }
	        NotificationInfo _UserInfo= new NotificationInfo();
	        _UserInfo.setMedialist(_MultiMediaInfos);
	        return _UserInfo;
	    }

		@Override
		public void onFail(String exception) {
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};
	
    
    
    private UncommittedData.UncommittedDataCallback mUncommittedDataCallback=new UncommittedData.UncommittedDataCallback() {
		

		@Override
		public void onSuccess(GsonCommitList pGsonCommitList) {
			// A null response shows a count of 0 and leaves the list untouched.
			if (pGsonCommitList==null) {
				mHomeworkForTeacherView.getTvSubmission().setText(0+"");
			}else{
				mHomeworkForTeacherView.getTvSubmission().setText(pGsonCommitList.getCommitListItems().size()+"");
				// New items are appended to the adapter's existing ones, not put in their place.
				mUncommittedListAdapter.getmUncommitteds().addAll(pGsonCommitList.getCommitListItems());
				mUncommittedListAdapter.notifyDataSetChanged();
			}
		}

		@Override
		public void onFail(String exception) {
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};
	
	
    public static interface HomeworkForTeacherPagerCallback{
		public void onHomeworkWall(int pNoticID, int pType);
		public void onBack();
		public void onItemClick(String pUser_id,String pName, int pClassID, String pClassName);
		public void onShare(NotificationInfo pNotificationInfo);
	}
}
