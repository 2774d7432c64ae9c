/*
 * Asks the server to send an SMS invitation to one mobile number for a class, and reports success
 * or failure through the callback given to the constructor.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;


public class SendShareSMSData {
    private static final String TAG = null;
    private SendShareSMSDataCallback mSendShareSMSDataCallback = null;

    public SendShareSMSData(SendShareSMSDataCallback pSendShareSMSDataCallback) {
        mSendShareSMSDataCallback = pSendShareSMSDataCallback;
    }

    public void SendShareSMS(String pMobile, int pClassid) {
        BaseRequestParams params = new BaseRequestParams("user/smsInvitation/");
        params.add("mobile", pMobile);
        // The int class id is sent as its decimal string, so 42 becomes "42".
        params.add("class_id", pClassid + "");
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    // Success carries no data, and the response body is not read.
                    mSendShareSMSDataCallback.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                // The handler's failure message is forwarded as the error text.
                mSendShareSMSDataCallback.onFail(message);
            }


        });
    }

    public interface SendShareSMSDataCallback {
        void onFail(String error);

        void onSuccess();
    }
}
