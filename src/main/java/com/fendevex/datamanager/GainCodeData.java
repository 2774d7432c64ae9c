/*
 * Requests a registration verification code for a mobile number from user/getRegCode/ and reports
 * the outcome through the callback given to the constructor. Nothing in the success reply is read.
 * A failure passes the server's message to onFail.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class GainCodeData {

    private static final String TAG = null;
    /**
     * Set only in the constructor and called from both branches, so it has to be non-null before
     * gainCode runs.
     */
    private GainCodeDataCallBack mGainCodeDataCallBack = null;

    /**
     * 获取验证码
     * 
     * @param pMobile
     */
    public void gainCode(String pMobile) {
        BaseRequestParams params = new BaseRequestParams("user/getRegCode/");
        params.add("mobile", pMobile);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {

                try {

                    mGainCodeDataCallBack.onSuccess();
                } catch (Exception e) {
                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {

                mGainCodeDataCallBack.onFail(message);
            }
        });
    }

    public GainCodeData(GainCodeDataCallBack pGainCodeDataCallBack) {
        mGainCodeDataCallBack = pGainCodeDataCallBack;
    }

    public static interface GainCodeDataCallBack {
        void onSuccess();

        void onFail(String message);
    }
}
