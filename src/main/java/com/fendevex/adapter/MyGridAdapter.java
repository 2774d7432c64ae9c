/*
 * Shows a grid of MultiMediaInfo items, building each cell from a layout picked by media type
 * (picture, voice or video) and by whether the adapter holds just one item. Pictures and video
 * thumbnails load through ImageLoaderHelper, and voice and video lengths appear as text from
 * getLength. Tapping the play view of a video whose status is not 0 sets a flag on App and opens
 * MediaPlayActivity, passing the item's max url as the videoId extra. A holder remembers which
 * item each cell was built for, and a recycled cell is reused only for that same item.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.activity.MediaPlayActivity;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.common.util.NotifiDataUtil;

public class MyGridAdapter extends ArrayAdapter<MultiMediaInfo>{
	Context context;
	
	public MyGridAdapter(Context context) {
		super(context,0);
		this.context=context;		
		mLayoutInflater = LayoutInflater.from(context);
	}
	
	 /**
	  * Media type serves as the view type, so each item's type must lie between 0 and 3 to fit the
	  * count of 4 returned below.
	  */
	 @Override
	    public int getItemViewType(int position) {
	        return getItem(position).getMedia_type();
	    }

	    @Override
	    public int getViewTypeCount() {
	        return 4;
	    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are bound only when inflated. A recycled view is returned as it is only while it
		// still shows this item; otherwise a new one is inflated and bound.
		if (null == convertView || ((MyGridViewHolder) convertView.getTag()).info != getItem(position)) {
			MyGridViewHolder viewHolder = new MyGridViewHolder();
			final MultiMediaInfo info=getItem(position);
			viewHolder.info = info;
			// a single item is shown in the larger layouts
			if(getCount()==1){
			switch(info.getMedia_type()) {
			case ConstantsMedia.PICTYPE:
				convertView = mLayoutInflater.inflate(R.layout.user_img_item_bigger,
						parent, false);
				viewHolder.imageView = (ImageView) convertView
						.findViewById(R.id.iv_user_img);
				// The single picture loads the max url, while the multi-item picture layout below
				// loads the plain url.
				ImageLoaderHelper.getInstance().displayImage(
						info.getMaxUrl(), viewHolder.imageView);
				break;
			case ConstantsMedia.VOICETYPE:
				convertView = mLayoutInflater.inflate(R.layout.user_voice_item_bigger,
						parent, false);
			  
				TextView time = (TextView) convertView.findViewById(R.id.voicetime);
				
				time.setText(getLength(info.mediaLength));
				
					break;
			case ConstantsMedia.VIDEOTYPE:
					convertView = mLayoutInflater.inflate(R.layout.user_video_item_bigger, parent, false);
					
					ImageView image = (ImageView) convertView.findViewById(R.id.imagevie);
					
					TextView viewlength = (TextView) convertView.findViewById(R.id.videotime);
					
					String mlength = getLength(info.mediaLength);
					ImageLoaderHelper.getInstance().displayImage(
							info.getUrl(), image);
					ImageView play = (ImageView) convertView.findViewById(R.id.videopic);
					
					// Status 0 videos hide their length and get no play listener, so tapping play
					// does nothing.
					if(info.getStatus()==0){
						viewlength.setVisibility(View.GONE);
					}else{
						viewlength.setText(mlength);
						play.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								App.setClock_video_pic(true);
								Intent intent = new Intent(context,MediaPlayActivity.class);
								// The extra carries the max url, not the thumbnail url loaded
								// above.
								intent.putExtra("videoId", info.getMaxUrl());
								context.startActivity(intent);
							}
						});
					}
				
					break;
			}
			}else {
				switch(info.getMedia_type()) {
				case ConstantsMedia.PICTYPE:
					convertView = mLayoutInflater.inflate(R.layout.user_img_item,
							parent, false);
					viewHolder.imageView = (ImageView) convertView
							.findViewById(R.id.iv_user_img);
					ImageLoaderHelper.getInstance().displayImage(
							info.getUrl(), viewHolder.imageView);
					break;
				case ConstantsMedia.VOICETYPE:
					convertView = mLayoutInflater.inflate(R.layout.user_voice_item,
							parent, false);
				  
					TextView time = (TextView) convertView.findViewById(R.id.voicetime);
					
					time.setText(getLength(info.mediaLength));
						break;
				case ConstantsMedia.VIDEOTYPE:
					convertView = mLayoutInflater.inflate(R.layout.user_video_item, parent, false);
					
					ImageView img = (ImageView) convertView.findViewById(R.id.videoimg);
					
					ImageView play = (ImageView) convertView.findViewById(R.id.videopic);
					
					TextView videoTime = (TextView) convertView.findViewById(R.id.videotime);
					String mlength = getLength(info.mediaLength);
					
					ImageLoaderHelper.getInstance().displayImage(info.getUrl(), img);
					if(info.getStatus()==0){
						// Unlike the single-item layout, status 0 here clears the length text
						// instead of hiding the view.
						videoTime.setText("");
					}else{
						videoTime.setText(mlength);
						play.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								App.setClock_video_pic(true);
								Intent intent = new Intent(context,MediaPlayActivity.class);
								intent.putExtra("videoId", info.getMaxUrl());
								context.startActivity(intent);
							}
						});
					}
				
				break;
					}
			}
			// Storing the holder with its item is what lets the check at the top recognise this
			// cell when it comes back for the same item.
			convertView.setTag(viewHolder);
		}else{
			MyGridViewHolder viewHolder = (MyGridViewHolder)convertView.getTag();
		}
		
		return convertView;
	}		
	
/**
 * Formatting is handed to NotifiDataUtil.getMMSS, and this one path is shared by the voice and
 * video cells of both layouts.
 */
private String getLength(long mediaLength) {
		return NotifiDataUtil.getMMSS(mediaLength);
		
	}

	/**
	 * The field is declared after its use but assigned in the constructor, so it is set before any
	 * getView call.
	 */
	private LayoutInflater mLayoutInflater = null;
	
	/**
	 * imageView is filled only for picture cells. info is set for every cell and compared by
	 * reference in getView.
	 */
	private static class MyGridViewHolder{
		ImageView imageView;
		MultiMediaInfo info;
	}
}
