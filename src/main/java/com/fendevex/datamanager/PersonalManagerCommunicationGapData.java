/*
 * Keeps a user's weekly communication time slots and a schedule on/off switch in step between the
 * local database and the server. loadData posts two runnables to EventHandler. One reports the
 * stored switch status and then fetches it from the server; the other reports seven stored day
 * lists and then fetches the week from the server. Each server result is reported before it is
 * written to the database, so the callback sees cached data first and server data second.
 * updateStatus posts a new switch value and on failure reports the value opposite to the requested
 * one as the old status.
 */
package com.fendevex.datamanager;

import android.util.SparseArray;

import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.CommunicationGap;
import com.fendevex.common.greendao.ScheduleSwitchStatus;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.GsonTimeDay;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalManagerCommunicationGapData {

	private IRunnable<String> mLoadNetDataRunnable = new IRunnable<String>() {

		@Override
		protected void execute() {
			// userId is not sent to the server; it only tags the converted gaps and selects which
			// stored rows to replace.
			final String userId = getParam();
			BaseRequestParams params = new BaseRequestParams("user/getTimeList/");
			HttpHelper.getHttpRequest().post(params, new BaseResponseHandler() {

				@Override
				protected void onSuccess(JSONObject response) {
					try {
                        // The data field must be an array of per-day arrays; Gson maps it to
                        // nested lists whose outer index becomes the day.
                        List<List<GsonTimeDay>> timeLists = JSONUtil.getGson().fromJson(response.getJSONArray("data").toString(), new TypeToken<List<List<GsonTimeDay>>>() {}.getType());
						SparseArray<List<CommunicationGap>> data = convertCommunicationGap(userId, timeLists);
						mDataCallback.onLoadDataSuccess(data);
						saveCommunicationGaps(userId, data);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				protected void onFail(NetException exception, int status, String message) {
					mDataCallback.onLoadDataFail(message);
				}
			});
		}
	};

	private IRunnable<String> mLoadLocalDataRunnable = new IRunnable<String>() {

		@Override
		protected void execute() {
			// Days are fixed at 0 through 6. Each is read separately and put under its own key, so
			// the map has the same shape that convertCommunicationGap builds.
			SparseArray<List<CommunicationGap>> data = new SparseArray<List<CommunicationGap>>(7);
			List<CommunicationGap> one = DBHelper.getInstance().getCommunicationGapsByUserId(getParam(), 0);
			List<CommunicationGap> two = DBHelper.getInstance().getCommunicationGapsByUserId(getParam(), 1);
			List<CommunicationGap> three = DBHelper.getInstance().getCommunicationGapsByUserId(getParam(), 2);
			List<CommunicationGap> four = DBHelper.getInstance().getCommunicationGapsByUserId(getParam(), 3);
			List<CommunicationGap> five = DBHelper.getInstance().getCommunicationGapsByUserId(getParam(), 4);
			List<CommunicationGap> six = DBHelper.getInstance().getCommunicationGapsByUserId(getParam(), 5);
			List<CommunicationGap> seven = DBHelper.getInstance().getCommunicationGapsByUserId(getParam(), 6);

			data.put(0, one);
			data.put(1, two);
			data.put(2, three);
			data.put(3, four);
			data.put(4, five);
			data.put(5, six);
			data.put(6, seven);

			mDataCallback.onLoadDataSuccess(data);

			// The network fetch runs directly inside this runnable, with the same user id, after
			// the cached week has been reported.
			mLoadNetDataRunnable.setParam(getParam());
			mLoadNetDataRunnable.run();
		}
	};

	private IRunnable<String> mGetNetScheduleSwitchStatusRunnable = new IRunnable<String>() {
		@Override
		public void execute() {
			final String userId = getParam();
			BaseRequestParams params = new BaseRequestParams("user/getScheduleSwitchStatus/");
			HttpHelper.getHttpRequest().post(params, new BaseResponseHandler() {

				@Override
				protected void onSuccess(JSONObject response) {
					try {
						// A missing data or status field is caught below and ends without any
						// callback.
						int status = response.getJSONObject("data").getInt("status");
						mDataCallback.onLoadStatusSuccess(status);
						saveScheduleSwitchStatus(userId, status);
					} catch (JSONException e) {

					}
				}

				@Override
				protected void onFail(NetException exception, int status, String message) {
					mDataCallback.onLoadStatusFail(message);
				}
			});
		}
	};

	private IRunnable<String> mGetLocalScheduleSwitchStatusRunnable = new IRunnable<String>() {
		@Override
		public void execute() {
			ScheduleSwitchStatus scheduleSwitchStatus = DBHelper.getInstance().getScheduleSwitchStatusByUserId(getParam());
			// With no stored row, the switch is reported as 0 until the server value arrives.
			mDataCallback.onLoadStatusSuccess(scheduleSwitchStatus == null ? 0 : scheduleSwitchStatus.getStatus());
			mGetNetScheduleSwitchStatusRunnable.setParam(getParam());
			mGetNetScheduleSwitchStatusRunnable.run();
		};
	};

	private IRunnable<Void> mUpdateScheduleSwitchStatusRunnable = new IRunnable<Void>() {
		@Override
		public void execute() {
			final String userId = getString("userId");
			final int switchStatus = getInt("switchStatus");
			BaseRequestParams params = new BaseRequestParams("user/updateScheduleSwitchStatus/");
			params.put("status", switchStatus);
			HttpHelper.getHttpRequest().post(params, new BaseResponseHandler() {

				@Override
				protected void onSuccess(JSONObject response) {
					mDataCallback.onUpdateStatusSuccess(switchStatus);
					saveScheduleSwitchStatus(userId, switchStatus);
				}

				@Override
				protected void onFail(NetException exception, int status, String message) {
					// The old status is the opposite of the requested one: requesting 1 reports 0,
					// requesting 0 reports 1, and any other value also reports 0.
					mDataCallback.onUpdateStatusFail(switchStatus == 0 ? 1 : 0, message);
				}
			});
		}
	};

	public void loadData(String userId) {
		mGetLocalScheduleSwitchStatusRunnable.setParam(userId);
		mLoadLocalDataRunnable.setParam(userId);
		// The status runnable is posted before the day-list runnable, and each one later starts
		// its own network request.
		EventHandler.getInstence().post(mGetLocalScheduleSwitchStatusRunnable);
		EventHandler.getInstence().post(mLoadLocalDataRunnable);
	}

	public void updateStatus(String userId, int status) {
		mUpdateScheduleSwitchStatusRunnable.set("userId", userId);
		mUpdateScheduleSwitchStatusRunnable.set("switchStatus", status);
		EventHandler.getInstence().post(mUpdateScheduleSwitchStatusRunnable);
	}

	public CommunicationGapDataCallback mDataCallback;

	public PersonalManagerCommunicationGapData(CommunicationGapDataCallback callback) {
		mDataCallback = callback;
	}

	/**
	 * Days are numbered by position in the outer list, not taken from the items. For [[a, b], [],
	 * [c]] the result holds 0 -> a, b; 1 -> empty; 2 -> c. A response with more than seven lists
	 * yields keys above 6.
	 */
	private SparseArray<List<CommunicationGap>> convertCommunicationGap(String userId, List<List<GsonTimeDay>> timeLists) {
		SparseArray<List<CommunicationGap>> data = new SparseArray<List<CommunicationGap>>(7);

		int day = 0;
		for (List<GsonTimeDay> timeList : timeLists) {
			List<CommunicationGap> list = new ArrayList<CommunicationGap>();
			for (GsonTimeDay timeDay : timeList) {
				CommunicationGap gap = new CommunicationGap();
				gap.setId((long) timeDay.getId());
				gap.setType(timeDay.getType());
				gap.setStatus(timeDay.getStatus());
				gap.setStart(timeDay.getStart());
				gap.setEnd(timeDay.getEnd());
				gap.setDay(day);
				gap.setUserId(userId);
				list.add(gap);
			}
			data.put(day, list);
			day++;
		}
		return data;
	}

	private void saveCommunicationGaps(String userId, SparseArray<List<CommunicationGap>> data) {
		// Only days present in data are replaced: the stored gaps for that user and day are
		// deleted, then the new list is saved. If the server returns three days, the stored rows
		// for days 3 to 6 stay untouched.
		for (int i = 0; i < data.size(); i++) {
			for (CommunicationGap gap : DBHelper.getInstance().getCommunicationGapsByUserId(userId, data.keyAt(i))) {
				DBHelper.getInstance().deleteCommunicationGap(gap);
			}
			DBHelper.getInstance().saveOrUpdateCommunicationGaps(data.valueAt(i));
		}
	}

	private void saveScheduleSwitchStatus(String userId, int status) {
		DBHelper.getInstance().saveOrUpdateScheduleSwitchStatus(new ScheduleSwitchStatus(userId, status));
	}

	public interface CommunicationGapDataCallback {
		void onLoadStatusSuccess(int status);

		void onLoadStatusFail(String msg);

		void onUpdateStatusSuccess(int status);

		void onUpdateStatusFail(int oldStatus, String msg);

		void onLoadDataSuccess(SparseArray<List<CommunicationGap>> data);

		void onLoadDataFail(String msg);
	}
}
