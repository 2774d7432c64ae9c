/*
 * Read-only Gson bean for one class's notice page: the class's id and name, its owner, its member
 * counts and the list of notices.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson bean for the "data" of one class's notice list: the class, its owner, the member counts
 * and the notices.
 */
public class GsonSingleClass {
    @Expose
    @SerializedName("class_id")
    private int class_id;
    @Expose
    @SerializedName("class_name")
    private String class_name;
    /**
     * Both owner fields stay null when their keys are missing.
     */
    @Expose
    @SerializedName("owner_name")
    private String owner_name;
    @Expose
    @SerializedName("owner_uid")
    private String owner_uid;
    /**
     * Stay 0 when their keys are missing.
     */
    @Expose
    @SerializedName("member")
    private int member;
    @Expose
    @SerializedName("new_member")
    private int new_member;
    /**
     * The JSON key notic_list is matched exactly; if it is missing, the getter returns null, not
     * an empty list.
     */
    @Expose
    @SerializedName("notic_list")
    private List<GsonSingleClassNotifi> notic_list;

    public int getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_uid() {
        return owner_uid;
    }

    public int getMember() {
        return member;
    }

    public int getNew_member() {
        return new_member;
    }

    public List<GsonSingleClassNotifi> getNotic_list() {
        return notic_list;
    }
}
