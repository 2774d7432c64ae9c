/*
 * Fills a grid with homework-wall media items. Each cell shows a thumbnail, a heart reflecting the
 * user's like state with the like total, the poster's nickname, a send time and the media length.
 * Cells are recycled through a ViewHolder kept in the view's tag. Every bind attaches a fresh like
 * listener tied to the current item, so a recycled cell does not act on the item it showed before.
 */
package com.fendevex.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;

import java.util.List;

class VideoGridListAdapter extends HomeworkWallBaseAdapter {
    private Context mContext=null;

    private LayoutInflater mLayoutInflater = null;

    /**
     * Kept by reference; getpGsonHomeworkWall hands out this same list.
     */
    private List<GsonHomeworkWall> mGsonHomeworkWall = null;

    public VideoGridListAdapter(Context pContext,List<GsonHomeworkWall> pGsonHomeworkWall){
        this.mContext=pContext;
        this.mLayoutInflater=LayoutInflater.from(pContext);
        this.mGsonHomeworkWall=pGsonHomeworkWall;
    }

    @Override
    public List<GsonHomeworkWall> getpGsonHomeworkWall() {
        return mGsonHomeworkWall;
    }

    @Override
    public int getCount() {
        return mGsonHomeworkWall.size();
    }

    @Override
    public GsonHomeworkWall getItem(int i) {
        return mGsonHomeworkWall.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.homework_wall_media_item, null);
            viewHolder.like = (TextView) convertView.findViewById(R.id.tv_like);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.length = (TextView) convertView.findViewById(R.id.tv_length);
            viewHolder.like_label = (RelativeLayout) convertView.findViewById(R.id.rl_like);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Thumbnail and length come from the item's attachment, and the heart from its like
        // object, so both must be non-null for a cell to bind.
        ImageLoaderHelper.getInstance().displayImage(getItem(i).getAttachment().getThumbnail(),viewHolder.imageView);
        // Only an opinion of exactly 1 shows the filled heart; every other value shows the empty
        // one.
        if (getItem(i).getLike().getOpinion() == 1) {
            viewHolder.like.setBackgroundResource(R.drawable.icon_heart_on);
        } else {
            viewHolder.like.setBackgroundResource(R.drawable.icon_heart_off);
        }
        viewHolder.like.setText(NotifiDataUtil.filterMoreThan99(getItem(i).getLike().getTotal()));
        viewHolder.name.setText(getItem(i).getNickname());
        String time = NotifiDataUtil.getSendTime(getItem(i).getCreate_date());
        viewHolder.time.setText(time);
        viewHolder.length.setText(NotifiDataUtil.getSecondToMS(getItem(i).getAttachment().getLength()));
        // The callback gets this cell's like view so a like result can update it, and the listener
        // carries the item's special_feedback_id. Both are rebuilt on each bind and replace the
        // listener left on the reused cell.
        MyLikeHomeworkDataCallBack likeCallBack = new MyLikeHomeworkDataCallBack(mContext, viewHolder.like);
        OnLikeClickListener likeListener = new OnLikeClickListener(mContext, likeCallBack, getItem(i).getSpecial_feedback_id());
        viewHolder.like_label.setOnClickListener(likeListener);
        return convertView;
    }

    class ViewHolder {
        private TextView like = null;
        private TextView name = null;
        private TextView time = null;
        private ImageView imageView = null;
        private TextView length = null;
        private RelativeLayout like_label = null;
    }
}
