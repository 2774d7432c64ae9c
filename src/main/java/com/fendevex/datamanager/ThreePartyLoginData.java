/*
 * Logs in through a third-party account. It posts the client type, its token and openid, then
 * signs the returned user into chat and reports whether this was the user's first login.
 */
package com.fendevex.datamanager;

import com.fendevex.chat.EMChatHelper;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class ThreePartyLoginData {

    /**
     * Public constants that callers can pass as pType; threePartyLogin itself sends pType
     * unchecked.
     */
    public static final String KEY_QQ = "qq";
    public static final String KEY_WECHAT = "wechat";

    private ThreePartyLoginDataCallback mLoginDataCallback = null;

    public ThreePartyLoginData(ThreePartyLoginDataCallback pThreePartyLoginDataCallback) {
        mLoginDataCallback = pThreePartyLoginDataCallback;
    }

    public void threePartyLogin(String pType, String pToken, String pOpenid) {
        BaseRequestParams params = new BaseRequestParams("user/thirdPartLogin/");

        params.add("app_id", "classchat");
        params.add("client", pType);
        params.add("token", pToken);
        params.add("openid", pOpenid);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    // All four values are read from the data object; if any is missing or has the
                    // wrong type, the catch below reports failure with an empty message.
                    final String sessionCode = response.getJSONObject("data").
                            getString("session_code");
                    final String userid = response.getJSONObject("data")
                            .getString("UID");
                    final boolean isFirst = response.getJSONObject("data")
                            .getBoolean("is_first");
                    // Unlike registration, the chat password comes from the server's im_password
                    // field, not from user input.
                    String password = response.getJSONObject("data")
                            .getString("im_password");
                    Runnable r = new Runnable() {
                        public void run() {
                            // isFirst is captured here and reported only when loginEMChat runs
                            // this runnable.
                            mLoginDataCallback.onSuccess(isFirst);
                        }
                    };
                    EMChatHelper.getInstance().loginEMChat(sessionCode, userid,
                            password, r);
                } catch (Exception e) {
                    e.printStackTrace();
                    mLoginDataCallback.onFail("");
                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                // Network failures keep the handler's message, so only parse failures give an
                // empty error.
                mLoginDataCallback.onFail(message);
            }
        });
    }

    public interface ThreePartyLoginDataCallback {
        void onFail(String error);

        void onSuccess(boolean isFirst);
    }

}
