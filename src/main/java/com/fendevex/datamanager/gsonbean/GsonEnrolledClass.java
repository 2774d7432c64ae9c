/*
 * Gson bean for one class the user is enrolled in: its id, its name and a no_feedback_total count.
 * The setters allow the values to be changed locally after parsing.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GsonEnrolledClass {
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
    @SerializedName("no_feedback_total")
    private int no_feedback_total;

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

    public int getNo_feedback_total() {
        return no_feedback_total;
    }

    public void setNo_feedback_total(int no_feedback_total) {
        this.no_feedback_total = no_feedback_total;
    }

}
