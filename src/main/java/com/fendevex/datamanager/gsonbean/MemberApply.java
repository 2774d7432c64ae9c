/*
 * Gson bean for one pending application to join a class. Every field is a String that starts as
 * null, so a key missing from the JSON reads as null. The setters let the pagers fill in classId,
 * which the server does not send.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one pending application to join a class (class/memberapplylist/). The server does
 * not send class_id; the pagers set it from the class they show.
 */
public class MemberApply {
    /**
     * Ids are kept as strings, exactly as they arrive.
     */
    @Expose
    @SerializedName("apply_id")
    private String applyId = null;
    @Expose
    @SerializedName("user_id")
    private String userId = null;
    @Expose
    @SerializedName("nickname")
    private String nickName = null;
    @Expose
    @SerializedName("avatar")
    private String avatar = null;
    @Expose
    @SerializedName("description")
    private String description = null;
    /**
     * Not sent by the server; filled in by the pagers.
     */
    @Expose
    @SerializedName("class_id")
    private String classId = null;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
