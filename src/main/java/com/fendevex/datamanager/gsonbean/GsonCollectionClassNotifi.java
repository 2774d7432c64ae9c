/*
 * Maps one favorited notice from JSON. The favorite's own keys, favorite_id and favorite_date, sit
 * beside the notice's fields, so one object carries both the favorite record and the notice it
 * points to. Gson writes the private fields directly by their @SerializedName keys; the getters
 * and setters only serve other code. Primitive fields have no initializer, so a missing key leaves
 * 0, which reads the same as a sent 0. List and String fields stay null when absent.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GsonCollectionClassNotifi {
    /**
     * Gson accepts a digit string such as "42" as 42. A non-numeric string, a fraction such as
     * 1.5, or a value outside the int range makes the whole parse throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("favorite_id")
    private int favorite_id;
    @Expose
    @SerializedName("notic_id")
    private int notic_id;
    @Expose
    @SerializedName("content_id")
    private int content_id;
    /**
     * favorite_date and the date key below are read into two separate longs, and nothing here
     * relates them. As longs, they also hold values past 2147483647.
     */
    @Expose
    @SerializedName("favorite_date")
    private long favorite_date;
    @Expose
    @SerializedName("class_id")
    private int class_id;
    @Expose
    @SerializedName("class_name")
    private String class_name;
    /**
     * Held as a String here, while FendeVexNoteItemClass holds owner_uid as an int. A JSON
     * number is accepted and kept as its digit text.
     */
    @Expose
    @SerializedName("owner_uid")
    private String owner_uid;
    @Expose
    @SerializedName("owner_name")
    private String owner_name;
    @Expose
    @SerializedName("date")
    private long date;
    @Expose
    @SerializedName("notic_type")
    private int notic_type;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Null, not an empty list, when the key is missing; an explicit [] gives an empty list.
     */
    @Expose
    @SerializedName("attachment")
    private List<GsonAttachment> attachment;
    @Expose
    @SerializedName("attachment_status")
    private int attachment_status;
    @Expose
    @SerializedName("notic_feedback")
    private List<Integer> notic_feedback;
    @Expose
    @SerializedName("opinion")
    private int opinion;
    /**
     * An int, not a boolean, so a JSON true or false here makes the parse fail.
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
     * Null when the key is absent; Gson builds each element as a GsonDispatchClass.
     */
    @Expose
    @SerializedName("dispatch_class")
    private List<GsonDispatchClass> dispatch_class;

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

    public String getOwner_uid() {
        return owner_uid;
    }

    public void setOwner_uid(String owner_uid) {
        this.owner_uid = owner_uid;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public int getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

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

    public long getFavorite_date() {
        return favorite_date;
    }

    public void setFavorite_date(long favorite_date) {
        this.favorite_date = favorite_date;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getNotic_type() {
        return notic_type;
    }

    public void setNotic_type(int notic_type) {
        this.notic_type = notic_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAttachment_status() {
        return attachment_status;
    }

    public void setAttachment_status(int attachment_status) {
        this.attachment_status = attachment_status;
    }

    public List<GsonAttachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<GsonAttachment> attachment) {
        this.attachment = attachment;
    }

    /**
     * Returns the same list Gson built, so changes made through it alter this bean.
     */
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

    public int getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(int feedback_type) {
        this.feedback_type = feedback_type;
    }

    public int getSpecial_feedback_status() {
        return special_feedback_status;
    }

    public void setSpecial_feedback_status(int special_feedback_status) {
        this.special_feedback_status = special_feedback_status;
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
}
