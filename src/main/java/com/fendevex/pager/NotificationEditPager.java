/*
 * Runs the screen for writing, scheduling, editing and deleting class notifications and homework,
 * built on a NotificationEditView and a media grid adapter. Media from the camera, album, recorder
 * or video picker goes through addMedia, where voice and video start uploading at once through a
 * lazily built MediaUploadData, whose progress and finish callbacks update grid cells found by
 * upload id. On send, isSendEnable checks classes, text, homework type, running uploads and the
 * scheduled time; an UploadEditNotificBean is then built and passed to NotificationEditData, whose
 * callbacks close the progress indicator and leave the screen. The shared mode field (normal,
 * homework, modify) picks the request path, whether the delete button shows and which success
 * message appears. Several view updates are posted to EventHandler rather than run inline.
 */
package com.fendevex.pager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretix.classchat.R;
import com.fendevex.adapter.ExpressionPagerAdapter;
import com.fendevex.adapter.NotifiEditMediaAdapter;
import com.fendevex.bean.ClassInfo;
import com.fendevex.bean.MultiMediaInfo;
import com.fendevex.bean.NotificationEditMedia;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.bean.UploadEditNotificBean;
import com.fendevex.bean.UploadInfo;
import com.fendevex.common.callback.CommonCallback;
import com.fendevex.common.constant.Constant;
import com.fendevex.common.constant.ConstantsMedia;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.exception.IOErrorException;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.BitmapUtil;
import com.fendevex.common.util.DateUtil;
import com.fendevex.common.util.FileUtil;
import com.fendevex.common.util.MToast;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.common.util.SoftKeyboardUtil;
import com.fendevex.datamanager.MediaUploadData;
import com.fendevex.datamanager.NotificationEditData;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.dialog.GetPhotoDialog;
import com.fendevex.dialog.MediaSelectDialog;
import com.fendevex.dialog.NotifiEditTimePickDialog;
import com.fendevex.dialog.RecordingDialog;
import com.fendevex.view.NotificationEditView;
import com.rockerhieu.emojicon.EmojiAdapter;
import com.rockerhieu.emojicon.emoji.Emojicon;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class NotificationEditPager implements IPager{
	/**
	 * Counts real media only: the adapter also holds the trailing add tile, so isAddEnable and
	 * getMaxSelectAlbum compare against this value plus one.
	 */
	private static final int MAX_MEDIA_NUMBER = 9;
	private static final int MAX_MESSAGE_LENGTH = 300;//内容最大字数num
	private static final int MIN_MESSAGE_LENGTH = 4;//内容最小字数num
	private static final int MAX_SEND_CLASS = 20;
	private static final int EMOJICON_ROWS = 3;
	/**
	 * addMedia compares it with duration * 1000, so media durations are in seconds; 900000 ms is
	 * 900 s, so a 901-second clip is refused with a toast.
	 */
	public static final int MAX_MEDIA_DURATION = 900000;//ms；视频音频录制上限为：15分钟

	private Context mContext;
	private NotificationEditView mNotificationEditView;
	private NotifiEditMediaAdapter mEditMediaAdapter;
	private NotificationEditPagerCallback mEditPagerCallback;

	private MediaSelectDialog mSelectDialog;
	private RecordingDialog mRecordingDialog;
	private GetPhotoDialog mGetPhotoDialog;
	private NotifiEditTimePickDialog mTimePickDialog;

	/**
	 * Replaced as a whole by refreshSelectedClass; the redraw runnable removes ids that have no
	 * local OwnClass row, so this list can shrink without any explicit call.
	 */
	private ArrayList<Long> mSelectedClassIds = new ArrayList<Long>();
	/**
	 * Set only in the modify flow; on send, any id here that is no longer selected is sent as a
	 * comma-separated list of classes to drop.
	 */
	private ArrayList<Long> modifyNotifiClassIds;//修改通知原有的发送班级
	private MediaUploadData mUploadData;
	private NotifiEditMode mode = NotifiEditMode.normal;
	private List<Emojicon> mEmojicons;
	private int mPageSize;
	private int modifyContentId;//修改通知的id
	/**
	 * Holds comma-terminated attachment ids of original media removed in modify mode; the trailing
	 * comma is cut off when sending.
	 */
	private StringBuilder modifyDeleteAttachIds;//删除通知的图片
	private ArrayList<NotificationEditMedia> modifyNotifiMedias;//上一次通知编辑的内容
	private NotificationEditData mNotificationEditData;
	private String mCurPhotoPath;
	/**
	 * Unix time in seconds: onPickTime divides milliseconds by 1000, and setModifyNotifiInfo
	 * multiplies by 1000 again to format it.
	 */
	private long mSendTime;
	private LayoutInflater mInflater;
	private String[] mHomeworkTypes;

	public NotificationEditPager(Context context, NotificationEditPagerCallback callback) {
		mContext = context;
		mEditPagerCallback = callback;
		mNotificationEditView = new NotificationEditView(context, mEditViewCallback);
		mEditMediaAdapter = new NotifiEditMediaAdapter(mContext, mMediaAdapterCallback);
		// The entry of type 4 is the add tile: clicking it opens the media picker, and new media
		// is inserted before it, so it stays last in the grid.
		mEditMediaAdapter.add(new NotificationEditMedia(4, null));
		mNotificationEditView.getMediaGridView().setAdapter(mEditMediaAdapter);
		mEmojicons = Arrays.asList(NotifiDataUtil.getEmojicons());
		// Emoji per page is the column count from resources times three rows; a column string of
		// "7" gives 21 emoji per page.
		mPageSize = Integer.parseInt(context.getString(R.string.notifi_edit_expression_column)) * EMOJICON_ROWS;
		// Creates the upload helper through a posted task instead of inline in the constructor;
		// later callers still use getMediaUploadData, which builds it on demand.
		EventHandler.getInstence().post(new Runnable() {
			@Override
			public void run() {
				getMediaUploadData();//初始化下MediaUploadData
			}
		});
	}

	/**
	 * Duplicate ids are ignored; only a new id triggers a redraw of the class chips.
	 */
	public void addSelectedClassId(Long classId) {
		if (!mSelectedClassIds.contains(classId)) {
			mSelectedClassIds.add(classId);
			refreshSelectedClass(mSelectedClassIds);
		}
	}

	/***
	 *  通知修改时班级列表的初始化
	 */
	public void addModifySelectedClassId(List<ClassInfo> classInfos) {
		// Reset on each call, unlike mSelectedClassIds, which keeps any ids picked earlier;
		// contains checks keep both lists free of duplicates.
		modifyNotifiClassIds = new ArrayList<Long>();
		for (ClassInfo classInfo: classInfos) {
			if(!mSelectedClassIds.contains((long)classInfo.getClassid())){
				mSelectedClassIds.add((long)classInfo.getClassid());
			}
			if (!modifyNotifiClassIds.contains((long)classInfo.getClassid())) {
				modifyNotifiClassIds.add((long)classInfo.getClassid());
			}
		}
		refreshSelectedClass(mSelectedClassIds);
	}

	/***
	 * 设置作业相关信息
	 */
	public void setHomeworkType() {
		// Only switches mode and the view; isSendEnable then demands a homework type, and
		// onSendClick attaches the feedback type.
		mode = NotifiEditMode.homework;
		mNotificationEditView.setHomeworkTypeLayoutVisible(true);
		mNotificationEditView.setTitle(R.string.homework_title);
	}

	/***
	 * 修改通知页面信息初始化
	 */
	public void setModifyNotifiInfo(final NotificationInfo notificationInfo) {
		// The whole setup is posted. mode is set first so the following setNotifiDeleteVisible
		// call sees modify mode and schedules the delete button.
		EventHandler.getInstence().post(new Runnable() {
			@Override
			public void run() {
				mode = NotifiEditMode.modify;
				setNotifiDeleteVisible(true);
				modifyContentId = notificationInfo.getContentId();

				//设置选择班级(修改通知里初始化已选班级)
				addModifySelectedClassId(notificationInfo.getDispatch_class());
				//设置通知的内容
				mNotificationEditView.getMsgEditText().setText(notificationInfo.getContent());
				//设置通知的发送时间
				mSendTime = notificationInfo.getDate();
				// The stored time is in seconds, so it is scaled to milliseconds for Date; 60 s
				// becomes 60000 ms.
				String date = DateUtil.formatDate(new Date(mSendTime * 1000L), DateUtil.dateFormatWithoutSecond);
				mNotificationEditView.setSendTime(date);
				mNotificationEditView.setSentText(R.string.save);
				//设置多媒体
				modifyNotifiMedias = getNotificationEditMediasByTiming(notificationInfo.getMedialist());
				//多媒体列表配置更新
				mEditMediaAdapter.setNotifyOnChange(false);
				mEditMediaAdapter.clear();
				mEditMediaAdapter.addAll(modifyNotifiMedias);
				mEditMediaAdapter.add(new NotificationEditMedia(4, null));
				mEditMediaAdapter.notifyDataSetChanged();

				//通知中的作业类型
				int feedBackType = notificationInfo.getFeedbacktype();
				// A feedback type of 0 means plain notification. The mode stays modify here, so
				// sending uses the modify path, and setFeedbackType reads back whichever homework
				// label is shown; a value matching no case shows the layout without a label.
				if (feedBackType != 0) {
					mNotificationEditView.setHomeworkTypeLayoutVisible(true);
					mNotificationEditView.setTitle(R.string.homework_title);
					switch (feedBackType) {
						case Constant.HOMEWORK_PHOTO:
							mNotificationEditView.setHomeworkType(mContext.getString(R.string.homework_photo_type));
							break;
						case Constant.HOMEWORK_VOICE:
							mNotificationEditView.setHomeworkType(mContext.getString(R.string.homework_voice_type));
							break;
						case Constant.HOMEWORK_VIDEO:
							mNotificationEditView.setHomeworkType(mContext.getString(R.string.homework_video_type));
							break;
					}
				}
			}
		});
	}

	public void addMedia(NotificationEditMedia media) {
		// Duration is in seconds; a 901-second clip gives 901000 > 900000 and is rejected before
		// any upload starts.
		if (media.getDuration() * 1000 > MAX_MEDIA_DURATION) {
			MToast.show(R.string.media_file_exceed_max_duration, Toast.LENGTH_SHORT);
		} else {
			// getPosition finds an equal item already in the list; such media is skipped without a
			// message.
			if (-1 != mEditMediaAdapter.getPosition(media)) {
				//do nothing
			} else {
				// Video starts uploading as soon as it is added; the returned uploadId ties the
				// grid cell to progress updates and to onVideoFinish, which stores the server
				// video id.
				if (media.getType() == ConstantsMedia.VIDEOTYPE) {
					if (isVideoEnable(media.getFilePath())) {
						//上传视频，并设置uploadId
						String uploadId = getMediaUploadData().addVideo(media.getFilePath(), "http://upload.classchat.example/notic/cccallbackfornotic");
						media.setUploadId(uploadId);
						media.setBitmap();
						// Inserting at count - 1 keeps the add tile last: with [photo, add] the
						// count is 2, so the video goes to index 1.
						mEditMediaAdapter.insert(media, mEditMediaAdapter.getCount() - 1);
					}
				} else if (media.getType() == ConstantsMedia.VOICETYPE) {
					if (isVoiceEnable(media.getFilePath())) {
						try {
							//上传语音，并设置uploadId
							String uploadId = getMediaUploadData().addVoice(media.getFilePath(), media.getDuration(), mEditMediaAdapter.getCount());
							media.setUploadId(uploadId);
							mEditMediaAdapter.insert(media, mEditMediaAdapter.getCount() - 1);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
							MToast.show(R.string.media_file_not_exist, Toast.LENGTH_SHORT);
						}
					}
				} else {
					//图片
					mEditMediaAdapter.insert(media, mEditMediaAdapter.getCount() - 1);
				}
			}
		}
	}

	public void refreshSelectedClass(ArrayList<Long> selectedClassIds) {
		// Keeps a reference to the caller's list rather than a copy, so the redraw runnable's
		// removals also change that list.
		mSelectedClassIds = selectedClassIds;
		// The same runnable instance is posted each time; it reads mSelectedClassIds when it runs,
		// not when posted.
		EventHandler.getInstence().post(resetSelectedClassRunnable);
	}

	public ArrayList<Long> getSelectedClassIds() {
		return mSelectedClassIds;
	}

	@Override
	public View getRootView() {
		return mNotificationEditView.getRoot();
	}

	public void onDestroy() {
		getMediaUploadData().unregister();
	}

	/**
	 * Example: 3 media plus the add tile gives a count of 4, so 9 - 4 + 1 = 6 more pictures may be
	 * picked.
	 */
	public int getMaxSelectAlbum() {
		return MAX_MEDIA_NUMBER - mEditMediaAdapter.getCount() + 1;
	}

	/**
	 * mCurPhotoPath is set by getImageUri before the camera starts; an empty path or a file the
	 * camera did not write both end in the failure toast.
	 */
	public void handleCameraResult() {
		if(TextUtils.isEmpty(mCurPhotoPath)) {
			onImageLoadFailed();
			return;
		}
		File tempPhotoFile = new File(mCurPhotoPath);
		if(tempPhotoFile.exists()) {
			onImageLoadedByCamera(mCurPhotoPath);
		} else {
			onImageLoadFailed();
		}
	}

	public void handlerAlbumResult(ArrayList<String> photos) {
		// Batches the additions so the grid refreshes once after the loop, not after each picture.
		mEditMediaAdapter.setNotifyOnChange(false);
		for (String filePath: photos) {
			addMedia(new NotificationEditMedia(ConstantsMedia.PICTYPE, filePath));
		}
		mEditMediaAdapter.notifyDataSetChanged();
	}

	/***
	 * 处理后退键
	 */
	public boolean onBack() {
		// Returns true when the back press is handled here: the first press only leaves delete
		// mode, and while content exists a confirm dialog takes over. It returns false only when
		// there is nothing to lose, after pending uploads are cleared.
		if (!resetItemMode()) {
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					if (mUploadData != null) {
						mUploadData.clear();
					}
				}
			};
			// A count above 1 means at least one media item besides the add tile.
			if(!TextUtils.isEmpty(mNotificationEditView.getMsg()) || 1 < mEditMediaAdapter.getCount()) {
				new AlertDialog.Builder(mContext)
						.setMessage(R.string.notifi_edit_give_up)
						.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								runnable.run();
								mEditPagerCallback.onBack();
							}
						})
						.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						})
						.create()
						.show();
			} else {
				// Nothing typed or attached: upload state is cleared, and false tells the caller
				// to navigate back itself, as onBackClick does.
				runnable.run();
				return false;
			}
		}
		return true;
	}

	/***
	 * @return 是否处于长按状态
	 */
	private boolean resetItemMode() {
		// Reports true only when the grid was in delete mode and has just been switched back to
		// normal.
		boolean reset = false;
		if (mEditMediaAdapter.getItemMode() == NotifiEditMediaAdapter.ItemMode.delete) {
			mEditMediaAdapter.setItemMode(NotifiEditMediaAdapter.ItemMode.normal);
			mEditMediaAdapter.notifyDataSetChanged();
			reset = true;
		}
		return reset;
	}

	/**
	 * Checks only that the file exists; a missing file gives a toast and false, so addMedia skips
	 * it.
	 */
	private boolean isVideoEnable(String filePath) {
		boolean enabled = false;
		//校验视频文件是否存在
		File file = new File(filePath);
		if (!file.exists()) {
			MToast.show(R.string.media_file_not_exist, Toast.LENGTH_SHORT);
		} else {
			enabled = true;
		}
		return enabled;
	}

	private boolean isVoiceEnable(String filePath) {
		boolean enabled = false;
		//校验音频文件是否存在
		File file = new File(filePath);
		if (!file.exists()) {
			MToast.show(R.string.media_file_not_exist, Toast.LENGTH_SHORT);
		} else {
			enabled = true;
		}
		return enabled;
	}

	/**
	 * Built on first use so its callback field is already set when it is created.
	 */
	private NotificationEditData getNotificationEditData() {
		if (mNotificationEditData == null) {
			mNotificationEditData = new NotificationEditData(mNotificationEditDataCallback);
		}
		return mNotificationEditData;
	}

	private MediaUploadData getMediaUploadData() {
		if (mUploadData == null) {
			mUploadData = new MediaUploadData(mUploadDataCallback);
		}
		return mUploadData;
	}

	/**
	 * Turns server media into edit items marked original, so onSendClick does not upload them
	 * again and deleting one records its attachment id; media types outside the three cases are
	 * dropped.
	 */
	private ArrayList<NotificationEditMedia> getNotificationEditMediasByTiming(List<MultiMediaInfo> mediaList) {
		ArrayList<NotificationEditMedia> arrayList = new ArrayList<NotificationEditMedia>();
		for (MultiMediaInfo multiMediaInfo:mediaList) {
			NotificationEditMedia editMedia = null;
			switch (multiMediaInfo.getMedia_type()) {
				case ConstantsMedia.PICTYPE:
					editMedia = new NotificationEditMedia(ConstantsMedia.PICTYPE, multiMediaInfo.getUrl(), multiMediaInfo.id);
					break;
				case ConstantsMedia.VOICETYPE:
					editMedia = new NotificationEditMedia(ConstantsMedia.VOICETYPE, multiMediaInfo.getUrl(), multiMediaInfo.mediaLength, multiMediaInfo.id);
					editMedia.setVoiceId(String.valueOf(multiMediaInfo.id));
					break;
				case ConstantsMedia.VIDEOTYPE:
					editMedia = new NotificationEditMedia(ConstantsMedia.VIDEOTYPE, multiMediaInfo.getUrl(), multiMediaInfo.mediaLength, multiMediaInfo.id);
					editMedia.setVideoId(String.valueOf(multiMediaInfo.id));
					break;
			}
			if (editMedia != null) {
				editMedia.setOriginal(true);
				arrayList.add(editMedia);
			}
		}
		return arrayList;
	}

	private StringBuilder getModifyDeleteAttachIds() {
		if (modifyDeleteAttachIds == null) {
			modifyDeleteAttachIds = new StringBuilder();
		}
		return modifyDeleteAttachIds;
	}

	/**
	 * Rebuilds the class chips from scratch. iterator.remove drops ids with no OwnClass row, which
	 * mutates the list that was handed to refreshSelectedClass.
	 */
	private Runnable resetSelectedClassRunnable = new Runnable() {
		@Override
		public void run() {
			mNotificationEditView.clearClassFlow();
			for(Iterator<Long> iterator = mSelectedClassIds.iterator(); iterator.hasNext();) {
				Long classId = iterator.next();
				OwnClass ownClass = DBHelper.getInstance().getOwnClassByClassId(classId);
				if(ownClass == null) {
					iterator.remove();
				} else {
					addClassFlowView(ownClass.getClassName());
				}
			}
		}
	};

	private void addClassFlowView(String name) {
		// Inflated with no parent; addClassFlow then places the view in the flow layout.
		TextView textView = (TextView)getInflater().inflate(R.layout.notification_edit_class_flow_item, null);
		textView.setText(name);
		mNotificationEditView.addClassFlow(textView);
	}

	private LayoutInflater getInflater() {
		if (mInflater == null) {
			mInflater = LayoutInflater.from(mContext);
		}
		return mInflater;
	}

	private NotificationEditView.NotificationEditViewCallback mEditViewCallback = new NotificationEditView.NotificationEditViewCallback() {
		@Override
		public void onBackClick() {
			// false from onBack means no dialog was shown and nothing was consumed, so the pager
			// leaves through the host.
			if (!onBack()) {
				mEditPagerCallback.onBack();
			}
		}

		@Override
		public void onSendClick() {
			//确保无媒体文件还在传输
			if (isSendEnable()) {
				// The progress indicator stays up until one of the NotificationEditData callbacks
				// dismisses it.
				CircleProgress.show(mContext);

				//创建一个上传通知的信息类，标记为添加还是修改
				final UploadEditNotificBean uploadEditNotificBean = new UploadEditNotificBean();
				//添加班级Id
				uploadEditNotificBean.setClassId(mSelectedClassIds);
				//添加通知内容
				uploadEditNotificBean.setContent(mNotificationEditView.getMsg());
				//是否转发到班群
				uploadEditNotificBean.setForward(mNotificationEditView.getForward());
				//发送或定时发送
				if (mNotificationEditView.getSendTimeInfo().equals(mContext.getString(R.string.notifi_edit_send_now))) {
					uploadEditNotificBean.setType(1);
				} else {
					uploadEditNotificBean.setType(2);
					uploadEditNotificBean.setDate(mSendTime);
				}
				//添加类型
				if (mode == NotifiEditMode.modify) {
					//通知修改
					uploadEditNotificBean.setMode(NotifiEditMode.modify);// 修改模式标志
					uploadEditNotificBean.setUrl("notic/modify/");
					uploadEditNotificBean.setModifyConentId(modifyContentId);
					//设置作业信息
					setFeedbackType(uploadEditNotificBean);
					//处理通知中删除的图片
					if (0 != getModifyDeleteAttachIds().length()) {
						String deleteAttachIds = getModifyDeleteAttachIds()
								.substring(0, getModifyDeleteAttachIds().length() - 1);
						uploadEditNotificBean.setModifyDeleteAttachIds(deleteAttachIds);
					}
					//处理删除发送班级
					if (modifyNotifiClassIds != null && modifyNotifiClassIds.size() != 0) {
						StringBuilder builder = new StringBuilder();
						for (Long i : modifyNotifiClassIds) {
							if (!mSelectedClassIds.contains(i)) {
								builder.append(String.valueOf(i)).append(",");
							}
						}
						if (0 != builder.length()) {
							String deleteClassIds = builder.deleteCharAt(builder.length() - 1).toString();
							uploadEditNotificBean.setModifyDeleteClassIds(deleteClassIds);
						}
					}
				} else if (mode == NotifiEditMode.homework) {
					uploadEditNotificBean.setMode(NotifiEditMode.homework);
					uploadEditNotificBean.setUrl("notic/add/");
					setFeedbackType(uploadEditNotificBean);
				} else {
					uploadEditNotificBean.setMode(NotifiEditMode.normal);

					uploadEditNotificBean.setUrl("notic/add/");
				}

				//处理通知中的多媒体,文件类第一次要上传,语音视频类的已经在文件选出来后由服务端上传得到了id
				ArrayList<UploadEditNotificBean.MediaBean> videoMedia = new ArrayList<UploadEditNotificBean.MediaBean>();
				ArrayList<UploadEditNotificBean.MediaBean> voiceMedia = new ArrayList<UploadEditNotificBean.MediaBean>();
				ArrayList<UploadEditNotificBean.MediaBean> imageMedia = new ArrayList<UploadEditNotificBean.MediaBean>();
				// Walks every grid entry, including the add tile, which matches none of the three
				// types. Positions are 1-based and originals still take their slot: for [original
				// photo, new photo, add] the new photo is sent as position 2.
				for(int i = 0; i < mEditMediaAdapter.getCount(); i++) {
					NotificationEditMedia media = mEditMediaAdapter.getItem(i);
					if(!media.isOriginal()) {
						if (media.getType() == ConstantsMedia.PICTYPE) {
							// Pictures go up as files now, while video and voice are sent by the
							// server ids stored when their uploads finished.
							imageMedia.add(new UploadEditNotificBean.MediaBean(new File(media.getFilePath()), i + 1));
						} else if (media.getType() == ConstantsMedia.VIDEOTYPE) {
							videoMedia.add(new UploadEditNotificBean.MediaBean(media.getVideoId(), media.getDuration(), i + 1));
						}else if (media.getType() == ConstantsMedia.VOICETYPE) {
							voiceMedia.add(new UploadEditNotificBean.MediaBean(media.getVoiceId(), media.getDuration(), i + 1));
						}
					}
				}
				uploadEditNotificBean.setVideo(videoMedia);
				uploadEditNotificBean.setSound(voiceMedia);
				uploadEditNotificBean.setImage(imageMedia);
				getNotificationEditData().addOrModifyNotific(uploadEditNotificBean);
			}
		  }


		@Override
		public void onRootLayoutChange(int left, int top, int right, int bottom,
				int oldLeft, int oldTop, int oldRight, int oldBottom) {
			// oldBottom is 0 on the first layout pass, which is skipped; a smaller bottom means
			// the soft keyboard has opened.
			if (oldBottom != 0 && bottom != oldBottom) {
				if (bottom < oldBottom) {
					//小键盘显示，隐藏其他页面
					mNotificationEditView.setTextEditLayoutVisible(true);
					//设置删除按钮下降
					setNotifiDeleteVisible(false);
				} else if (!mNotificationEditView.isExpressPagerLayoutVisible()) {
					//小键盘和表情不显示，则显示文本编辑
					mNotificationEditView.setTextEditLayoutVisible(false);
					//设置删除按钮上升
					setNotifiDeleteVisible(true);

					mNotificationEditView.setTextEditSoftInputVisible(false);
					mNotificationEditView.setTextEditExpressionVisible(true);
				}
			}
		}

		@Override
		public boolean onMsgEditTouch() {
			// Returns false so the touch still reaches the EditText for its normal cursor and
			// keyboard handling.
			mNotificationEditView.setExpressPagerLayoutVisible(false);
			mNotificationEditView.setTextEditExpressionVisible(true);
			mNotificationEditView.setTextEditSoftInputVisible(false);
			return false;
		}

		@Override
		public void onTextEditExpressionClick() {
			// Builds the emoji pager on first use only, then shows it in place of the keyboard.
			initExpressPager();
			mNotificationEditView.setExpressPagerLayoutVisible(true);
			mNotificationEditView.setTextEditSoftInputVisible(true);
			mNotificationEditView.setTextEditExpressionVisible(false);

			// Hiding the keyboard lets the emoji panel take its space; onRootLayoutChange then
			// sees the layout grow but keeps the editor open because the panel is visible.
			SoftKeyboardUtil.hideSoftKeyboard(getRootView());
		}

		@Override
		public void onTextEditSoftinputClick() {
			mNotificationEditView.setExpressPagerLayoutVisible(false);
			mNotificationEditView.setTextEditSoftInputVisible(false);
			mNotificationEditView.setTextEditExpressionVisible(true);

			SoftKeyboardUtil.toggleSoftInput(getRootView());
		}

		@Override
		public void onTextEditMediaClick() {
			onMediaAddClick();
		}
		
		@Override
		public void onMediaItemClick(AdapterView<?> parent, View view, final int position, long id) {
			final NotificationEditMedia mediaFile = mEditMediaAdapter.getItem(position);

			switch (mediaFile.getType()) {
				// The add tile opens the media picker even while the grid is in delete mode.
				case 4:
					onMediaAddClick();
					break;
				default:
					// In normal item mode, clicking a media item does nothing here.
					if (NotifiEditMediaAdapter.ItemMode.delete == mEditMediaAdapter.getItemMode()) {
						// Reads the item by position when it runs, which for video and voice is
						// after the delete callback returns.
						Runnable runnable = new Runnable() {
							@Override
							public void run() {
								//判断是否为已上传的通知图片
								NotificationEditMedia item = mEditMediaAdapter.getItem(position);
								if (mode == NotifiEditMode.modify && item.isOriginal()) {
									// Only original media of a notification being edited are
									// recorded: removing attachments 7 then 9 builds "7,9,".
									getModifyDeleteAttachIds().append(item.getModifyAttachId() + ",");
								}
								mEditMediaAdapter.remove(item);

								// Only the add tile is left, so delete mode is ended.
								if (1 == mEditMediaAdapter.getCount()) {
									resetItemMode();
								}
							}
						};
						if (mediaFile.getType() == ConstantsMedia.VIDEOTYPE) {
							// The grid entry is removed when the callback arrives, whatever result
							// it carries.
							getMediaUploadData().deleteVideo(mediaFile.getUploadId(), new CommonCallback<Boolean>() {
								@Override
								public void onResult(Boolean t) {
									//not care
									runnable.run();
								}
							});
						} else if(mediaFile.getType() == ConstantsMedia.VOICETYPE) {
							getMediaUploadData().deleteVoice(mediaFile.getUploadId(), new CommonCallback<Boolean>() {
								@Override
								public void onResult(Boolean t) {
									//not care
									runnable.run();
								}
							});
						} else {
							runnable.run();
						}
					}
					break;
			}
		}
		
		@Override
		public boolean onMediaItemLongClick(AdapterView<?> parent, View view, int position, long id) {
			// A long press on any item, the add tile included, puts the whole grid into delete
			// mode; it ends via resetItemMode on back, on adding media, or when the last media is
			// removed.
			mEditMediaAdapter.setItemMode(NotifiEditMediaAdapter.ItemMode.delete);
			mEditMediaAdapter.notifyDataSetChanged();
			return true;
		}

		@Override
		public void onSendToClick() {
			mEditPagerCallback.onIntentSendTo();
		}

		@Override
		public void onSendTimeLayoutClick() {
			getTimePickDialog().show();
		}

		@Override
		public void onNotifiDeleteClick() {
			// Deletes the notification with modifyContentId after confirmation;
			// setNotifiDeleteVisible shows this button only in modify mode.
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					CircleProgress.show(mContext);
					getNotificationEditData().deleteNotic(modifyContentId);
				}
			};
			new AlertDialog.Builder(mContext)
					.setMessage(R.string.delete_confirm_message)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							runnable.run();
						}
					})
					.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					})
					.create().show();
		}

		@Override
		public void onHomeworkTypeLayoutClick() {
			new AlertDialog.Builder(mContext)
					.setItems(getHomeworkTypes(), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// which indexes the cached array in the same order as the dialog
							// items.
							mNotificationEditView.setHomeworkType(getHomeworkTypes()[which]);
						}
					})
					.create().show();
		}
	};

	/**
	 * Maps the shown label back by comparing it with the string resources; any other text, such as
	 * an empty label, gives none.
	 */
	private HomeworkType getCurHomeworkType() {
		String type = mNotificationEditView.getHomeworkType();
		if(type.equals(mContext.getString(R.string.homework_photo_type))) {
			return HomeworkType.photo;
		} else if(type.equals(mContext.getString(R.string.homework_voice_type))) {
			return HomeworkType.voice;
		} else if(type.equals(mContext.getString(R.string.homework_video_type))) {
			return HomeworkType.video;
		}
		return HomeworkType.none;
	}

	private String[] getHomeworkTypes() {
		if (mHomeworkTypes == null) {
			mHomeworkTypes = new String[]{mContext.getString(R.string.homework_photo_type)
					, mContext.getString(R.string.homework_voice_type)
					, mContext.getString(R.string.homework_video_type) };
		}
		return mHomeworkTypes;
	}

	private MediaSelectDialog.MediaSelectCallback mMediaSelectCallback = new MediaSelectDialog.MediaSelectCallback() {
		@Override
		public void onVideoClick() {
			mEditPagerCallback.onIntentToVideo();
		}
		
		@Override
		public void onRecordClick() {
			getRecordingDialog().show();
		}
		
		@Override
		public void onPictureClick() {
			getPhotoDialog().show();
		}

		@Override
		public void onCloseClick() {
		}
	};
	
	private RecordingDialog.RecordingDialogCallback mRecordingCallback = new RecordingDialog.RecordingDialogCallback() {
		
		@Override
		public void onCancelClick() {
			// Cancelling the recorder returns to the media type dialog.
			getMediaSelectDialog().show();
		}
		
		@Override
		public void onAttachClick(String filePath, long duration) {
			// An empty path is ignored silently; a missing file shows a toast. Otherwise addMedia
			// applies the duration limit and starts the voice upload.
			if(!TextUtils.isEmpty(filePath)) {
				File file = new File(filePath);
				if(!file.exists()) {
					MToast.show(R.string.media_file_not_exist, Toast.LENGTH_SHORT);
				} else {
					NotificationEditMedia media = new NotificationEditMedia(ConstantsMedia.VOICETYPE, filePath, duration);
					addMedia(media);
				}
			}
		}
	};
	
	private GetPhotoDialog.GetPhotoCallback mGetPhotoCallback = new GetPhotoDialog.GetPhotoCallback() {
		
		@Override
		public void onStartCameraClick() {
			try {
				// getImageUri stores the target path before the intent is sent; handleCameraResult
				// depends on that path later.
				mEditPagerCallback.onIntentToCamera(getImageUri());
			} catch (IOErrorException e) {
				MToast.show(R.string.io_error, Toast.LENGTH_SHORT);
			}
		}
		
		@Override
		public void onStartAlbumClick() {
			mEditPagerCallback.onIntentToAlbum();
		}
		
		@Override
		public void onCancelClick() {
			getMediaSelectDialog().show();
		}
	};

	private NotifiEditTimePickDialog.NotifiEditTimePickDialogCallback mTimePickDialogCallback = new NotifiEditTimePickDialog.NotifiEditTimePickDialogCallback() {

		@Override
		public void onPickTime(long time) {
			//毫秒级时间转为进行上传 时间,单位为秒
			mSendTime = time / 1000L;
			String date = DateUtil.formatDate(new Date(time), DateUtil.dateFormatWithoutSecond);
			mNotificationEditView.setSendTime(date);
		}

		@Override
		public void onCancel() {
			//not care
		}
	};
	
	private MediaUploadData.MediaUploadDataCallback mUploadDataCallback = new MediaUploadData.MediaUploadDataCallback() {

		@Override
		public void onVoiceProgress(String uploadId, int progress) {
			// Looks up the cell tagged with this upload id; when no such cell is found the update
			// is skipped, and the adapter can ask for progress later through
			// mMediaAdapterCallback.
			View view = mNotificationEditView.getMediaGridView().findViewWithTag(uploadId);
			if(view != null) {
				ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
				progressbar.setVisibility(View.VISIBLE);
				progressbar.setProgress(progress);
			}
		}

		@Override
		public Activity getActivity() {
			return mEditPagerCallback.getActivity();
		}
		
		@Override
		public void onVoiceFinish(String uploadId, String voiceId) {
			// Stores the server voice id on the matching item; onSendClick reads it with
			// getVoiceId.
			for(int i = 0; i < mEditMediaAdapter.getCount(); i++) {
				NotificationEditMedia item = mEditMediaAdapter.getItem(i);
				if(item.getUploadId() != null && item.getUploadId().equals(uploadId)) {
					item.setVoiceId(voiceId);
					break;
				}
			}
			View view = mNotificationEditView.getMediaGridView().findViewWithTag(uploadId);
			if(view != null) {
				ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
				progressbar.setProgress(100);
				progressbar.setVisibility(View.GONE);
			}
		}
		
		@Override
		public void onVideoProgress(String uploadId, int progress) {
			View view = mNotificationEditView.getMediaGridView().findViewWithTag(uploadId);
			if(view != null) {
				ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
				progressbar.setVisibility(View.VISIBLE);
				progressbar.setProgress(progress);
			}
		}
		
		@Override
		public void onVideoFinish(UploadInfo uploadInfo) {
			// A null result is ignored, so the item keeps no video id and its progress bar is left
			// as it was.
			if(uploadInfo == null) {
				return;
			}
			String uploadId = uploadInfo.getUploadId();
			for(int i = 0; i < mEditMediaAdapter.getCount(); i++) {
				NotificationEditMedia item = mEditMediaAdapter.getItem(i);
				if(item.getUploadId() != null && item.getUploadId().equals(uploadId)) {
					item.setVideoId(uploadInfo.getVideoInfo().getVideoId());
					break;
				}
			}
			View view = mNotificationEditView.getMediaGridView().findViewWithTag(uploadId);
			if(view != null) {
				ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
				progressbar.setProgress(100);
				progressbar.setVisibility(View.GONE);
			}
		}
	};

	private NotificationEditData.NotificationEditDataCallback mNotificationEditDataCallback = new NotificationEditData.NotificationEditDataCallback() {
		@Override
		public void onFail(String error) {
			CircleProgress.dismiss();
			MToast.show(error, Toast.LENGTH_SHORT);
		}

		@Override
		public void onSuccess() {
			CircleProgress.dismiss();
			// The mode picks between the saved and uploaded messages before the screen closes.
			MToast.show(mode == NotifiEditMode.modify ? R.string.notifi_save_success : R.string.notifi_upload_success, Toast.LENGTH_SHORT);
			mEditPagerCallback.onBack();
		}

		@Override
		public void onDeleteSuccess() {
			CircleProgress.dismiss();
			MToast.show(R.string.notifi_delete_success, Toast.LENGTH_SHORT);
			mEditPagerCallback.onBack();
		}

		@Override
		public void onDeleteFail(String error) {
			CircleProgress.dismiss();
			MToast.show(error, Toast.LENGTH_SHORT);
		}
	};

	/**
	 * Lets the adapter pull current upload progress by upload id when it binds a video or voice
	 * cell.
	 */
	private NotifiEditMediaAdapter.NotifiEditMediaAdapterCallback mMediaAdapterCallback = new NotifiEditMediaAdapter.NotifiEditMediaAdapterCallback() {
		
		@Override
		public int getVideoUploadProgress(NotificationEditMedia mediaFile) {
			return getMediaUploadData().getVideoUploadProgress(mediaFile.getUploadId());
		}
		
		@Override
		public int getVoiceUploadProgress(NotificationEditMedia mediaFile) {
			return getMediaUploadData().getVoiceUploadProgress(mediaFile.getUploadId());
		}
	};

	private MediaSelectDialog getMediaSelectDialog() {
		if(mSelectDialog == null) {
			mSelectDialog = new MediaSelectDialog(mContext, mMediaSelectCallback);
		}
		return mSelectDialog;
	}
	
	private RecordingDialog getRecordingDialog() {
		if(mRecordingDialog == null) {
			mRecordingDialog = new RecordingDialog(mContext, mRecordingCallback);
		}
		return mRecordingDialog;
	}
	
	private GetPhotoDialog getPhotoDialog() {
		if(mGetPhotoDialog == null) {
			mGetPhotoDialog = new GetPhotoDialog(mContext, mGetPhotoCallback);
		}
		return mGetPhotoDialog;
	}

	private NotifiEditTimePickDialog getTimePickDialog() {
		if (mTimePickDialog == null) {
			mTimePickDialog = new NotifiEditTimePickDialog(mContext, mTimePickDialogCallback);
		}
		return mTimePickDialog;
	}

	/**
	 * Records the photo path before returning the Uri; an IOErrorException from FileUtil is caught
	 * in onStartCameraClick and shown as a toast.
	 */
	private Uri getImageUri() throws IOErrorException {
		File photoFile = FileUtil.getPhotoFile();
		mCurPhotoPath = photoFile.getAbsolutePath();
		return Uri.fromFile(photoFile);
	}
	
	private void onImageLoadFailed() {
		MToast.show(R.string.get_photo_error, Toast.LENGTH_SHORT);
	}
	
	private void onImageLoadedByCamera(String filePath) {
		// The rotation step runs on the file before it is added as a picture.
		BitmapUtil.rotateBitmapPathIfNeeded(filePath);
		addMedia(new NotificationEditMedia(ConstantsMedia.PICTYPE, filePath));
	}

	private void initExpressPager() {
		// A non-null adapter means the pages were already built, so this work happens once.
		if (mNotificationEditView.getExpressPager().getAdapter() == null) {
			List<View> views = new ArrayList<View>();
			int pageCount = 0;
			// Ceiling division: 50 emoji with 21 per page give 2 full pages plus 1, so 3 pages.
			if (mEmojicons.size() % mPageSize == 0) {
				pageCount = mEmojicons.size() / mPageSize;
			} else {
				pageCount = mEmojicons.size() / mPageSize + 1;
			}

			for (int i = 0; i < pageCount; i++) {
				View gridView = getExpressGridChildView(i);
				views.add(gridView);
			}

			mNotificationEditView.getExpressPager().setAdapter(new ExpressionPagerAdapter(views));
			mNotificationEditView.getExpressPageIndicator().setViewPager(mNotificationEditView.getExpressPager());
		}
	}

	private View getExpressGridChildView(int i) {
		View view = View.inflate(mContext, R.layout.expression_gridview, null);
		GridView gridview = (GridView) view.findViewById(R.id.gridview);
		List<Emojicon> list = new ArrayList<Emojicon>();
		// For page index 2 in that example this is subList(42, 50), so the last page holds 8
		// emoji.
		list.addAll(mEmojicons.subList(mPageSize * i, Math.min((i + 1) * mPageSize, mEmojicons.size())));
		final EmojiAdapter gridAdapter = new EmojiAdapter(view.getContext(), list);
		gridview.setAdapter(gridAdapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Emojicon emojicon = (Emojicon) parent.getItemAtPosition(position);
				input(mNotificationEditView.getMsgEditText(), emojicon);
			}
		});
		return view;
	}

	private void input(EditText msgEditText, Emojicon emojicon) {
		if (msgEditText == null || emojicon == null) {
			return;
		}

		// With no cursor the selection start is negative and the emoji is appended; otherwise the
		// selected range is replaced, and min/max handle a backwards selection.
		int start = msgEditText.getSelectionStart();
		int end = msgEditText.getSelectionEnd();
		if (start < 0) {
			msgEditText.append(emojicon.getEmoji());
		} else {
			msgEditText.getText().replace(Math.min(start, end),
					Math.max(start, end), emojicon.getEmoji(), 0,
					emojicon.getEmoji().length());
		}
	}

	/**
	 * Checks run in order and stop at the first failure, which shows its own toast. The empty-text
	 * and minimum-length checks apply only when there is no media: "Hi" alone is too short, while
	 * "Hi" with a photo passes.
	 */
	private boolean isSendEnable() {
		boolean enabled = false;
		if(mSelectedClassIds.size() == 0) {
			MToast.show(R.string.send_to_class_is_null, Toast.LENGTH_SHORT);
		}else if(mSelectedClassIds.size() > MAX_SEND_CLASS) {
			MToast.show(R.string.send_to_class_more_max, Toast.LENGTH_SHORT);
		}else if(mode == NotifiEditMode.homework && TextUtils.isEmpty(mNotificationEditView.getHomeworkType())) {
			MToast.show(R.string.send_unselect_homework_type, Toast.LENGTH_SHORT);
		}else if(TextUtils.isEmpty(mNotificationEditView.getMsg()) && (mEditMediaAdapter.getCount() <= 1)) {
			MToast.show(R.string.send_msg_is_null, Toast.LENGTH_SHORT);
		}else if(mNotificationEditView.getMsg().length() < MIN_MESSAGE_LENGTH && (mEditMediaAdapter.getCount() <= 1)) {
			MToast.show(R.string.send_msg_too_short, Toast.LENGTH_SHORT);
		}else if(mNotificationEditView.getMsg().length() > MAX_MESSAGE_LENGTH) {
			MToast.show(R.string.send_msg_too_long, Toast.LENGTH_SHORT);
		}else if(getMediaUploadData().hasUploading()) {
			MToast.show(R.string.media_is_uploading, Toast.LENGTH_SHORT);
		}else {
			boolean isSendTime = mNotificationEditView.getSendTimeInfo().equals(mContext.getString(R.string.notifi_edit_send_now));
			// The scheduled time in seconds is compared with the current time in seconds, so a
			// time already passed is refused, while send-now skips this check.
			if (!isSendTime && mSendTime < System.currentTimeMillis() / 1000) {//发送时间校验
				MToast.show(R.string.notifi_send_time_less_than_current_time, Toast.LENGTH_SHORT);
			} else {
				enabled = true;
			}
		}
		return enabled;
	}

	private boolean isAddEnable() {
		boolean enabled = false;
		
		// A count of 10 is 9 media plus the add tile, so no more media may be added.
		if(mEditMediaAdapter.getCount() >= MAX_MEDIA_NUMBER + 1) {
			MToast.show(R.string.add_media_exceed_maximum, Toast.LENGTH_SHORT);
		}else {
			enabled = true;
		}
		
		return enabled;
	}

	private void onMediaAddClick() {
		if(isAddEnable()) {
			mNotificationEditView.setExpressPagerLayoutVisible(false);
			mNotificationEditView.setTextEditLayoutVisible(false);
			setNotifiDeleteVisible(true);
			mNotificationEditView.setTextEditSoftInputVisible(false);
			mNotificationEditView.setTextEditExpressionVisible(false);
			SoftKeyboardUtil.hideSoftKeyboard(getRootView());
			getMediaSelectDialog().show();
			// Starting to add media also leaves delete mode.
			resetItemMode();
		}
	}

	private void setNotifiDeleteVisible(boolean isVisible) {
		// The delete button appears only in modify mode, after a 500 ms delay; hiding takes effect
		// at once.
		if (isVisible && NotifiEditMode.modify == mode) {
			getRootView().postDelayed(new Runnable() {
				@Override
				public void run() {
					mNotificationEditView.setNotifiDeleteVisible(true);
				}
			}, 500);
		} else {
			mNotificationEditView.setNotifiDeleteVisible(false);
		}
	}

	/***
	 * 设置反馈类型
	 * @param bean
	 */
	private void setFeedbackType(UploadEditNotificBean bean) {
		HomeworkType homeworkType = getCurHomeworkType();
		if (homeworkType == HomeworkType.photo) {
			bean.setFeedbackType(Constant.HOMEWORK_PHOTO);
		} else if (homeworkType == HomeworkType.voice) {
			bean.setFeedbackType(Constant.HOMEWORK_VOICE);
		} else if (homeworkType == HomeworkType.video) {
			bean.setFeedbackType(Constant.HOMEWORK_VIDEO);
		} else {
			// none maps to 0, the same value setModifyNotifiInfo reads as a plain notification.
			bean.setFeedbackType(0);
		}
	}


	public static enum  NotifiEditMode {
		normal,//普通
		modify,//修改
		homework//作业
	}
	public static enum HomeworkType {
		none, photo, voice, video
	}
	
	/**
	 * Implemented by the host screen, which performs navigation, starts the camera, album, video
	 * and class picker, and supplies the Activity for uploads.
	 */
	public interface NotificationEditPagerCallback {
		public void onBack();
		public void onIntentToCamera(Uri imageUri);
		public void onIntentToAlbum();
		public void onIntentToVideo();
		public Activity getActivity();
		public void onIntentSendTo();
	}
}
