/*
 * Asks the server to remove the user from a class and tells the caller whether it worked.
 * leaveClass posts class_id to class/leaveclass/. A successful reply calls onSuccess without
 * reading the response body. A failed reply calls onFail with the server message only, dropping
 * the status.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

/**
 * 
 * @ClassName: LeaveClassData
 * @Description: 离开班级的数据层业务处理过程
 */
public class LeaveClassData {
    /** 统一调试TAG */
    private static final String TAG = null;
    /** 内部类回调 */
    private LeaveClassDataCallback mLeaveClassDataCallback = null;

    /**
     * One callback receives the result of every leaveClass call on this instance, so overlapping
     * calls cannot be told apart.
     */
    public LeaveClassData(LeaveClassDataCallback pLeaveClassDataCallback) {
        this.mLeaveClassDataCallback = pLeaveClassDataCallback;
    }

    /**
     * 
     * @Title: leaveClass
     * @Description: 离开班级数据业务处理
     * @param pClassId 班级ID
     * @return void 返回类型
     */
    public void leaveClass(String pClassId) {
        // 请求参数的设置
        BaseRequestParams _Requestparams = new BaseRequestParams("class/leaveclass/");
        _Requestparams.add("class_id", pClassId);
        // 网络请求和回调
        HttpHelper.getInstance().getRequest().post(_Requestparams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    // The reply content is never checked; reaching this handler is the only
                    // condition for success.
                    mLeaveClassDataCallback.onSuccess();
                } catch (Exception _Exception) {
                }
            }

            @Override
            protected void onFail(NetException pNetException, int pStatus, String pMessage) {
                mLeaveClassDataCallback.onFail(pMessage);
            }

        });
    }

    /**
     * 
     * @ClassName: LeaveClassDataCallback
     * @Description: 离开班级的回调接口
     */
    public interface LeaveClassDataCallback {
        /** 离开班级成功 */
        public void onSuccess();

        /** 离开班级失败 */
        public void onFail(String pMessage);
    }
}
