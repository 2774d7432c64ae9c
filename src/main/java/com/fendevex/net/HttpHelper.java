package com.fendevex.net;

import com.loopj.android.http.AsyncHttpClient;

public class HttpHelper {

	private AsyncHttpClient mAsyncHttpClient;
	private static HttpHelper mInstance = null;
	private IRequest mRequest;

	private HttpHelper() {
		mAsyncHttpClient = new AsyncHttpClient();
		mAsyncHttpClient.setMaxRetriesAndTimeout(DEFAULT_MAX_RETRIES, DEFAULT_SOCKET_TIMEOUT);
		mRequest = new IRequestImpl();
	}

	public static HttpHelper getInstance() {
		if (mInstance == null) {
			mInstance = new HttpHelper();
		}
		return mInstance;
	}

	public static IRequest getHttpRequest() {
		return getInstance().getRequest();
	}
	
	public static AsyncHttpClient getHttpClient() {
		return getInstance().mAsyncHttpClient;
	}

	public IRequest getRequest() {
		return mRequest;
	}

	/** Default socket timeout in millis */
	private static final int DEFAULT_SOCKET_TIMEOUT = 5 * 1000;
	/** Default max retry attempts */
	private static final int DEFAULT_MAX_RETRIES = 10;
	/** Default retry sleep time in millis */
	private static final int DEFAULT_RETRY_SLEEP_TIME_MILLIS = 2 * 1000;
}
