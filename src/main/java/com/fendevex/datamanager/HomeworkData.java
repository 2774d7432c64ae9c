/*
 * Uploads one feedback entry (photo, voice recording or video reference) for a notice to
 * notic/addspecialfeedback/ and reports the outcome through HomeworkDataCallback. All three
 * senders share the isRequesting flag. A call made while an earlier upload is unfinished returns
 * at once, does nothing and fires no callback. The flag is set before the parameters are built and
 * cleared on each exit path: missing file, server success and server failure. Photo and voice
 * attach a local file, while video sends only an identifier and a length.
 */
package com.fendevex.datamanager;

import com.fendevex.common.constant.Constant;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class HomeworkData {
	private HomeworkDataCallback mDataCallback;
	/**
	 * This busy guard is shared by all three add methods. While it is true, further add calls are
	 * dropped without notice.
	 */
	private boolean isRequesting = false;
	public HomeworkData(HomeworkDataCallback callback){
		this.mDataCallback = callback;
	}
	
	public interface HomeworkDataCallback {
		/** feedback发送成功*/
		public void onFeedbackSuccess();
		/** feedback发送失败*/
		public void onFeedbackFail(String hint);
		/** 文件不存在*/
		public void onFileNotFound();
	}
	
	/**
	 * 
	 * @Title: addPhotoFeedback
	 * @Description: 发送图片反馈
	 * @return void
	 */
	public void addPhotoFeedback(int noticId,String filePath) {
		if(!isRequesting){
			isRequesting = true;
			// 请求参数的设置
			BaseRequestParams _Requestparams = new BaseRequestParams("notic/addspecialfeedback/");
			
			_Requestparams.put("notic_id", noticId);
			_Requestparams.put("feedback_type", Constant.HOMEWORK_PHOTO);
			
			try {
				// Attaching a file is the only step here that can throw. For a missing path, put
				// raises FileNotFoundException, and the flag is reset before onFileNotFound so the
				// caller can retry at once.
				_Requestparams.put("image", new File(filePath),"image/jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				isRequesting = false;
				mDataCallback.onFileNotFound();
				return;
			}
			HttpHelper.getHttpRequest().post(_Requestparams, new BaseResponseHandler() {
				
				@Override
				protected void onSuccess(JSONObject response) {
					mDataCallback.onFeedbackSuccess();
					// The flag is cleared after the callback, so an upload started from inside
					// onFeedbackSuccess still sees the busy flag and is ignored.
					isRequesting = false;
				}
				
				@Override
				protected void onFail(NetException exception, int errCode, String hint) {
					mDataCallback.onFeedbackFail(hint);
					isRequesting = false;
				}
			});
		}
	}
	
	public void addVoiceFeedback(int noticId,String filePath, long time){
		if(!isRequesting){
			isRequesting = true;
			// 请求参数的设置
			BaseRequestParams _Requestparams = new BaseRequestParams("notic/addspecialfeedback/");
			
			_Requestparams.put("notic_id", noticId);
			_Requestparams.put("feedback_type", Constant.HOMEWORK_VOICE);
			
			try {
				_Requestparams.put("sound", new File(filePath));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				isRequesting = false;
				mDataCallback.onFileNotFound();
				return;
			}
			// The length is added after the file, so it is never sent when the file is missing.
			_Requestparams.put("length",time);
			HttpHelper.getHttpRequest().post(_Requestparams, new BaseResponseHandler() {
				
				@Override
				protected void onSuccess(JSONObject response) {
					mDataCallback.onFeedbackSuccess();
					isRequesting = false;
				}
				
				@Override
				protected void onFail(NetException exception, int errCode, String hint) {
					mDataCallback.onFeedbackFail(hint);
					isRequesting = false;
				}
			});
		}
	}
	
	public void addVideoFeedback(int noticId,String videoId, long time){
		if(!isRequesting){
			isRequesting = true;
			// 请求参数的设置
			BaseRequestParams _Requestparams = new BaseRequestParams("notic/addspecialfeedback/");
			
			_Requestparams.put("notic_id", noticId);
			_Requestparams.put("feedback_type", Constant.HOMEWORK_VIDEO);
			// Video uses the bracketed keys video[path] and video[length] instead of a file part.
			// Because no file is checked, onFileNotFound is never called on this path.
			_Requestparams.put("video[path]", videoId);
			_Requestparams.put("video[length]", time);

			HttpHelper.getHttpRequest().post(_Requestparams, new BaseResponseHandler() {
				@Override
				protected void onSuccess(JSONObject response) {
					mDataCallback.onFeedbackSuccess();
					isRequesting = false;
				}
				
				@Override
				protected void onFail(NetException exception, int errCode, String hint) {
					mDataCallback.onFeedbackFail(hint);
					isRequesting = false;
				}
			});
		}
	}
}
