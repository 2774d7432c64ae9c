/*
 * Hosts the photo album picker. AlbumPager handles selection and calls back here to open the
 * preview, go back, or finish. Chosen paths travel as a String list under ALBUM_SELECTED, both to
 * the preview and back to this screen's caller. The list returned by the preview replaces the
 * pager's selection. The picker finishes only when the preview returned RESULT_OK.
 */
package com.fendevex.activity;

import android.app.LoaderManager;
import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.pager.AlbumPager;

import java.util.ArrayList;

/**
 * 手机相册
 */
public class AlbumActivity extends BaseActivity {

	private static final int REQUEST_ALBUM_PREVIEW = 1;
	private AlbumPager mAlbumPager;
	private int mMaxSelectPhotoNum;

	// Pager回调
	private AlbumPager.AlbumPagerCallback mAlbumPagerCallback = new AlbumPager.AlbumPagerCallback() {

		// 获取LoaderManager
		public LoaderManager getLoaderManager() {
			return AlbumActivity.this.getLoaderManager();
		}

		// 跳转到预览照片
		public void onIntentToAlbumPreview(ArrayList<String> selectPhotos) {
			Intent intent = new Intent(AlbumActivity.this,
					AlbumPreviewActivity.class);
			intent.putExtra("ALBUM_SELECTED", selectPhotos);
			intent.putExtra("ALBUM_MAX_SELECT_NUMBER", mMaxSelectPhotoNum);
			ActivityIntentUtil.intent(AlbumActivity.this, intent,
					REQUEST_ALBUM_PREVIEW);
		}

		// 返回
		public void onBack() {
			finish();
		}

		// 获取最大可选择照片数目
		public int getMaxSelectPhotoNum() {
			return mMaxSelectPhotoNum;
		}

		// 选择照片完成
		public void onComplete() {
			onResultOk();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getAlbumPager().getRootView());
		// Read after the pager is built, so a getMaxSelectPhotoNum call made while the pager is
		// being constructed would see 0. Defaults to 1 when the caller passes no limit.
		mMaxSelectPhotoNum = getIntent()
				.getIntExtra("ALBUM_MAX_SELECT_NUMBER", 1);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (REQUEST_ALBUM_PREVIEW == requestCode) {
			// Applied for any result code. The preview returns its list even on cancel, so changes
			// made there are kept either way.
			getAlbumPager().setSelectPhoto(
					(ArrayList<String>) data.getExtras().get("ALBUM_SELECTED"));
			if (RESULT_OK == resultCode) {
				onResultOk();
			}
		}
	}

	/**
	 * Hands the pager's current selection to the caller under ALBUM_SELECTED with RESULT_OK, then
	 * closes the picker.
	 */
	private void onResultOk() {
		Intent intent = new Intent();
		intent.putExtra("ALBUM_SELECTED", getAlbumPager().getSelectPhoto());
		setResult(RESULT_OK, intent);
		finish();
	}

	public AlbumPager getAlbumPager() {
		if (mAlbumPager == null) {
			mAlbumPager = new AlbumPager(this, mAlbumPagerCallback);
		}
		return mAlbumPager;
	}
}
