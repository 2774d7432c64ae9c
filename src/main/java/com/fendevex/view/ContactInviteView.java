/*
 * Builds the contact invite screen from its layout and turns taps on back, invite-by-phone and
 * contact rows into calls on a callback. The class itself serves as both the click listener and
 * the item click listener, and it dispatches clicks by view id. Getters expose the list, side bar,
 * dialog text, filter field and invite label, so the owning code can fill the list and wire up
 * filtering and indexing. None of that filtering or indexing is set up here.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.sortlistview.ClearEditText;
import com.fendevex.sortlistview.SideBar;

public class ContactInviteView implements AdapterView.OnItemClickListener, View.OnClickListener {
	public interface ContactInviteViewCallBack {
		void onBack();

		void onInvitePhone();

		/**
		 * The raw AdapterView arguments are passed through unchanged, so the callback receives the
		 * parent, the row view, the position and the row id exactly as the ListView delivered
		 * them.
		 */
		void onContactInviteItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3);
	}

	private Context mContext = null;
	private View mRoot = null;
	private View mBtBack = null;
	private ListView mContactListView = null;
	private SideBar mSideBar;
	private TextView mDialog;
	private TextView mInvitePhone;
	private ClearEditText mClearEditText;

	private ContactInviteViewCallBack mContactInviteViewCallBack;

	public ContactInviteView(Context pContext,
			ContactInviteViewCallBack pContactInviteViewCallBack) {
		mContext = pContext;
		mContactInviteViewCallBack = pContactInviteViewCallBack;
		initView();
	}

	private void initView() {
		// Inflation must come first, because every lookup below searches inside mRoot.
		mRoot = LayoutInflater.from(mContext).inflate(
				R.layout.activity_contact_invite, null);
		mContactListView = (ListView) mRoot.findViewById(R.id.lv_contact_list);
		mBtBack = mRoot.findViewById(R.id.bt_back);
		mClearEditText = (ClearEditText) mRoot.findViewById(R.id.filter_edit);
		
		// The side bar, the dialog and the filter field are only looked up here and get no
		// listeners; the owner wires them through the getters.
		mSideBar = (SideBar)mRoot.findViewById(R.id.sidrbar);
		mDialog = (TextView) mRoot.findViewById(R.id.dialog);
		mInvitePhone = (TextView) mRoot.findViewById(R.id.tv_invite_phone);

		mContactListView.setOnItemClickListener(this);
		mBtBack.setOnClickListener(this);
		mInvitePhone.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Every row tap is forwarded, with no filtering by position or id.
		mContactInviteViewCallBack.onContactInviteItemClick(arg0, arg1, arg2,
				arg3);
	}

	@Override
	public void onClick(View v) {
		// Only back and the invite label are registered with this listener; any other id falls
		// into the default branch and is ignored.
		switch (v.getId()) {
		case R.id.bt_back:
			mContactInviteViewCallBack.onBack();
			break;

		case R.id.tv_invite_phone:
			mContactInviteViewCallBack.onInvitePhone();
			break;
		default:
			break;
		}
	}

	public View getView() {
		return mRoot;
	}

	public ListView getContactSelectList() {
		return mContactListView;
	}

	public SideBar getSideBar() {
		return mSideBar;
	}
	
	public TextView getDialog() {
		return mDialog;
	}
	
	public ClearEditText getClearEditText() {
		return mClearEditText;
	}
 
	public TextView getInvitePhone() {
		return mInvitePhone;
	}
}
