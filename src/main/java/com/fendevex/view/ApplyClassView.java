/*
 * Holds the views of the class-application form. It finds the input fields, labels and row
 * containers once in initView. Four clickable views are routed through onClick to the callback.
 * The getters hand the same instances to the owner, which reads the entered text and updates
 * labels or rows as its flow needs.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretix.classchat.R;

public class ApplyClassView implements View.OnClickListener {

	private View mRoot = null;
	private View mApply = null;
	private View mIdentityChoose = null;
	private View mBtBack = null;
	private View mRlSelectStudent = null;
	private View mRlSelectParent = null;
	private View mLlName = null;
	private View mLlRemark = null;
	
	private TextView mIdentity = null;
	private TextView mTvNameLabel = null;
	
	private EditText mEtClassId = null;
	private EditText mEtName = null;
	private EditText mEtRemark = null;
	
	private ApplyClassViewCallBack mApplyClassViewCallBack = null;
	
	public ApplyClassView( Context pContext, ApplyClassViewCallBack pApplyClassViewCallBack ) {
		mRoot = LayoutInflater.from( pContext ).inflate( R.layout.activity_apply_class, null );
		 mApplyClassViewCallBack = pApplyClassViewCallBack;
		initView();
	}
	
	private void initView() {
		mBtBack = mRoot.findViewById( R.id.bt_back );
		mApply = mRoot.findViewById( R.id.tv_apply );
		mIdentityChoose = mRoot.findViewById( R.id.rl_identity_choose );
		
		mIdentity = (TextView) mRoot.findViewById( R.id.tv_identity );
		mEtClassId = (EditText) mRoot.findViewById( R.id.et_class_id );
		mEtName = (EditText) mRoot.findViewById( R.id.et_name );
		mEtRemark = (EditText) mRoot.findViewById( R.id.et_remark );
		
		mRlSelectParent = mRoot.findViewById( R.id.rl_select_parent );
		mRlSelectStudent = mRoot.findViewById( R.id.rl_select_student );
		
		mLlName = mRoot.findViewById( R.id.ll_name );
		mLlRemark = mRoot.findViewById( R.id.ll_remark );
		mTvNameLabel = (TextView) mRoot.findViewById( R.id.tv_name_label );
		
		mBtBack.setOnClickListener(this);
		mApply.setOnClickListener(this);
		mIdentityChoose.setOnClickListener(this);
		// Only these four views get this listener; mRlSelectStudent, mLlName and mLlRemark are
		// found but are only reachable through their getters.
		mRlSelectParent.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Each case matches one view registered in initView; any other id goes to the empty
		// default.
		switch ( v.getId() ) {
		case R.id.bt_back:
			mApplyClassViewCallBack.onBack();
			break;
		case R.id.tv_apply:
			mApplyClassViewCallBack.onApply();
			break;
		case R.id.rl_identity_choose:
			mApplyClassViewCallBack.onIdentityChoose();
			break;
		case R.id.rl_select_parent:
			mApplyClassViewCallBack.onRlSelectParent();
			break;
		
		default:
			break;
		}
	}
	
	/**
	 * Exposes the identity label so the owner can set its text, for example after handling
	 * onIdentityChoose.
	 */
	public TextView getIdentityText() {
		return mIdentity;
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	public TextView getTvNamelabel() {
		return mTvNameLabel;
	}
	
	public EditText getEtName() {
		return mEtName;
	}
	
	public EditText getEtClassId() {
		return mEtClassId;
	}
	
	public EditText getEtRemark() {
		return mEtRemark;
	}
	
	/**
	 * Each getter returns the instance found in initView, so changes made by the owner show up
	 * directly on screen.
	 */
	public View getRlSelectParent() {
		return mRlSelectParent;
	}
	
	public View getRlSelectStudent() {
		return mRlSelectStudent;
	}
	
	public View getLLName() {
		return mLlName;
	}
	
	public View getLLRemark() {
		return mLlRemark;
	}
	
	/**
	 * 添加班级页面回调接口
	 *
	 */
	public static interface ApplyClassViewCallBack {
		
		public void onBack();
		
		public void onApply();
		
		public void onIdentityChoose();
		
		public void onRlSelectParent();
	}

}
