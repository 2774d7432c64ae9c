/*
 * Gson bean for a QQ login response, holding the access_token and openid strings.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GsonQQLoginResponse {
    /**
     * Both fields stay null when their keys are missing.
     */
    @Expose
    @SerializedName("access_token")
    private String access_token;
    @Expose
    @SerializedName("openid")
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

}
