/*
 * List adapter for member applications. Each row shows a MemberApply's avatar, nickname,
 * description and user id, with accept and refuse buttons. The adapter itself listens to both
 * buttons. Each button's tag holds its row's MemberApply, so onClick picks the callback method by
 * view id and passes that object. The list is kept by reference. setData swaps it and clearData
 * empties it, and neither refreshes the view, so the caller must call notifyDataSetChanged.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.common.view.CircleImageView;
import com.fendevex.datamanager.gsonbean.MemberApply;

import java.util.List;

public class ApplyListAdapter extends BaseAdapter implements View.OnClickListener {
	
	private Context mContext = null;
	
	private List<MemberApply> memberApplies = null;
	
	private LayoutInflater mInflater = null;
	
	private ApplyListAdapterCallBack mApplyListAdapterCallBack = null;
	
	public ApplyListAdapter(Context pContext, List<MemberApply> pMemberAppliess, ApplyListAdapterCallBack pApplyListAdapterCallBack) {
		mContext = pContext;
		mInflater = LayoutInflater.from(pContext);
		// Stored by reference, not copied. Changes the caller makes to this list show up here, and
		// a null list makes getCount throw.
		memberApplies = pMemberAppliess;
		mApplyListAdapterCallBack = pApplyListAdapterCallBack;
	}
	
	@Override
	public int getCount() {
		return memberApplies.size();
	}

	@Override
	public MemberApply getItem(int position) {
		return memberApplies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder _ViewHolder = null;
		// Inflates and caches child views only for a new row. Recycled rows get their ViewHolder
		// back from the tag.
		if(convertView == null) {
			_ViewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.apply_list_item, parent, false);
			_ViewHolder.head = (CircleImageView) convertView.findViewById(R.id.iv_head);
			_ViewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
			_ViewHolder.accept = (TextView) convertView.findViewById(R.id.bt_accept);
			_ViewHolder.refuse = (TextView) convertView.findViewById(R.id.bt_refuse);
			_ViewHolder.remark = (TextView) convertView.findViewById(R.id.tv_remark);
			_ViewHolder.id = (TextView) convertView.findViewById(R.id.tv_id);
			convertView.setTag(_ViewHolder);
		}
		else {
			_ViewHolder = (ViewHolder) convertView.getTag();
		}
		ImageLoaderHelper.getInstance().displayImage(getItem(position).getAvatar(), _ViewHolder.head);
		_ViewHolder.name.setText(getItem(position).getNickName());		
		// Listeners and tags are set on every bind. Otherwise a recycled row would still point at
		// the MemberApply it showed before.
		_ViewHolder.accept.setOnClickListener(this);
		_ViewHolder.accept.setTag(getItem(position));
		_ViewHolder.refuse.setOnClickListener(this);
		_ViewHolder.refuse.setTag(getItem(position));
		_ViewHolder.remark.setText(getItem(position).getDescription());
		// getUserId must be non-null, since toString is called on it directly.
		_ViewHolder.id.setText(getItem(position).getUserId().toString());
		return convertView;
	}
	
	public static class ViewHolder {
		CircleImageView head = null;
		TextView name = null;
		TextView accept = null;
		TextView refuse = null;
		TextView remark =null;
		TextView id = null;
	}

	@Override
	public void onClick(View v) {
		// Ids other than the two buttons are ignored. The callback has no null check, so it must
		// be supplied in the constructor.
		switch (v.getId()) {
		case R.id.bt_accept:
			 mApplyListAdapterCallBack.onAccept((MemberApply) v.getTag());
			break;
		case R.id.bt_refuse:
			mApplyListAdapterCallBack.onRefuse((MemberApply) v.getTag());
			break;
		}
	}
	
	public void setData(List<MemberApply> pMemberApplies) {
		// Replaces the reference only. No refresh happens until the caller notifies.
		memberApplies = pMemberApplies;
	}
	
	public void clearData() {
		// Empties the shared list object itself, so the caller's list is cleared as well.
		memberApplies.clear();
	}
	
	public interface ApplyListAdapterCallBack {
		void onAccept(MemberApply pMemberApply);
		
		void onRefuse(MemberApply pMemberApply);
	}

}
