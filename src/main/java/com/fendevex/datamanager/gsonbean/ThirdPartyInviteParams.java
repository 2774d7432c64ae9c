/*
 * Carries six String values under the keys class_name, text, class_ID, teacher_name, class_count
 * and thumbnail, each defaulting to null. When a default Gson turns this bean into JSON, fields
 * still null are left out rather than written as null.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThirdPartyInviteParams {
    @Expose
    @SerializedName("class_name")
    private String class_name = null;
    @Expose
    @SerializedName("text")
    private String text = null;
    /**
     * The key is class_ID with an upper-case ID, unlike class_id in the other beans. Gson matches
     * keys case-sensitively, so a class_id key would not fill this field.
     */
    @Expose
    @SerializedName("class_ID")
    private String class_ID = null;
    @Expose
    @SerializedName("teacher_name")
    private String teacher_name = null;
    /**
     * A String, so a count sent as the number 30 reads as "30" and must be parsed before any
     * arithmetic.
     */
    @Expose
    @SerializedName("class_count")
    private String class_count = null;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail = null;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getClass_ID() {
        return class_ID;
    }

    public void setClass_ID(String class_ID) {
        this.class_ID = class_ID;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getClass_count() {
        return class_count;
    }

    public void setClass_count(String class_count) {
        this.class_count = class_count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
