/*
 * Gson bean for one class the user owns: its id, its name and its member count. The setters allow
 * the values to be changed locally after parsing.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GsonOwnClass {
    @Expose
    @SerializedName("class_id")
    private int class_id;
    @Expose
    @SerializedName("class_name")
    private String class_name;
    /**
     * Stays 0 when the key is missing.
     */
    @Expose
    @SerializedName("member_count")
    private int member_count;

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

}
