/*
 * Builds the student's homework detail screen from its layout. The views for title, time, content,
 * homework wall count, commit label, homework wall text, image grid and commit icon are exposed
 * through getters so the owner can fill them and toggle them. Only four views get a click listener
 * here: back, commit, share and the homework wall label. Each of their taps becomes one callback
 * method. Other exposed views, such as the commit icon and the homework wall text, get no listener
 * from this class.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.view.NoScrollGridView;

public class HomeworkForStudentView implements View.OnClickListener {
	public interface HomeworkForStudentViewCallBack {
		void onBack();

		void onCommit();
		
		/**
		 * Called when the homework wall label is tapped; the label is the only view wired to it.
		 */
		void onHomeworkForStudentWall();

		void onShare();
	}

	private View mRoot = null;
	private View mBtBack = null;
	private View mTvCommit = null;
	private View mTvShare = null;
	private View mTvHomeworkWallLabel = null;
	private View mIvCommit = null;
	private TextView mTvTitle = null;
	private TextView mTvTime = null;
	private TextView mTvContent = null;
	private TextView mTvHomeworkWallCount = null;
	private TextView mTvCommitLabel = null;
	private TextView mTvHomeworkWall = null;
	/**
	 * Found under the id gridView; this class only locates it and leaves the adapter and contents
	 * to the owner.
	 */
	private NoScrollGridView mNoScrollGridView = null;
	private HomeworkForStudentViewCallBack mHomeworkForStudentViewCallBack = null;

	public HomeworkForStudentView(Context pContext,
			HomeworkForStudentViewCallBack pHomeworkForStudentViewCallBack) {
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_homework_for_student, null);
		mHomeworkForStudentViewCallBack = pHomeworkForStudentViewCallBack;
		initView();
	}

	private void initView() {
		// Every lookup searches mRoot, which the constructor inflates before calling this method.
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mTvCommit = mRoot.findViewById(R.id.tv_commit);
		mTvHomeworkWallLabel = mRoot.findViewById(R.id.tv_homework_wall_label);
		mTvHomeworkWallCount = (TextView) mRoot.findViewById(R.id.tv_homework_wall_count);
		mTvTitle = (TextView) mRoot.findViewById(R.id.tv_title);
		mTvTime = (TextView) mRoot.findViewById(R.id.tv_time);
		mTvContent = (TextView) mRoot.findViewById(R.id.tv_content);
		mTvShare = mRoot.findViewById(R.id.tv_share);
		mTvCommitLabel = (TextView) mRoot.findViewById(R.id.tv_commit_label);
		// The homework wall text is a different view from the homework wall label below; only the
		// label receives taps.
		mTvHomeworkWall = (TextView) mRoot.findViewById(R.id.tv_homework_wall);
		mNoScrollGridView = (NoScrollGridView)mRoot.findViewById(R.id.gridView);
		mIvCommit = mRoot.findViewById(R.id.iv_commit);

		// Only these four views are registered; a view exposed by a getter needs its own listener
		// before it reacts to taps.
		mBtBack.setOnClickListener(this);
		mTvCommit.setOnClickListener(this);
		mTvShare.setOnClickListener(this);
		mTvHomeworkWallLabel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each registered id maps to exactly one callback method; any id not listed is ignored by
		// the default branch.
		switch (v.getId()) {
		case R.id.bt_back:
			mHomeworkForStudentViewCallBack.onBack();
			break;

		case R.id.tv_share:
			mHomeworkForStudentViewCallBack.onShare();
			break;
			
		case R.id.tv_commit:
			mHomeworkForStudentViewCallBack.onCommit();
			break;
			
		case R.id.tv_homework_wall_label:
			mHomeworkForStudentViewCallBack.onHomeworkForStudentWall();
			break;
		default:
			break;
		}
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

	public TextView getTvContent() {
		return mTvContent;
	}

	public TextView getTvHomeworkWallCount() {
		return mTvHomeworkWallCount;
	}

	/**
	 * The share view is returned as a plain View because it was never cast.
	 */
	public View getTvShare() {
		return mTvShare;
	}

	public TextView getmTvCommitLabel() {
		return mTvCommitLabel;
	}

	public TextView getmTvHomeworkWall() {
		return mTvHomeworkWall;
	}

	public View getmTvHomeworkWallLabel() {
		return mTvHomeworkWallLabel;
	}
	
	/**
	 * The same commit view that triggers onCommit is returned, so the owner can hide it or disable
	 * it.
	 */
	public View getmTvCommit() {
		return mTvCommit;
	}
	
	public NoScrollGridView getmNoScrollGridView() {
		return mNoScrollGridView;
	}
	
	public View getmIvCommit() {
		return mIvCommit;
	}
}
