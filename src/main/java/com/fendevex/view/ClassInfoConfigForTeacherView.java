/*
 * Builds the teacher's class settings screen from its layout. It exposes the editable class name,
 * teacher name and description fields, the class code text and the head image so the caller can
 * fill and read them. The constructor inflates the layout and binds every view before returning,
 * so the getters return ready views straight away. Presses on back, leave-class and modify go
 * through onClick to the matching callback method. The caller decides what to do with the edited
 * text, for example by reading getTvClassName() when onModify fires.
 */
package com.fendevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.view.CircleImageView;

/**
 * 老师班级配置实现类
 */
public class ClassInfoConfigForTeacherView implements OnClickListener {
	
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
	 * 修改
	 */
	private View mTvModify = null;
	/**
	 * 班码
	 */
	private TextView mTvClassCode = null;
	/**
	 * 班级
	 */
	private EditText mTvClassName = null;
	/**
	 * 老师名
	 */
	private EditText mTvTeacherName = null;
	/**
	 * 班级描述
	 */
	private EditText mTvRecommend = null;
	/**
	 * 班级头像
	 */
	private CircleImageView mCircleImageView = null;
	/**
	 * 屏幕点击回调
	 */
	private ClassInfoConfigForTeacherViewCallBack mClassInfoConfigForTeacherViewCallBack = null;
	
	/**
	 * 构造
	 */
	@SuppressLint("InflateParams")
	public ClassInfoConfigForTeacherView(Context pContext, ClassInfoConfigForTeacherViewCallBack pClassInfoConfigForTeacherViewCallBack) {
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_class_info_config_for_teacher, null);
		mClassInfoConfigForTeacherViewCallBack = pClassInfoConfigForTeacherViewCallBack;
		initView();
	}
	
	/**
	 * 初始化
	 */
	private void initView() {
		// Back, out and modify are kept as plain View fields because they only need click
		// listeners.
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mTvClassName = (EditText) mRoot.findViewById(R.id.tv_class_name);
		mTvClassCode = (TextView) mRoot.findViewById(R.id.tv_class_code);
		mTvTeacherName = (EditText) mRoot.findViewById(R.id.tv_teacher_name);
		mTvRecommend = (EditText) mRoot.findViewById(R.id.tv_recommend);
		mTvOut = mRoot.findViewById(R.id.tv_out);
		mTvModify = mRoot.findViewById(R.id.tv_modify);
		// The head image is bound for display but gets no listener, so tapping it reports nothing
		// on this screen.
		mCircleImageView = (CircleImageView) mRoot.findViewById(R.id.iv_head);
		mBtBack.setOnClickListener(this);
		mTvOut.setOnClickListener(this);
		mTvModify.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each of the three ids maps to one callback method, and other ids do nothing.
		switch (v.getId()) {
		case R.id.bt_back:
			mClassInfoConfigForTeacherViewCallBack.onBack();
			break;
		case R.id.tv_out:
			mClassInfoConfigForTeacherViewCallBack.onOut();
			break;
		// After onModify, control falls into the empty default and returns.
		case R.id.tv_modify:
			mClassInfoConfigForTeacherViewCallBack.onModify();
		default:
			break;
		}
	}
	
	/**
	 * 获取班级姓名
	 */
	public EditText getTvClassName() {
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
	public EditText getTvTeacherName() {
		return mTvTeacherName;
	}
	
	/**
	 * 获取班级描述
	 */
	public EditText getTvRecommend() {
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
	public interface ClassInfoConfigForTeacherViewCallBack {
		/**
		 * 返回
		 */
		public void onBack();
		/**
		 * 退班
		 */
		public void onOut();
		/**
		 * 修改
		 */
		public void onModify();
	}
}
