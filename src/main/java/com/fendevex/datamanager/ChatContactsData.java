/*
 * Loads the current user's own classes and enrolled classes for the chat contact list. loadData
 * posts mLoadNetDataRunnable to EventHandler. That runnable shows a progress dialog, posts to
 * class/list/ and parses the data object into a GsonClassList. DBHelper then replaces the stored
 * classes for the user, and both lists are read back from the database for onSuccess. Every path
 * through the response handler dismisses the dialog.
 */
package com.fendevex.datamanager;

import android.content.Context;

import com.fendevex.App;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.EnrolledClass;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.GsonClassList;
import com.fendevex.dialog.CircleProgress;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.lorretix.classchat.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat Activity数据
 */
public class ChatContactsData {

    /**
     * Implemented by the caller. getContext supplies the context for the progress dialog, and
     * onSuccess receives both lists as read back from the database after the server result is
     * stored.
     */
    public static interface ChatContactsDataCallback {
        Context getContext();

        void onSuccess(List<OwnClass> userClasses, List<EnrolledClass> otherGroup);

        void onFail(String message);
    }

    private ChatContactsDataCallback mDataCallback;

    public ChatContactsData(ChatContactsDataCallback callback) {
        mDataCallback = callback;
    }


    /**
     * Begins with the network load, so onSuccess fires only once resetClasses has written the
     * server's class list.
     */
    public void loadData() {
        EventHandler.getInstence().post(mLoadNetDataRunnable);
    }
    
    /**
     * Reports the lists already stored for the current user, then posts the network load so the
     * server's copy follows them.
     */
    private Runnable mLoadLocalDataRunnable = new Runnable() {

        @Override
        public void run() {

            String userId = StorageHelper.getUserId();

            List<OwnClass> userClasses =
                    DBHelper.getInstance().getOwnClassesByUserId(userId);
            List<EnrolledClass> otherGroup =
                    DBHelper.getInstance().getEnrolledClassesByUserId(userId);

            mDataCallback.onSuccess(userClasses, otherGroup);

            EventHandler.getInstence().post(mLoadNetDataRunnable);
        }
    };

    private Runnable mLoadNetDataRunnable = new Runnable() {

        @Override
        public void run() {
            // Shown before the request is built. Each branch of the handler below reaches a
            // CircleProgress.dismiss call.
            CircleProgress.show(mDataCallback.getContext());
            BaseRequestParams requestParams =
                    new BaseRequestParams("class/list/");
            HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {

                @Override
                protected void onSuccess(final JSONObject response) {
                    try {
                        GsonClassList gsonClassList =
                                JSONUtil.instance(response.getJSONObject("data").toString(),
                                        GsonClassList.class);

                        final String userId = StorageHelper.getUserId();
                        
                            
                            // A result that parses to null, or an empty stored user id, leaves the
                            // database untouched and calls neither callback method. The dialog is
                            // still dismissed before returning.
                            if (gsonClassList == null || "".equals(userId)) {
                                CircleProgress.dismiss();
                                return;
                            }
                            
                            // The database is written first and the lists are then read back, so
                            // the callback gets the stored rows rather than objects built from the
                            // raw response.
                            DBHelper.getInstance().resetClasses(gsonClassList,userId);

                            mDataCallback.onSuccess(DBHelper.getInstance()
                                    .getOwnClassesByUserId(userId),DBHelper.getInstance()
                                    .getEnrolledClassesByUserId(userId));
                        
                    } catch (JSONException e) {
                        // A missing "data" object is reported through onFail, and the dialog is
                        // still dismissed.
                        e.printStackTrace();
                        mDataCallback.onFail(App.getInstance().getString(R.string.network_error));
                    }
                    // Reached after the success path and after the JSONException path; the early
                    // return above dismisses on its own.
                    CircleProgress.dismiss();
                }

                @Override
                protected void onFail(NetException exception, int status, String message) {
                    // The server's message is passed unchanged, and the dialog is dismissed after
                    // the callback returns.
                    mDataCallback.onFail(message);
                    CircleProgress.dismiss();
                }
            });
        }
    };
}
