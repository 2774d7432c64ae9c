/*
 * Shows the media attached to a notification being edited as grid tiles: voice clips, videos,
 * pictures, and an add tile of type 4. getView inflates a new tile on every call and passes it to
 * updateItemView, which styles the tile by media type and, for voice and video, asks the
 * NotifiEditMediaAdapterCallback for upload progress. The mode set with setItemMode decides
 * whether delete badges show when tiles are next drawn; setItemMode itself triggers no redraw.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.bean.NotificationEditMedia;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.util.ImageLoaderHelper;

public class NotifiEditMediaAdapter extends ArrayAdapter<NotificationEditMedia> {
	private LayoutInflater mInflater;
	private NotifiEditMediaAdapterCallback mAdapterCallback;

	/**
	 * In delete mode every media tile shows its delete badge; the add tile hides it in both modes.
	 */
	private ItemMode mode = ItemMode.normal;

	public enum ItemMode {
		normal, delete
	}

	public NotifiEditMediaAdapter(Context context, NotifiEditMediaAdapterCallback callback) {
		super(context, 0);
		mInflater = LayoutInflater.from(context);
		mAdapterCallback = callback;
	}

	public void setItemMode(ItemMode mode) {
		this.mode = mode;
	}

	public ItemMode getItemMode() {
		return mode;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		View view = mInflater.inflate(R.layout.notifi_edit_media_item, parent, false);
		holder.root = view.findViewById(R.id.root);
		holder.delete = view.findViewById(R.id.delete);
		holder.image = (ImageView) view.findViewById(R.id.image);
		holder.play = (ImageView) view.findViewById(R.id.play);
		holder.time = (TextView) view.findViewById(R.id.time);
		holder.progress = (ProgressBar) view.findViewById(R.id.progressbar);
		NotificationEditMedia item = getItem(position);
		// The tile is tagged with the item's upload id only when the item has one; otherwise it
		// has no tag.
		if (item.getUploadId() != null) {
			view.setTag(item.getUploadId());
		}
		updateItemView(holder, item);
		return view;
	}

	private Drawable mVoiceDrawable;

	/**
	 * One ColorDrawable is created on first use and then shared as the background of every voice
	 * tile.
	 */
	private Drawable getVoiceDrawable() {
		if (null == mVoiceDrawable) {
			mVoiceDrawable = new ColorDrawable(getContext().getResources().getColor(
					R.color.notifi_edit_voice_bg));
		}
		return mVoiceDrawable;
	}

	private void updateItemView(ViewHolder holder, NotificationEditMedia item) {
		if (mode == ItemMode.delete) {
			holder.delete.setVisibility(View.VISIBLE);
		} else {
			holder.delete.setVisibility(View.GONE);
		}
		switch (item.getType()) {
		case ConstantsMedia.VOICETYPE:// 声音
			holder.play.setVisibility(View.VISIBLE);
			holder.play.setImageResource(R.drawable.audio_off);
			holder.time.setVisibility(View.VISIBLE);
			holder.time.setText(item.getMmss());
			holder.time.setTextColor(getContext().getResources().getColor(
					R.color.notifi_edit_voice_time_color));
			holder.image.setImageDrawable(getVoiceDrawable());
			updateVoiceUploadProgress(holder.progress, item);
			break;
		case ConstantsMedia.VIDEOTYPE:// 视频
			holder.play.setVisibility(View.VISIBLE);
			holder.play.setImageResource(R.drawable.video_play);
			holder.time.setVisibility(View.VISIBLE);
			holder.time.setText(item.getMmss());
			holder.time.setTextColor(getContext().getResources().getColor(R.color.white));
			// With no thumbnail yet, a placeholder is shown and the play icon is made invisible
			// but keeps its space.
			if (item.getBitmap() == null) {
				holder.image.setImageResource(R.drawable.icon_shot);
				holder.play.setVisibility(View.INVISIBLE);
			} else {
				holder.image.setImageBitmap(item.getBitmap());
				holder.play.setVisibility(View.VISIBLE);
			}
			updateVideoUploadProgress(holder.progress, item);
			break;
		case ConstantsMedia.PICTYPE:// 图片
			String filePath = item.getFilePath();
			if (!URLUtil.isNetworkUrl(filePath)) {
				filePath = "file:///" + filePath;
			}
			holder.play.setVisibility(View.GONE);
			holder.time.setVisibility(View.GONE);
			holder.progress.setVisibility(View.GONE);
			ImageLoaderHelper.getInstance().displayImage(filePath, holder.image);
			break;
			
		case 4:// 默认添加图片
			holder.play.setVisibility(View.GONE);
			holder.time.setVisibility(View.GONE);
			holder.delete.setVisibility(View.GONE);
			holder.progress.setVisibility(View.GONE);
			holder.image.setImageResource(R.drawable.icon_typesel2);
			// The add tile counts itself, so it disappears once nine other items are present: 9
			// media plus this tile gives 10.
			if (getCount()>=10) {
				holder.root.setVisibility(View.GONE);
			}else {
				holder.root.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Progress 100 hides a full bar and -1 hides a bar reset to 0; any other value, e.g. 40, is
	 * shown as is.
	 */
	private void updateVoiceUploadProgress(ProgressBar progressBar, NotificationEditMedia item) {
		int progress = mAdapterCallback.getVoiceUploadProgress(item);
		if (100 == progress) {
			progressBar.setProgress(100);
			progressBar.setVisibility(View.GONE);
		} else if (-1 == progress) {
			progressBar.setProgress(0);
			progressBar.setVisibility(View.GONE);
		} else {
			progressBar.setProgress(progress);
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Same rules as for voice, using the callback's video method.
	 */
	private void updateVideoUploadProgress(ProgressBar progressBar, NotificationEditMedia item) {
		int progress = mAdapterCallback.getVideoUploadProgress(item);
		if (100 == progress) {
			progressBar.setProgress(100);
			progressBar.setVisibility(View.GONE);
		} else if (-1 == progress) {
			progressBar.setProgress(0);
			progressBar.setVisibility(View.GONE);
		} else {
			progressBar.setProgress(progress);
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	private class ViewHolder {
		public View root;
		public View delete;
		public ImageView image;
		public ImageView play;
		public TextView time;
		public ProgressBar progress;
	}

	/**
	 * The host reports upload progress per item; 100 and -1 are the values that hide the bar.
	 */
	public interface NotifiEditMediaAdapterCallback {
		public int getVideoUploadProgress(NotificationEditMedia item);

		public int getVoiceUploadProgress(NotificationEditMedia item);
	}
}
