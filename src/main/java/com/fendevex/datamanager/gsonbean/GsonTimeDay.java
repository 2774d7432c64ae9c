/*
 * Read-only Gson bean for one time slot in the communication-gap timetable.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one communication-gap time slot: type 0 is built in, status 1 is chosen, start
 * and end are "HH:mm".
 */
public class GsonTimeDay {
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * 0 marks a built-in slot.
     */
    @Expose
    @SerializedName("type")
    private int type;
    /**
     * 1 marks a chosen slot.
     */
    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Both are kept as "HH:mm" strings; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("start")
    private String start;
    @Expose
    @SerializedName("end")
    private String end;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
