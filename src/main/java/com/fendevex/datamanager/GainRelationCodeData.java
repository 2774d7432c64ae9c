/*
 * Fetches a string from class/memberidentity/ with no request parameters, stores it locally, and
 * then tells the caller. On success the value under data is written through StorageHelper before
 * onSuccess fires, so a listener that reads the stored value inside its callback sees the new one.
 * Server-side failures pass only the message to onFail; the status is dropped.
 */
package com.fendevex.datamanager;

import com.fendevex.common.datastorage.StorageHelper;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class GainRelationCodeData {
    /** 统一调试TAG */
    private static final String TAG = null;
    /** 内部类回调 */
    private GainRelationCodeDataCallBack mGainRelationCodeDataCallBack = null;

    public GainRelationCodeData(GainRelationCodeDataCallBack pGainRelationCodeDataCallBack) {
        this.mGainRelationCodeDataCallBack = pGainRelationCodeDataCallBack;
    }

    /**
     * 
     * @Title: GainRelationCode
     * @Description: 获取邀请码数据业务
     * @return void
     */
    public void GainRelationCode() {
        // 请求参数的设置
        BaseRequestParams _Requestparams = new BaseRequestParams("class/memberidentity/");

        HttpHelper.getInstance().getRequest().post(_Requestparams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    // 更改界面之前先更改缓存数据
                    StorageHelper.saveRelationCode(response.getString("data"));
                    // This runs only after saveRelationCode has returned. If data is missing,
                    // getString throws and neither callback is reached.
                    mGainRelationCodeDataCallBack.onSuccess();
                } catch (Exception _Exception) {
                }
            }

            @Override
            protected void onFail(NetException pNetException, int pStatus, String pMessage) {
                mGainRelationCodeDataCallBack.onFail(pMessage);
            }

        });
    }

    /**
     * 
     * @ClassName: GainRelationCodeDataCallBack
     * @Description: 获取邀请码的回调接口
     */
    public interface GainRelationCodeDataCallBack {
        /** 获取邀请码成功 */
        public void onSuccess();

        /** 获取邀请码失败 */
        public void onFail(String pMessage);
    }
}
