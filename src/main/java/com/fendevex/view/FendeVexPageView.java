/*
 * Shows a two-tab page: a pull-to-refresh, paged list of class notices fetched from
 * "class/notic/", and a "my classes" panel with three lists (own, enrolled, applying) rebuilt from
 * "class/list/" through the local database. The constructor inflates the layout and wires every
 * view; setData then setMyClassData builds the adapters and starts the first class fetch, while
 * notices load only through refreshdata, the pull listeners or the notices tab. getdata and its
 * getobjdata parser share mList, timing_notic_num, addedItemCount, isrefresh_data and clickItem to
 * decide list order and the scroll position after each response. The host receives the root view
 * from getRoot and edit clicks through FendevexPageCallback.
 */
package com.fendevex.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.activity.ApplyClassActivity;
import com.fendevex.activity.CreateClassActivity;
import com.fendevex.activity.SingleFendeVexActivity;
import com.fendevex.adapter.FendeVexItemLongListener;
import com.fendevex.adapter.MyclassAdapter;
import com.fendevex.adapter.MyclassAdapterWithCount;
import com.fendevex.adapter.MyclassAdapterge;
import com.fendevex.adapter.NoteInfoAdapter;
import com.fendevex.bean.ClassInfo;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.chat.utils.CommonUtils;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.greendao.ApplyingClass;
import com.fendevex.common.greendao.EnrolledClass;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.common.view.XListView;
import com.fendevex.datamanager.gsonbean.GsonClassList;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Not a View itself: it owns an inflated layout and is also the click listener for the edit icon
 * and the two tab labels.
 */
public class FendeVexPageView implements View.OnClickListener{
    private View RootView;
    private Context context;
    private View popupView;
    private PopupWindow mPopupWindow;
    private ImageView add;
    private XListView mListView;
    private TextView empty;
    private NoteInfoAdapter adapter;
    private ScrollView scrollview;
    private LinearLayout switchlayout;
    private  TextView allnote,myclass;
 	private	RelativeLayout myclasslayout;
 	private  ListView mcclistview,meclistview,mpclistview;
	private  MyclassAdapterge mecadapter;
	private  MyclassAdapter mpcadapter;
	private  MyclassAdapterWithCount mccadapter;
	private  View mEdit;
	private   FendevexPageCallback callback;
	private  ArrayList<NotificationInfo> mList;
	private   List<EnrolledClass> meclist;
	private   List<ApplyingClass> mpclist;
	private   List<OwnClass> mcclist;
	
	protected int mLastItem = 0;// 记录上一次滚动的索引
	protected int mCount = 1000;// 总数
	protected int time = 0;
	protected int timing_notic_num = 0;// 统计定时消息的次数
	protected boolean isrefresh_data = false;// 是否刷新数据。
	/**
	 * Reset to 0 at the start of every parse, so it only ever counts the latest response.
	 */
	protected int addedItemCount = 0;// items added by the latest response
	/**
	 * Message 1 is sent only by refreshdata; it reads the list view's own adapter count rather
	 * than the notice adapter's, and shows the loading overlay only when that count is exactly 2.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if (mListView != null
						&& mListView.getAdapter().getCount() == 2) {
					showLoadData();
				} else {
					dismissLoadData();
				}
			}
		}
	};
	/**
	 * -1 means no notice has been opened; otherwise the adapter index of the last opened notice,
	 * consumed once by refreshdata or by a load-more response.
	 */
	protected int clickItem=-1;
	/**
	 * The long-press handler reads notice text and id through these callbacks, indexing the notice
	 * adapter with the position it is given unchanged, unlike the single-click path, which shifts
	 * it by one.
	 */
	private FendeVexItemLongListener mFendeVexItemLongListener =new FendeVexItemLongListener(new FendeVexItemLongListener.FendeVexItemLongListenerCallback() {
		
		@Override
		public String getNoticMsg(int position) {
			return adapter.getItem(position).getContent();
		}
		
		@Override
		public int getNoticId(int position) {
			return adapter.getItem(position).getNotic_id();
		}
		
		@Override
		public Context getContext() {
			return context;
		}
	});
	public FendeVexPageView(Context context,FendevexPageCallback callback)
	{
		// Inflated with no parent, so the host decides where the root is attached.
		RootView=LayoutInflater.from(context).inflate(R.layout.fendevex, null);
		this.callback=callback;
		this.context=context;
		initView();
	}
	/**
	 * Must run after context and callback are set, because setData at its end starts a network
	 * request whose handlers use context.
	 */
	private void initView() {
		switchlayout= (LinearLayout) RootView.findViewById(R.id.switchlayout);
		add= (ImageView) RootView.findViewById(R.id.addimage);
		add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showAddDialog(v);
			}
			// The popup is created once and reused; its two click listeners are reattached on
			// every call, and a second tap on the add icon closes it instead of showing it again.
			private void showAddDialog(View v) {
				getPopupWindowInstance();
				TextView createclass = (TextView)popupView.findViewById(R.id.createclass);
				TextView joinclass = (TextView) popupView.findViewById(R.id.joinclass);
				createclass.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Dismissed before navigating so the popup does not stay over the next
						// screen.
						mPopupWindow.dismiss();
						// 创建班级
						ActivityIntentUtil.intent(context,CreateClassActivity.class);
					}
				});
				joinclass .setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						mPopupWindow.dismiss();
						// 申请加入，里面是应用申请列表
						ActivityIntentUtil.intent(context, ApplyClassActivity.class);
					}
				});
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				} else {
					// Drops down below the add icon with a vertical offset of 5 pixels.
					mPopupWindow.showAsDropDown(v, 0, 5);
				}			
			}
		});
        mListView=(XListView) RootView.findViewById(R.id.listView1);
		mListView.setPullLoadEnable(true);
		mListView.setPullRefreshEnable(true);
		empty=(TextView)RootView.findViewById(R.id.empty);
		
		mListView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// The count check never rejects a non-null adapter; the offset reloads at least as
				// many items as are shown, so 45 loaded items ask for 45 and 3 loaded items ask
				// for CLASS_NOTIFI_PAGE_SIZE.
				if(adapter != null && adapter.getCount() >= 0 ) {
					int offset = adapter.getCount();
					if(adapter.getCount() < Constant.CLASS_NOTIFI_PAGE_SIZE) {
						offset = Constant.CLASS_NOTIFI_PAGE_SIZE;
					}
					// The flag makes the response scroll to the first regular notice after any
					// scheduled ones instead of restoring the load-more position.
					isrefresh_data=true;
					getdata(-1, offset);
				}
			}
			@Override
			public void onLoadMore() {
				if(adapter!=null && adapter.getCount() > 0) {
					// The last item's date, narrowed to int, is the paging cursor; getdata sends
					// it as start_id.
					int start_id = (int) adapter.getItem(adapter.getCount() - 1).getDate();
					isrefresh_data=false;
					getdata(start_id, Constant.CLASS_NOTIFI_PAGE_SIZE);
				} else {
					// With nothing loaded there is no cursor, so the footer is just stopped.
					mListView.stopLoadMore(true);	
				}
			}
		});
		mEdit=RootView.findViewById(R.id.imageView2);
		mEdit.setOnClickListener(this);
		
		scrollview= (ScrollView) RootView.findViewById(R.id.scrollview);
		myclasslayout= (RelativeLayout) RootView.findViewById(R.id.myclass);
		allnote=(TextView)RootView.findViewById(R.id.allnotes);
		allnote.setOnClickListener(this);
        myclass=(TextView)RootView.findViewById(R.id.myclasstextview);
        myclass.setOnClickListener(this);
        
		// Class data is requested here; the notice list stays empty until a refresh or the notices
		// tab asks for it.
		setData();
	}
	
	 protected void popupWindowdismiss() {
			if (mPopupWindow != null && mPopupWindow.isShowing()) {
				mPopupWindow.dismiss();
			}
	    }
	 protected void getPopupWindowInstance() {
			if (mPopupWindow == null) {
				initPopuptWindow();
			}
	    }
		private void initPopuptWindow() {
			popupView = LayoutInflater.from(context).inflate(
					R.layout.dlg_add_in, null);
			mPopupWindow = new PopupWindow(popupView,
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Outside touches reach the listener below as ACTION_OUTSIDE, which closes the popup.
			mPopupWindow.setOutsideTouchable(true);
			popupView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {//点击弹窗外部时关闭
						popupWindowdismiss();
						return true;
					}
					return false;
				}
			});												
		}
		
	
		/**
		 * Called to reload the page. When a notice was just opened (clickItem set), the notice
		 * list is kept and only clickItem is cleared; otherwise the first page is refetched unless
		 * the App media flag is set. The class lists are always refetched.
		 */
		public void refreshdata() {
			handler.sendEmptyMessage(1);
			// With the notices tab hidden the empty text must stay hidden too.
			if (mListView != null && mListView.getVisibility() == View.GONE) {
				empty.setVisibility(View.GONE);
			}
			if(clickItem==-1)
			{
				isrefresh_data=true;
				// The notice reload is skipped once after a media screen (the App flag), which
				// clears the flag.
				if(!App.isClock_video_pic()){
				getdata(-1, Constant.CLASS_NOTIFI_PAGE_SIZE);
				}
				App.setClock_video_pic(false);
			}else
			{
				clickItem=-1;
			}
			getClassData();
			// Set again after the branches, so any later response, including a pending load-more,
			// takes the refresh scroll path.
			isrefresh_data=true;
		}
		
		private void dismissLoadData() {
			((RelativeLayout)RootView.findViewById(R.id.loading)).setVisibility(View.GONE);
		}
		private void showLoadData() {
			((RelativeLayout)RootView.findViewById(R.id.loading)).setVisibility(View.VISIBLE);
		}
	/**
	 * Closes both the add popup and the long-press popup; getdata calls it before every notice
	 * request.
	 */
	public void dismissdlg() {
		popupWindowdismiss();
		mFendeVexItemLongListener.closePopupWindow();
	}

	/**
	 * mList is the same list the adapter holds, so getobjdata mutates it in place and only
	 * notifyDataSetChanged is needed afterwards.
	 */
	private void setData() {
		mList=new ArrayList<NotificationInfo>();
		 adapter=new NoteInfoAdapter(context);
		adapter.setData(mList);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				dismissdlg();
				// The click position is shifted down by one before it indexes the notice adapter.
				toNotiContent(position-1);
			}
		});
		mListView.setOnItemLongClickListener(this.mFendeVexItemLongListener);
		
		setMyClassData();
	}

	protected void toNotiContent(int position) {
		// Recorded so the following refreshdata skips reloading and a load-more response can
		// scroll back to this item.
		clickItem=position;
		NotificationInfo info = adapter
				.getItem(position);
		// 跳通知，不能编辑但是可以看评论
		NotifiDataUtil.onFendeVexItemClick(context,info);
	}

	/**
	 * The three class lists share one pattern: each click opens SingleFendeVexActivity with the
	 * class id, name and a type constant telling which list it came from.
	 */
	private void setMyClassData() {
		mcclistview=(ListView) RootView.findViewById(R.id.mycclist);
		meclistview=(ListView) RootView.findViewById(R.id.myeclist);
		mpclistview=(ListView) RootView.findViewById(R.id.mypclist);
		meclist=new ArrayList<EnrolledClass>();
		mecadapter=new MyclassAdapterge(meclist, context);
		meclistview.setAdapter(mecadapter);
		meclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Intent intent=new Intent(context,SingleFendeVexActivity.class);
				// Reads the field meclist at click time, which getClassData replaces, so the index
				// matches the list last given to the adapter.
				intent.putExtra("KEY_CLASS_ID", meclist.get(arg2).getClassId().intValue());
				intent.putExtra("KEY_CLASS_TYPE", Constant.CLASS_ENROLLED);
				intent.putExtra("KEY_CLASS_NAME", meclist.get(arg2).getClassName());
				ActivityIntentUtil.intent(context,intent);
			}
		});
		mpclist=new ArrayList<ApplyingClass>();
		mpcadapter=new MyclassAdapter(mpclist, context);
		mpclistview.setAdapter(mpcadapter);
		mpclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Intent intent=new Intent(context,SingleFendeVexActivity.class);
				intent.putExtra("KEY_CLASS_ID", mpclist.get(arg2).getClassId().intValue());
				intent.putExtra("KEY_CLASS_TYPE", Constant.CLASS_APPLYING);
				intent.putExtra("KEY_CLASS_NAME", mpclist.get(arg2).getClassName());
				ActivityIntentUtil.intent(context,intent);
			}
		});
		
		mcclist=new ArrayList<OwnClass>();
		mccadapter=new MyclassAdapterWithCount(mcclist, context);
		mcclistview.setAdapter(mccadapter);
		mcclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Intent intent=new Intent(context,SingleFendeVexActivity.class);
				intent.putExtra("KEY_CLASS_ID", mcclist.get(arg2).getClassId().intValue());
				intent.putExtra("KEY_CLASS_TYPE", Constant.CLASS_OWN);
				intent.putExtra("KEY_CLASS_NAME", mcclist.get(arg2).getClassName());
				ActivityIntentUtil.intent(context,intent);
			}
		});
		
		getClassData();
	}

   //获取班级数据
	private void getClassData() {
		String url = "class/list/";
		BaseRequestParams params = new BaseRequestParams(url);
		// On success the server list replaces the stored classes for the current user, then all
		// three lists are read back from the database rather than from the response.
		HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler(){
			@Override
			protected void onSuccess(JSONObject response) {
				GsonClassList classlist=null;
				// If the data object cannot be parsed, classlist stays null and is still passed to
				// resetClasses.
				try {
					classlist=JSONUtil.instance(response.getJSONObject("data").toString(),GsonClassList.class);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				final String uid = StorageHelper.getUserId();
				DBHelper.getInstance().resetClasses(classlist,uid);
				// The fields are reassigned, not filled, so the click listeners above see these
				// new lists.
				mcclist = DBHelper.getInstance().getOwnClassesByUserId(uid);
				meclist = DBHelper.getInstance().getEnrolledClassesByUserId(uid);
				mpclist = DBHelper.getInstance().getApplyingClassesByUserId(uid);
				mecadapter.setData(meclist);
				mpcadapter.setData(mpclist);
				mccadapter.setData(mcclist);
				// Empty sections are hidden with GONE so they take no space in the scroll view.
				if(mecadapter.getCount()==0)
				{
					meclistview.setVisibility(View.GONE);
				}else
				{
					meclistview.setVisibility(View.VISIBLE);
				}
				if(mpcadapter.getCount()==0)
				{
					mpclistview.setVisibility(View.GONE);
				}else
				{
					mpclistview.setVisibility(View.VISIBLE);
				}
				if(mccadapter.getCount()==0)
				{
					mcclistview.setVisibility(View.GONE);
					// The edit icon is offered only while the user owns at least one class.
					mEdit.setVisibility(View.GONE);
				}else
				{
					if(mEdit.getVisibility()==View.INVISIBLE||mEdit.getVisibility()==View.GONE)
					{
						mEdit.setVisibility(View.VISIBLE);
					}
					
					mcclistview.setVisibility(View.VISIBLE);
				}
				mecadapter.notifyDataSetChanged();
				mpcadapter.notifyDataSetChanged();
				mccadapter.notifyDataSetChanged();
				
				// These lists sit inside a ScrollView, so each one is given a fixed height after
				// its data changes.
				setListViewHeightBasedOnChildren(mcclistview);
				setListViewHeightBasedOnChildren(mpclistview);
				setListViewHeightBasedOnChildren(meclistview);
			}
			
			@Override
			protected void onFail(NetException exception, int status, String message) {
				// Class fetch errors show the server message; notice fetch errors below are
				// silent.
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				
			}
			
		});
	}

	/**
	 * startid -1 requests the first page and omits start_id; any other value is sent as the
	 * cursor. pagesize is sent as offset.
	 */
	private void getdata(final int startid, final int pagesize) {
		dismissdlg();// 取消对话框
			String url = "class/notic/";
			BaseRequestParams params = new BaseRequestParams(url);
			if (startid != -1) {
				params.put("start_id", startid);
				
			}
			params.put("offset", pagesize);
			HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
					private int notic_type;
					@Override
					protected void onSuccess(JSONObject response) {
						// A first-page response replaces the list; a load-more response appends to
						// it.
						if(startid == -1 && mList != null) {
							mList.clear();
						}
						dismissLoadData();
						try {	
							JSONArray arr = response.getJSONObject("data").getJSONArray("notic_list");
							// A page shorter than CLASS_NOTIFI_PAGE_SIZE shows the all-loaded
							// toast; a page of exactly that size shows nothing.
							if(arr.length() < Constant.CLASS_NOTIFI_PAGE_SIZE) {
								Toast.makeText(context, "已经加载全部数据", Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						getobjdata(response);
							adapter.notifyDataSetChanged();
							// Items hide the empty text; with no items it shows only while the
							// notices tab is visible.
							if(adapter.getCount()>0) {
								empty.setVisibility(View.GONE);
							} else if(mListView.getVisibility() == View.GONE) {
								empty.setVisibility(View.GONE);
							} else {
								dismissLoadData();
								empty.setVisibility(View.VISIBLE);
							}
							mListView.stopRefresh();
							mListView.stopLoadMore();
							if (isrefresh_data) {
								// Scheduled notices sit at the top, so the selection moves past
								// them; with 2 scheduled notices it selects 3.
								if (timing_notic_num != 0) {
									// 刷新定时消息页面直接跳到有内容显示处。
									mListView.setSelection(timing_notic_num+1);
								}
							} else {
								// 加载更多，请求回来数据的位置。
								if(clickItem!=-1)
								{
									// A response after a notice was opened scrolls back to that
									// notice and consumes clickItem.
									mListView.setSelection(clickItem);
									clickItem=-1;
								}else
								{
								// After load-more the list is positioned by subtracting
								// addedItemCount, which counts the items this response added;
								// count 30 with addedItemCount 10 selects 19.
								mListView.setSelection(adapter.getCount() - 1
										- addedItemCount);
								}
							}
					}

					// Scheduled notices (notic_type 2) are inserted at index timing_notic_num and
					// others appended, so scheduled ones stay at the top in arrival order. On a
					// first page with S1, N1, S2 the list becomes S1, S2, N1 and timing_notic_num
					// ends at 2; load-more keeps that count and inserts further scheduled notices
					// after them.
					private void getobjdata(JSONObject response) {
						addedItemCount = 0;
						// A first page (this request's startid -1, not the shared refresh flag) also
						// resets timing_notic_num so the insert index for scheduled notices starts at
						// 0 again.
						if (startid == -1) {
							mList.clear();
							adapter.notifyDataSetChanged();
							timing_notic_num = 0;
						}
						// A JSONException from any required field ends the loop: notices already
						// added stay, the rest of the page is skipped.
						try {

							JSONArray arr = response.getJSONObject("data").getJSONArray("notic_list");
							for (int i = 0; i < arr.length(); i++) {
								JSONObject obj = arr.getJSONObject(i);
								notic_type = obj.getInt("notic_type");
								NotificationInfo notice = new NotificationInfo();
								notice.setSendtime(NotifiDataUtil.getSendTime(obj.getLong("date"), notic_type));
								notice.setDate(obj.getLong("date"));
								
								// feedback_type is stored for every notice; the special status is
								// read only for others' notices with feedback.
								notice.setFeedbacktype(obj.getInt("feedback_type"));
								// feedback_type不为0且不是自己发的通知时，才读取自己的特殊反馈状态
								if (obj.getInt("feedback_type") != 0
										&& !obj.getString("owner_uid").equals(StorageHelper.getUserId())) {
									notice.setSpecialFeedbackStatus(obj
											.getInt("special_feedback_status"));
								}
								
								JSONArray arrdata = obj.getJSONArray("dispatch_class");
								List<ClassInfo> classlist = new ArrayList<ClassInfo>();
								for (int j = 0; j < arrdata.length(); j++) {
									JSONObject data = arrdata.getJSONObject(j);
									ClassInfo info = new ClassInfo();
									info.setClassid(data.getInt("class_id"));
									info.setClassname(data
											.getString("class_name"));
									classlist.add(info);
								}
								notice.setDispatch_class(classlist);
								notice.setClass_id(obj.getInt("class_id"));
								notice.setClass_name(obj.getString("class_name"));
								notice.setContentId(obj.getInt("content_id"));
								// A missing content value becomes an empty string instead of
								// ending the parse.
								try {
									notice.setContent(obj.getString("content"));
								} catch (Exception e) {
									notice.setContent("");
								}

								JSONArray numarr = obj
										.getJSONArray("notic_feedback");
								int norespnum;
								// The no-response count is read only from a four-entry array; the
								// first three counts are always read, so an array with fewer than
								// three entries ends the loop.
								if(numarr.length()==4)
								{
								norespnum = numarr.getInt(3);
								}else
								{
								norespnum = 0;
								}
								notice.setAgreenum(numarr.getInt(0));
								notice.setDualtnum(numarr.getInt(1));
								notice.setNotagreenum(numarr.getInt(2));
								notice.setNorespnum(norespnum);
								// If notic_id or notic_type cannot be read, the whole item is
								// dropped with its already parsed fields, and addedItemCount is not
								// incremented for it.
								try {
									notice.setNotic_id(obj.getInt("notic_id"));
									notic_type = obj.getInt("notic_type");
									notice.setNotic_type(notic_type);
								} catch (Exception e) {
									continue;// notic_id无效则跳出此条数据
								}
								// Read after the id check, so only notices with a readable
								// notic_id get here.
								notice.setOption(obj.getInt("opinion"));

								// is_share is optional; absent, the notice keeps its default
								// value.
								if (obj.has("is_share")) {
									notice.setIsshare(obj.getInt("is_share"));
								}
								notice.setOwner_name(obj.getString("owner_name"));
								notice.setOwner_uid(obj.getString("owner_uid"));

								List<MultiMediaInfo> list = new ArrayList<MultiMediaInfo>();
								// Attachment errors are swallowed and leave an empty or partly
								// filled media list, so the notice is still added.
								try {
									JSONArray medialistarr = obj
											.getJSONArray("attachment");
									NotifiDataUtil.parseMultiMediaInfos(list,
											medialistarr);

								} catch (Exception e) {
									e.printStackTrace();
								}
								notice.setMedialist(list);
							
								addedItemCount++;// item加1。
								if (notic_type == 2) {
									// 如果定时消息。
									mList.add(timing_notic_num, notice);
									// Advanced only for scheduled notices, keeping the next insert
									// right after the previous one.
									timing_notic_num++;
								} else {
									mList.add(notice);
									
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					protected void onFail(NetException exception, int status, String message) {
						// Only stops the loading indicators; the list and its counters stay as
						// they were.
						dismissLoadData();
						mListView.stopRefresh();
						mListView.stopLoadMore();
					}
			});
		
	}

		public View getRoot() {
			return RootView;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId())
			{
			case R.id.imageView2:
				callback.onEditClick();
				break;
			// Switching to notices fetches the first page only if the list is empty, and shows the
			// empty text until the response hides it.
			case R.id.allnotes:
		        allnote.setTextColor(context.getResources().getColor(R.color.switch_choose));
			    myclass.setTextColor(context.getResources().getColor(R.color.switch_no_choose));
				switchlayout.setBackgroundResource(R.drawable.swith_a_on);
			    mListView.setVisibility(View.VISIBLE);
			    if (adapter.getCount()==0) {
			    		isrefresh_data=true;
						getdata(-1, Constant.CLASS_NOTIFI_PAGE_SIZE);
						dismissLoadData();
						empty.setVisibility(View.VISIBLE);
					}
			    scrollview.setVisibility(View.GONE);
			    myclasslayout.setVisibility(View.GONE);
				break;
			case R.id.myclasstextview:
				// Switching to classes always refetches class data and closes the add popup so it
				// does not float over the other tab.
				dismissLoadData();
				getClassData();
		        allnote.setTextColor(context.getResources().getColor(R.color.switch_no_choose));
			    myclass.setTextColor(context.getResources().getColor(R.color.switch_choose));
			    switchlayout.setBackgroundResource(R.drawable.swith_b_on);
			    popupWindowdismiss();//关闭添加班级的弹窗。
			    mListView.setVisibility(View.GONE);
			    
				empty.setVisibility(View.GONE);
			    scrollview.setVisibility(View.VISIBLE);
			    myclasslayout.setVisibility(View.VISIBLE);
				break;
			}
		}
		/**
		 * onEditClick is called when the edit icon is tapped.
		 */
		public interface FendevexPageCallback
		{
			void	onEditClick();
			void refreshdata();
		}
/**
* 按item数量设置ListView的高度
* @param listView 要设置高度的ListView
*/
public void setListViewHeightBasedOnChildren(ListView listView) {  
   ListAdapter listAdapter = listView.getAdapter();   
   if (listAdapter == null) {  
      return;  
   }  
   int totalHeight = 0;  
   for (int i = 0; i < listAdapter.getCount(); i++) {  
       int iTemHeight = 50;//单项Item的高度
       totalHeight += CommonUtils.Dp2Px(context, iTemHeight) + listView.getDividerHeight();  
   }  
   
   // The existing layout params are changed and reapplied so the new height takes effect.
   android.view.ViewGroup.LayoutParams params = listView.getLayoutParams();  
   params.height = totalHeight;  
   listView.setLayoutParams(params);  
}

	
}
