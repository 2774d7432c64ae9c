/*
 * Builds a contact list screen whose rows come from one of three sources chosen by the contact
 * type: the class member list fetched through MemberListData, the single class owner fetched
 * through ClassInfoData, or contacts already in the local database. The pager and its adapter
 * share one list: the data callbacks append to it and then call notifyDataSetChanged, so the
 * adapter always shows the pager's current list. Contacts fetched from the network are also
 * written to the local store as User records. View events are passed up to the
 * ContactListPagerCallBack, and a row click reports the clicked contact's user id and nickname.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.greendao.ContactInfo;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.datamanager.ClassInfoData;
import com.fendevex.datamanager.MemberListData;
import com.fendevex.datamanager.gsonbean.ClassInfo;
import com.fendevex.datamanager.gsonbean.Members;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.ContactListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ContactListPager implements IPager {
	private Context mContext = null;
	private ContactListView mContactListView = null;
	private ContactListPagerCallBack mContactListPagerCallBack = null;
	private ContactListAdapter mContactListAdapter = null;
	private List<ContactInfo> mContactInfos = null;
	private MemberListData memberListData = null;
	private ClassInfoData mClassInfoData = null;
	private int mContactType;
	private int mClassID;
	/**
	 * Field initializers run before this body, so the view callback and both data callbacks
	 * already exist when they are handed over here. Both data helpers must be built before
	 * getContacts() runs, because it may call either one. Both success callbacks call
	 * notifyDataSetChanged on the adapter assigned here.
	 */
	public ContactListPager(Context pContext, ContactListPagerCallBack pContactListPagerCallBack, int pContactType, int pClassID) {
		mContext = pContext;
		mContactType = pContactType;
		mClassID = pClassID;
		mContactListView = new ContactListView(pContext, mContactListViewCallBack);
		mContactListPagerCallBack = pContactListPagerCallBack;
		memberListData = new MemberListData(memberListDataCallback);
		mClassInfoData = new ClassInfoData(mClassInfoDataCallback);
		mContactListAdapter = new ContactListAdapter(pContext, getContacts());
		mContactListView.getLvContactList().setAdapter(mContactListAdapter);
	}

	private ContactListView.ContactListViewCallBack mContactListViewCallBack = new ContactListView.ContactListViewCallBack() {
		@Override
		public void onBack() {
			mContactListPagerCallBack.onBack();
		}
		@Override
		public void onContactListItemClick(int pos) {
			ContactInfo info = mContactListAdapter.getItem(pos);
			mContactListPagerCallBack.onContactListItemClick(info.getUserId(),info.getNickName());
		}
		@Override
		public void onInvite() {
			mContactListPagerCallBack.onInvite(mClassID);
		}
		@Override
		public void onContactListLoadMore() {
			memberListData.getMemberList(mClassID+"", (mContactInfos.size())+"", "1000");
		}
	};

	private MemberListData.MemberListDataCallback memberListDataCallback = new MemberListData.MemberListDataCallback() {
		@Override
		public void onSuccess(String pMembers) {
			CircleProgress.dismiss();
			Gson gson = new Gson();
			// The JSON is parsed as a list of Members through a TypeToken. If that list is null or
			// empty, nothing is added, but the adapter is still notified.
			List<Members> members = gson.fromJson(pMembers, new TypeToken<List<Members>>() {
			}.getType());
			if (members != null && members.size() != 0) {
				ArrayList<User> users = new ArrayList<>();
				for (int i = 0; i < members.size(); i++) {
					ContactInfo contactInfo = new ContactInfo();
					contactInfo.setNickName(members.get(i).getName());
					contactInfo.setAvatar(members.get(i).getHead());
					contactInfo.setUserId(members.get(i).getId());
					mContactInfos.add(contactInfo);
					// Each member is stored as a User with empty strings for the three middle
					// fields. The whole batch is saved in one call after the loop.
					User user = new User(contactInfo.getUserId(),contactInfo.getNickName(),"","","",contactInfo.getAvatar());
					users.add(user);
				}
				memberListData.saveUserInfoToDb(users);
			}

			mContactListAdapter.notifyDataSetChanged();
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	public ClassInfoData.ClassInfoDataCallback mClassInfoDataCallback = new ClassInfoData.ClassInfoDataCallback() {
		@Override
		public void onSuccess(ClassInfo pClassInfo) {
			CircleProgress.dismiss();
			// Only the class owner is added, as a single row appended to whatever the list already
			// holds.
			if (pClassInfo != null) {
				ContactInfo contactInfo = new ContactInfo();
				contactInfo.setNickName(pClassInfo.getpOwnerNickName());
				contactInfo.setAvatar(pClassInfo.getpOwnerAvatar());
				contactInfo.setUserId(pClassInfo.getpOwnerUid());
				mContactInfos.add(contactInfo);
				mContactListAdapter.notifyDataSetChanged();
				User user = new User(contactInfo.getUserId(),contactInfo.getNickName(),"","","",contactInfo.getAvatar());
				mClassInfoData.saveUserInfoToDb(user);
			}
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	public View getRootView() {
		return mContactListView.getRoot();
	}

	/**
	 * Creates the list on first use, starts the request for the chosen type and returns the list.
	 * For the two network types the returned list starts empty and the callbacks fill it later,
	 * with a progress dialog shown until a callback dismisses it. Any other type replaces the list
	 * with the database contacts.
	 */
	private List<ContactInfo> getContacts() {
		if(mContactInfos == null) {
			mContactInfos = new ArrayList<ContactInfo>();
		}
		switch (mContactType) {
			case Constant.CLASS_OWN:
				CircleProgress.show(mContext);
				memberListData.getMemberList(mClassID+"", (mContactInfos.size())+"", "1000");
				break;
			case Constant.CLASS_ENROLLED:
				CircleProgress.show(mContext);
				mClassInfoData.getClassInfo(mClassID+"");
				break;
			default:
				mContactInfos = DBHelper.getInstance().getAllContactInfos();
		}
		
		return mContactInfos;
	}

	/**
	 * Reads straight from the list it was given, so its count and rows follow any change the pager
	 * makes to that same list.
	 */
	private class ContactListAdapter extends BaseAdapter {
		private Context mContext = null;
		private LayoutInflater mInflater = null;
		private List<ContactInfo> mContactInfos = null;

		public ContactListAdapter(Context pContext, List<ContactInfo> pContactInfos) {
			mContext = pContext;
			mContactInfos = pContactInfos;
			mInflater = LayoutInflater.from(pContext);
		}

		@Override
		public int getCount() {
			return mContactInfos.size();
		}

		@Override
		public ContactInfo getItem(int position) {
			return mContactInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no separate ids, so the position is used as the id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// A new row is inflated only when no recycled view is given; recycled rows reuse the
			// ViewHolder stored in their tag, so findViewById is not called again.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.contact_list_item, null);
				viewHolder.mIvHead = (ImageView) convertView.findViewById(R.id.iv_head);
				viewHolder.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			ImageLoaderHelper.getInstance().displayImage(getItem(position).getAvatar(),viewHolder.mIvHead);
			ImageLoaderHelper.getInstance().displayImage(getItem(position).getAvatar(),viewHolder.mIvHead);
			viewHolder.mTvName.setText(getItem(position).getNickName());
			return convertView;
		}
		class ViewHolder {
			TextView mTvName = null;
			ImageView mIvHead = null;
		}
	}

	public interface ContactListPagerCallBack {
		public void onBack();

		public void onContactListItemClick(String userid,String name);

		public void onInvite(int classId);
	}
}
