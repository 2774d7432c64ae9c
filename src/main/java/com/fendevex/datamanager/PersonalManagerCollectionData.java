/*
 * Loads the user's favourite notifications, either from local storage or page by page from the
 * server. It also deletes a favourite on the server and saves a list back to storage. Every result
 * goes to the one CollectionDataCallback given at construction. A network load with startId -1 is
 * a refresh, and any other startId fetches more after that id. Both the success and failure paths
 * pick the refresh or the load-more callback by that same test. Local load, save and delete run as
 * runnables posted to EventHandler.
 */
package com.fendevex.datamanager;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.bean.NotificationInfo;
import com.fendevex.common.callback.IRunnable;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.thread.KAsyncTask;
import com.fendevex.common.util.NotifiDataUtil;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalManagerCollectionData {

	private KAsyncTask<Integer, Void, Void> mLoadNetCollectionAsync = new KAsyncTask<Integer, Void, Void>() {

		@Override
		protected Void doInBackground(final Integer... params) {
			// execute must be given startId and then offset; e.g. execute(-1, 20) refreshes and
			// execute(57, 20) asks for items after id 57.
			final int startId = params[0], offset = params[1];

			BaseRequestParams request = new BaseRequestParams("notic/favorite/");
			// -1 marks a refresh, so start_id is left out of the request.
			if (-1 != startId) {
				request.put("start_id", startId);
			}
			request.put("offset", offset);
			HttpHelper.getHttpRequest().post(request, new BaseResponseHandler() {

				@Override
				protected void onSuccess(JSONObject response) {
					ArrayList<NotificationInfo> result = new ArrayList<NotificationInfo>();
					try {
						NotifiDataUtil.parseCollectionNotifiJsonResponse(result, response);
						// The same -1 test decides which callback receives the parsed list.
						if (-1 == startId) {
							mDataCallback.onRefreshSuccess(result);
						} else {
							mDataCallback.onLoadMoreSuccess(result);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A parse failure goes through this handler's own onFail with status 0. It
						// therefore reaches onRefreshFail or onLoadMoreFail just as a network
						// error would, carrying the generic network error text.
						onFail(NetException.JSONException, 0, App.getInstance().getString(R.string.network_error));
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
			return null;
		}

	};

	private Runnable mLoadLocalCollectionRunnable = new Runnable() {

		@Override
		public void run() {
			ArrayList<NotificationInfo> models = StorageHelper.getCollectionNotifications();
			mDataCallback.onLoadLocalSuccess(models);
		}
	};

	public void loadLocalData() {
		EventHandler.getInstence().post(mLoadLocalCollectionRunnable);
	}

	public void loadNetData(int startId, int offset) {
		// A second load is dropped while the task reports it is executing. A refresh requested
		// during a load-more is therefore lost, and the caller must retry it.
		if (!mLoadNetCollectionAsync.isExecuting()) {
			mLoadNetCollectionAsync.execute(startId, offset);
		}
	}

	private IRunnable<ArrayList<NotificationInfo>> mSaveDataRunnable = new IRunnable<ArrayList<NotificationInfo>>() {

		@Override
		protected void execute() {
			// Stores the list attached by saveDataToLocal as the favourites that
			// mLoadLocalCollectionRunnable later reads.
			StorageHelper.setCollectionNotifications(getParam());
		}
	};

	public void deletefavorite(int favoriteId) {
		mDeleteFavoriteRunnable.setParam(favoriteId);
		EventHandler.getInstence().post(mDeleteFavoriteRunnable);
	}

	private IRunnable<Integer> mDeleteFavoriteRunnable = new IRunnable<Integer>() {

		@Override
		protected void execute() {
			// The id is held in a final local so the response handler can report which favourite
			// was deleted.
			final int favoriteId = getParam();
			BaseRequestParams request = new BaseRequestParams("notic/deletefavorite/");
			request.put("favorite_id", getParam());
			HttpHelper.getHttpRequest().post(request, new BaseResponseHandler() {

				@Override
				protected void onSuccess(JSONObject response) {
					mDataCallback.onDeleteFavoriteSuccess(favoriteId);
				}

				@Override
				protected void onFail(NetException exception, int status, String message) {
					mDataCallback.onDeleteFavoriteFail(message);
				}
			});

		}
	};

	public void saveDataToLocal(ArrayList<NotificationInfo> data) {
		// The runnable instance is shared, so the list is attached to it just before it is posted.
		mSaveDataRunnable.setParam(data);
		EventHandler.getInstence().post(mSaveDataRunnable);
	}

	private CollectionDataCallback mDataCallback;

	public PersonalManagerCollectionData(CollectionDataCallback callback) {
		mDataCallback = callback;
	}

	public interface CollectionDataCallback {

		void onLoadLocalSuccess(ArrayList<NotificationInfo> models);

		void onRefreshSuccess(ArrayList<NotificationInfo> models);

		void onRefreshFail(String msg);

		void onLoadMoreSuccess(ArrayList<NotificationInfo> models);

		void onLoadMoreFail(String msg);

		void onDeleteFavoriteSuccess(int favoriteId);

		void onDeleteFavoriteFail(String msg);
	}

}
