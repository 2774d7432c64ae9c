/*
 * Supplies the notification list of one class from local storage and from paged server requests,
 * and saves lists back to storage. Local loads and saves run as posted IRunnables, each reusing
 * one instance, so the parameter set just before posting is the one read in execute. Server
 * results are split by startId: -1 routes to the refresh callbacks and any other value to the
 * load-more callbacks, for both success and failure. Load results go to the callback given in the
 * constructor.
 */
package com.fendevex.datamanager;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.datamanager.gsonbean.GsonSingleClass;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleFendeVexData {

    private IRunnable<Integer> mLoadLocalClassRunnable = new IRunnable<Integer>() {
        @Override
        protected void execute() {
            // Storage is keyed by the class id as a string, so 12 is looked up as "12".
            ArrayList<NotificationInfo> models = StorageHelper.getSingleClassNotifications(String.valueOf(getParam()));
            // Called with whatever the storage returned, so the callback receives that list as is.
            mDataCallback.onLoadLocalSuccess(models);
        }
    };

    public void loadLocalData(int classId) {
        mLoadLocalClassRunnable.setParam(classId);
        EventHandler.getInstence().post(mLoadLocalClassRunnable);
    }

    // a startId of -1 requests the newest page (refresh), any other value loads more
    public void loadNetData(final int classId, final long startId, int offset) {
        BaseRequestParams request = new BaseRequestParams("class/notic/");
        request.put("class_id", classId);
        // With startId -1 no start_id is sent: loadNetData(7, -1, 20) posts class_id 7 and offset
        // 20, while loadNetData(7, 1053, 20) also posts start_id 1053.
        if (-1 != startId) {
            request.put("start_id", startId);
        }
        request.put("offset", offset);
        HttpHelper.getHttpRequest().post(request, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                final ArrayList<NotificationInfo> result = new ArrayList<NotificationInfo>();

                try {
                    // The parser fills result in place and returns the page's metadata. The member
                    // count, new member count and owner uid are read from it and passed along with
                    // the list.
                    GsonSingleClass data = NotifiDataUtil.parseSingleClassNotifiResponse(result, response);
                    int member = data.getMember();
                    int newMember = data.getNew_member();
                    String ownerUid = data.getOwner_uid();

                    if (-1 == startId) {
                        mDataCallback.onRefreshSuccess(result, member, newMember, ownerUid);
                    } else {
                        mDataCallback.onLoadMoreSuccess(result, member, newMember, ownerUid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error is routed through this handler's own onFail with status 0, so
                    // it reaches onRefreshFail or onLoadMoreFail by the same startId rule.
                    onFail(NetException.JSONException, 0,
                            App.getInstance().getString(R.string.network_error));
                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                if (-1 == startId) {
                    mDataCallback.onRefreshFail(message);
                } else {
                    mDataCallback.onLoadMoreFail(message);
                }
            }
        });
    }

    private IRunnable<ArrayList<NotificationInfo>> mSaveDataRunnable = new IRunnable<ArrayList<NotificationInfo>>() {
        @Override
        protected void execute() {
            // The list is handed to storage as is, and no class id is passed with it.
            StorageHelper.setSingleClassNotifications(getParam());
        }
    };

    public void saveDataToLocal(ArrayList<NotificationInfo> data) {
        mSaveDataRunnable.setParam(data);
        EventHandler.getInstence().post(mSaveDataRunnable);
    }

    public interface SingleFendeVexDataCallback {
        void onLoadLocalSuccess(ArrayList<NotificationInfo> data);

        void onRefreshSuccess(ArrayList<NotificationInfo> data, int member, int newMember, String ownerUid);

        void onRefreshFail(String error);

        void onLoadMoreSuccess(ArrayList<NotificationInfo> data, int member, int newMember, String ownerUid);

        void onLoadMoreFail(String error);
    }

    private SingleFendeVexDataCallback mDataCallback;

    public SingleFendeVexData(SingleFendeVexDataCallback callback) {
        mDataCallback = callback;
    }
}
