/*
 * Posts feedback on a notice to "notic/addfeedback/" with the notice id and a fixed type, then
 * forwards success or the failure message to the callback without reading the response body.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class NoticFeedbackData {
    private NoticFeedbackCallback mCallback = null;

    public NoticFeedbackData(NoticFeedbackCallback pCallback) {
        mCallback = pCallback;
    }
    public void noticFeedback(int pNotic_id){
        BaseRequestParams params = new BaseRequestParams("notic/addfeedback/");
        params.put("notic_id", pNotic_id);
        // The same type value, 1, is sent on every call.
        params.put("type", 1);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            
            @Override
            protected void onSuccess(JSONObject response) {
            	 // The callback is used without a null check, so the constructor must be given
            	 // one.
            	 mCallback.onSuccess();
            }
            
            @Override
            protected void onFail(NetException exception, int status, String failMsg) {
            	 mCallback.onFail(failMsg);
            }
        });
    }
    public interface NoticFeedbackCallback  {
        public void onSuccess();
        public void onFail(String pMsg);
    }
}
