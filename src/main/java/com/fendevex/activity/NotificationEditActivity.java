/*
 * Edits a notification or homework item, with NotificationEditPager holding the UI and this
 * activity launching the camera, album, video picker and class-selection screens for it. Launch
 * extras pick a mode in parseIntent, which runs after the content view is set. Results come back
 * through onActivityResult, keyed by the five request codes, and are handed to the pager. Adding a
 * video takes two steps: the picked file first opens in a preview screen, and only a confirmed
 * preview adds it to the pager. Cancelling the preview reopens the picker.
 */
package com.fendevex.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.bean.NotificationEditMedia;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.MediaEditUtil;
import com.fendevex.pager.NotificationEditPager;

import java.util.ArrayList;

public class NotificationEditActivity extends BaseActivity {

	/**
	 * Request codes that onActivityResult uses to tell results apart, so each must stay distinct.
	 */
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_ALBUM = 2;
	private static final int REQUEST_VIDEO = 3;
	private static final int REQUEST_SEND_TO = 4;
	private static final int REQUEST_VIDEO_PREVIEW = 5;

	/**
	 * The value under this key, one of 100 to 103, picks the mode in parseIntent.
	 */
	public static final String INTENT_TYPE_KEY = "INTENT_TYPE";
	public static final int INTENT_TYPE_SINGLE_CLASS = 100;
	public static final int TNTENT_TYPE_TIMING_NOTIFI = 101;
	public static final int INTENT_TYPE_SINGLE_CLASS_HOMEWORK = 102;
	public static final int INTENT_TYPE_CLASS_HOMEWORK = 103; // 所有班级

	public static final String INTENT_CLASS_ID_KEY = "INTENT_CLASS_ID_KEY";
	public static final String INTENT_NOTIFI_INFO_KEY = "INTENT_NOTIFI_INFO_KEY";

	private NotificationEditPager mNotificationEditPager;

	private NotificationEditPager.NotificationEditPagerCallback mNotificationEditPagerCallback = new NotificationEditPager.NotificationEditPagerCallback() {
		@Override
		public void onBack() {
			NotificationEditActivity.this.finish();
		}

		@Override
		public void onIntentToCamera(Uri uri) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the photo to the pager-supplied uri, so the camera result handler
			// reads nothing from the returned intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			ActivityIntentUtil.intent(NotificationEditActivity.this, intent, REQUEST_CAMERA);
		}

		@Override
		public void onIntentToAlbum() {
			Intent intent = new Intent(NotificationEditActivity.this, AlbumActivity.class);
			// 设置最多选择图片数量
			intent.putExtra("ALBUM_MAX_SELECT_NUMBER", getNotificationEditPager().getMaxSelectAlbum());
			ActivityIntentUtil.intent(NotificationEditActivity.this, intent, REQUEST_ALBUM);
		}

		@Override
		public void onIntentToVideo() {
			intentToVideo();
		}

		@Override
		public void onIntentSendTo() {
			Intent intent = new Intent(NotificationEditActivity.this, NotificationEditSendClassActivity.class);
			// The current selection is passed in so the selection screen starts from it. The
			// edited list comes back under the same key.
			intent.putExtra("NOTIFI_EDIT_SELECTED_SEND_CLASSES", getNotificationEditPager().getSelectedClassIds());
			ActivityIntentUtil.intent(NotificationEditActivity.this, intent, REQUEST_SEND_TO);
		}

		@Override
		public Activity getActivity() {
			return NotificationEditActivity.this;
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getNotificationEditPager().getRootView());
		// Runs after setContentView. The getter creates the pager in either order, but the mode
		// setters need it to exist.
		parseIntent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets the pager release its own resources after the activity's teardown.
		getNotificationEditPager().onDestroy();
	}

	private void parseIntent() {
		Bundle bundle = getIntent().getExtras();
		// With no extras or no type, the pager is left in its default state.
		if (bundle == null || !bundle.containsKey(INTENT_TYPE_KEY)) {
			return;
		}
		int type = bundle.getInt(INTENT_TYPE_KEY);
		switch (type) {
		case INTENT_TYPE_SINGLE_CLASS: // 单班发布，设好默认班级
			int classId = bundle.getInt(INTENT_CLASS_ID_KEY);
			// Bundle.getInt returns 0 for a missing id. The int is widened because the pager takes
			// long class ids.
			getNotificationEditPager().addSelectedClassId((long) classId);
			break;
		case TNTENT_TYPE_TIMING_NOTIFI: // 修改定期发布，设定通知信息
			NotificationInfo notificationInfo = (NotificationInfo) bundle.getSerializable(INTENT_NOTIFI_INFO_KEY);
			getNotificationEditPager().setModifyNotifiInfo(notificationInfo);
			break;
		case INTENT_TYPE_SINGLE_CLASS_HOMEWORK: // 单班发布作业，设置作业状态
			// Switches the pager into homework mode, then preselects the one class as in the
			// single-class case.
			getNotificationEditPager().setHomeworkType();
			int cid = bundle.getInt(INTENT_CLASS_ID_KEY);
			getNotificationEditPager().addSelectedClassId((long) cid);
			break;
		case INTENT_TYPE_CLASS_HOMEWORK: // 发布作业，设置作业状态
			getNotificationEditPager().setHomeworkType();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// The pager returns true when it has handled back itself. Otherwise the activity finishes.
		if (!getNotificationEditPager().onBack()) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results that are not OK are ignored, except for a cancelled video preview.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CAMERA:
				getNotificationEditPager().handleCameraResult();
				break;
			case REQUEST_SEND_TO:
				// Unchecked cast of the list that NotificationEditSendClassActivity returns from
				// onEnsure.
				ArrayList<Long> selectedClassIds = (ArrayList<Long>) data
						.getSerializableExtra("NOTIFI_EDIT_SELECTED_SEND_CLASSES");
				getNotificationEditPager().refreshSelectedClass(selectedClassIds);
				break;
			case REQUEST_ALBUM:
				ArrayList<String> list = (ArrayList<String>) data.getExtras().get("ALBUM_SELECTED");
				getNotificationEditPager().handlerAlbumResult(list);
				break;
			case REQUEST_VIDEO:
				// Converts the picked content uri into a file path and wraps it as video media for
				// the preview screen.
				String videoPath = MediaEditUtil.getMediaRealPath(this, data.getData());
				NotificationEditMedia videoMedia = new NotificationEditMedia(ConstantsMedia.VIDEOTYPE, videoPath, 0);
				// 先进入视频预览，确认后再添加
				Intent intent = new Intent(NotificationEditActivity.this, VideoPreviewActivity.class);
				// The media object goes to the preview as JSON and comes back under the same key,
				// possibly changed.
				intent.putExtra("KEY_MEDIA_INFO", JSONUtil.getGsonNormal().toJson(videoMedia));
				ActivityIntentUtil.intent(NotificationEditActivity.this, intent, REQUEST_VIDEO_PREVIEW);
				break;
			case REQUEST_VIDEO_PREVIEW:
				String json = data.getExtras().getString("KEY_MEDIA_INFO");
				NotificationEditMedia media = JSONUtil.getGsonNormal().fromJson(json, NotificationEditMedia.class);
				// A null result from parsing the returned JSON shows an error toast instead of
				// adding media.
				if (media == null) {
					MToast.show(R.string.select_file_error, Toast.LENGTH_SHORT);
				} else {
					getNotificationEditPager().addMedia(media);
				}
				break;
			}
		} else if (requestCode == REQUEST_VIDEO_PREVIEW) {
			// Reopens the picker so the user can choose a different video after declining the
			// preview.
			intentToVideo();
		}
	}

	private NotificationEditPager getNotificationEditPager() {
		// Lazy creation means every caller, including the callback, shares one pager.
		if (mNotificationEditPager == null)
			mNotificationEditPager = new NotificationEditPager(this, mNotificationEditPagerCallback);

		return mNotificationEditPager;
	}

	private void intentToVideo() {
		// Asks for any openable video content. The chooser lets the user pick which app supplies
		// it.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("video/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		try {
			ActivityIntentUtil.intent(this, Intent.createChooser(intent, "请选择一个视频文件"), REQUEST_VIDEO);
		} catch (ActivityNotFoundException ex) {
			MToast.show("请安装文件管理器", Toast.LENGTH_SHORT);
		}
	}

}
