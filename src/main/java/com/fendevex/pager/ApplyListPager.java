/*
 * Builds the list of member applications for one class and wires the per-item accept and refuse
 * actions plus an accept-all action to VerifyApplyData. After any verify request succeeds, it
 * reloads the class's applications through MemberApplyListData and pushes the result into the
 * adapter. The class id for accept-all and for every reload is read from the first entry of
 * memberApplies, so that list is the state the flows share.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fendevex.adapter.ApplyListAdapter;
import com.fendevex.adapter.ApplyListAdapter.ApplyListAdapterCallBack;
import com.fendevex.datamanager.MemberApplyListData;
import com.fendevex.datamanager.MemberApplyListData.MemberApplyListDataCallback;
import com.fendevex.datamanager.VerifyApplyData;
import com.fendevex.datamanager.VerifyApplyData.VerifyApplyDataCallback;
import com.fendevex.datamanager.gsonbean.MemberApply;
import com.fendevex.view.ApplyListView;
import com.fendevex.view.ApplyListView.ApplyListViewCallBack;

import java.util.ArrayList;
import java.util.List;

public class ApplyListPager implements IPager {

	private ApplyListView mApplyListView = null;
	private ApplyListAdapter mApplyListAdapter = null;
	private Context mContext = null;
	private ApplyListPagerCallBack mApplyListPagerCallBack = null;
	private List<MemberApply> memberApplies = null;

	private VerifyApplyData mVerifyApplyData = null;
	private MemberApplyListData memberApplyListData = null;
	private MemberApply tempMemberApply = null;
	private boolean isAccept = false;

	public ApplyListPager(Context pContext,
			ApplyListPagerCallBack pApplyListPagerCallBack,
			List<MemberApply> pMemberApplies) {
		mContext = pContext;
		mApplyListPagerCallBack = pApplyListPagerCallBack;
		memberApplies = pMemberApplies;
		// A null list becomes an empty one, so the size check in onAcceptAll and the adapter both
		// get a real list to work with.
		if (pMemberApplies == null) {
			memberApplies = new ArrayList<MemberApply>();
		}
		// The anonymous callback fields passed here and below are field initializers, which Java
		// runs before the constructor body, so none of them is null at this point.
		mApplyListAdapter = new ApplyListAdapter(mContext, memberApplies,
				mApplyListAdapterCallBack);
		mApplyListView = new ApplyListView(pContext, mApplyListViewCallBack);
		mApplyListView.getApplyList().setAdapter(mApplyListAdapter);
		mVerifyApplyData = new VerifyApplyData(mVerifyApplyDataCallback);
		memberApplyListData = new MemberApplyListData(
				memberApplyListDataCallback);
	}

	/**
	 * Only asks the adapter to redraw the rows it already holds.
	 */
	public void initView(List<MemberApply> pMemberApplies) {
		mApplyListAdapter.notifyDataSetChanged();
	}

	public interface ApplyListPagerCallBack {
		public void onBack();

		public void onApplyItemClick();
	}

	@Override
	public View getRootView() {
		return mApplyListView.getView();
	}

	private ApplyListViewCallBack mApplyListViewCallBack = new ApplyListViewCallBack() {

		@Override
		public void onBack() {
			mApplyListPagerCallBack.onBack();
		}

		@Override
		public void onApplyItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {

		}

		@Override
		public void onAcceptAll() {
			// Sends one request for the whole class, keyed by the first entry's class id and with
			// the same status "2" that a single accept sends; with an empty list nothing is sent.
			if (memberApplies.size() > 0) {
				mVerifyApplyData.verifyApply(
						memberApplies.get(0).getClassId(), "2");
			}
		}

	};

	private ApplyListAdapterCallBack mApplyListAdapterCallBack = new ApplyListAdapterCallBack() {
		@Override
		public void onAccept(final MemberApply pMemberApply) {
			tempMemberApply = pMemberApply;
			// Accept and refuse differ only in the status string passed: "2" here and "0" in
			// onRefuse.
			mVerifyApplyData.verifyApply(pMemberApply, "2");
		}

		@Override
		public void onRefuse(final MemberApply pMemberApply) {
			tempMemberApply = pMemberApply;
			mVerifyApplyData.verifyApply(tempMemberApply, "0");
		}
	};

	private VerifyApplyDataCallback mVerifyApplyDataCallback = new VerifyApplyDataCallback() {

		// Both single verifications and accept-all end here, so every success triggers a full
		// reload of the class's list with the arguments "0" and "1000".
		@Override
		public void onSuccess() {
			// Reload the apply list of the class
			memberApplyListData.MemberApplyList(memberApplies.get(0)
					.getClassId(), "0", "1000");
		}

		@Override
		public void onFail(String exception) {
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}

	};

	private MemberApplyListDataCallback memberApplyListDataCallback = new MemberApplyListDataCallback() {

		@Override
		public void onSuccess(List<MemberApply> pMemberApplies) {
			if (pMemberApplies != null) {
				// Each fetched entry is stamped with the class id of the current first entry, so
				// later accept-all and reload calls keep using the same class.
				for (MemberApply _MemberApply : pMemberApplies) {
					_MemberApply.setClassId(memberApplies.get(0).getClassId());
				}
				mApplyListAdapter.setData(pMemberApplies);
			} else {
				// A null result empties the adapter instead of leaving stale rows on screen.
				mApplyListAdapter.clearData();
			}
			mApplyListAdapter.notifyDataSetChanged();
		}

		@Override
		public void onFail(String exception) {
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

}
