/*
 * Creates, deletes, selects and cancels schedule slots and reports the slot list the server sends
 * back. Each public method stores its arguments on a dedicated IRunnable and posts it to
 * EventHandler. The runnable posts to its endpoint, and every success reply goes through
 * handleResult, which parses the data array into GsonTimeDay items and converts them to
 * CommunicationGap entities. The callback both receives the result and supplies getCurDay, which
 * stamps the day on every converted gap. The day on the entities is therefore the callback's
 * current day at conversion time, not the day passed to create.
 */
package com.fendevex.datamanager;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.GsonTimeDay;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommunicationGapDayData {

    /**
     * getCurDay is called once per converted slot while a reply is handled, so it needs to name
     * the day the reply belongs to when that reply arrives.
     */
    public static interface CommunicationGapDayDataCallback {
        void onHandlerSuccess(ArrayList<CommunicationGap> result);

        void onHandlerFail(String message);

        int getCurDay();
    }

    private CommunicationGapDayDataCallback mDataCallback;

    public CommunicationGapDayData(CommunicationGapDayDataCallback callback) {
        mDataCallback = callback;
    }

    /**
     * The three values are stored under named keys on the shared create runnable and read back in
     * execute. day goes to the server as weekday.
     */
    public void create(int day, String start, String end) {
        mCreateRunnable.set("day", day);
        mCreateRunnable.set("start", start);
        mCreateRunnable.set("end", end);
        EventHandler.getInstence().post(mCreateRunnable);
    }

    /**
     * delete, select and cancel each use their own runnable, so their ids don't overwrite one
     * another. Two calls of the same method share one stored parameter until it runs.
     */
    public void delete(int scheduleId) {
        mDeleteRunnable.setParam(scheduleId);
        EventHandler.getInstence().post(mDeleteRunnable);
    }

    public void select(int scheduleId) {
        mSelectRunnable.setParam(scheduleId);
        EventHandler.getInstence().post(mSelectRunnable);
    }

    public void cancel(int scheduleId) {
        mCancelRunnable.setParam(scheduleId);
        EventHandler.getInstence().post(mCancelRunnable);
    }

    private IRunnable<Void> mCreateRunnable = new IRunnable<Void>() {

        @Override
        protected void execute() {
            int day = getInt("day");
            String start = getString("start");
            String end = getString("end");
            BaseRequestParams requestParams =
                    new BaseRequestParams("user/createSchedule/");
            requestParams.put("weekday", day);
            requestParams.put("start", start);
            requestParams.put("end", end);
            HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {

                @Override
                protected void onSuccess(JSONObject response) {
                    handleResult(response);
                }

                @Override
                protected void onFail(NetException exception, int status, String message) {
                    mDataCallback.onHandlerFail(message);
                }
            });
        }
    };

    private IRunnable<Integer> mDeleteRunnable = new IRunnable<Integer>() {

        @Override
        protected void execute() {
            BaseRequestParams requestParams =
                    new BaseRequestParams("user/deleteSchedule/");
            // intValue unboxes the stored id, so a null parameter throws here, before any request
            // is sent.
            requestParams.put("schedule_id", getParam().intValue());
            HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {

                @Override
                protected void onSuccess(JSONObject response) {
                    handleResult(response);
                }

                @Override
                protected void onFail(NetException exception, int status, String message) {
                    mDataCallback.onHandlerFail(message);
                }
            });
        }
    };

    private IRunnable<Integer> mSelectRunnable = new IRunnable<Integer>() {

        @Override
        protected void execute() {
            BaseRequestParams requestParams =
                    new BaseRequestParams("user/checkedSchedule/");
            requestParams.put("schedule_id", getParam().intValue());
            HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {

                @Override
                protected void onSuccess(JSONObject response) {
                    handleResult(response);
                }

                @Override
                protected void onFail(NetException exception, int status, String message) {
                    mDataCallback.onHandlerFail(message);
                }
            });
        }
    };

    private IRunnable<Integer> mCancelRunnable = new IRunnable<Integer>() {

        @Override
        protected void execute() {
            BaseRequestParams requestParams =
                    new BaseRequestParams("user/cancelSchedule/");
            requestParams.put("schedule_id", getParam().intValue());
            HttpHelper.getHttpRequest().post(requestParams, new BaseResponseHandler() {

                @Override
                protected void onSuccess(JSONObject response) {
                    handleResult(response);
                }

                @Override
                protected void onFail(NetException exception, int status, String message) {
                    mDataCallback.onHandlerFail(message);
                }
            });
        }
    };

    /**
     * Shared by all four operations, each of which expects the slot list in a data array. A
     * missing array or a conversion error reports the generic network error string through
     * onHandlerFail instead.
     */
    private void handleResult(JSONObject response) {
        try {
            Gson gson = JSONUtil.getGson();
            List<GsonTimeDay> result =
                    gson.fromJson(response.getJSONArray("data").toString(),
                            new TypeToken<List<GsonTimeDay>>() {
                            }.getType());
            ArrayList<CommunicationGap> gapList = convertCommunicationGap(result);
            mDataCallback.onHandlerSuccess(gapList);
        } catch (Exception e) {
            e.printStackTrace();
            mDataCallback.onHandlerFail(App.getInstance().getString(R.string.network_error));
        }
    }

    /**
     * Returns null, not an empty list, when the server sends no slots, so onHandlerSuccess can
     * receive null. For example, data [] gives null, and two items give a two-element list. Each
     * element takes its day from getCurDay and its user id from StorageHelper.
     */
    private ArrayList<CommunicationGap> convertCommunicationGap(List<GsonTimeDay> result) {
        ArrayList<CommunicationGap> gapList = null;
        if (result != null && result.size() != 0) {
            gapList = new ArrayList<CommunicationGap>();
            for (GsonTimeDay item : result) {
                // The int fields are boxed because the entity constructor takes wrapper types for
                // id, type, status and day.
                CommunicationGap gap =
                        new CommunicationGap(Long.valueOf(item.getId()), Integer.valueOf(item
                                .getType()), Integer.valueOf(item.getStatus()), item.getStart(),
                                item.getEnd(), Integer.valueOf(mDataCallback.getCurDay()), StorageHelper.getUserId());
                gapList.add(gap);
            }
        }
        return gapList;
    }
}
