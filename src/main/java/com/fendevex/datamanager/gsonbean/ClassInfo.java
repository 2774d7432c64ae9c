/*
 * Maps a class's basic record from JSON: its id, name and description, plus the owner's uid,
 * nickname and avatar, all as Strings. The p-prefixed Java names never reach the JSON, because
 * each @SerializedName fixes the snake_case key. A field can be renamed without changing the JSON
 * as long as its annotation stays. The null initializers match Java's default, so an absent key
 * and an explicit JSON null both leave the field null.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassInfo {
    @Expose
    @SerializedName("class_id")
    private String pClassId = null;
    @Expose
    @SerializedName("class_name")
    private String pClassName = null;
    @Expose
    @SerializedName("description")
    private String pDescription = null;
    /**
     * Kept as text even for a numeric uid, so 1024 arrives as "1024".
     */
    @Expose
    @SerializedName("owner_uid")
    private String pOwnerUid = null;
    @Expose
    @SerializedName("owner_nickname")
    private String pOwnerNickName = null;
    @Expose
    @SerializedName("owner_avatar")
    private String pOwnerAvatar = null;

    /**
     * Gson fills the fields directly and never calls these accessors, so the getp/setp names
     * matter only to Java callers.
     */
    public String getpClassId() {
        return pClassId;
    }

    public void setpClassId(String pClassId) {
        this.pClassId = pClassId;
    }

    public String getpClassName() {
        return pClassName;
    }

    public void setpClassName(String pClassName) {
        this.pClassName = pClassName;
    }

    public String getpDescription() {
        return pDescription;
    }

    public void setpDescription(String pDescription) {
        this.pDescription = pDescription;
    }

    public String getpOwnerUid() {
        return pOwnerUid;
    }

    public void setpOwnerUid(String pOwnerUid) {
        this.pOwnerUid = pOwnerUid;
    }

    public String getpOwnerNickName() {
        return pOwnerNickName;
    }

    public void setpOwnerNickName(String pOwnerNickName) {
        this.pOwnerNickName = pOwnerNickName;
    }

    public String getpOwnerAvatar() {
        return pOwnerAvatar;
    }

    public void setpOwnerAvatar(String pOwnerAvatar) {
        this.pOwnerAvatar = pOwnerAvatar;
    }
}
