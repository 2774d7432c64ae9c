/*
 * Loads the classes that belong to the stored user in two steps run through EventHandler. First it
 * reads them from the local database and reports them if there are any. Then it fetches
 * "class/list/", replaces the user's classes in the database with the server's list, and reports
 * the list read back from the database. onSuccess can therefore be called twice per loadData,
 * first with cached data and then with fresh data.
 */
package com.fendevex.datamanager;

import com.fendevex.App;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.OwnClass;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.GsonClassList;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.lorretix.classchat.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifiEditSendClassData {

	private NotifiEditSendClassDataCallback mDataCallback;

	public NotifiEditSendClassData(NotifiEditSendClassDataCallback callback) {
		this.mDataCallback = callback;
	}

	public void loadData() {
		// Only the local step is posted here; it posts the network step itself when it finishes.
		EventHandler.getInstence().post(mLoadLocalDataRunnable);
	}

	private Runnable mLoadLocalDataRunnable = new Runnable() {

		@Override
		public void run() {
			List<OwnClass> classes = DBHelper.getInstance()
					.getOwnClassesByUserId(StorageHelper.getUserId());
			// An empty local result is not reported, so the caller's first answer is the network
			// one.
			if (classes.size() != 0) {
				mDataCallback.onSuccess(classes);
			}
			// Posting only after the local read makes cached data reach the caller before the
			// server's answer.
			EventHandler.getInstence().post(mLoadNetDataRunnable);
		}
	};

	private Runnable mLoadNetDataRunnable = new Runnable() {

		@Override
		public void run() {
			BaseRequestParams requestParams = new BaseRequestParams(
					"class/list/");
			HttpHelper.getHttpRequest().post(requestParams,
					new BaseResponseHandler() {

						@Override
						protected void onSuccess(JSONObject response) {
							try {
								// The "data" object is re-serialized to a string and mapped onto
								// GsonClassList.
								GsonClassList gsonClassList = JSONUtil
										.instance(
												response.getJSONObject(
														"data")
														.toString(),
												GsonClassList.class);
								String userId = StorageHelper.getUserId();
								// Skips the reset when the stored user id is empty, so classes are
								// never written under an empty id. A JSON error is reported
								// through onFail.
								if (gsonClassList != null
										&& !"".equals(userId)) {
									// Replaces the stored classes for this user with the server's
									// list before reading them back.
									DBHelper.getInstance().resetClasses(
											gsonClassList, userId);
									// Reporting the database read instead of the parsed object
									// gives the caller OwnClass lists of the same form in both
									// steps. If parsing yields null, nothing is reported.
									mDataCallback.onSuccess(DBHelper
											.getInstance()
											.getOwnClassesByUserId(userId));
								}
							} catch (JSONException e) {
								mDataCallback.onFail(App.getInstance().getString(R.string.network_error));
							}
						}

						@Override
						protected void onFail(NetException exception,
								int failCode, String failMsg) {
							// Network failures pass the server's message; the local result, if
							// any, has already been delivered.
							mDataCallback.onFail(failMsg);
						}
					});
		}
	};

	public interface NotifiEditSendClassDataCallback {
		public void onSuccess(List<OwnClass> classes);

		public void onFail(String msg);
	}
}
