/*
 * Inflates a video preview screen with complete and back buttons and forwards their taps to
 * VideoPreviewViewCallback. The complete button starts disabled and is enabled again one second
 * after construction.
 */
package com.fendevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorretix.classchat.R;

public class VideoPreviewView {

	private View mRoot;
	private VideoPreviewViewCallback mViewCallback;

	public VideoPreviewView(Context pContext, VideoPreviewViewCallback pViewCallback) {
		mRoot = LayoutInflater.from(pContext).inflate(R.layout.video_preview, null);
		mViewCallback = pViewCallback;
		initView();
	}

	private void initView() {
		// Declared final so the delayed Runnable below can refer to it.
		final View lComplete = mRoot.findViewById(R.id.complete);
		lComplete.setOnClickListener(mClickListener);
		// Keep the complete button disabled for a second to avoid an accidental early tap
		lComplete.setEnabled(false);
		// The Runnable is posted to the button's own message queue, so it runs on the UI thread
		// 1000 ms later.
		lComplete.postDelayed(new Runnable() {

			@Override
			public void run() {
				lComplete.setEnabled(true);
			}
		}, 1000);

		mRoot.findViewById(R.id.back).setOnClickListener(mClickListener);
	}

	public static interface VideoPreviewViewCallback {

		public abstract void onCompleteClick();

		public abstract void onBackClick();

	}

	/**
	 * Shared by both buttons; mViewCallback is set in the constructor before initView, so it is
	 * ready before any tap.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View pV) {
			switch (pV.getId()) {
				case R.id.complete:
					mViewCallback.onCompleteClick();
					break;
				case R.id.back:
				    mViewCallback.onBackClick();
				    break;
				default:
					break;
			}
		}
	};

	public View getRoot() {
		return mRoot;
	}

    /**
     * Returns only the resource id of the middle container, not a view; nothing here looks it up.
     */
    public int getContainerViewId() {
        return R.id.middle;
    }

}
