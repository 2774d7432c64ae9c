/*
 * Wraps the homework-video layout, which shows either an add control or a video block with a
 * thumbnail, duration text, a progress bar and a re-submit control. Taps on add and re-submit go
 * to a HomeworkVideoViewCallback. The thumbnail can come from a URI string or an in-memory Bitmap.
 * The owner drives the progress bar separately from the rest of the block.
 */
package com.fendevex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ImageLoaderHelper;

public class HomeworkVideoView implements OnClickListener{
	
	private View mRoot;
	private View mAdd;
	private View mReAdd;
	private ImageView mVideo;
	private ProgressBar mProgressBar;
	private HomeworkVideoViewCallback mViewCallback;
	private View mVideoLayout;
	private TextView mTime;
	
	public HomeworkVideoView(Context context,HomeworkVideoViewCallback viewCallback){
		mViewCallback = viewCallback;
		mRoot = LayoutInflater.from(context).inflate(R.layout.homework_video, null);
		initView();
	}

	private void initView() {
		mAdd = mRoot.findViewById(R.id.add);
		mReAdd = mRoot.findViewById(R.id.re_submit);
		mVideo = (ImageView)mRoot.findViewById(R.id.video);
		mProgressBar = (ProgressBar)mRoot.findViewById(R.id.progressbar);
		mVideoLayout = mRoot.findViewById(R.id.video_layout);
		mTime = (TextView)mRoot.findViewById(R.id.time);
		mAdd.setOnClickListener(this);
		mReAdd.setOnClickListener(this);
	}

	public View getRoot() {
		return mRoot;
	}

	public void setVideoPic(String uri){
		if(!URLUtil.isNetworkUrl(uri)){
			uri = "file:///" + uri;
		}
		ImageLoaderHelper.getInstance().displayImage(uri, mVideo);
	}
	
	public void setVideoPic(Bitmap bitmap){
		// Sets the bitmap directly on the ImageView without going through ImageLoaderHelper.
		mVideo.setImageBitmap(bitmap);
	}
	
	public void setTime(String time){
		mTime.setText(time);
	}
	
	public void setProgress(int progress){
		// The value is read against the bar's maximum, so 50 fills half of a bar whose max is 100.
		mProgressBar.setProgress(progress);
	}
	
	public void setProgressBarVisible(boolean visible){
		mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	public void setVideoVisible(boolean visible){
		mVideoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
		mReAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
		mAdd.setVisibility(!visible ? View.VISIBLE : View.GONE);
		// Showing the video also shows the progress bar. To show a finished video without the bar,
		// call setProgressBarVisible(false) after this.
		setProgressBarVisible(visible);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.add:
			mViewCallback.onAddClick();
			break;
		case R.id.re_submit:
			mViewCallback.onReSubmitClick();
			break;
		}
		
	}
	
	public interface HomeworkVideoViewCallback{
		public void onAddClick();
		
		public void onReSubmitClick();
	}

}
