/*
 * Requests a registration code from user/getRegCode/ for a mobile number and reports the result to
 * a callback supplied by the caller. The constructor stores the callback. gainRegistrationCode
 * builds a POST with the number and hands it to the shared HTTP request object. The anonymous
 * handler then calls onSuccess without reading the response body, or calls onFail with the
 * server's message and status.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

/**
 * 
 * @ClassName: GainRegistrationCodeData
 * @Description: 获取注册验证码的数据层业务处理过程
 */
public class GainRegistrationCodeData {
    /** 统一调试TAG */
    private static final String TAG = null;
    /** 内部类回调 */
    private GainRegistrationCodeDataCallback mGainRegistrationCodeDataCallback = null;

    /**
     * Every request made through this instance reports to this one callback, so overlapping calls
     * cannot be told apart by the receiver.
     */
    public GainRegistrationCodeData(GainRegistrationCodeDataCallback pGainRegistrationCodeDataCallback) {
        this.mGainRegistrationCodeDataCallback = pGainRegistrationCodeDataCallback;
    }

    public void gainRegistrationCode(String pMobile) {
        // 请求参数的设置
        BaseRequestParams _Requestparams = new BaseRequestParams("user/getRegCode/");
        _Requestparams.add("mobile", pMobile);
        // 网络请求和回调
        HttpHelper.getInstance().getRequest().post(_Requestparams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    mGainRegistrationCodeDataCallback.onSuccess();
                } catch (Exception _Exception) {
                }
            }

            @Override
            protected void onFail(NetException pNetException, int pStatus, String pMessage) {
                // The handler gives (status, message), but the callback takes message first and
                // then the status as pHttpCode.
                mGainRegistrationCodeDataCallback.onFail(pMessage, pStatus);
            }

        });
    }

    /**
     * 
     * @ClassName: GainRegistrationCodeDataCallback
     * @Description: 获取注册验证码的回调接口
     */
    public interface GainRegistrationCodeDataCallback {
        /** 失败回调接口 */
        public void onFail(String pMessage, int pHttpCode);

        /** 成功回调接口 */
        public void onSuccess();
    }
}
