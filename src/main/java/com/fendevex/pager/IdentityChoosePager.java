/*
 * Lets the user pick their relation to a student from a list. The constructor starts a
 * GainRelationCodeData request at once. When that succeeds, initView parses the JSON that
 * StorageHelper.getRelationCode returns into Identity objects and lists their names. A tap is
 * mapped back to the Identity at the same index and passed to the host.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.fendevex.bean.Identity;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.datamanager.GainRelationCodeData;
import com.fendevex.datamanager.GainRelationCodeData.GainRelationCodeDataCallBack;
import com.fendevex.view.IdentityChooseView;
import com.fendevex.view.IdentityChooseView.IdentityChooseViewCallBack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class IdentityChoosePager implements IPager {
	
	private Context mContext = null;
	private IdentityChooseView mIdentityChooseView = null;
	private IdentityChoosePagerCallBack mIdentityChoosePagerCallBack = null;
	private GainRelationCodeData mGainRelationCodeData = null;
	/**
	 * Stays null until the fetch succeeds. Its order matches the strings in mIdentityAdapter one
	 * to one.
	 */
	private ArrayList<Identity> mIdentities = null;
	private ArrayAdapter<String> mIdentityAdapter = null;
	
	public IdentityChoosePager(Context pContext, IdentityChoosePagerCallBack pIdentityChoosePagerCallBack) {
		mContext = pContext;
		mIdentityChoosePagerCallBack = pIdentityChoosePagerCallBack;
		mIdentityChooseView = new IdentityChooseView(pContext, mIdentityChooseViewCallBack);
		mGainRelationCodeData = new GainRelationCodeData(mGainRelationCodeDataCallBack);
		// The request starts before the caller can call getRootView. The list stays empty until
		// onSuccess runs initView.
		mGainRelationCodeData.GainRelationCode();
	}
	
	public void initView() {
		Gson _Gson = new Gson();
		// Reads from StorageHelper, not from the network result. The TypeToken gives Gson the
		// generic ArrayList<Identity> type to build.
		mIdentities = _Gson.fromJson(StorageHelper.getRelationCode(), new TypeToken<ArrayList<Identity>>(){}.getType());
		ArrayList<String> _Identities = new ArrayList<String>();
		for (int i = 0; i < mIdentities.size(); i++) {
			_Identities.add(mIdentities.get(i).getIdentity());
		}
		mIdentityAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, _Identities);
		mIdentityChooseView.getLvIdentityList().setAdapter(mIdentityAdapter);
	}
	
	@Override
	public View getRootView() {
		return mIdentityChooseView.getRoot();
	}
	
	public interface IdentityChoosePagerCallBack {
		public void onBack();
		public void onIdentityChoose(Identity pIdentity);
	}
	
	private IdentityChooseViewCallBack mIdentityChooseViewCallBack = new IdentityChooseViewCallBack() {
		
		@Override
		public void onBack() {
			mIdentityChoosePagerCallBack.onBack();
		}

		@Override
		public void onIdentityChoose(int pos) {
			// pos indexes mIdentities directly. This works because the adapter strings were added
			// in the same order from the same list.
			mIdentityChoosePagerCallBack.onIdentityChoose(mIdentities.get(pos));
		}
	};
	
	private GainRelationCodeDataCallBack mGainRelationCodeDataCallBack = new GainRelationCodeDataCallBack() {
		
		@Override
		public void onSuccess() {
			initView();
		}
		
		@Override
		public void onFail(String exception) {
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

}
