/*
 * Groups classes into three lists under the keys own, enrolled and applying, each with its own
 * element type. Gson fills each list independently. A missing key leaves that list null rather
 * than empty, so check each one before iterating.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GsonClassList {
    @Expose
    @SerializedName("own")
    private List<GsonOwnClass> own;
    @Expose
    @SerializedName("enrolled")
    private List<GsonEnrolledClass> enrolled;
    @Expose
    @SerializedName("applying")
    private List<GsonApplyingClass> applying;


    public List<GsonOwnClass> getOwn() {
        return own;
    }

    public void setOwn(List<GsonOwnClass> own) {
        this.own = own;
    }

    public List<GsonEnrolledClass> getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(List<GsonEnrolledClass> enrolled) {
        this.enrolled = enrolled;
    }

    public List<GsonApplyingClass> getApplying() {
        return applying;
    }

    public void setApplying(List<GsonApplyingClass> applying) {
        this.applying = applying;
    }

}
