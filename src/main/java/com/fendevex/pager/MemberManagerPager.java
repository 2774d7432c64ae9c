/*
 * Shows a class's member list and its pending join applications, and lets the class owner add or
 * remove members. initData starts both list requests under one spinner. The member callback parses
 * JSON into members, appends trailing add and delete cells for the owner's class, and installs a
 * new adapter. The application callback toggles the apply row and keeps the list for the owner.
 * Item clicks are read against the status field, which moves between normal and delete mode, and
 * removals go through RemoveMemberData.
 */
package com.fendevex.pager;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.MemberListAdapter;
import com.fendevex.datamanager.MemberApplyListData;
import com.fendevex.datamanager.MemberListData;
import com.fendevex.datamanager.RemoveMemberData;
import com.fendevex.datamanager.gsonbean.MemberApply;
import com.fendevex.datamanager.gsonbean.Members;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.view.MemberManagerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MemberManagerPager implements IPager {
	public static final int NARMOL = 1;
	public static final int ADD = 2;
	public static final int DEL = 3;
	/**
	 * Click mode: NARMOL opens profiles or the add and delete cells, DEL shows delete marks and
	 * removes tapped members, and ADD ignores clicks.
	 */
	private int status = NARMOL;
	private Context mContext = null;
	private MemberManagerView memberManagerView = null;
	private MemberManagerPagerCallBack memberManagerPagerCallBack = null;
	private MemberListAdapter memberListAdapter = null;
	private List<Members> members = null;
	private MemberListData memberListData = null;
	private RemoveMemberData mRemoveMemberData = null;
	private MemberApplyListData memberApplyListData = null;
	private boolean isMineClass = false;
	private String mClassID = null;
	private String mClassType = null;
	private List<MemberApply> memberApplies = null;

	public MemberManagerPager(Context pContext,
			MemberManagerPagerCallBack pManagerPagerCallBack, String pClassID,
			String pClassType) {
		mContext = pContext;
		memberManagerPagerCallBack = pManagerPagerCallBack;
		memberManagerView = new MemberManagerView(pContext, managerViewCallBack);
		memberListData = new MemberListData(memberListDataCallback);
		mRemoveMemberData = new RemoveMemberData(mRemveMemberDataCallback);
		memberApplyListData = new MemberApplyListData(
				memberApplyListDataCallback);
		mClassID = pClassID;
		mClassType = pClassType;
	}

	@Override
	public View getRootView() {
		return memberManagerView.getRoot();
	}

	public interface MemberManagerPagerCallBack {
		void onBack();

		void onApply(List<MemberApply> pMemberApply);

		void onAdd();

		void onUserInfo(String userid,String username);
	}

	private MemberManagerView.MemberManagerViewCallBack managerViewCallBack = new MemberManagerView.MemberManagerViewCallBack() {

		@Override
		public void onMemberItemClick(AdapterView<?> arg0, View arg1,
				int arg2, long arg3) {
			// Positions follow the layout built in the member callback. For the owner, real
			// members come first, then the add cell at size-2 and the delete cell at size-1; with
			// no real members only the add cell exists. Example: 3 real members give size 5, add
			// at 3 and delete at 4.
			switch (status) {
			case NARMOL:
				// In the owner's class a list of one entry has only the add cell.
				if (1 == members.size()&&isMineClass) {
					memberManagerPagerCallBack.onAdd();
				} else if (arg2 == members.size() - 1&&isMineClass) {
					// The bound size-2 skips the two trailing cells, so only real members get a
					// delete mark.
					for (int i = 0; i < members.size() - 2; i++) {
						members.get(i).setShowDel(true);
					}
					status = DEL;
					memberListAdapter.notifyDataSetChanged();
				} else if (arg2 == members.size() - 2&&isMineClass) {
					memberManagerPagerCallBack.onAdd();
				}else {
					//跳转个人信息界面
					memberManagerPagerCallBack.onUserInfo(members.get(arg2).getId(),members.get(arg2).getName());
				}
				break;
			case ADD:
				break;
			case DEL:
				// In delete mode, the add cell first ends delete mode and then opens the add flow;
				// the delete cell at size-1 only ends it.
				if (arg2 == members.size() - 2) {
					for (int i = 0; i < members.size() - 2; i++) {
						members.get(i).setShowDel(false);
					}
					status = NARMOL;
					memberListAdapter.notifyDataSetChanged();
					memberManagerPagerCallBack.onAdd();
				} else if (arg2 < members.size() - 2&&isMineClass) {
					// The tapped member leaves the list only in the remove callback, after the
					// request succeeds.
					mRemoveMemberData.removeMember(mClassID, members.get(arg2));

				} else if (arg2 == members.size() - 1) {
					for (int i = 0; i < members.size() - 2; i++) {
						members.get(i).setShowDel(false);
					}
					status = NARMOL;
					memberListAdapter.notifyDataSetChanged();
				}
				break;
			}
		}

		@Override
		public void onBack() {
			memberManagerPagerCallBack.onBack();
		}

		@Override
		public void onCancelDelMod() {
			Log.i("test", "取消");
			// Same reset as leaving delete mode by a tap: clear the marks on real members and
			// return to NARMOL.
			for (int i = 0; i < members.size() - 2; i++) {
				members.get(i).setShowDel(false);
			}
			status = NARMOL;
			memberListAdapter.notifyDataSetChanged();
		}

		@Override
		public void onApply() {
			memberManagerPagerCallBack.onApply(getmMemberApplies());
		}
	};

	public void initData() {
		// The application-list callback dismisses this spinner, not the member-list callback;
		// isMineClass is true only for class type "1".
		CircleProgress.show(mContext);
		memberListData.getMemberList(mClassID, "0", "1000");
		memberApplyListData.MemberApplyList(mClassID, "0", "1000");
		if (mClassType.equals("1")) {
			isMineClass = true;
		} else {
			isMineClass = false;
		}
	}

	private MemberListData.MemberListDataCallback memberListDataCallback = new MemberListData.MemberListDataCallback() {

		@Override
		public void onSuccess(String pMembers) {
			Gson _Gson = new Gson();
			// Any previous list is dropped. An exact "[]" payload skips parsing, and a null parse
			// result also becomes an empty list, so members is not null past this point.
			if (members != null) {
				members = null;
			}
			if (!pMembers.equals("[]")) {
				members = _Gson.fromJson(pMembers,
						new TypeToken<List<Members>>() {
						}.getType());
			}
			if (members == null) {
				members = new ArrayList<Members>();
			}
			// The count is set before the trailing cells are added, so it counts real members
			// only. A list of exactly 1000, the value passed as the request's third argument,
			// shows as 999+.
			memberManagerView.getTvMemberCount().setText(
					mContext.getString(R.string.exist_member)
							+ "  "
							+ (members.size() == 1000 ? "999+" : members
									.size()));
			// The owner's class always gets the add cell, and gets the delete cell only when at
			// least one real member exists, that is when size is above 1 after the add cell.
			if (isMineClass) {
				Members MembersAdd = new Members();
				MembersAdd.setHead(null);
				MembersAdd.setName("");
				MembersAdd.setShowDel(false);
				members.add(MembersAdd);

				// 人数大于1产生移除成员布局
				if (members.size() > 1) {
					Members _MembersDel = new Members();
					_MembersDel.setHead(null);
					_MembersDel.setName("");
					_MembersDel.setShowDel(false);
					members.add(_MembersDel);
				}
			}
			// A new adapter is built on every load rather than the old one being refreshed.
			memberListAdapter = new MemberListAdapter(mContext, members);
			memberManagerView.getMemberView().setAdapter(memberListAdapter);
		}

		@Override
		public void onFail(String exception) {
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	private RemoveMemberData.RemoveMemberDataCallback mRemveMemberDataCallback = new RemoveMemberData.RemoveMemberDataCallback() {

		@Override
		public void onSuccess(Members pMembers) {
			CircleProgress.dismiss();
			// Removes the first entry equal to the returned member; the trailing cells stay at the
			// end, so the position mapping still holds.
			members.remove(pMembers);
			memberListAdapter.notifyDataSetChanged();
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};
	private MemberApplyListData.MemberApplyListDataCallback memberApplyListDataCallback = new MemberApplyListData.MemberApplyListDataCallback() {

		@Override
		public void onSuccess(List<MemberApply> pMemberApplies) {
			CircleProgress.dismiss();
			// A null list is treated as empty, which hides the apply row. Each application is
			// stamped with this class id before being stored for onApply.
			if (pMemberApplies == null) {
				pMemberApplies = new ArrayList<MemberApply>();
			}
			if (pMemberApplies.size() == 0) {
				memberManagerView.getRlApply().setVisibility(View.GONE);
			} else {
				memberManagerView.getRlApply().setVisibility(View.VISIBLE);
				memberManagerView.getTvApplyCount().setText(
						pMemberApplies.size() + "");
			}
			for (int i = 0; i < pMemberApplies.size(); i++) {
				pMemberApplies.get(i).setClassId(mClassID);
			}

			setmemberApplies(pMemberApplies);
		}

		@Override
		public void onFail(String exception) {
			CircleProgress.dismiss();
			Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Null until the application list first loads successfully.
	 */
	public List<MemberApply> getmMemberApplies() {
		return memberApplies;
	}

	public void setmemberApplies(List<MemberApply> memberApplies) {
		this.memberApplies = memberApplies;

	}
}
