/*
 * Has no layout of its own. It shows a GetPhotoDialog and turns the user's choice into a photo
 * file path, returned to the caller under DATA_FILE_KEY. The camera path writes a new file, fixes
 * its rotation and sends it to the system crop action, while the album path sends the chosen Uri
 * to crop. Crop writes to another new file, which is scaled and returned with RESULT_OK if it
 * exists. mCurPhotoPath tracks the latest target file across recreation, and cancel or any non-OK
 * result finishes without setting a result.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.common.exception.IOErrorException;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.common.util.BitmapUtil;
import com.fendevex.common.util.FileUtil;
import com.fendevex.common.util.MToast;
import com.fendevex.dialog.GetPhotoDialog;
import com.fendevex.dialog.GetPhotoDialog.GetPhotoCallback;

import java.io.File;

/**
 * 启动相机或从相册获取图片逻辑类
 */
public class GetPhotoActivity extends BaseActivity {
	/**
	 * Extra key under which the final file path is put on the returned intent.
	 */
	public static final String DATA_FILE_KEY = "RESULT_FILE_KEY";
	private static final int REQUEST_CODE_CAMERA = 100;
	private static final int REQUEST_CODE_ALBUM = 101;
	private static final int REQUEST_CODE_CROP = 102;

	/**
	 * Absolute path of the file that the camera or crop was last told to write to, set by
	 * getImageUri.
	 */
	private String mCurPhotoPath;

	/**
	 * Created during field initialisation on the thread that builds the activity, and used only by
	 * postFinish.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initGetPhotoDialog();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Kept so a screen recreated while the camera or crop is open still finds its file.
		outState.putString("mCurPhotoPath", mCurPhotoPath);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mCurPhotoPath = savedInstanceState.getString("mCurPhotoPath");
	}

	private void initGetPhotoDialog() {
		new GetPhotoDialog(this, new GetPhotoCallback() {
			@Override
			public void onStartCameraClick() {
				try {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
					startActivityForResult(intent, REQUEST_CODE_CAMERA);
				} catch (IOErrorException e) {
					MToast.show(R.string.io_error, Toast.LENGTH_SHORT);
					postFinish();
				}

			}

			@Override
			public void onStartAlbumClick() {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(intent, REQUEST_CODE_ALBUM);
			}

			@Override
			public void onCancelClick() {
				postFinish();
			}

		}).show();
	}

	/**
	 * Posts finish to the handler's queue instead of calling it directly, so it runs after the
	 * current callback has returned.
	 */
	private void postFinish() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Covers cancellation from the camera, the album or crop: the screen closes and no result
		// is set.
		if (resultCode != RESULT_OK) {
			postFinish();
			return;
		}

		switch (requestCode) {
		case REQUEST_CODE_CAMERA:
			// The camera wrote to mCurPhotoPath, so that file is rotated in place if needed before
			// it is cropped.
			BitmapUtil.rotateBitmapPathIfNeeded(mCurPhotoPath);
			intentCrop(Uri.fromFile(new File(mCurPhotoPath)));
			break;
		case REQUEST_CODE_ALBUM:
			// An album result without a Uri is a failure.
			if (data != null && data.getData() != null) {
				intentCrop(data.getData());
			} else {
				onFail();
			}

			break;

		case REQUEST_CODE_CROP:
			// Crop output went to the path that getImageUri set inside intentCrop. That file is
			// scaled with 200 as the size argument before it is returned.
			BitmapUtil.scaleBitmap(mCurPhotoPath, 200);
			handle(mCurPhotoPath);
			break;
		default:
			break;
		}
	}

	private void intentCrop(Uri uri) {
		try {
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");// uri是已经选择的图片Uri
			// Calls getImageUri again, so mCurPhotoPath moves to a new file and the crop output,
			// not the camera original, is what gets returned.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
			ActivityIntentUtil.intent(this, intent, REQUEST_CODE_CROP);
		} catch (Exception e) {
			e.printStackTrace();
			onFail();
		}
	}

	/**
	 * Creates a new photo file through FileUtil.getPhotoFile and records its path as a side
	 * effect. An IOErrorException propagates to the caller.
	 */
	private Uri getImageUri() throws IOErrorException {
		File file = FileUtil.getPhotoFile();
		mCurPhotoPath = file.getAbsolutePath();
		return Uri.fromFile(file);

	}

	private void handle(final String filePath) {
		// Fails when the path is empty or the file was never written, for example when crop
		// returns OK without producing output.
		if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
			onFail();
			return;
		}
		// Reuses the launching intent as the result, so the caller's own extras come back
		// alongside DATA_FILE_KEY.
		setResult(RESULT_OK, getIntent().putExtra(DATA_FILE_KEY, filePath));
		postFinish();
	}

	private void onFail() {
		MToast.show(R.string.get_photo_error, Toast.LENGTH_SHORT);
		// Finishes directly rather than through postFinish.
		finish();
	}

}
