/*
 * Shows ContactInvitePager.MyContact entries as rows, each with a fixed launcher icon, the
 * contact's name and an invite button. The list passed in is held as it is, not copied, so the row
 * count and the items follow whatever that list contains when the list view asks for them.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.SendShareSMSData;
import com.fendevex.pager.ContactInvitePager;

import java.util.List;

public class ContactInviteAdapter extends BaseAdapter{
	
	private Context mContext = null;
	private LayoutInflater mInflater = null;
	private List<ContactInvitePager.MyContact> myContactList = null;
	
	private SendShareSMSData mSendShareSMSData = null;
	
	public ContactInviteAdapter(Context pContext, List<ContactInvitePager.MyContact> pMyContactList,SendShareSMSData pSendShareSMSData){
		mContext = pContext;
		mInflater = LayoutInflater.from(pContext);
		myContactList = pMyContactList;
		mSendShareSMSData = pSendShareSMSData;
	}
	
	@Override
	public int getCount() {
		// The list is read directly, so it must be non-null by the first layout pass; an empty
		// list gives no rows.
		return myContactList.size();
	}

	@Override
	public ContactInvitePager.MyContact getItem(int position) {
		return myContactList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes order or size.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (null == convertView){
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.contact_invite_list_item, parent, false);
			
			holder.head = (ImageView) convertView.findViewById(R.id.iv_head);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.invite = (Button) convertView.findViewById(R.id.bt_invite);
			
			// The holder rides on the row, so a recycled row skips the findViewById lookups.
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Every row gets the same launcher drawable; nothing from the contact chooses the picture.
		holder.head.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_launcher));
		
		holder.name.setText(getItem(position).getName());
		
		// A new listener replaces the old one on each bind, because recycled rows carry the
		// listener of their previous position.
		holder.invite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		return convertView;
	}

	public static class ViewHolder{
		
		ImageView head = null;
		
		TextView name = null;
		
		Button invite = null;
		
	}
}
