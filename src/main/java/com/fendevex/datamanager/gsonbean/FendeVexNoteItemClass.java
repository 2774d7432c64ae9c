/*
 * Maps one note item from JSON. Ids, type, owner uid and opinion are ints, content and names are
 * Strings, and notic_feedback is an int array. The fields are package-private and have no
 * initializers. A missing numeric key therefore leaves 0, indistinguishable from a sent 0, and a
 * missing string or array leaves null.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FendeVexNoteItemClass {
    @Expose
    @SerializedName("notic_id")
    int	notic_id;
    @Expose
    @SerializedName("notic_type")
    int	notic_type;
    @Expose
    @SerializedName("class_id")
    int	class_id;
    @Expose
    @SerializedName("content")
    String	 content;
    @Expose
    @SerializedName("class_name")
    String	class_name;
    /**
     * Gson also accepts a digit string such as "1024" here. A non-numeric string, a fraction such
     * as 1.5, or a number past 2147483647 makes the whole parse throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("owner_uid")
    int	owner_uid;
    @Expose
    @SerializedName("owner_name")
    String	owner_name;
    /**
     * Null when the key is absent, and an empty array when the JSON sends [].
     */
    @Expose
    @SerializedName("notic_feedback")
    int[] 	notic_feedback;
    @Expose
    @SerializedName("opinion")
    int	opinion;

    public int getNotic_id() {
        return notic_id;
    }

    public void setNotic_id(int notic_id) {
        this.notic_id = notic_id;
    }

    public int getNotic_type() {
        return notic_type;
    }

    public void setNotic_type(int notic_type) {
        this.notic_type = notic_type;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getOwner_uid() {
        return owner_uid;
    }

    public void setOwner_uid(int owner_uid) {
        this.owner_uid = owner_uid;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    /**
     * Returns the stored array itself, so writes into it change this bean.
     */
    public int[] getNotic_feedback() {
        return notic_feedback;
    }

    public void setNotic_feedback(int[] notic_feedback) {
        this.notic_feedback = notic_feedback;
    }

    public int getOpinion() {
        return opinion;
    }

    public void setOpinion(int opinion) {
        this.opinion = opinion;
    }
}
