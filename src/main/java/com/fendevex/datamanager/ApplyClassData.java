/*
 * Sends a request to join a class to class/join/, carrying the class id, the identity id, a
 * nickname and a description. The outcome goes to the callback passed to the constructor. A
 * success reply's body is never read, so any reply the handler treats as success leads to
 * onSuccess. A failure passes the server's message to onFail.
 */
package com.fendevex.datamanager;

import com.fendevex.net.BaseRequestParams;
import com.fendevex.net.BaseResponseHandler;
import com.fendevex.net.HttpHelper;
import com.fendevex.net.NetException;

import org.json.JSONObject;

public class ApplyClassData {
    
    private static final String TAG = null;
    /**
     * Set only in the constructor and called directly from both response branches, so it has to be
     * non-null before apply is called.
     */
    private ApplyClassDataCallback mApplyClassCallback = null;
    
    
    /**
     * @param pClassID 群组ID
     * @param pidentityId 身份ID
     * @param pNickName 附加昵称
     * @param pDescription 附加说明
     */
    public void apply(String pClassID,String pidentityId,String pNickName,String pDescription) {
        // All four values are added even when empty; the server decides which ones it needs.
        BaseRequestParams params = new BaseRequestParams("class/join/");
        params.add("class_id", pClassID);
        params.add("identity_id", pidentityId);
        params.add("nickname", pNickName);
        params.add("description", pDescription);
        HttpHelper.getInstance().getRequest().post(params, new BaseResponseHandler() {
            
            @Override
            protected void onSuccess(JSONObject response) {
                
                try {
                   
                    mApplyClassCallback.onSuccess();
                } catch (Exception e) {
                }
                
            }
            
            @Override
            protected void onFail(NetException exception,int status, String message) {
               
                mApplyClassCallback.onFail(message);
                
            }
        });
    }
    
    public ApplyClassData(ApplyClassDataCallback pApplyClassCallback) {
        mApplyClassCallback = pApplyClassCallback;
    }

    public static interface ApplyClassDataCallback {
        void onSuccess();

        void onFail(String message);
    }
}
