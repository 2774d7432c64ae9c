/*
 * Fetches one page of a member list for a given notification and class from the server. It parses
 * the response's data field into a GsonCommitList and hands it to the callback given to the
 * constructor.
 */
package com.fendevex.datamanager;

import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.GsonCommitList;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class UncommittedData {
	private static final String TAG = null;
	private UncommittedDataCallback mUncommittedDataCallback = null;

	public UncommittedData(UncommittedDataCallback pUncommittedDataCallback) {
		mUncommittedDataCallback = pUncommittedDataCallback;
	}

	public void Uncommitted(int pStartID, int pOffset, String pNoticId, String pClassId) {
		BaseRequestParams params = new BaseRequestParams("notic/nospecialfeedbackmember/");
		// Paging numbers are sent as strings, so a start of 0 and an offset of 20 go out as "0"
		// and "20".
		params.add("start_id", pStartID + "");
		params.add("offset", pOffset + "");
		params.add("notic_id", pNoticId);
		params.add("class_id", pClassId);
		HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
			@Override
			protected void onSuccess(JSONObject response) {
				GsonCommitList _GsonCommitList;
				try {
					_GsonCommitList = JSONUtil.instance(response.getString("data"),
							GsonCommitList.class);
					mUncommittedDataCallback.onSuccess(_GsonCommitList);
				} catch (Exception e) {
					e.printStackTrace();
					// Any parse error is reported through onSuccess with null rather than onFail,
					// so onSuccess must accept a null list.
					mUncommittedDataCallback.onSuccess(null);
				}
				
			}

			@Override
			protected void onFail(NetException exception, int status, String message) {
				// Only network or server failures reach onFail.
				mUncommittedDataCallback.onFail(message);
			}
		});
	}

	public interface UncommittedDataCallback {
		void onFail(String error);

		void onSuccess(GsonCommitList _GsonCommitList);
	}
}
