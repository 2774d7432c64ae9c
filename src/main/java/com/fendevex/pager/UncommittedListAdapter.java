/*
 * Adapts a list of UncommittedListItem entries to rows that show each person's nickname and a
 * status text. Row views are reused through a ViewHolder stored as the view's tag.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.datamanager.gsonbean.UncommittedListItem;

import java.util.List;

class UncommittedListAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;

    private List<UncommittedListItem> mUncommitteds = null;

    public UncommittedListAdapter(Context pContext,List<UncommittedListItem> pUncommitteds){
        mInflater = LayoutInflater.from(pContext);
        // The list is kept by reference, so rows reflect the caller's list whenever it is redrawn;
        // a null list makes getCount throw.
        this.mUncommitteds=pUncommitteds;
    }

    public static class ViewHolder{
        TextView name=null;
        TextView status=null;
    }

    public List<UncommittedListItem> getmUncommitteds() {
        return mUncommitteds;
    }

    @Override
    public int getCount() {
        return mUncommitteds.size();
    }

    @Override
    public UncommittedListItem getItem(int i) {
        return mUncommitteds.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder=null;
        // A row is inflated and its text views are looked up only when no recycled view is
        // offered; otherwise the holder is read back from the tag.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.uncommitted_list_item,viewGroup,false);
            viewHolder.name=(TextView)convertView.findViewById(R.id.tv_name);
            viewHolder.status=(TextView)convertView.findViewById(R.id.tv_status);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // Any non-zero status shows homework_know and only 0 shows homework_not_seen, so statuses
        // 1 and 2 render alike.
        final int status=getItem(i).getStatus();
        if(status!=0){
            viewHolder.status.setText(R.string.homework_know);
        }else{
            viewHolder.status.setText(R.string.homework_not_seen);
        }
        viewHolder.name.setText(getItem(i).getNickname());
        return convertView;
    }
}
