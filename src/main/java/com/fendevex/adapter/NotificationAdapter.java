/*
 * Turns a list of TeacherViewPerInfo records into list rows, each showing the record's nickname
 * and a status icon picked by its type. The constructor keeps the caller's list itself, so every
 * count and row lookup reads that list live.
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
import com.fendevex.bean.TeacherViewPerInfo;

import java.util.List;

public class NotificationAdapter extends BaseAdapter{
	private List<TeacherViewPerInfo> list = null;
	private LayoutInflater layInflater = null;
	private Context context = null;
	/**
	 * Raw List parameter: elements are cast to TeacherViewPerInfo only when a row reads them.
	 */
	public NotificationAdapter(List list,Context context){
		this.list = list;
		this.context = context;
		layInflater = LayoutInflater.from(context);
	}
	public static class ViewHolder{
		ImageView falg = null;
		TextView name = null;
		TextView textview = null;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a fresh row and tags it with its holder.
		ViewHolder viewHolder = new ViewHolder();
		View v = layInflater.inflate(R.layout.note_teacher_list_item, parent,false);
		viewHolder.falg = (ImageView)v.findViewById(R.id.imageViewfalg);
		viewHolder.name = (TextView)v.findViewById(R.id.textView1);
		viewHolder.textview = (TextView)v.findViewById(R.id.noresptext);
		TeacherViewPerInfo pinfo = list.get(position);
		// Types 1 to 3 pick an icon; 0 hides it and shows noresptext; any other type keeps the
		// layout defaults.
		switch(pinfo.getType()){
		case 1:
			viewHolder.falg.setImageResource(R.drawable.icon_ok_on);
			break;
		case 2:
			viewHolder.falg.setImageResource(R.drawable.icon_unsolved_on);
			break;
		case 3:
			viewHolder.falg.setImageResource(R.drawable.icon_veto_on);
			break;
		case 0:
			viewHolder.falg.setVisibility(View.GONE);
			viewHolder.textview.setVisibility(View.VISIBLE);
		}
		viewHolder.name.setText(pinfo.getNickname());
		v.setTag(viewHolder);
		return v;
	}

}
