/*
 * Holds one process-wide AsyncHttpClient and one IRequest, both created together the first time
 * getInstance runs. The static getters hand out the client for raw calls and the IRequest for
 * posting BaseRequestParams. Every request sent through the client gets a retry limit and socket
 * timeout, plus an HTTP context of its own.
 */
package com.fendevex.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class HttpHelper {

	private AsyncHttpClient mAsyncHttpClient;
	/**
	 * Created lazily on the first getInstance call, and the same object is returned afterwards.
	 */
	private static HttpHelper mInstance = null;
	private IRequest mRequest;

	private HttpHelper() {
		mAsyncHttpClient = new AsyncHttpClient() {
			/**
			 * Each request writes into a context of its own over the client's shared one, so
			 * requests under way at once don't read each other's connection.
			 */
			@Override
			protected RequestHandle sendRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
					String contentType, ResponseHandlerInterface responseHandler, Context context) {
				return super.sendRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
			}
		};
		// Up to 10 retries with a 5000 ms socket timeout. The constants are compile-time values,
		// so reading them here before their declarations below is legal.
		mAsyncHttpClient.setMaxRetriesAndTimeout(DEFAULT_MAX_RETRIES, DEFAULT_SOCKET_TIMEOUT);
		// Built once with the helper, so every getHttpRequest caller shares this IRequestImpl.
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
