/*
 * Builds the teacher's homework-detail screen and turns its touches into callback calls. The
 * constructor inflates the screen layout. initView then inflates a separate header layout holding
 * the title, time, content, count labels and a grid, and attaches it above the student ListView.
 * Clicks on back, share and the header's homework-wall label, plus taps on list rows, go to one
 * HomeworkForTeacherViewCallBack. The owner fills the screen through the getters, for example by
 * setting text on the header labels and an adapter on the list.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.view.NoScrollGridView;

public class HomeworkForTeacherView implements OnClickListener, OnItemClickListener {

	private Context mContext = null;
	private View mRoot = null;
	private View mBtBack = null;
	private View mTvHomeworkWall = null;
	private View mTvShare = null;
	private ListView mListView = null;
	private TextView mTvTitle = null;
	private TextView mTvTime = null;
	private TextView mTvContent = null;
	private TextView mTvHomeworkCount = null;
	private TextView mTvSubmission = null;
	private TextView mTvFeedBack = null;
	private View mHead = null;
	private NoScrollGridView mNoScrollGridView = null;
	private HomeworkForTeacherViewCallBack mHomeworkForTeacherViewCallBack = null;
	
	public HomeworkForTeacherView(Context pContext, HomeworkForTeacherViewCallBack pHomeworkForTeacherViewCallBack){
		mContext = pContext;
		// Inflated with no parent, so the tree stays detached until the owner puts getRoot() on
		// screen.
		mRoot = LayoutInflater.from(mContext).inflate(R.layout.activity_homework_for_teacher, null);
		mHomeworkForTeacherViewCallBack = pHomeworkForTeacherViewCallBack;
		initView();
	}
	
	private void initView(){
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mListView = (ListView)mRoot.findViewById(R.id.lv_student_list);
		// The header is its own tree, so its widgets are looked up on mHead; they are not inside
		// mRoot until the header is added to the list below.
		mHead = LayoutInflater.from(mContext).inflate(R.layout.head_activity_homework_for_teacher, null);
		mTvShare = mRoot.findViewById(R.id.tv_share);
		mTvHomeworkCount = (TextView)mHead.findViewById(R.id.tv_homework_count);
		mTvSubmission = (TextView)mHead.findViewById(R.id.tv_not_commit_homework_count);
		mTvHomeworkWall = mHead.findViewById(R.id.tv_homework_wall_count);
		mTvTitle = (TextView)mHead.findViewById(R.id.tv_title);
		mTvTime = (TextView)mHead.findViewById(R.id.tv_time);
		mTvContent = (TextView)mHead.findViewById(R.id.tv_content);
		mTvFeedBack = (TextView)mHead.findViewById(R.id.tv_no_feedback_count);
		mNoScrollGridView = (NoScrollGridView)mHead.findViewById(R.id.gridView);
		mBtBack.setOnClickListener(this);
		mTvHomeworkWall.setOnClickListener(this);
		// Passing false makes the header unselectable, so taps on it never reach onItemClick. It
		// still occupies list position 0.
		mListView.addHeaderView(mHead, null, false);
		mListView.setOnItemClickListener(this);
		mTvShare.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The callback is used without a null check, so it must be supplied to the constructor;
		// ids not listed here are ignored.
		switch(v.getId()){
		case R.id.bt_back:
			mHomeworkForTeacherViewCallBack.onBack();
			break;
		case R.id.tv_share:
			mHomeworkForTeacherViewCallBack.onShare();
			break;
		case R.id.tv_homework_wall_count:
			mHomeworkForTeacherViewCallBack.onHomeworkForTeacherWall();
			break;
		}
	}
	
	public interface HomeworkForTeacherViewCallBack{
		public void onBack();
		public void onShare();
		public void onHomeworkForTeacherWall();
		public void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	public View getRoot() {
		return mRoot;
	}

	public TextView getTvTitle() {
		return mTvTitle;
	}

	public TextView getTvTime() {
		return mTvTime;
	}

	public TextView getTvHomeworkCount() {
		return mTvHomeworkCount;
	}

	public TextView getTvSubmission() {
		return mTvSubmission;
	}

	public TextView getTvContent() {
		return mTvContent;
	}

	public ListView getmListView() {
		return mListView;
	}

	public View getTvShare() {
		return mTvShare;
	}

	public TextView getmTvFeedBack() {
		return mTvFeedBack;
	}

	public NoScrollGridView getmNoScrollGridView() {
		return mNoScrollGridView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Forwards the raw position, which counts the header: the first student row arrives as 1,
		// not 0.
		mHomeworkForTeacherViewCallBack.onItemClick(parent, view, position, id);
	}
}
