/*
 * Builds the read-only class settings screen, where the class name, code, teacher name and
 * description are plain TextViews that the caller fills through the getters. The constructor
 * inflates the layout and binds all views, then registers this object for back, head-row and
 * leave-class clicks. onClick maps each of those three ids to onBack, onHead or onOut on the
 * callback given at construction.
 */
package com.fendevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.view.CircleImageView;

/**
 * 班级配置实现类
 */
public class ClassInfoConfigView implements OnClickListener {
	
	/**
	 * 根布局
	 */
	private View mRoot = null;
	/**
	 * 返回
	 */
	private View mBtBack = null;
	/**
	 * 退班
	 */
	private View mTvOut = null;
	/**
	 * 头像
	 */
	private View mRlHead = null;
	/**
	 * 班级
	 */
	private TextView mTvClassName = null;
	/**
	 * 班码
	 */
	private TextView mTvClassCode = null;
	/**
	 * 老师
	 */
	private TextView mTvTeacherName = null;
	/**
	 * 班级描述
	 */
	private TextView mTvRecommend = null;
	/**
	 * 班级头像
	 */
	private CircleImageView mCircleImageView = null;
	/**
	 * 屏幕点击回调
	 */
	private ClassInfoConfigViewCallBack mClassInfoConfigViewCallBack = null;
	
	/**
	 * 构造
	 */
	@SuppressLint("InflateParams")
	public ClassInfoConfigView(Context pContext, ClassInfoConfigViewCallBack pClassInfoConfigViewCallBack) {
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_class_info_config, null);
		mClassInfoConfigViewCallBack = pClassInfoConfigViewCallBack;
		initView();
	}
	
	/**
	 * 初始化
	 */
	private void initView() {
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mTvClassName = (TextView) mRoot.findViewById(R.id.tv_class_name);
		mTvClassCode = (TextView) mRoot.findViewById(R.id.tv_class_code);
		mTvTeacherName = (TextView) mRoot.findViewById(R.id.tv_teacher_name);
		mTvRecommend = (TextView) mRoot.findViewById(R.id.tv_recommend);
		mTvOut = mRoot.findViewById(R.id.tv_out);
		// Clicks for changing the picture are taken on the rl_head view. The CircleImageView gets
		// no listener of its own.
		mRlHead = mRoot.findViewById(R.id.rl_head);
		mCircleImageView = (CircleImageView) mRoot.findViewById(R.id.iv_head);
		mBtBack.setOnClickListener(this);
		mTvOut.setOnClickListener(this);
		mRlHead.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Ids other than back, head and out do nothing. The callback is called without a null
		// check, so the constructor must receive one.
		switch (v.getId()) {
		case R.id.bt_back:
			mClassInfoConfigViewCallBack.onBack();
			break;
		case R.id.rl_head:
			mClassInfoConfigViewCallBack.onHead();
			break;
		// onOut then falls into the empty default, so nothing else runs.
		case R.id.tv_out:
			mClassInfoConfigViewCallBack.onOut();
		default:
			break;
		}
	}
	
	/**
	 * 获取班级姓名
	 */
	public TextView getTvClassName() {
		return mTvClassName;
	}
	
	/**
	 * 获取班码
	 */
	public TextView getTvClassCode() {
		return mTvClassCode;
	}
	
	/**
	 * 获取老师姓名
	 */
	public TextView getTvTeacherName() {
		return mTvTeacherName;
	}
	
	/**
	 * 获取班级描述
	 */
	public TextView getTvRecommend() {
		return mTvRecommend;
	}
	
	/**
	 * 获取头像
	 */
	public CircleImageView getCIVHead() {
		return mCircleImageView;
	}
	
	/**
	 * 获取根布局
	 */
	public View getRoot() {
		return mRoot;
	}
	
	/**
	 * 屏幕点击回调
	 */
	public interface ClassInfoConfigViewCallBack {
		/**
		 * 返回
		 */
		public void onBack();
		/**
		 * 换头像
		 */
		public void onHead();
		/**
		 * 退班
		 */
		public void onOut();
	}
}
