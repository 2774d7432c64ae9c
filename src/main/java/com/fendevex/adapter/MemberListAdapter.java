/*
 * Fills a grid of member cells from a list of Members, each with a round head image, a name and an
 * optional delete mark. The last two positions act as action cells: the second-to-last shows the
 * add drawable and the last shows the del drawable. All other cells load their head picture
 * through ImageLoaderHelper. A list of exactly one shows only the add drawable.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.common.view.CircleImageView;
import com.fendevex.datamanager.gsonbean.Members;

import java.util.List;

public class MemberListAdapter extends BaseAdapter {
	private List<Members> members = null;
	private Context mContext = null;
	private LayoutInflater mLayoutInflater = null;
	private boolean isMineClass = false;
	
	public MemberListAdapter(Context pContext, List<Members> pMembers){
		mContext = pContext;
		members = pMembers;
		mLayoutInflater = LayoutInflater.from(pContext);
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public Members getItem(int position) {
		return members.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyGridViewHolder viewHolder = null;
		if (null == convertView){
			viewHolder = new MyGridViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.member_list_item, parent,false);
			viewHolder.head = (CircleImageView) convertView.findViewById(R.id.iv_head);
			viewHolder.del = (ImageView) convertView.findViewById(R.id.iv_del);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (MyGridViewHolder)convertView.getTag();
		}
		// The delete mark follows each member's own flag rather than its position, and both
		// branches run because rows are recycled.
		if (getItem(position).isShowDel()){
			viewHolder.del.setVisibility(View.VISIBLE);
		}else{
			viewHolder.del.setVisibility(View.GONE);
		}
		
		// With five members, positions 0 to 2 load head pictures, 3 shows add_p and 4 shows del_p.
		// With two members, 0 shows add_p and 1 shows del_p.
		if (1 == getCount()){
			viewHolder.head.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_p));
		}else if (position == getCount() - 2){
			viewHolder.head.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_p));
		}else if (position == getCount() - 1){
			viewHolder.head.setImageDrawable(mContext.getResources().getDrawable(R.drawable.del_p));
		}else{
			// Only this branch loads from an address. The name below is still set from the item
			// for every cell, including the action cells.
			ImageLoaderHelper.getInstance().displayImage(getItem(position).getHead(), viewHolder.head);
		}
		
		viewHolder.name.setText(getItem(position).getName());
		return convertView;
	}
	
	private static class MyGridViewHolder{
		CircleImageView head = null;
		TextView name = null;
		ImageView del = null;
	}
}
