/*
 * Maps a single notice of one class from JSON: its content, type, dates, feedback and attachment
 * data, plus the owning class's name and owner uid. It shares most keys with
 * GsonCollectionClassNotifi. It adds create_date but lacks favorite_id, favorite_date, class_id
 * and owner_name. Fields have no initializers, so a missing numeric key leaves 0 and a missing
 * list or string leaves null. Gson writes the private fields directly, and the accessors only
 * serve other code.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GsonSingleClassNotifi {
    /**
     * Gson accepts a digit string here. Non-numeric text, a fraction such as 2.5, or a value
     * outside the int range makes the whole parse throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("notic_id")
    private int notic_id;
    @Expose
    @SerializedName("content_id")
    private int content_id;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("notic_type")
    private int notic_type;
    /**
     * create_date and date are separate keys read into separate longs, and this bean does not
     * relate them.
     */
    @Expose
    @SerializedName("create_date")
    private long create_date;
    @Expose
    @SerializedName("attachment_status")
    private int attachment_status;
    @Expose
    @SerializedName("date")
    private long date;
    /**
     * Boxed List<Integer>, unlike FendeVexNoteItemClass's int[]. A JSON null element stays null
     * and throws on unboxing.
     */
    @Expose
    @SerializedName("notic_feedback")
    private List<Integer> notic_feedback;
    @Expose
    @SerializedName("opinion")
    private int opinion;
    /**
     * Null when the key is missing, so check it before iterating.
     */
    @Expose
    @SerializedName("attachment")
    private List<GsonAttachment> attachment;
    /**
     * An int flag, not a boolean, so a JSON true or false here makes the parse fail.
     */
    @Expose
    @SerializedName("is_share")
    private int is_share;

    @Expose
    @SerializedName("feedback_type")
    private int feedback_type;
    @Expose
    @SerializedName("special_feedback_status")
    private int special_feedback_status;
    /**
     * Null when absent; Gson builds each element as a GsonDispatchClass.
     */
    @Expose
    @SerializedName("dispatch_class")
    private List<GsonDispatchClass> dispatch_class;
    //拥有者ID
    @Expose
    @SerializedName("owner_uid")
    private String owner_uid;



    @Expose
    @SerializedName("class_name")
    private String class_name;//所属班级的班级名


    public int getNotic_id() {
        return notic_id;
    }

    public void setNotic_id(int notic_id) {
        this.notic_id = notic_id;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNotic_type() {
        return notic_type;
    }

    public void setNotic_type(int notic_type) {
        this.notic_type = notic_type;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public int getAttachment_status() {
        return attachment_status;
    }

    public void setAttachment_status(int attachment_status) {
        this.attachment_status = attachment_status;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<Integer> getNotic_feedback() {
        return notic_feedback;
    }

    public void setNotic_feedback(List<Integer> notic_feedback) {
        this.notic_feedback = notic_feedback;
    }

    public int getOpinion() {
        return opinion;
    }

    public void setOpinion(int opinion) {
        this.opinion = opinion;
    }

    public List<GsonAttachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<GsonAttachment> attachment) {
        this.attachment = attachment;
    }

    public int getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(int feedback_type) {
        this.feedback_type = feedback_type;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public List<GsonDispatchClass> getDispatch_class() {
        return dispatch_class;
    }

    public void setDispatch_class(List<GsonDispatchClass> dispatch_class) {
        this.dispatch_class = dispatch_class;
    }

    /**
     * Returns the uid as text, so 1024 comes back as "1024". Parse it before comparing with
     * FendeVexNoteItemClass's int owner_uid.
     */
    public String getOwner_uid() {
        return owner_uid;
    }

    public void setOwner_uid(String owner_uid) {
        this.owner_uid = owner_uid;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getSpecial_feedback_status() {
        return special_feedback_status;
    }

    public void setSpecial_feedback_status(int special_feedback_status) {
        this.special_feedback_status = special_feedback_status;
    }
}
