/*
 * Read-only Gson bean for one attachment. There are getters only, so every value comes from
 * deserialisation.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one attachment of a notice: type 1 photo, 2 voice, 3 video; status 0 means a
 * video is still transcoding.
 */
public class GsonAttachment {
    @Expose
    @SerializedName("attachment_id")
    private int attachment_id;
    /**
     * 1, 2 and 3 are the photo, voice and video codes.
     */
    @Expose
    @SerializedName("type")
    private int type;
    /**
     * 0 marks a video that is still transcoding.
     */
    @Expose
    @SerializedName("status")
    private int status;
    /**
     * URL fields are null when their keys are missing.
     */
    @Expose
    @SerializedName("min_url")
    private String min_url;
    @Expose
    @SerializedName("max_url")
    private String max_url;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Stays 0 when the key is missing.
     */
    @Expose
    @SerializedName("length")
    private int length;

    public int getAttachment_id() {
        return attachment_id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMin_url() {
        return min_url;
    }

    public String getMax_url() {
        return max_url;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getLength() {
        return length;
    }
}
