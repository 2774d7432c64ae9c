// Stand-in for the ShareSDK share SDK: a platform to share to. There is no platform to reach, so
// every share succeeds at once: it is kept by ShareSDK and the listener's onComplete is called.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {

	public static final int SHARE_TEXT = 1;
	public static final int SHARE_WEBPAGE = 4;
	public static final int ACTION_SHARE = 9;

	/** What one share carries. */
	public static class ShareParams {
		private int mShareType;
		private String mTitle;
		private String mTitleUrl;
		private String mText;
		private String mUrl;
		private String mImagePath;

		public int getShareType() {
			return mShareType;
		}

		public void setShareType(int shareType) {
			mShareType = shareType;
		}

		public String getTitle() {
			return mTitle;
		}

		public void setTitle(String title) {
			mTitle = title;
		}

		public String getTitleUrl() {
			return mTitleUrl;
		}

		public void setTitleUrl(String titleUrl) {
			mTitleUrl = titleUrl;
		}

		public String getText() {
			return mText;
		}

		public void setText(String text) {
			mText = text;
		}

		public String getUrl() {
			return mUrl;
		}

		public void setUrl(String url) {
			mUrl = url;
		}

		public String getImagePath() {
			return mImagePath;
		}

		public void setImagePath(String imagePath) {
			mImagePath = imagePath;
		}
	}

	private PlatformActionListener mListener;

	public abstract String getName();

	public void setPlatformActionListener(PlatformActionListener listener) {
		mListener = listener;
	}

	public void share(ShareParams params) {
		ShareSDK.keepShare(this, params);
		if (mListener != null) {
			mListener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
		}
	}
}
