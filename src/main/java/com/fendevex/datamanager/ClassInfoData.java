/*
 * Fetches one class's details from class/info/ and hands the parsed ClassInfo to the constructor's
 * callback. A server failure passes its message to onFail. saveUserInfoToDb is separate from the
 * request: it posts a database write of the given user to EventHandler and reports nothing back.
 */
package com.fendevex.datamanager;

import com.fendevex.common.eventcenter.EventHandler;
import com.fendevex.common.greendao.User;
import com.fendevex.common.greendao.helper.DBHelper;
import com.fendevex.common.util.JSONUtil;
import com.fendevex.datamanager.gsonbean.ClassInfo;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class ClassInfoData {
    private static final String TAG = null;
    /**
     * Set only in the constructor; getClassInfo calls it from both branches without a null check.
     */
    private ClassInfoDataCallback mClassInfoDataCallback = null;

    /**
     * 获取群信息
     * 
     * @param pClassId 群ID
     */
    public void getClassInfo(String pClassId) {
        BaseRequestParams params = new BaseRequestParams("class/info/");
        params.add("class_id", pClassId);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {

                try {
                    // data is read as text and parsed into ClassInfo by JSONUtil, and whatever
                    // instance returns is passed to onSuccess without a check.
                    ClassInfo _ClassInfo = JSONUtil.instance(response.getString("data"), ClassInfo.class);
                    mClassInfoDataCallback.onSuccess(_ClassInfo);
                } catch (Exception e) {
                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {

                mClassInfoDataCallback.onFail(message);
            }
        });
    }
    
    /**
     * 保存用户信息
     * 
     */
    public void saveUserInfoToDb(final User user) {
        // The write happens inside the posted runnable, so no error or completion from it reaches
        // the caller.
        EventHandler.getInstence().post(new Runnable() {

            public void run() {
                DBHelper.getInstance().saveOrUpdateUser(user);
            }
        });
    }

    public ClassInfoData(ClassInfoDataCallback pClassInfoDataCallback) {
        mClassInfoDataCallback = pClassInfoDataCallback;
    }

    public static interface ClassInfoDataCallback {
        void onSuccess(ClassInfo pClassInfo);

        void onFail(String message);
    }
}
