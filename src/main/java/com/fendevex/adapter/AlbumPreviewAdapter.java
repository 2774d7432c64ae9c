/*
 * Pager adapter over a list of image paths or URLs. Each page is an AlbumPreviewPagerItem, created
 * only when no recycled view is passed in, and ImageLoaderHelper loads its image. The adapter
 * registers itself as each item's callback. The page's tag holds the resolved URI, and the click
 * handlers forward that string to the optional AlbumPreviewAdapterCallback.
 */
package com.fendevex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.fendevex.common.recyclescaleviewpager.RecycleScalePagerAdapter;
import com.fendevex.common.util.ImageLoaderHelper;
import com.fendevex.view.AlbumPreviewPagerItem;

import java.util.ArrayList;

public class AlbumPreviewAdapter extends RecycleScalePagerAdapter implements AlbumPreviewPagerItem.PagerItemCallback{
	
	private Context mContext;
	
	/**
	 * The adapter's own list; setData copies entries into it rather than keeping the caller's
	 * list.
	 */
	private ArrayList<String> mDatas = new ArrayList<String>();
	
	private AlbumPreviewAdapterCallback mAdapterCallback;
	
	public AlbumPreviewAdapter(Context context) {
		mContext = context;
	}
	
	public void setAdapterCallback(AlbumPreviewAdapterCallback pAdapterCallback) {
		mAdapterCallback = pAdapterCallback;
	}
	
	@Override
	public View getView(int position, View contentView, ViewGroup container) {
		if(contentView == null) {
			AlbumPreviewPagerItem _AlbumPreviewPagerItem = new AlbumPreviewPagerItem(mContext);
			_AlbumPreviewPagerItem.setPagerItemCallback(this);
			contentView = _AlbumPreviewPagerItem;
		}
		String uri = mDatas.get(position);
		if(!URLUtil.isNetworkUrl(uri)){
		    uri = "file:///" + uri;
		}
		ImageLoaderHelper.getInstance().displayImage(uri, ((AlbumPreviewPagerItem) contentView).getTouchImageView());
		// The tag is what onClick and onLongClick forward, so it carries the resolved URI, not the
		// raw list entry.
		contentView.setTag(uri);
		return contentView;
	}
	
	public void setData(ArrayList<String> pDatas) {
		// A null argument keeps the current data but still triggers a refresh.
		if(pDatas != null) {
			mDatas.clear();
			mDatas.addAll(pDatas);
		}
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mDatas.size();
	}

	public String getItem(int postion){
		return mDatas.get(postion);
	}

	@Override
	public void onClick(View v) {
		if(mAdapterCallback != null){
			mAdapterCallback.onClick((String)v.getTag());
		}
	}

	@Override
	public void onLongClick(View v) {
		if(mAdapterCallback != null){
			mAdapterCallback.onLongClick((String)v.getTag());
		}
	}

	public static interface AlbumPreviewAdapterCallback{
		void onClick(String url);
		void onLongClick(String url);
	}
}
