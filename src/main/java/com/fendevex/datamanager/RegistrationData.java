/*
 * Registers an account from a mobile number, password and verification code, then logs the new
 * user into chat with the returned session and the same password. Success is reported only once
 * that login's completion runnable runs.
 */
package com.fendevex.datamanager;

import com.lorretix.classchat.R;
import com.fendevex.App;
import com.fendevex.chat.EMChatHelper;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationData {

    private RegistrationDataCallback mRegistrationDataCallback = null;

    public RegistrationData(RegistrationDataCallback pRegistrationDataCallback) {
        mRegistrationDataCallback = pRegistrationDataCallback;
    }

    public void registration(final String pMobile, final String pPassword, final String pCode) {
        BaseRequestParams params = new BaseRequestParams("user/register/");

        params.add("mobile", pMobile);
        params.add("password", pPassword);
        params.add("code", pCode);

        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    // Both values come from the response's data object; a missing key throws
                    // JSONException, which is reported as the localized network error instead of
                    // success.
                    String sessionCode = response.getJSONObject("data").getString("session_code");
                    String userId = response.getJSONObject("data").getString("UID");
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            mRegistrationDataCallback.onSuccess(App.getInstance()
                                    .getString(R.string.regist_success));
                        }
                    };
                    // The success message is sent from this runnable, so registration counts as
                    // done only when loginEMChat runs it; pPassword is reused as the chat
                    // password.
                    EMChatHelper.getInstance().loginEMChat(sessionCode, userId,
                            pPassword, runnable);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mRegistrationDataCallback.onFail(App.getInstance().getString(R.string.network_error));
                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                // Network and server failures pass the handler's message straight through.
                mRegistrationDataCallback.onFail(message);
            }
        });
    }

    public interface RegistrationDataCallback {
        void onFail(String error);

        void onSuccess(String message);
    }
}
