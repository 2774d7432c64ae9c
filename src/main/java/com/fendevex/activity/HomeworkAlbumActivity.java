/*
 * Image picker for the album. It hosts a HomeworkAlbumPager and gives it this activity's
 * LoaderManager through the callback. When the pager completes with a file path, the path is
 * returned under "ALBUM_SELECTED" with RESULT_OK. Back closes with no result.
 */
package com.fendevex.activity;

import android.app.LoaderManager;
import android.content.Intent;
import android.os.Bundle;

import com.fendevex.pager.HomeworkAlbumPager;
import com.fendevex.pager.HomeworkAlbumPager.HomeworkAlbumPagerCallback;

/**
 * 相册图片选择页面
 */
public class HomeworkAlbumActivity extends BaseActivity {

	private HomeworkAlbumPager mAlbumPager;

	private HomeworkAlbumPagerCallback mAlbumPagerCallback = new HomeworkAlbumPagerCallback() {

		@Override
		public void onComplete(String filePath) {
			Intent intent = new Intent();
			intent.putExtra("ALBUM_SELECTED", filePath);
			setResult(RESULT_OK, intent);
			finish();
		}

		@Override
		public LoaderManager getLoaderManager() {
			// Qualified with the outer class because an unqualified call here would resolve to
			// this callback method itself and recurse.
			return HomeworkAlbumActivity.this.getLoaderManager();
		}

		@Override
		public void onBack() {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getAlbumPager().getRootView());
	}

	public HomeworkAlbumPager getAlbumPager() {
		if (null == mAlbumPager) {
			mAlbumPager = new HomeworkAlbumPager(this, mAlbumPagerCallback);
		}
		return mAlbumPager;
	}
}
