/*
 * Builds and posts the form that creates or edits a notification, and separately posts a delete
 * request. Both report through the one callback object given at construction. addOrModifyNotific
 * hands the bean to a single reusable KAsyncTask. Its doInBackground flattens the bean into
 * request parameters and posts them, and the response handler then calls onSuccess or onFail.
 * deleteNotic posts without the task and reports through onDeleteSuccess or onDeleteFail.
 */
package com.fendevex.datamanager;

import com.fendevex.bean.UploadEditNotificBean;
import com.fendevex.common.thread.KAsyncTask;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.fendevex.pager.NotificationEditPager;

import java.io.FileNotFoundException;

import org.json.JSONObject;

public class NotificationEditData {

	/**
	 * One task instance serves every add or modify call; doInBackground reads only params[0].
	 */
	private KAsyncTask<UploadEditNotificBean, Void, Void> mAddNotificAsyncTask = new KAsyncTask<UploadEditNotificBean, Void, Void>() {

		@Override
		protected Void doInBackground(UploadEditNotificBean... params) {
			UploadEditNotificBean bean = params[0];
			BaseRequestParams requestParams = new BaseRequestParams(bean.getUrl());
			// Class ids are joined as comma-separated ints with the trailing comma removed, e.g.
			// ids 3 and 7 give "3,7". With no ids, class_id is still sent, as an empty string.
			StringBuilder classIds = new StringBuilder();
			for (Long id : bean.getClassId()) {
				classIds.append(id.intValue()).append(",");
			}
			if (classIds.length() != 0) {
				classIds.deleteCharAt(classIds.length() - 1);
			}
			requestParams.put("class_id", classIds.toString());
			requestParams.put("content", bean.getContent());
			requestParams.put("type", bean.getType());
			requestParams.put("date", bean.getDate());
			requestParams.put("feedback_type", bean.getFeedbackType());
			requestParams.put("is_share", bean.isForward() ? 1 : 0);
			// Only modify mode sends the edited content id and the attachment and class ids to
			// remove; add mode omits these keys.
			if (bean.getMode() == NotificationEditPager.NotifiEditMode.modify) {
				requestParams.put("content_id", bean.getModifyConentId());
				requestParams.put("del_attachment_id", bean.getModifyDeleteAttachIds());
				requestParams.put("del_class_id", bean.getModifyDeleteClassIds());
			}

			// Each video becomes an indexed pair of keys, e.g. position 2 yields video[2][path]
			// with the media id and video[2][length] with the duration.
			for (UploadEditNotificBean.MediaBean video : bean.getVideo()) {
				requestParams.put("video[" + video.getPosition() + "][path]", video.getMediaId());
				requestParams.put("video[" + video.getPosition() + "][length]", video.getDuration());
			}

			for (UploadEditNotificBean.MediaBean image : bean.getImage()) {
				try {
					requestParams.put("image[" + image.getPosition() + "]", image.getFile(), "image/jpeg");
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}

			StringBuilder soundIds = new StringBuilder();
			for (UploadEditNotificBean.MediaBean sound : bean.getSound()) {
				soundIds.append(sound.getMediaId() + ",");
			}
			// Unlike class_id, sound_id is sent only when at least one sound exists.
			if (soundIds.length() != 0) {
				soundIds.deleteCharAt(soundIds.length() - 1);
				requestParams.put("sound_id", soundIds.toString());
			}

			HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {

				@Override
				protected void onSuccess(JSONObject response) {
					mDataCallback.onSuccess();
				}

				@Override
				protected void onFail(NetException exception, int status, String message) {
					mDataCallback.onFail(message);
				}
			});

			return null;
		}
	};

	private NotificationEditDataCallback mDataCallback;

	public NotificationEditData(NotificationEditDataCallback callback) {
		mDataCallback = callback;
	}
	
	public void deleteNotic(int contentId){
		BaseRequestParams requestParams = new BaseRequestParams("notic/delete/");
		requestParams.put("content_id", contentId);
		HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {
			
			@Override
			protected void onSuccess(JSONObject response) {
				mDataCallback.onDeleteSuccess();
			}
			
			@Override
			protected void onFail(NetException exception, int status, String message) {
				mDataCallback.onDeleteFail(message);
			}
		});
	}

	public void addOrModifyNotific(UploadEditNotificBean bean) {
		// While the shared task reports it is executing, a new call is dropped rather than queued,
		// so that bean is not sent.
		if (!mAddNotificAsyncTask.isExecuting()) {
			mAddNotificAsyncTask.execute(bean);
		}
	}

	public interface NotificationEditDataCallback {
		void onSuccess();

		void onFail(String msg);
		
		void onDeleteSuccess();

		void onDeleteFail(String msg);
	}

}
