/*
 * Sends an approve or reject decision on class membership to the server and reports the outcome
 * through the callback given to the constructor. Two overloads post to the same endpoint. One
 * identifies a single application by its class and apply ids, the other sends only the class id.
 * Both report success without reading the response.
 */
package com.fendevex.datamanager;

import com.fendevex.datamanager.gsonbean.MemberApply;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class VerifyApplyData {
    private static final String TAG = null;
    private VerifyApplyDataCallback mVerifyApplyDataCallback = null;

    public VerifyApplyData(VerifyApplyDataCallback pVerifyApplyDataCallback) {
        mVerifyApplyDataCallback = pVerifyApplyDataCallback;
    }

    /**
     * The class and apply ids both come from the MemberApply, and pIsApprove is sent as given
     * without checking its value.
     */
    public void verifyApply(MemberApply pMemberApply, String pIsApprove) {
        BaseRequestParams params = new BaseRequestParams("class/verifymember/");
        params.add("class_id", pMemberApply.getClassId());
        params.add("apply_id", pMemberApply.getApplyId());
        params.add("is_approve", pIsApprove);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    mVerifyApplyDataCallback.onSuccess();
                } catch (Exception e) {

                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                mVerifyApplyDataCallback.onFail(message);
            }
        });
    }

    /**
     * No apply_id is sent, so the request carries only the class id and the decision.
     */
    public void verifyApply(String pClassId, String pIsApprove) {
        BaseRequestParams params = new BaseRequestParams("class/verifymember/");
        params.add("class_id", pClassId);
        params.add("is_approve", pIsApprove);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    mVerifyApplyDataCallback.onSuccess();
                } catch (Exception e) {

                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                // Failures from either overload go to the same onFail, so the callback cannot tell
                // which request failed.
                mVerifyApplyDataCallback.onFail(message);
            }
        });
    }

    public interface VerifyApplyDataCallback {

        void onFail(String error);

        void onSuccess();
    }
}
