/*
 * A lazy singleton around the process-wide ImageLoader. The first getInstance initialises the
 * loader with App's context, unless it was already initialised, and builds the display options
 * that every displayImage call uses. getImageLoader exposes the loader for calls that need other
 * options.
 */
package com.fendevex.common.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fendevex.App;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Universal Image Loader, configured once for the app: shows local files ("file:///...") and
 * served images in ImageViews, cached in memory and on disk.
 */
public class ImageLoaderHelper {

	private static ImageLoaderHelper mInstance;

	private ImageLoader mImageLoader;
	private DisplayImageOptions mOptions;

	public static synchronized ImageLoaderHelper getInstance() {
		if (mInstance == null) {
			mInstance = new ImageLoaderHelper();
		}
		return mInstance;
	}

	private ImageLoaderHelper() {
		mImageLoader = ImageLoader.getInstance();
		// The check keeps any earlier configuration of the shared loader in place.
		if (!mImageLoader.isInited()) {
			// The lowered thread priority keeps decoding threads below normal. LIFO loads the most
			// recently requested images first, and only one size of each image stays in the memory
			// cache.
			mImageLoader.init(new ImageLoaderConfiguration.Builder(App.getInstance())
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.denyCacheImageMultipleSizesInMemory()
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.build());
		}
		// RGB_565 takes half the memory of ARGB_8888 per pixel but has no alpha.
		// considerExifParams shows rotated photos upright.
		mOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	public void displayImage(String uri, ImageView imageView) {
		mImageLoader.displayImage(uri, imageView, mOptions);
	}

	public ImageLoader getImageLoader() {
		return mImageLoader;
	}
}
