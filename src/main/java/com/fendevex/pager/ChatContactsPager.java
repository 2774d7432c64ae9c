/*
 * Shows two lists of classes, own and enrolled, loaded by ChatContactsData as soon as the pager is
 * built. A successful load replaces the contents of two lazily created adapters. A row click
 * forwards a class-type constant and the row's class id to the owner, and the invite action sends
 * a JSON object holding the total number of listed classes.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fendevex.adapter.ChatContactsEnrolledAdapter;
import com.fendevex.adapter.ChatContactsOwnAdapter;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.greendao.EnrolledClass;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.common.util.MToast;
import com.fendevex.datamanager.ChatContactsData;
import com.fendevex.datamanager.ChatContactsData.ChatContactsDataCallback;
import com.fendevex.datamanager.gsonbean.ThirdPartyInviteParams;
import com.fendevex.view.ChatContactsView;
import com.fendevex.view.ChatContactsView.ContactViewCallback;

import java.util.List;

public class ChatContactsPager implements IPager {

	private ChatContactsView mContactView;
	private ContactPagerCallback mPagerCallback;
	private Context mContext;
	private ChatContactsOwnAdapter mOwnAdapter;
	private ChatContactsEnrolledAdapter mEnrolledAdapter;
	private ChatContactsData mContactsData;

	public ChatContactsPager(Context context, ContactPagerCallback callback) {
		mContext = context;
		mPagerCallback = callback;
		mContactView = new ChatContactsView(mContext, mContactViewCallback);
		mContactsData = new ChatContactsData(mChatContactsDataCallback);

		// Loading starts from the constructor, so the owner gets no separate call to trigger it;
		// results arrive through mChatContactsDataCallback, which already exists because field
		// initializers run first.
		mContactsData.loadData();
	}

	@Override
	public View getRootView() {
		return mContactView.getRoot();
	}

	private ContactViewCallback mContactViewCallback = new ContactViewCallback() {

		@Override
		public void onBackClick() {
			mPagerCallback.onBack();
		}

		@Override
		public void onOwnListItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The click position indexes the own adapter directly; the boxed class id is narrowed
			// with intValue for the callback.
			OwnClass ownClass = getOwnAdapter().getItem(position);
			// 1: own class
			mPagerCallback.onIntentContackList(Constant.CLASS_OWN, ownClass.getClassId().intValue());
		}

		@Override
		public void onEnrolledListItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			EnrolledClass enrolledClass = getEnrolledAdapter().getItem(position);
			// 2: enrolled class
			mPagerCallback.onIntentContackList(Constant.CLASS_ENROLLED, enrolledClass.getClassId().intValue());
		}

		@Override
		public void onInviteClick() {
			ThirdPartyInviteParams params = new ThirdPartyInviteParams();
			// Sums the rows both adapters hold at click time, for example 3 own and 2 enrolled
			// classes give "5".
			String classcount = String.valueOf(getOwnAdapter().getCount() + getEnrolledAdapter().getCount());
			params.setClass_count(classcount);
			// The params object is serialized with the shared Gson instance, and the owner
			// receives the resulting JSON text.
			String jsonString = JSONUtil.getGson().toJson(params);
			mPagerCallback.onIntentInvite(jsonString);
		}	
	};

	private ChatContactsDataCallback mChatContactsDataCallback = new ChatContactsDataCallback() {

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public void onSuccess(List<OwnClass> ownList,
				List<EnrolledClass> enrolledList) {
			mContactView.getOwnListView().setFocusable(false);
			mContactView.getEnrolledListView().setFocusable(false);
			// Each list is replaced with notifications off during clear and addAll, then redrawn
			// once by notifyDataSetChanged.
			getOwnAdapter().setNotifyOnChange(false);
			getOwnAdapter().clear();
			getOwnAdapter().addAll(ownList);
			getOwnAdapter().notifyDataSetChanged();

			getEnrolledAdapter().setNotifyOnChange(false);
			getEnrolledAdapter().clear();
			getEnrolledAdapter().addAll(enrolledList);
			getEnrolledAdapter().notifyDataSetChanged();
		}

		@Override
		public void onFail(String message) {
			MToast.show(message, Toast.LENGTH_SHORT);
		}
	};

	private ChatContactsOwnAdapter getOwnAdapter() {
		// Each adapter is built and attached to its list view on first access, so clicks and
		// counts always go through these getters.
		if (mOwnAdapter == null) {
			mOwnAdapter = new ChatContactsOwnAdapter(mContext);
			mContactView.getOwnListView().setAdapter(mOwnAdapter);
		}
		return mOwnAdapter;
	}

	private ChatContactsEnrolledAdapter getEnrolledAdapter() {
		if (mEnrolledAdapter == null) {
			mEnrolledAdapter = new ChatContactsEnrolledAdapter(mContext);
			mContactView.getEnrolledListView().setAdapter(mEnrolledAdapter);
		}
		return mEnrolledAdapter;
	}

	public interface ContactPagerCallback {
		void onBack();

		void onIntentContackList(int type, int classId);
		void onIntentInvite(String params);

	}

}
