/*
 * Read-only Gson bean for one member who has not submitted a homework.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for a member who has not submitted a homework; status 0 means not even
 * acknowledged.
 */
public class UncommittedListItem {
    @Expose
    @SerializedName("user_id")
    private String user_id = null;
    @Expose
    @SerializedName("nickname")
    private String nickname = null;
    /**
     * The default of 0 means a missing key reads the same as "not even acknowledged".
     */
    @Expose
    @SerializedName("status")
    private int status = 0;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }
}
