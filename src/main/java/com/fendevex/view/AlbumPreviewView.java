/*
 * Holds the views of the album preview screen. The back, complete and choose buttons share one
 * click listener that maps each view id to a callback method. The number label and the
 * GalleryViewPager are looked up lazily on first use. The owner gets the pager to attach an
 * adapter, and it updates the count and choose icon through the setters.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretix.classchat.R;
import com.fendevex.common.recyclescaleviewpager.GalleryViewPager;

public class AlbumPreviewView {
	public interface AlbumPreviewViewCallback {

		/**
		 * 返回
		 */
		public void onBackClick();

		/**
		 * 选择
		 */
		public void onChooseClick();

		/**
		 * 完成
		 */
		public void onCompleteClick();
		
	}

	private AlbumPreviewViewCallback mViewCallback;
	
	private View mRoot;
	
	private ImageView mChoose;
	
	private TextView mNumber;
	
	private GalleryViewPager mGalleryView;
	
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// There is no default branch, so ids other than these three are ignored. A null
			// callback from the constructor would throw here on the first tap.
			switch (v.getId()) {
			
			case R.id.back:
				mViewCallback.onBackClick();
				break;
				
			case R.id.complete:
				mViewCallback.onCompleteClick();
				break;
				
			case R.id.choose:
				mViewCallback.onChooseClick();
				break;
			}
		}
	};

	public AlbumPreviewView(Context context, AlbumPreviewViewCallback callback) {
		mRoot = LayoutInflater.from(context).inflate(R.layout.album_preview, null);
		mViewCallback = callback;
		initView();
	}
	
	private void initView() {
		mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
		mRoot.findViewById(R.id.complete).setOnClickListener(mClickListener);
		mChoose = (ImageView) mRoot.findViewById(R.id.choose);
		mChoose.setOnClickListener(mClickListener);
	}
	
	public View getRoot() {
		return mRoot;
	}
	
	private TextView getNumber() {
		if (mNumber == null) {
			mNumber = (TextView) mRoot.findViewById(R.id.number);
		}
		return mNumber;
	}
	
	public void setNumber(int number) {
		// The count is shown as plain text; for example, setNumber(3) displays "3".
		getNumber().setText(String.valueOf(number));
	}
	
	/**
	 * Takes a drawable resource id. mChoose is set in initView during construction, so this can be
	 * called any time after the constructor.
	 */
	public void setChoose(int resId) {
		mChoose.setImageResource(resId);
	}
	
	public GalleryViewPager getGalleryView() {
		if (mGalleryView == null) {
			mGalleryView = (GalleryViewPager) mRoot.findViewById(R.id.gallery_view_pager);
		}
		return mGalleryView;
	}

}
