/*
 * Preview step of the album picker. It takes the selected paths and the limit from the starting
 * intent and serves them to AlbumPreviewPager through its callback. Every exit, including the back
 * key, returns mSelectPhotos under ALBUM_SELECTED. Only the pager's complete action returns
 * RESULT_OK; every other exit returns RESULT_CANCELED.
 */
package com.fendevex.activity;

import android.app.LoaderManager;
import android.content.Intent;
import android.os.Bundle;

import com.fendevex.pager.AlbumPreviewPager;

import java.util.ArrayList;

/**
 * 相册预览页
 */
public class AlbumPreviewActivity extends BaseActivity {

	private AlbumPreviewPager mAlbumPreviewPager;
	private ArrayList<String> mSelectPhotos;
	private int mMaxSelectPhotoNum;

	private AlbumPreviewPager.AlbumPreviewPagerCallback mAlbumPreviewPagerCallback = new AlbumPreviewPager.AlbumPreviewPagerCallback() {

		// 获取LoaderManager
		public LoaderManager getLoaderManager() {
			return AlbumPreviewActivity.this.getLoaderManager();
		}

		// 返回
		public void onBack() {
			AlbumPreviewActivity.this.onBack(RESULT_CANCELED);
		}

		// 选择照片完成
		public void onComplete() {
			AlbumPreviewActivity.this.onBack(RESULT_OK);
		}

		// 获取选择的照片
		public ArrayList<String> getSelectPhotos() {
			return mSelectPhotos;
		}

		// 获取最大可选择照片数目
		@Override
		public int getMaxSelectPhotoNum() {
			return mMaxSelectPhotoNum;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getAlbumPreviewPager().getRootView());
		// Assigned after the pager is created, so callbacks made while the pager is being
		// constructed would see null here and 0 for the limit.
		mSelectPhotos = (ArrayList<String>) getIntent().getExtras().get(
				"ALBUM_SELECTED");
		// Defaults to 0 when no limit is passed, while AlbumActivity defaults to 1.
		mMaxSelectPhotoNum = getIntent().getExtras().getInt(
				"ALBUM_MAX_SELECT_NUMBER", 0);
	}

	public void onBackPressed() {
		onBack(RESULT_CANCELED);
	}

	/**
	 * The list is sent back whatever the result code, so the album screen can take over the
	 * current selection even after a cancel.
	 */
	private void onBack(int resultCode) {
		Intent intent = new Intent();
		intent.putExtra("ALBUM_SELECTED", mSelectPhotos);
		setResult(resultCode, intent);
		finish();
	}

	public AlbumPreviewPager getAlbumPreviewPager() {
		if (mAlbumPreviewPager == null) {
			mAlbumPreviewPager = new AlbumPreviewPager(this,
					mAlbumPreviewPagerCallback);
		}
		return mAlbumPreviewPager;
	}
}
