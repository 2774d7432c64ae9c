/*
 * Wraps the homework-photo layout, a slot that shows either an add control or a photo with a
 * re-submit control, and reports taps on those controls to a HomeworkPhotoViewCallback. The owner
 * switches between the two states with setPhotoVisible and loads the image with setPhoto.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.lorretix.classchat.R;
import com.fendevex.common.util.ImageLoaderHelper;

public class HomeworkPhotoView implements OnClickListener{
	
	private View mRoot;
	private View mAdd;
	private View mReAdd;
	private ImageView mPhoto;
	private HomeworkPhotoViewCallback mViewCallback;
	
	public HomeworkPhotoView(Context context,HomeworkPhotoViewCallback viewCallback){
		mViewCallback = viewCallback;
		mRoot = LayoutInflater.from(context).inflate(R.layout.homework_photo, null);
		initView();
	}

	private void initView() {
		mAdd = mRoot.findViewById(R.id.add);
		mReAdd = mRoot.findViewById(R.id.re_submit);
		mPhoto = (ImageView)mRoot.findViewById(R.id.photo);
		mAdd.setOnClickListener(this);
		mReAdd.setOnClickListener(this);
	}

	public View getRoot() {
		return mRoot;
	}

	public void setPhoto(String uri){
		if(!URLUtil.isNetworkUrl(uri)){
			uri = "file:///" + uri;
		}
		ImageLoaderHelper.getInstance().displayImage(uri, mPhoto);
	}
	
	public void setPhotoVisible(boolean visible){
		// The photo and re-submit always share one state and add takes the opposite one; GONE also
		// frees their layout space.
		mPhoto.setVisibility(visible ? View.VISIBLE : View.GONE);
		mReAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
		mAdd.setVisibility(!visible ? View.VISIBLE : View.GONE);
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
	
	public interface HomeworkPhotoViewCallback{
		public void onAddClick();
		
		public void onReSubmitClick();
	}

}
