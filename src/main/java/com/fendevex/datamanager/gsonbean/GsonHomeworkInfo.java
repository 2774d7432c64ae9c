/*
 * Maps one homework's details from JSON. The int fields start at -1, so a key the JSON omits shows
 * as -1 rather than 0. The String, array and list fields stay null. Gson uses the implicit
 * no-argument constructor, so these initializers run before any key is applied.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GsonHomeworkInfo {

    @Expose
    @SerializedName("class_name")
    private String class_name = null;
    @Expose
    @SerializedName("content")
    private String content = null;
    /**
     * Held as Strings, while the other beans read notic_feedback as numbers. Gson keeps each
     * number's digits, so [3, 7] is read as "3" and "7".
     */
    @Expose
    @SerializedName("notic_feedback")
    private String[] notic_feedback = null;
    /**
     * The JSON key is date, not create_date. It is a String here, while GsonHomeworkWall reads its
     * create_date as a long.
     */
    @Expose
    @SerializedName("date")
    private String create_date = null;
    /**
     * An int flag, so a JSON true or false here makes the parse fail.
     */
    @Expose
    @SerializedName("is_share")
    private int is_share = -1;
    /**
     * Elements are GsonHomeworkWall's nested Attachment type, so this bean depends on that class's
     * layout.
     */
    @Expose
    @SerializedName("attachment")
    private List<GsonHomeworkWall.Attachment> attachments = null;
    @Expose
    @SerializedName("opinion")
    private int opinion = -1;

    public List<GsonHomeworkWall.Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<GsonHomeworkWall.Attachment> attachments) {
        this.attachments = attachments;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getNotic_feedback() {
        return notic_feedback;
    }

    public void setNotic_feedback(String[] notic_feedback) {
        this.notic_feedback = notic_feedback;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public int getOpinion() {
        return opinion;
    }

    public void setOpinion(int opinion) {
        this.opinion = opinion;
    }
}
