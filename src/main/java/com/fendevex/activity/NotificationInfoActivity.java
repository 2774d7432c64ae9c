/*
 * Shows one notification passed in the launching intent and builds a different screen depending on
 * who is viewing it. When the current user owns the notification, the detail container is removed
 * and the notification becomes the header of a list that fills in later with feedback entries from
 * "notic/feedback"; tapping an entry opens PersonalInfoActivity. Otherwise the list is removed and
 * the detail container shows the content, with three images that post a feedback choice to
 * "notic/addfeedback/". The confirmed choice is stored per notification id so the highlighted
 * image comes back on the next visit. Both branches post a share-guide prompt through
 * EventHandler, gated by a stored flag that the prompt clears.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.MyGridAdapter;
import com.fendevex.adapter.NotificationAdapter;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.bean.TeacherViewPerInfo;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.common.util.ShareGuideHelper;
import com.fendevex.common.util.SharedPreferenceUtil;
import com.fendevex.common.view.NoScrollGridView;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationInfoActivity extends BaseActivity implements View.OnClickListener{
	private ViewGroup mRoot;
	
	private NotificationInfo note;
	/**
	 * Cached from note; its string form is the preference key for the stored feedback choice, and
	 * it is the "notic_id" sent in both requests.
	 */
	private int note_id;
	private ImageView okimg;
	private ImageView doubtimg;
	private ImageView disagree;
	private ImageView back;
	private ArrayList<TeacherViewPerInfo> listdata;
	private NotificationAdapter adapter;
	/**
	 * Stays -1 until onCreate picks CLASS_OWN or CLASS_ENROLLED; it is forwarded to
	 * PersonalInfoActivity as "KEY_CLASS_TYPE".
	 */
	private int classType = -1;
	ImageView share;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_teacher);
		// The intent must carry a NotificationInfo under "notification"; note is read on the next
		// line, so launching without it fails here.
		note = (NotificationInfo) getIntent().getSerializableExtra("notification");
		note_id = note.getNotic_id();
		mRoot = ((ViewGroup) findViewById(R.id.root));
		// This container holds the viewer layout; exactly one of it and the list is removed below,
		// so each role sees only its own layout.
		View not_same_people = findViewById(R.id.container); 
		ListView list = (ListView)findViewById(R.id.listView1_teacherview);
		String user_id = StorageHelper.getUserId();
		if(user_id.equals(note.getOwner_uid())){// 此时为老师
			classType = Constant.CLASS_OWN;
			mRoot.removeView(not_same_people);
			
			// The header takes list position 0, which is why item clicks subtract one; on older
			// Android versions addHeaderView must also come before setAdapter.
			list.addHeaderView(getheadView(note));
			listdata = new ArrayList<TeacherViewPerInfo>();
			// The response handler calls adapter.notifyDataSetChanged, and adapter is only
			// assigned on the next line, so this relies on the response arriving later; the
			// adapter shares listdata, so entries added by the handler appear after that call.
			getdata();
			adapter = new NotificationAdapter(listdata, NotificationInfoActivity.this);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int pos, long arg3) {
					// Position 0 is the header. For example, tapping position 3 opens the entry at
					// listdata index 2.
					if(pos!=0){
						TeacherViewPerInfo userinfo=(TeacherViewPerInfo) adapter.getItem(pos-1);
						Intent intent=new Intent(NotificationInfoActivity.this, PersonalInfoActivity.class);
						
						intent.putExtra("KEY_USER_ID", userinfo.getUser_id());
						intent.putExtra("KEY_USER_NICK_IN_CLASS", userinfo.getNickname());
						intent.putExtra("KEY_CLASS_NAME", note.getClass_name());
						intent.putExtra("KEY_CLASS_TYPE", classType);
						intent.putExtra("KEY_CLASS_ID", userinfo.getClassId());
						startActivity(intent);
					}
				}
			});
			
			EventHandler.getInstence().post(shareGuideByTeacher);
			
		}else{// 判断为学生
			classType=Constant.CLASS_ENROLLED;
		    mRoot.removeView(list);
		    not_same_people.setVisibility(View.VISIBLE);
			initview();
			EventHandler.getInstence().post(shareGuideByStudent);
		}
		//分享按钮处理
		share = (ImageView) findViewById(R.id.share);
		// Only the value 1 enables sharing; any other value hides the button.
		if(note.getIsshare()==1){
			share.setOnClickListener(this);
		}else{
			share.setVisibility(View.GONE);
		}
		//返回按钮
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
	} 
	
	private Runnable shareGuideByStudent = new Runnable() {
		
		@Override
		public void run() {
			// The prompt needs both the first-visit flag and the shared guide flag; the guide flag
			// is cleared before showing, so it appears at most once until something sets it again.
			if(StorageHelper.isFirstInNotifiInfoByStudent()){// 是第一次接收到班级通
				if(StorageHelper.isShareGuideEnable()){
					StorageHelper.setShareGuideEnable(false);
						ShareGuideHelper.ShareEntity entity = new ShareGuideHelper.ShareEntity();
						entity.content = "这么精彩的内容，马上分享给你的朋友们吧！";
						Runnable runnable = new Runnable() {
							public void run() {
								Intent intent = new Intent(NotificationInfoActivity.this, SharedActivity.class);
								intent.putExtra("note", note);
								startActivity(intent);
							}
						};
						entity.task = runnable;
						ShareGuideHelper.getInstance().show(NotificationInfoActivity.this, entity);;
					
				}
			}
			
		}
	};
	
	
	
	private Runnable shareGuideByTeacher = new Runnable() {
		
		@Override
		public void run() {
			if(StorageHelper.isShareGuideEnable()){
				// The flag is cleared even when the thresholds below fail, so one visit uses up
				// the guide whether or not it is shown.
				StorageHelper.setShareGuideEnable(false);
				
				int agree= note.getAgreenum();
				int dualt = note.getDualtnum();
				int notAgree = note.getNotagreenum();
				int noRes = note.getNorespnum();
				// The float division by zero gives NaN rather than an exception, and the sum >= 20
				// test is false in that case anyway. Example: 15 agree out of 25 gives 0.6 and
				// shows the prompt; 14 of 25 gives 0.56 and does not.
				int sum = agree + dualt + notAgree + noRes;
				float agreeOnSum = (float)agree/(float)(sum);
				
				if(sum >= 20 && !(agreeOnSum < 0.6)){
					ShareGuideHelper.ShareEntity entity = new ShareGuideHelper.ShareEntity();
					entity.content = "这么快就有"+sum+"的人反馈了你的通知, 是不是一切尽在掌握？赶快和其他老师分享一下这款高效率的沟通工具吧！";
					Runnable runnable = new Runnable() {
						public void run() {
							Intent intent = new Intent(NotificationInfoActivity.this, SharedActivity.class);
							intent.putExtra("note", note);
							// The "shareGuide" extra marks this launch as coming from the owner's
							// prompt, unlike the plain share button and the viewer prompt.
							intent.putExtra("shareGuide", true);
							startActivity(intent);
						}
					};
					entity.task = runnable;
					ShareGuideHelper.getInstance().show(NotificationInfoActivity.this, entity);;
				}
			}
		}
	};
	
	/**
	 * Fills the viewer layout from note, hiding the content block when the text is null or empty
	 * and showing the media grid only when getItemNum is at least 1. It then wires the three
	 * feedback images and restores the last confirmed choice. These images exist only in this
	 * branch, so their onClick cases are reachable only here.
	 */
	private void initview() {
		// 布局获取
		TextView msgtitle = (TextView) findViewById(R.id.msgtitle);
		msgtitle.setText(note.getClass_name());
		TextView sendtime = (TextView) findViewById(R.id.sendtime);
		sendtime.setText(note.getSendtime());
		TextView content = (TextView) findViewById(R.id.msgcontent);
		if(note.getContent() == null || note.getContent().equals("")){
			RelativeLayout containerLay = (RelativeLayout) findViewById(R.id.contentlayout);
			containerLay.setVisibility(View.GONE);
		}else{
			content.setText(note.getContent());
		}
		NoScrollGridView gridview = (NoScrollGridView) findViewById(R.id.gridView);
		if (note.getItemNum() >= 1) {
			gridview.setVisibility(View.VISIBLE);
			MyGridAdapter adapter = new MyGridAdapter(this);
			gridview.setAdapter(adapter);
			adapter.addAll(note.getMedialist());
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3 ) {
					NotifiDataUtil.onMediaItemClick(NotificationInfoActivity.this, note, arg2);
				}

			});
		}
		
		okimg = (ImageView) findViewById(R.id.okimg);
		okimg.setOnClickListener(this);
		doubtimg = (ImageView) findViewById(R.id.doubtimg);
		doubtimg.setOnClickListener(this);
		disagree = (ImageView) findViewById(R.id.disagreeimg);
		disagree.setOnClickListener(this);
		changeimagestatus();
	}
	
	// 根据状态改变图片的背景
	private void changeimagestatus()
	{
		// Values 1, 2 and 3 match the types sent by postOption; any other value leaves all three
		// images as the layout defines them.
		int optinon=SharedPreferenceUtil.getListItemStatus(this, note_id+"");
		switch (optinon) {
		case 1:
			okimg.setImageResource(R.drawable.icon_ok_on);
			break;
		case 2:
			doubtimg.setImageResource(R.drawable.icon_unsolved_on);
			break;
		case 3:
			disagree.setImageResource(R.drawable.icon_veto_on);
			break;
		default:
			break;
		}
	}
	/**
	 * Each element of "data" becomes one TeacherViewPerInfo. A JSONException stops the loop but
	 * keeps the entries parsed so far, and notifyDataSetChanged still runs after the catch.
	 */
	private void getdata() {// 获取通知的反馈列表
		String url = "notic/feedback";
		BaseRequestParams params = new BaseRequestParams(url);
		params.put("notic_id", note_id);
		HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler(){

			@Override
			protected void onSuccess(JSONObject response) {
				try {
					JSONArray dataarr = response.getJSONArray("data");
					for (int i = 0; i < dataarr.length(); i++) {
						JSONObject obj = dataarr.getJSONObject(i);
						TeacherViewPerInfo pinfo = new TeacherViewPerInfo();
						pinfo.setIdentity_id(obj.getInt("identity_id"));
						pinfo.setNickname(obj.getString("nickname"));
						pinfo.setType(obj.getInt("type"));
						pinfo.setUser_id(obj.getString("user_id"));
						pinfo.setClassId(obj.getInt("class_id"));
						listdata.add(pinfo);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			protected void onFail(NetException exception, int status, String message) {
				Toast.makeText(NotificationInfoActivity.this, message, Toast.LENGTH_SHORT).show();
			}
			
		});
	}

	/**
	 * Type 2 uses the time-note layout, which has no counters; every other type shows the agree,
	 * doubt, disagree and no-response counts. The parameter shadows the note field, and the grid
	 * click handler uses the parameter.
	 */
	private View getheadView(final NotificationInfo note) {
		// 布局获取
		View view; 
		if(note.getNotic_type()==2){
			view = LayoutInflater.from(this).inflate(
					R.layout.fendevex_list_item_timenote, null);
		}else{
		    view = LayoutInflater.from(this).inflate(
					R.layout.fendevex_list_item, null);
			TextView agree =(TextView) view.findViewById(R.id.agree);
			TextView doubt =(TextView) view.findViewById(R.id.doubt);
			TextView disagree =(TextView) view.findViewById(R.id.notagree);
			TextView noresp = (TextView) view.findViewById(R.id.noresp);
			agree.setText(note.getAgreenum()+"");
			doubt.setText(note.getDualtnum()+"");
			disagree.setText(note.getNotagreenum()+"");
			noresp.setText(note.getNorespnum()+"");
			
		}
		TextView msgtitle = (TextView) view.findViewById(R.id.msgtitle);
		msgtitle.setText(note.getClass_name());
		TextView sendtime = (TextView) view.findViewById(R.id.sendtime);
		sendtime.setText(note.getSendtime());
		TextView content = (TextView) view.findViewById(R.id.msgcontent);
		if( note.getContent() == null || note.getContent().equals("")){
			RelativeLayout containerLay = (RelativeLayout) view.findViewById(R.id.contentlayout);
			containerLay.setVisibility(View.GONE);
		}else{
			content.setText(note.getContent());
		}
		NoScrollGridView gridview = (NoScrollGridView) view
				.findViewById(R.id.gridView);
		if (note.getItemNum() >= 1) {
			gridview.setVisibility(View.VISIBLE);
			MyGridAdapter adapter = new MyGridAdapter(this);
			gridview.setAdapter(adapter);
			adapter.addAll(note.getMedialist());
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					NotifiDataUtil.onMediaItemClick(NotificationInfoActivity.this, note, position);
				}

			});
		}
		return view;
	}
	
	/**
	 * The feedback images switch right away, before the server answers, but the preference is
	 * saved only on success. After a failed post, the screen shows the new choice while a later
	 * visit restores the last confirmed one.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.doubtimg:
			postOption(note_id,2);
			doubtimg.setImageResource(R.drawable.icon_unsolved_on);
			disagree.setImageResource(R.drawable.icon_veto_off);
			okimg.setImageResource(R.drawable.icon_ok_off);
			break;
		case R.id.disagreeimg:
			postOption(note_id,3);
			disagree.setImageResource(R.drawable.icon_veto_on);
			doubtimg.setImageResource(R.drawable.icon_unsolved_off);
			okimg.setImageResource(R.drawable.icon_ok_off);
			break;
		case R.id.share:
			Intent intent = new Intent(this, SharedActivity.class);
			intent.putExtra("note", note);
			startActivity(intent);
		break;
		
		case R.id.okimg:
			postOption(note_id,1);
			okimg.setImageResource(R.drawable.icon_ok_on);
			disagree.setImageResource(R.drawable.icon_veto_off);
			doubtimg.setImageResource(R.drawable.icon_unsolved_off);
			break;

		default:
			break;
		}
	}
   //学生进行反馈,1为赞成,2为存疑 3为反对
	protected void postOption(final int notic_id, final int type) {
		String url="notic/addfeedback/";
		BaseRequestParams params = new BaseRequestParams(url);
		params.put("notic_id", notic_id);
		params.put("type", type);
		HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler(){

			@Override
			protected void onSuccess(JSONObject response) {
				SharedPreferenceUtil.saveListItemvalue(NotificationInfoActivity.this, notic_id+"", type);
			}

			@Override
			protected void onFail(NetException exception, int status, String message) {
				Toast.makeText(NotificationInfoActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
			}
			
		});
	}

}
