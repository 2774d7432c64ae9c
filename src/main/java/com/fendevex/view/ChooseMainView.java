/*
 * Shows the identity-choice layout with a teacher button and a student button, and turns each
 * press into a call on the supplied callback, either onTeacher or onStudent. The constructor
 * inflates the layout and wires both buttons, after which the caller adds getRootView() to its
 * screen.
 */
package com.fendevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.lorretix.classchat.R;

/**
 * 选择身份实现类
 */
public class ChooseMainView implements OnClickListener {
	
	/**
	 * 根布局
	 */
	private View mRoot = null;
	/**
	 * 老师按钮
	 */
	private ImageButton mBtTeacher = null;
	/**
	 * 学生按钮
	 */
	private ImageButton mBtStudent = null;
	/**
	 * 屏幕点击回调
	 */
	private ChooseMainViewCallBack mChooseMainViewCallBack = null;
	
	/**
	 * 构造
	 */
	@SuppressLint("InflateParams")
	public ChooseMainView(Context pContext, ChooseMainViewCallBack pChooseMainViewCallBack) {
		// With a null parent the returned root is not attached, so the caller places it.
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_choose_main, null);
		mChooseMainViewCallBack = pChooseMainViewCallBack;
		initView();
	}
	
	/**
	 * 初始化
	 */
	private void initView() {
		mBtTeacher = (ImageButton) mRoot.findViewById(R.id.bt_teacher);
		mBtStudent = (ImageButton) mRoot.findViewById(R.id.bt_student);
		mBtTeacher.setOnClickListener(this);
		mBtStudent.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Only the two button ids reach the callback, and any other id is ignored. The callback is
		// used without a null check, so the constructor must receive a non-null one.
		switch (v.getId()) {
		case R.id.bt_teacher:
			mChooseMainViewCallBack.onTeacher();
			break;
		case R.id.bt_student:
			mChooseMainViewCallBack.onStudent();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取根布局
	 */
	public View getRootView() {
		return mRoot;
	}
	
	/**
	 * 屏幕点击回调
	 */
	public interface ChooseMainViewCallBack {
		/**
		 * 老师点击
		 */
		public void onTeacher();
		/**
		 * 学生点击
		 */
		public void onStudent();
	}
}
