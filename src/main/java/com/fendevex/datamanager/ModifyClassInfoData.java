/*
 * Sends a class's edited name, nickname, description and welcome text to "class/updateinfo/" and
 * reports the outcome through a two-method callback. The response body is not read on success.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class ModifyClassInfoData {

    private static final String TAG = null;
    /** 回调 */
    private ModifyClassInfoDataCallback mModifyClassInfoDataCallback = null;

	public ModifyClassInfoData(ModifyClassInfoDataCallback pModifyClassInfoDataCallback) {
	    mModifyClassInfoDataCallback = pModifyClassInfoDataCallback;
	}

	public void ModifyClassInfo(String pClassid, String pClassname, String pNickName, String pDescription, String pWelcome) {
		final BaseRequestParams requestParams = new BaseRequestParams("class/updateinfo/");
		requestParams.add("class_id", pClassid);
		requestParams.add("class_name", pClassname);
		requestParams.add("nickname", pNickName);
		requestParams.add("description", pDescription);
		// The request key is sent exactly as written here.
		requestParams.add("weclome", pWelcome);


		HttpHelper.getInstance().getRequest()
		.post(requestParams, new BaseResponseHandler() {

		    @Override
		    protected void onSuccess(JSONObject response) {
		        try {

		           // Any exception thrown by the caller's onSuccess is caught and discarded
		           // without being logged.
		           mModifyClassInfoDataCallback.onSuccess();


		        } catch (Exception e) {
		        }
		    }

		    @Override
		    protected void onFail(NetException exception, int status, String failMsg) {
		    	mModifyClassInfoDataCallback.onFail(failMsg);
		    }

		});

	}

	public interface ModifyClassInfoDataCallback {

	    public void onSuccess();

	    public void onFail(String pMsg);

	}

}
