/*
 * Fills a grid with audio posts from the list given at construction: each cell shows a fixed audio
 * icon, a heart that is on or off from the like opinion, the like count, the nickname, the send
 * time and the clip length formatted from seconds. Tapping the like area sends a like request
 * through OnLikeClickListener, with a MyLikeHomeworkDataCallBack bound to that cell's like
 * TextView.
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
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.datamanager.gsonbean.GsonHomeworkWall;

import java.util.List;

class RadioGridListAdapter extends HomeworkWallBaseAdapter
{
	private Context mContext = null;
	private LayoutInflater mLayoutInflater = null;
	private List<GsonHomeworkWall> mGsonHomeworkWall = null;
	
	public RadioGridListAdapter(Context pContext, List<GsonHomeworkWall> pGsonHomeworkWall)
	{
		mContext = pContext;
		mLayoutInflater = LayoutInflater.from(pContext);
		mGsonHomeworkWall = pGsonHomeworkWall;
	}
	
	/**
	 * Returns the backing list itself; changes made to it appear after the adapter is refreshed.
	 */
	public List<GsonHomeworkWall> getpGsonHomeworkWall()
	{
		return mGsonHomeworkWall;
	}

	public int getCount()
	{
		return mGsonHomeworkWall.size();
	}
	
	public GsonHomeworkWall getItem(int pPosition)
	{
		return mGsonHomeworkWall.get(pPosition);
	}
	
	/**
	 * The id is the position, so ids do not stay stable when the list changes.
	 */
	public long getItemId(int pPosition)
	{
		return pPosition;
	}
	
	public View getView(final int pPosition, View pConvertView, ViewGroup pParent)
	{
		ViewHolder _ViewHolder;
		// Inflates the audio cell only when there is no recycled view, and keeps the holder in the
		// tag for reuse.
		if(pConvertView == null)
		{
			_ViewHolder = new ViewHolder();
	    	pConvertView = mLayoutInflater.inflate(R.layout.homework_wall_radio_item, null);
	    	_ViewHolder.like = (TextView) pConvertView.findViewById(R.id.tv_like);
			_ViewHolder.imageView = (ImageView) pConvertView.findViewById(R.id.iv_image);
			_ViewHolder.name = (TextView) pConvertView.findViewById(R.id.tv_name);
			_ViewHolder.time = (TextView) pConvertView.findViewById(R.id.tv_time);
			_ViewHolder.length = (TextView) pConvertView.findViewById(R.id.tv_length);
			_ViewHolder.like_label = (RelativeLayout) pConvertView.findViewById(R.id.rl_like);
			pConvertView.setTag(_ViewHolder);
		}
		else
		{
			_ViewHolder = (ViewHolder) pConvertView.getTag();
		}
		// An opinion of 1 gives the filled heart and any other value the empty one, so a recycled
		// cell never keeps the previous item's heart.
		if(getItem(pPosition).getLike().getOpinion()==1){
			_ViewHolder.like.setBackgroundResource(R.drawable.icon_heart_on);
		}else{
			_ViewHolder.like.setBackgroundResource(R.drawable.icon_heart_off);
		}
		// The icon is the same for every cell and is set on each bind; no audio data is loaded
		// into it.
		_ViewHolder.imageView.setImageResource(R.drawable.audio_off);
		_ViewHolder.like.setText(NotifiDataUtil.filterMoreThan99(getItem(pPosition).getLike().getTotal()));
		_ViewHolder.name.setText(getItem(pPosition).getNickname());
		_ViewHolder.time.setText(NotifiDataUtil.getSendTime(getItem(pPosition).getCreate_date()));
		// The attachment length is formatted as minutes and seconds by
		// NotifiDataUtil.getSecondToMS.
		_ViewHolder.length.setText(NotifiDataUtil.getSecondToMS(getItem(pPosition).getAttachment().getLength()));
		// A new listener is bound on each call, tied to this item's feedback id and the cell's
		// like TextView, which replaces the listener from the cell's previous item.
		MyLikeHomeworkDataCallBack _MyLikeHomeworkDataCallBack = new MyLikeHomeworkDataCallBack(mContext, _ViewHolder.like);
		OnLikeClickListener _MyOnClickListener = new OnLikeClickListener(mContext, _MyLikeHomeworkDataCallBack, getItem(pPosition).getSpecial_feedback_id()); 
		_ViewHolder.like_label.setOnClickListener(_MyOnClickListener);
		
		return pConvertView;
	}
	
	class ViewHolder
	{
		

		private TextView like = null;
		private TextView name = null;
		private TextView time = null;
		private ImageView imageView = null;
		private TextView length = null;
		private RelativeLayout like_label = null;
	}
	
}
