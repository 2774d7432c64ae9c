/*
 * Lists class join applications. The list arrives as a JSON string under memberApplies in the
 * starting intent. Gson parses it into MemberApply objects when the pager is first built, and the
 * pager receives them. Item clicks do nothing here, and back just finishes.
 */
package com.fendevex.activity;

import android.os.Bundle;

import com.fendevex.datamanager.gsonbean.MemberApply;
import com.fendevex.pager.ApplyListPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 申请加班列表
 */
public class ApplyListActivity extends BaseActivity {

	//References
	private ApplyListPager mApplyListPager = null;
	private ApplyListPager.ApplyListPagerCallBack mApplyListPagerCallBack = new ApplyListPager.ApplyListPagerCallBack() {
		
		@Override
		public void onBack() {
			back();
		}
		
		@Override
		public void onApplyItemClick() {
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getApplyListView().getRootView());
	}
	
	private ApplyListPager getApplyListView() {
		if (mApplyListPager == null) {
			Gson _Gson = new Gson();
			// The TypeToken keeps the generic List type for Gson. If the extra is missing,
			// fromJson gets null and returns null, and that null list goes to the pager.
			List<MemberApply> _MemberApplies = _Gson.fromJson(getIntent().getStringExtra("memberApplies"), new TypeToken<List<MemberApply>>(){}.getType());
			mApplyListPager = new ApplyListPager(this, mApplyListPagerCallBack, _MemberApplies);
		}
		return mApplyListPager;
	}

	@Override
	public void onBackPressed() {
		back();
	}
	
	private void back() {
		finish();
	}
}
