/*
 * Asks the server to remove one member from a class and reports the result to the callback passed
 * to the constructor.
 */
package com.fendevex.datamanager;

import com.fendevex.datamanager.gsonbean.Members;
import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;


public class RemoveMemberData {
    private static final String TAG = null;
    private RemoveMemberDataCallback mRemveMemberDataCallback = null;

    public RemoveMemberData(RemoveMemberDataCallback pRemveMemberDataCallback) {
        mRemveMemberDataCallback = pRemveMemberDataCallback;
    }

    public void removeMember(String pClassID, final Members pMembers) {
        BaseRequestParams params = new BaseRequestParams("class/removemember/");

        params.add("class_id", pClassID);
        // Only the member's id goes into the request; the whole Members object is kept for the
        // reply.
        params.add("user_id", pMembers.getId());
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    // The same Members instance that was passed in is handed back, so the caller
                    // can find and drop that exact entry from its own list.
                    mRemveMemberDataCallback.onSuccess(pMembers);
                } catch (Exception e) {

                }
            }

            @Override
            protected void onFail(NetException exception, int status, String message) {
                // Failure carries only the message, not the member.
                mRemveMemberDataCallback.onFail(message);
            }
        });
    }

    public interface RemoveMemberDataCallback {
        void onFail(String error);

        void onSuccess(Members pMembers);
    }
}
