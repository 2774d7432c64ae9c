/*
 * Loads one user's profile and weekly communication-time list for the personal info screen.
 * loadData starts two loads that do not wait for each other. For the profile, the stored user is
 * read through EventHandler and reported if found, then refreshed from user/getUserInfo/ with the
 * server copy saved back. For the time list, the user's slots come from user/getCheckedTimeList/
 * and are grouped into a SparseArray keyed by day index. The two profile runnables carry the user
 * id through setParam, so the local runnable copies it into the network runnable before running
 * it.
 */
package com.fendevex.datamanager;

import android.util.SparseArray;

import com.fendevex.App;
import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.GsonTimeDay;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretix.classchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPersonalInfoData {

    /**
     * Value of data.status meaning the user's time list is not open; any other status is parsed as
     * a list.
     */
    private static final int UNOPEN = 0;

    public static interface ChatPersonalInfoDataCallback {
        void onSuccess(User user);

        void onSuccess(SparseArray<List<CommunicationGap>> userCommunicationGaps);

        void onUnOpen();

        void onFail(String message);
    }

    private ChatPersonalInfoDataCallback mDataCallback;

    public ChatPersonalInfoData(ChatPersonalInfoDataCallback callback) {
        mDataCallback = callback;
    }

    /**
     * The time-list request is started right after the profile load is handed to EventHandler, so
     * the two results reach the callback through separate onSuccess overloads.
     */
    public void loadData(String userId) {
        loadUserData(userId);
        loadTimeList(userId);
    }

    private void loadTimeList(final String userId) {
        BaseRequestParams requestParams =
                new BaseRequestParams("user/getCheckedTimeList/?ver=1");
        requestParams.put("UID", userId);
        HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    int status = response.getJSONObject("data").getInt("status");
                    // An unopened list calls onUnOpen and skips parsing, so timelist is never read
                    // in that case.
                    if (status == UNOPEN) {
                        mDataCallback.onUnOpen();
                    } else {
                        Gson gson = JSONUtil.getGson();
                        // timelist is a list of days, each a list of slots. The outer position
                        // becomes the day index in convertCommunicationGap.
                        List<List<GsonTimeDay>> data = gson.fromJson(
                                response.getJSONObject("data").getJSONArray("timelist")
                                        .toString(), new TypeToken<List<List<GsonTimeDay>>>() {
                                }.getType());
                        mDataCallback.onSuccess(convertCommunicationGap(userId, data));
                    }
                } catch (Exception e) {
                    // A parse or conversion error is only printed, so the callback gets neither
                    // onSuccess nor onFail from this branch.
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                mDataCallback.onFail(message);
            }
        });
    }

    /**
     * Numbers the days by their position in data, starting at 0, and stamps every gap with that
     * day and the given user id. For example, [[a, b], [], [c]] gives key 0 with two gaps, key 1
     * with an empty list and key 2 with one gap. Empty days still get a key. The capacity of 7
     * only sizes the array, which grows if more days arrive.
     */
    private SparseArray<List<CommunicationGap>> convertCommunicationGap(String userId,
            List<List<GsonTimeDay>> data) {
        int day = 0;
        SparseArray<List<CommunicationGap>> list =
                new SparseArray<List<CommunicationGap>>(7);
        for (List<GsonTimeDay> items : data) {
            List<CommunicationGap> dayList = new ArrayList<CommunicationGap>();
            for (GsonTimeDay item : items) {
                CommunicationGap gap = new CommunicationGap();
                gap.setId((long) item.getId());
                gap.setType(item.getType());
                gap.setStatus(item.getStatus());
                gap.setStart(item.getStart());
                gap.setEnd(item.getEnd());
                gap.setDay(day);
                gap.setUserId(userId);
                dayList.add(gap);
            }
            list.put(day, dayList);
            day++;
        }
        return list;
    }

    private void loadUserData(String userId) {
        // The id travels on the shared runnable, not on the post call, so it has to be set before
        // posting.
        mLoadUserLocalRunnable.setParam(userId);
        EventHandler.getInstence().post(mLoadUserLocalRunnable);
    }

    private IRunnable<String> mLoadUserLocalRunnable = new IRunnable<String>() {

        @Override
        protected void execute() {
            // A user who is not stored locally skips the first callback, but the network refresh
            // below still runs.
            User user = DBHelper.getInstance().getUserById(getParam());
            if (user != null) {
                mDataCallback.onSuccess(user);
            }
            // The network runnable is run directly instead of posted to EventHandler, right after
            // the local read.
            mLoadUserNetRunnable.setParam(getParam());
            mLoadUserNetRunnable.run();
        }
    };

    private IRunnable<String> mLoadUserNetRunnable = new IRunnable<String>() {

        @Override
        protected void execute() {
            BaseRequestParams requestParams =
                    new BaseRequestParams("user/getUserInfo/");
            requestParams.put("UID", getParam());
            HttpHelper.getInstance().getRequest().post(requestParams, new BaseResponseHandler() {

                @Override
                protected void onSuccess(JSONObject response) {
                    try {

                        // convertToUser throws if any of the four fields is missing, so a partial
                        // profile is not saved and the failure is reported through onFail.
                        User user = convertToUser(response.getJSONObject("data"));
                        if (user != null) {
                            // The fresh profile is reported before it is saved, and saveData posts
                            // the database write separately.
                            mDataCallback.onSuccess(user);
                            saveData(user);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mDataCallback.onFail(App.getInstance().getString(R.string.network_error));
                    }
                }

                @Override
                protected void onFail(NetException exception, int status, String message) {
                    mDataCallback.onFail(message);
                }
            });
        }
    };

    /**
     * Copies exactly four string fields into a new User; any other keys in the data object are
     * ignored.
     */
    private User convertToUser(JSONObject jsonObject) throws JSONException {
        User user = new User();
        user.setUserId(jsonObject.getString("user_id"));
        user.setAvatar(jsonObject.getString("avatar"));
        user.setNickName(jsonObject.getString("nickname"));
        user.setIntroduction(jsonObject.getString("introduction"));
        return user;
    }

    private void saveData(final User user) {
        EventHandler.getInstence().post(new Runnable() {

            public void run() {
                // Runs only when EventHandler executes the posted runnable, so the caller of
                // saveData gets no result from the write.
                DBHelper.getInstance().saveOrUpdateUser(user);
            }
        });
    }
}
