/*
 * Builds the parameter set every API call starts from. The constructor keeps the endpoint path and
 * adds a signature, a timestamp in seconds, the client version and the stored session code, so
 * callers only add their own fields.
 */
package com.fendevex.net;

import com.fendevex.App;
import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.common.util.Md5Util;
import com.loopj.android.http.RequestParams;

public class BaseRequestParams extends RequestParams {

	private static final long serialVersionUID = 1L;
	private String mUrl;
	private static final String BASE_API_KEY = "api_key";
	private static final String BASE_API_TIME = "api_time";
	private static final String BASE_CLIENT_VERSION = "client_version";
	private static final String BASE_SESSION_CODE = "session_code";

	public BaseRequestParams(String pUrl) {
		super();
		mUrl = pUrl;
		long _Time = System.currentTimeMillis() / 1000;
		// The api_key is the MD5 of the path, getScreet() and the timestamp joined as text, for
		// example path + secret + "1000" when _Time is 1000. The same _Time is then sent as
		// api_time.
		put(BASE_API_KEY, Md5Util.getStringMD5(pUrl + App.getInstance().getScreet() + _Time));
		put(BASE_API_TIME, _Time);
		put(BASE_CLIENT_VERSION, App.getInstance().getClientVersion());
		put(BASE_SESSION_CODE, StorageHelper.getSessionCode());
	}

	public String getUrl() {
		return mUrl;
	}

}
