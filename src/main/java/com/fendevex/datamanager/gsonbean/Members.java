/*
 * Gson bean for one class member. The JSON keys user_id, nickname and avatar map to the fields id,
 * name and head. The extra showDel flag exists only on the client.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one class member (class/memberlist/): the user id, the name in the class and the
 * avatar URL. showDel is local: the member grid's delete mark.
 */
public class Members {
    @Expose
    @SerializedName("user_id")
    private String id = null;
    @Expose
    @SerializedName("nickname")
    private String name = null;
    @Expose
    @SerializedName("avatar")
    private String head = null;
    /**
     * transient keeps Gson from reading or writing this flag, so it is always false after parsing.
     */
    private transient boolean showDel = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
