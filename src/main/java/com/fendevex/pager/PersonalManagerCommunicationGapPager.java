/*
 * Runs the communication-gap settings page: a view with an on/off toggle, an instruction button
 * and a back button. It also holds a data object that loads per-day gap lists and the switch
 * status for the user id the owner supplies. Loading starts in the constructor, so the owner's
 * getUserId must already answer by then. Day lists are handed to fragments that the owner looks up
 * by tag. The status is sent as 1 or 0, and the toggle is set on from the value 1.
 */
package com.fendevex.pager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.PersonalManagerCommunicationGapData;
import com.fendevex.dialog.CommunicationGapInstructionDialog;
import com.fendevex.fragment.CommunicationGapDayFragment;
import com.fendevex.view.PersonalManagerCommunicationGapView;

import java.util.List;

public class PersonalManagerCommunicationGapPager implements IPager {

	/** {@link PersonalManagerCommunicationGapView} 的回调 */
	private PersonalManagerCommunicationGapView.CommunicationGapCallback mCommunicationGapCallback = new PersonalManagerCommunicationGapView.CommunicationGapCallback() {

		@Override
		public void onInstrucationClick() {
			getInstructionDialog().show();
		}

		@Override
		public void onBackClick() {
			mPagerCallback.onBack();
		}

		@Override
		public void onCommunicationClick(boolean onOff) {
			// Maps the toggle to 1 for on and 0 for off. The toggle itself is changed only from
			// the data callbacks below.
			mCommunicationGapData.updateStatus(mPagerCallback.getUserId(), onOff ? 1 : 0);
		}
	};
	
	private PersonalManagerCommunicationGapData.CommunicationGapDataCallback mCommunicationGapDataCallback = new PersonalManagerCommunicationGapData.CommunicationGapDataCallback() {
		
		@Override
		public void onLoadDataSuccess(SparseArray<List<CommunicationGap>> data) {
			// Entries are matched to fragments by position i, not by key. For example, the third
			// entry (i = 2) goes to the fragment tagged "二".
			for (int i = 0; i < data.size(); i++) {
				List<CommunicationGap> gaps = data.valueAt(i);
				mPagerCallback.getFragment(getTag(i)).setData(gaps);
			}
		}
		
		@Override
		public void onLoadDataFail(String message) {
			MToast.show(message, Toast.LENGTH_SHORT);
		}

		@Override
		public void onLoadStatusSuccess(int switchStatus) {
			mCommunicationGapView.setCommunicationGapToggle(switchStatus == 1);
		}
		
		@Override
		public void onLoadStatusFail(String message) {
			MToast.show(message, Toast.LENGTH_SHORT);
		}
		
		@Override
		public void onUpdateStatusSuccess(int newSwitchStatus) {
			mCommunicationGapView.setCommunicationGapToggle(newSwitchStatus == 1);
		}
		
		@Override
		public void onUpdateStatusFail(int newSwitchStatus, String message) {
			MToast.show(message, Toast.LENGTH_SHORT);
			// Even on failure, the toggle is set from the status the data layer passes back.
			mCommunicationGapView.setCommunicationGapToggle(newSwitchStatus == 1);
		}
	};
	
	private Context mContext;
	private CommunicationGapPagerCallback mPagerCallback;
	private CommunicationGapInstructionDialog mInstructionDialog;
	private PersonalManagerCommunicationGapView mCommunicationGapView;
	private PersonalManagerCommunicationGapData mCommunicationGapData;

	public PersonalManagerCommunicationGapPager(Context context,
			CommunicationGapPagerCallback callback) {
		mContext = context;
		mPagerCallback = callback;
		mCommunicationGapView = new PersonalManagerCommunicationGapView(context, mCommunicationGapCallback);

		mCommunicationGapData = new PersonalManagerCommunicationGapData(mCommunicationGapDataCallback);
		mCommunicationGapData.loadData(mPagerCallback.getUserId());
	}

	@Override
	public View getRootView() {
		return mCommunicationGapView.getRoot();
	}

	/** 获得说明Dialog */
	private CommunicationGapInstructionDialog getInstructionDialog() {
		// Built once and reused for every later instruction click.
		if (mInstructionDialog == null) {
			mInstructionDialog = new CommunicationGapInstructionDialog(mContext);
		}
		return mInstructionDialog;
	}
	
	/**
	 * Maps indexes 0 to 6 to the day tags, starting with "日" at 0. Any other index falls back to
	 * "一", the same tag as index 1.
	 */
	private String getTag(int index) {
		String tag;
		switch (index) {
		case 0:
			tag = "日";
			break;
		case 1:
			tag = "一";
			break;
		case 2:
			tag = "二";
			break;
		case 3:
			tag = "三";
			break;
		case 4:
			tag = "四";
			break;
		case 5:
			tag = "五";
			break;
		case 6:
			tag = "六";
			break;
		default:
			tag = "一";
			break;
		}
		return tag;
	}


	/**
	 * CommunicationGapPager的PagerCallback
	 */
	public interface CommunicationGapPagerCallback {

		/** CommunicationGapPager的返回键被点击 */
		void onBack();

		/**
		 * Receives a tag produced by getTag and must return the fragment for that day.
		 */
		CommunicationGapDayFragment getFragment(String tag);

		/**
		 * The same id is used for the initial load and for every status update.
		 */
		String getUserId();

	}
}
