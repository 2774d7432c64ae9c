/*
 * Logs a user in to the app server and then to the chat service, reporting success only through
 * the chat step. login posts mobile and password to user/login/. From the reply it reads
 * data.session_code and data.UID, then passes them with the password to EMChatHelper.loginEMChat,
 * together with a Runnable that calls onSuccess. Server errors forward their message to onFail,
 * while a reply that cannot be read yields the app's network_error string.
 */
package com.fendevex.datamanager;

import com.fendevex.App;
import com.fendevex.chat.EMChatHelper;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;
import com.lorretix.classchat.R;

import org.json.JSONObject;

/**
 * 
 * @ClassName: LoginData
 * @Description: 登录的数据层业务处理过程
 */
public class LoginData {
    /** 内部类回调 */
    private LoginDataCallback mLoginDataCallback = null;

    public LoginData(LoginDataCallback pLoginDataCallback) {
        this.mLoginDataCallback = pLoginDataCallback;
    }

    /**
     * pPassword is final because the anonymous handler uses it again for the chat login.
     */
    public void login(String pMobile, final String pPassword) {
        // 请求参数的设置
        BaseRequestParams _Requestparams = new BaseRequestParams("user/login/");
        _Requestparams.add("mobile", pMobile);
        _Requestparams.add("password", pPassword);

        // 网络请求和回调
        HttpHelper.getInstance().getRequest().post(_Requestparams, new BaseResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    // 获取sessioncode，正式登录用户名，全局变量
                    String sessionCode = response.getJSONObject("data").getString("session_code");
                    // Both session_code and UID must be present under data. If either is missing,
                    // the exception is printed and reported through onFail.
                    final String userid = response.getJSONObject("data").getString("UID");

                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            mLoginDataCallback.onSuccess();
                        }
                    };
                    // The caller's onSuccess is wrapped in this Runnable and handed to
                    // loginEMChat. Nothing in this handler calls onSuccess directly.
                    EMChatHelper.getInstance().loginEMChat(sessionCode, userid, pPassword, runnable);
                } catch (Exception e) {
                    e.printStackTrace();
                    mLoginDataCallback.onFail(App.getInstance().getString(R.string.network_error));
                }
            }

            @Override
            protected void onFail(NetException pNetException, int pStatus, String pMessage) {
                mLoginDataCallback.onFail(pMessage);
            }

        });
    }

    /**
     * 
     * @ClassName: LoginDataCallback
     * @Description: 登录回调
     */
    public interface LoginDataCallback {
        /** 登录成功回调 */
        void onSuccess();

        /** 登录失败回调 */
        void onFail(String errorMessage);
    }
}
