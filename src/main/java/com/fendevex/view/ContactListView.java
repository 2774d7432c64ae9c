/*
 * Inflates the contact list screen and relays taps on back, invite and list rows to a callback.
 * The class registers itself as both the click listener and the item click listener. The owner
 * gets the list through getLvContactList to attach an adapter.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorretix.classchat.R;

public class ContactListView implements View.OnClickListener, AdapterView.OnItemClickListener {

	public interface ContactListViewCallBack {

		void onContactListLoadMore();

		void onBack();

		void onInvite();

		void onContactListItemClick(int position);
	}

	private View mRoot = null;
	private View mBtBack = null;
	private View mTvInvite = null;
	private ListView mLvContactList = null;

	private ContactListViewCallBack mContactListViewCallBack;

	public ContactListView(Context pContext,
			ContactListViewCallBack pContactListViewCallBack) {
		mRoot = LayoutInflater.from(pContext).inflate(
				R.layout.activity_contact_list, null);
		mContactListViewCallBack = pContactListViewCallBack;
		initView();
	}

	private void initView() {
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mLvContactList = (ListView) mRoot.findViewById(R.id.lv_online_list);
		// The invite view is used only as a plain View; it is never cast, so any widget type in
		// the layout works.
		mTvInvite = mRoot.findViewById(R.id.invite);

		mBtBack.setOnClickListener(this);
		mTvInvite.setOnClickListener(this);
		mLvContactList.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Back and invite are the only views registered, so the default branch covers just ids
		// that this switch does not list.
		switch (v.getId()) {
		case R.id.bt_back:
			mContactListViewCallBack.onBack();
			break;

		case R.id.invite:
			mContactListViewCallBack.onInvite();
			break;
		default:
			break;
		}
	}

	public View getRoot() {
		return mRoot;
	}

	public ListView getLvContactList() {
		return mLvContactList;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Only the position is forwarded; the parent, the row view and the id are dropped, so the
		// callback must look the item up through the list's adapter.
		mContactListViewCallBack.onContactListItemClick(arg2);
	}
}
