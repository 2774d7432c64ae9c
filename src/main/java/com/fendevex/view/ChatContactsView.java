/*
 * Holds the views of the contacts screen, which has two lists: class members and enrolled members.
 * Each list is looked up lazily, and on first lookup it gets an item-click listener that forwards
 * to its own callback method. The back and invite buttons share one listener that dispatches by
 * view id.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorretix.classchat.R;

public class ChatContactsView {

	public interface ContactViewCallback {

		/**
		 * 返回
		 */
		public void onBackClick();

		/**
		 * 邀请
		 */
		public void onInviteClick();

		/**
		 * 点击班级成员列表里的某一成员
		 */
		public void onOwnListItemClick(AdapterView<?> parent, View view, int position, long id);

		/**
		 * 点击已报名成员列表里的某一成员
		 */
		public void onEnrolledListItemClick(AdapterView<?> parent, View view, int position, long id);
		
	}

	private ContactViewCallback mViewCallback;
	
	private View mRoot;
	
	private ListView mOwnListView;
	private ListView mEnrolledListView;
	
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only back and invite use this listener; there is no default branch, so nothing else
			// is handled.
			switch (v.getId()) {
			case R.id.back:
				mViewCallback.onBackClick();
				break;

			case R.id.invite:
				mViewCallback.onInviteClick();
				break;
			}
		}
	};

	public ChatContactsView(Context context, ContactViewCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(R.layout.chat_contacts, null);
		mViewCallback = callback;
		initView();
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	/**
	 * The item listener is attached only on the first call, so row clicks reach onOwnListItemClick
	 * only after the owner has called this once.
	 */
	public ListView getOwnListView() {
		if (mOwnListView == null) {
			mOwnListView = (ListView) mRoot.findViewById(R.id.own_list);
			mOwnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					mViewCallback.onOwnListItemClick(parent, view, position, id);
				}
			});
		}
		return mOwnListView;
	}
	
	/**
	 * Works like getOwnListView, but for the enrolled list, and it sends clicks to the separate
	 * onEnrolledListItemClick method.
	 */
	public ListView getEnrolledListView() {
		if (mEnrolledListView == null) {
			mEnrolledListView = (ListView) mRoot.findViewById(R.id.enrolled_list);
			mEnrolledListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					mViewCallback.onEnrolledListItemClick(parent, view, position, id);
				}
			});
		}
		return mEnrolledListView;
	}
	
	private void initView() {
		mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
		mRoot.findViewById(R.id.invite).setOnClickListener(mClickListener);
	}
}
