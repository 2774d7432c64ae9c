/*
 * Tracks two kinds of uploads: videos handed to a bound UploadService and queued in DataSet, and
 * voice clips posted over HTTP and kept in an in-memory map. For video, addVideo stores an entry
 * and starts the service only when it is idle. A one-second timer polls the binder and passes the
 * progress to a handler, which writes it into DataSet and reports it through the callback.
 * "video.upload" broadcasts carry the current upload id, status and error code; on status 400 the
 * receiver reports the finish and starts the first status-100 entry. Voice uploads report progress
 * and completion from the HTTP handler and retry after 3 seconds on failure. The caller must call
 * unregister to release the receiver, the binding and the timer.
 */
package com.fendevex.datamanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.bokecc.sdk.mobile.exception.ErrorCode;
import com.bokecc.sdk.mobile.upload.VideoInfo;
import com.fendevex.App;
import com.fendevex.bean.UploadInfo;
import com.fendevex.common.callback.CommonCallback;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.util.DataSet;
import com.fendevex.common.util.Md5Util;
import com.fendevex.common.util.StringUtil;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.fendevex.service.UploadService;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaUploadData {
    /**
     * Voice entries keyed by the MD5 of the file path. Adding the same path again replaces the
     * entry, and removing an entry stops its pending retries, because every response handler looks
     * it up first.
     */
    private Map<String, UploadInfo> mVoiceUploadInfos;
    /**
     * Snapshot from DataSet.getUploadInfos(), reloaded by initVideoUploadList before clearing,
     * before checking for pending work and after each broadcast; the handler updates it in place
     * between reloads.
     */
    private List<UploadInfo> mVideoUploadInfos;
    private Intent mVideoService;
    private VideoUploadReceiver mVideoReceiver;
    /**
     * Runs timerTask on its own thread every 1000 ms from construction until unregister cancels
     * it.
     */
    private Timer mVideoTimer = new Timer();
    private UploadService.UploadBinder mVideoBinder;
    /**
     * Id of the video the service is working on. It is set from the binder, from a broadcast's
     * uploadId extra or when the receiver starts the next entry, and it is null between uploads.
     */
    private String mVideoCurrentUploadId;

    private ServiceConnection mVideoServiceConnection;
    /**
     * Becomes true as soon as bindService is requested; the receiver binds again only while it is
     * false.
     */
    private boolean mVideoIsBind;
    private MediaUploadDataCallback mDataCallback;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Progress comes straight from the binder; values of 0 or below are not stored, but
            // they are still reported below.
            int progress = mVideoBinder.getProgress();
            UploadInfo uploadInfo = DataSet.getUploadInfo(mVideoCurrentUploadId);
            // indexOf uses UploadInfo.equals; -1 when the current entry is not in the snapshot, in
            // which case nothing is written back.
            int uploadInfoIndex = mVideoUploadInfos.indexOf(uploadInfo);
            if (progress > 0 && uploadInfo != null && uploadInfoIndex >= 0) {
                // Removing and re-inserting at the same index keeps the entry's position in the
                // list while its progress is updated.
                mVideoUploadInfos.remove(uploadInfoIndex);
                uploadInfo.setProgress(progress);
                uploadInfo.setProgressText(mVideoBinder.getProgressText());
                DataSet.updateUploadInfo(uploadInfo);
                mVideoUploadInfos.add(uploadInfoIndex, uploadInfo);
            }
            // Called on every tick that reaches the handler, even when nothing was stored above.
            mDataCallback.onVideoProgress(mVideoCurrentUploadId, progress);
            super.handleMessage(msg);
        }
    };

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Polls only while a binder exists and the service is uploading. If no id is known
            // yet, it is taken from the binder, and a message is sent only when the list has
            // entries and an id is known.
            if (mVideoBinder != null && !mVideoBinder.isStop()) {
                if (mVideoCurrentUploadId == null) {
                    mVideoCurrentUploadId = mVideoBinder.getUploadId();
                }
                if (!mVideoUploadInfos.isEmpty() && mVideoCurrentUploadId != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        }
    };

    /**
     * Registers a receiver, binds the service and starts the timer, which unregister() must
     * release. The binder arrives later, so mVideoBinder is null right after construction, and
     * addVideo, deleteVideo and clear check it first.
     */
    public MediaUploadData(MediaUploadDataCallback callback) {
        mDataCallback = callback;
        mVideoReceiver = new VideoUploadReceiver();
        // The receiver is registered on the callback's activity, so getActivity must return that
        // same activity when unregister runs.
        mDataCallback.getActivity().registerReceiver(mVideoReceiver,
                new IntentFilter("video.upload"));
        mVideoService = new Intent(App.getInstance(), UploadService.class);
        // Binding is asynchronous; mVideoBinder stays null until onServiceConnected runs.
        binderService();
        mVoiceUploadInfos = new HashMap<String, UploadInfo>();
        initVideoUploadList();
        // Delay 0 and period 1000 ms, so the first poll usually runs before the binder has arrived
        // and is skipped.
        mVideoTimer.schedule(timerTask, 0, 1000);
    }

    public void clear() {
        clearVideo();
        clearVoice();
    }

    public void unregister() {
        // Undoes the three things the constructor set up; calling it twice would unregister a
        // receiver that is no longer registered.
        mDataCallback.getActivity().unregisterReceiver(mVideoReceiver);
        mDataCallback.getActivity().unbindService(mVideoServiceConnection);
        mVideoTimer.cancel();
    }

    public boolean hasUploading() {
        return hasVideoUploading() || hasVoiceloading();
    }

    public String addVideo(String filePath, String notifiUrl) {

        // Prefix "U_" plus the current epoch milliseconds; this id is what the service receives
        // and what deleteVideo and getVideoUploadProgress look up.
        String uploadId = "U_" + String.valueOf(System.currentTimeMillis());
        // The name part of the path becomes the title, tags and description.
        String fileName = StringUtil.getNamePart(filePath);

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setTitle(fileName);
        videoInfo.setTags(fileName);
        videoInfo.setDescription(fileName);
        videoInfo.setFilePath(filePath);
        videoInfo.setNotifyUrl(notifiUrl);
        UploadInfo uploadInfo = new UploadInfo(uploadId, videoInfo, 100, 0, null);
        DataSet.addUploadInfo(uploadInfo);
        // This broadcast has no status, uploadId or errorCode extras, so the receiver takes
        // neither status branch and only reloads mVideoUploadInfos.
        mDataCallback.getActivity().sendBroadcast(
                new Intent("video.upload"));
        // The service is started when idle or not bound yet. Otherwise the entry waits until a
        // status-400 broadcast picks the next queued one.
        if (mVideoBinder == null || mVideoBinder.isStop()) {
            startUploadService(uploadInfo);
        }
        return uploadId;
    }

    public void deleteVideo(String uploadId, CommonCallback<Boolean> resule) {

        // The running upload is cancelled only when it is the one being deleted. The status-400
        // broadcast makes the receiver report a finish and start the next waiting entry; deleting
        // a waiting entry only removes it from DataSet.
        if (mVideoBinder != null && !mVideoBinder.isStop()) {
            if (uploadId.equals(mVideoCurrentUploadId)) {
                mVideoBinder.cancle();
                Intent intent = new Intent("video.upload");
                intent.putExtra("status", 400);
                mDataCallback.getActivity().sendBroadcast(intent);
            }
        }
        DataSet.removeUploadInfo(uploadId);
        // A null callback is allowed here, unlike in deleteVoice.
        if (resule != null) {
            resule.onResult(true);
        }
    }

    /**
     * Maps status to a percentage: 100 gives 0, 200 and 300 give the stored progress, and 400
     * gives 100. An unknown id or any other status gives -1.
     */
    public int getVideoUploadProgress(String uploadId) {
        int progress = -1;
        UploadInfo uploadInfo = DataSet.getUploadInfo(uploadId);
        if (uploadInfo != null) {
            switch (uploadInfo.getStatus()) {
                case 100:
                    progress = 0;
                    break;
                case 200:
                case 300:
                    progress = uploadInfo.getProgress();
                    break;
                case 400:
                    progress = 100;
                    break;
            }
        }
        return progress;
    }

    public String addVoice(String filePath, long length, int position) throws FileNotFoundException {

        // The id depends only on the path, so uploading the same file twice reuses the id and the
        // map slot.
        String uploadId = Md5Util.getStringMD5(filePath);
        BaseRequestParams requestParams = new BaseRequestParams("notic/uploadsound/");
        requestParams.put("position", position);
        requestParams.put("length", length);
        // Attaching the file can throw FileNotFoundException; it comes before the map entry is
        // made, so a missing file leaves nothing tracked.
        requestParams.put("sound", new File(filePath), "audio/aac");
        mVoiceUploadInfos.put(uploadId,
                new UploadInfo(uploadId, null, 100, 0, null));
        uploadVoice(requestParams, uploadId);
        return uploadId;
    }

    public void deleteVoice(String uploadId, CommonCallback<Boolean> resule) {
        mVoiceUploadInfos.remove(uploadId);
        resule.onResult(true);
    }

    /**
     * Same status-to-percentage mapping as getVideoUploadProgress, read from the voice map instead
     * of DataSet.
     */
    public int getVoiceUploadProgress(String uploadId) {
        int progress = -1;
        UploadInfo uploadInfo = mVoiceUploadInfos.get(uploadId);
        if (uploadInfo != null) {
            switch (uploadInfo.getStatus()) {
                case 100:
                    progress = 0;
                    break;
                case 200:
                case 300:
                    progress = uploadInfo.getProgress();
                    break;
                case 400:
                    progress = 100;
                    break;
            }
        }
        return progress;
    }

    private void uploadVoice(final BaseRequestParams requestParams, final String uploadId) {
        // Retries reuse this same requestParams object and uploadId.
        HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                // A response for an entry already removed by deleteVoice or clear is ignored.
                UploadInfo uploadInfo = mVoiceUploadInfos.get(uploadId);
                if (uploadInfo != null) {
                    uploadInfo.setStatus(400);
                    try {
                        // Expects {"data":{"sound_id":...}}. If that shape is missing, the
                        // exception is only printed and onVoiceFinish is not called, although the
                        // status is already 400.
                        mDataCallback.onVoiceFinish(uploadId, response
                                .getJSONObject("data").getString("sound_id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onProgress(int bytesWritten, int totalSize) {
                super.onProgress(bytesWritten, totalSize);
                UploadInfo uploadInfo = mVoiceUploadInfos.get(uploadId);
                if (uploadInfo != null) {
                    // Example: 512 of 2048 bytes gives 1.0*512/2048*100 = 25. A totalSize of 0 or
                    // below gives -1, which is still stored and reported.
                    int progress =
                            (int) (totalSize > 0 ? 1.0 * bytesWritten / totalSize * 100 : -1);
                    uploadInfo.setStatus(200);
                    uploadInfo.setProgress(progress);
                    mDataCallback.onVoiceProgress(uploadId, progress);
                }
            }

            @Override
            protected void onFail(NetException exception, int status, String failMsg) {
                UploadInfo uploadInfo = mVoiceUploadInfos.get(uploadId);
                if (uploadInfo != null) {
                    // Retries every 3000 ms with no limit, until a call succeeds or the entry is
                    // removed from the map.
                    EventHandler.getInstence().postDelay(new Runnable() {
                        @Override
                        public void run() {
                            uploadVoice(requestParams, uploadId);
                        }
                    }, 3000);
                }
            }
        });
    }

    private void clearVideo() {
        // Reloads first so that every entry currently in DataSet is removed, not just those in an
        // older snapshot.
        initVideoUploadList();
        if (mVideoBinder != null) {
            mVideoBinder.cancle();
        }
        for (UploadInfo info : mVideoUploadInfos) {
            DataSet.removeUploadInfo(info.getUploadId());
        }
    }

    /**
     * Statuses 100, 200 and 300 count as unfinished; it stops at the first match.
     */
    private boolean hasVideoUploading() {
        initVideoUploadList();
        boolean result = false;
        for (UploadInfo info : mVideoUploadInfos) {
            int status = info.getStatus();
            if (status == 100 || status == 200
                    || status == 300) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void clearVoice() {
        mVoiceUploadInfos.clear();
    }

    private boolean hasVoiceloading() {
        boolean result = false;
        for (String key : mVoiceUploadInfos.keySet()) {
            int status = mVoiceUploadInfos.get(key).getStatus();
            if (status == 100 || status == 200
                    || status == 300) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void binderService() {
        // onServiceConnected is the only place mVideoBinder is assigned.
        mVideoServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {}

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mVideoBinder = (UploadService.UploadBinder) service;
            }
        };
        mDataCallback.getActivity().bindService(mVideoService, mVideoServiceConnection,
                Context.BIND_AUTO_CREATE);
        // Set when binding is requested, before the connection exists.
        mVideoIsBind = true;
    }

    private void initVideoUploadList() {
        mVideoUploadInfos = DataSet.getUploadInfos();
    }

    private void startUploadService(UploadInfo uploadInfo) {
        // The extras are filled from the stored VideoInfo, so a queued entry can be started later
        // from DataSet alone.
        Intent service = new Intent(mDataCallback.getActivity(), UploadService.class);
        VideoInfo videoInfo = uploadInfo.getVideoInfo();
        service.putExtra("title", videoInfo.getTitle());
        service.putExtra("tag", videoInfo.getTags());
        service.putExtra("desc", videoInfo.getTags());
        service.putExtra("filePath", videoInfo.getFilePath());
        service.putExtra("uploadId", uploadInfo.getUploadId());
        service.putExtra("notifyUrl", videoInfo.getNotifyUrl());
        mDataCallback.getActivity().startService(service);
    }

    private class VideoUploadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!mVideoIsBind) {
                binderService();
            }
            // An uploadId extra, when present, replaces the current id before status is handled.
            String uploadId = intent.getStringExtra("uploadId");
            if (uploadId != null) {
                mVideoCurrentUploadId = uploadId;
            }
            int status = intent.getIntExtra("status", -1);
            if (status == 200) {
                // Clearing the id lets the timer read it from the binder again on its next tick.
                mVideoCurrentUploadId = null;
            }
            if (status == 400) {
                // The finish is reported before the id is cleared. The next entry is chosen from
                // the snapshot as it was before this broadcast, since the reload happens
                // afterwards.
                mDataCallback.onVideoFinish(DataSet.getUploadInfo(mVideoCurrentUploadId));
                mVideoCurrentUploadId = null;
                // start the next waiting upload
                for (UploadInfo info : mVideoUploadInfos) {
                    if (info.getStatus() == 100) {
                        startUploadService(info);
                        mVideoCurrentUploadId = info.getUploadId();
                        break;
                    }
                }
            }
            // Runs for every broadcast, including those with no status.
            initVideoUploadList();
            int errorCode = intent.getIntExtra("errorCode", -1);
            // These three error codes trigger a retry of the service's current upload after 3000
            // ms; any other code, or no code (-1), does nothing here.
            if (errorCode == ErrorCode.NETWORK_ERROR.Value()
                    || errorCode == ErrorCode.PROCESS_FAIL.Value()
                    || errorCode == ErrorCode.INVALID_REQUEST.Value()) {
                EventHandler.getInstence().postDelay(new Runnable() {
                    @Override
                    public void run() {
                        mVideoBinder.upload();
                    }
                }, 3000);
            }
        }
    }

    /**
     * Receives progress and completion events for both upload kinds. getActivity supplies the
     * context for registering the receiver, binding, broadcasting and starting the service.
     */
    public interface MediaUploadDataCallback {
        void onVideoFinish(UploadInfo uploadInfo);

        void onVideoProgress(String uploadId, int progress);

        void onVoiceFinish(String uploadId, String voiceId);

        void onVoiceProgress(String uploadId, int progress);

        Activity getActivity();
    }
}
