/*
 * Maps one homework-wall entry from JSON. It holds a special_feedback_id, user_id and nickname, a
 * create_date, a like summary and one attachment. The two nested objects are decoded into the
 * static classes declared below. Gson creates the outer bean and each nested bean through their
 * no-argument constructors, so every initializer runs first and only keys present in the JSON
 * overwrite it. Most numeric fields start at -1 to mark an absent key, but Attachment mixes -1, 0
 * and 1 defaults, so check a field's initializer before testing it.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GsonHomeworkWall {
    /**
     * Starts at -1, so an entry parsed without this key can be recognised. A real id of -1 would
     * look the same.
     */
    @Expose
    @SerializedName("special_feedback_id")
    private int special_feedback_id = -1;
    @Expose
    @SerializedName("user_id")
    private String user_id = null;
    /**
     * Null when the like key is missing. When present, Gson builds a Like and fills only the keys
     * it finds.
     */
    @Expose
    @SerializedName("like")
    private Like like = null;
    /**
     * A single object here, while GsonHomeworkInfo reads a list of this type under the same key. A
     * JSON array at this key makes the parse throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("attachment")
    private Attachment attachment = null;
    @Expose
    @SerializedName("nickname")
    private String nickname = null;
    /**
     * A long, unlike GsonHomeworkInfo's String date; -1 marks an absent key. A digit string is
     * also accepted, but non-numeric text makes the parse fail.
     */
    @Expose
    @SerializedName("create_date")
    private long create_date = -1;

    public int getSpecial_feedback_id() {
        return special_feedback_id;
    }

    public void setSpecial_feedback_id(int special_feedback_id) {
        this.special_feedback_id = special_feedback_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Like getLike() {
        return like;
    }

    public void setLike(Like like) {
        this.like = like;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    /**
     * Static, so Gson builds it with its constructor and an absent key keeps the default below.
     * GsonHomeworkInfo also reuses this type for its attachment list.
     */
    public static class Attachment {
        @Expose
        @SerializedName("max_url")
        private String max_url = null;
        @Expose
        @SerializedName("min_url")
        private String min_url = null;
        /**
         * The four size fields start at -1, so a width or height the JSON omits can be told apart
         * from a real size of 0.
         */
        @Expose
        @SerializedName("max_height")
        private int max_height = -1;
        @Expose
        @SerializedName("max_width")
        private int max_width = -1;
        @Expose
        @SerializedName("min_height")
        private int min_height = -1;
        @Expose
        @SerializedName("min_width")
        private int min_width = -1;
        /**
         * length and status start at 0 instead, so for these two a missing key and a sent 0 read
         * the same.
         */
        @Expose
        @SerializedName("length")
        private int length = 0;
        @Expose
        @SerializedName("status")
        private int status = 0;
        @Expose
        @SerializedName("thumbnail")
        private String thumbnail = null;
        @Expose
        @SerializedName("url")
        private String url = null;
        /**
         * -1 when the JSON has no attachment_id.
         */
        @Expose
        @SerializedName("attachment_id")
        private int attachment_id = -1;
        /**
         * Defaults to 1, so an attachment without a type key reads as type 1, not 0.
         */
        @Expose
        @SerializedName("type")
        private int type = 1;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAttachment_id() {
            return attachment_id;
        }

        public void setAttachment_id(int attachment_id) {
            this.attachment_id = attachment_id;
        }

        public String getMax_url() {
            return max_url;
        }

        public void setMax_url(String max_url) {
            this.max_url = max_url;
        }

        public String getMin_url() {
            return min_url;
        }

        public void setMin_url(String min_url) {
            this.min_url = min_url;
        }

        public int getMax_height() {
            return max_height;
        }

        public void setMax_height(int max_height) {
            this.max_height = max_height;
        }

        public int getMax_width() {
            return max_width;
        }

        public void setMax_width(int max_width) {
            this.max_width = max_width;
        }

        public int getMin_height() {
            return min_height;
        }

        public void setMin_height(int min_height) {
            this.min_height = min_height;
        }

        public int getMin_width() {
            return min_width;
        }

        public void setMin_width(int min_width) {
            this.min_width = min_width;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Also static. Both fields start at -1, so "not sent" differs from a sent 0.
     */
    public static class Like {
        @Expose
        @SerializedName("opinion")
        int opinion = -1;
        @Expose
        @SerializedName("total")
        int total = -1;

        public int getOpinion() {
            return opinion;
        }

        public void setOpinion(int opinion) {
            this.opinion = opinion;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }


    }
}
