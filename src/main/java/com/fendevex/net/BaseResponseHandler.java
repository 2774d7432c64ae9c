/*
 * Turns each finished HTTP request into one of two callbacks. The body bytes are decoded with the
 * handler's charset and parsed as JSON, and the answer's status then chooses between
 * onSuccess(JSONObject) and onFail. Transport errors and bodies that cannot be parsed also end in
 * onFail, each tagged with its NetException kind.
 */
package com.fendevex.net;

import android.os.Looper;

import com.fendevex.App;
import com.lorretix.classchat.R;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's answer {"status":0,"msg":"","data":...}: status 0 is a success and hands on
 * the whole answer, any other status is a failure with the server's message. Callbacks run on the
 * main thread wherever the handler is built.
 */
public abstract class BaseResponseHandler extends AsyncHttpResponseHandler {

	private static final int STATUS_OK = 0;

	public BaseResponseHandler() {
		// Binding to the main looper makes the library post every callback there, so subclasses
		// may touch views directly.
		super(Looper.getMainLooper());
	}

	protected abstract void onSuccess(JSONObject response);

	protected abstract void onFail(NetException exception, int status, String message);

	public void onProgress(int bytesWritten, int totalSize) {
	}

	@Override
	public void onProgress(long bytesWritten, long totalSize) {
		onProgress((int) bytesWritten, (int) totalSize);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		JSONObject _Response;
		try {
			_Response = new JSONObject(new String(responseBody, getCharset()));
		} catch (JSONException | java.io.UnsupportedEncodingException e) {
			// Here status is the HTTP code, not a server status, since no answer could be read.
			onFail(NetException.JSONException, statusCode, App.getInstance().getString(R.string.network_error));
			return;
		}
		// A missing or non-numeric status reads as -1 and counts as a failure. For example
		// {"status":3,"msg":"no such class"} reaches onFail with 3 and that message, and a missing
		// msg gives an empty string.
		int _Status = _Response.optInt("status", -1);
		if (_Status == STATUS_OK) {
			onSuccess(_Response);
		} else {
			onFail(NetException.ServerStatusFailException, _Status, _Response.optString("msg"));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// HTTP error codes and requests that got no answer both land here with the same generic
		// message.
		onFail(NetException.RequestException, statusCode, App.getInstance().getString(R.string.network_error));
	}
}
