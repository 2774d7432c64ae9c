/*
 * Builds the identity-choice screen from a back button and a ListView. Back is forwarded to
 * onBack, and a tapped row's position is forwarded to onIdentityChoose. The owner supplies the
 * list's adapter through getLvIdentityList.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.lorretix.classchat.R;

public class IdentityChooseView implements OnClickListener, OnItemClickListener{
	
	private View mRoot = null;
	private View mBtBack = null;
	private ListView mLvIdentityList = null;
	private IdentityChooseViewCallBack mIdentityChooseViewCallBack = null;
	
	public IdentityChooseView(Context pContext, IdentityChooseViewCallBack pIdentityChooseViewCallBack){
		mRoot = LayoutInflater.from(pContext).inflate(R.layout.activity_identity_choose, null);
		mIdentityChooseViewCallBack = pIdentityChooseViewCallBack;
		initView();
	}
	
	private void initView(){
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mLvIdentityList = (ListView)mRoot.findViewById(R.id.lv_identity_list);
		mBtBack.setOnClickListener(this);
		mLvIdentityList.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so one case covers every click.
		switch(v.getId()){
		case R.id.bt_back:
			mIdentityChooseViewCallBack.onBack();
			break;
		}
	}
	
	public interface IdentityChooseViewCallBack{
		public void onBack();
		public void onIdentityChoose(int which);
	}

	public View getRoot() {
		return mRoot;
	}

	public ListView getLvIdentityList() {
		return mLvIdentityList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the position is passed on, so the receiver maps it to an identity by adapter order;
		// parent, view and id are dropped.
		mIdentityChooseViewCallBack.onIdentityChoose(position);
	}

}
