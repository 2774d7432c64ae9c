/*
 * Holds one row of COMMUNICATION_GAP: an id key, integer type, status and day, start and end kept
 * as text, and a user id. Every number is boxed, so each field can be null to match a NULL column.
 * The full constructor takes the values in table column order, which is how
 * CommunicationGapDao.readEntity passes them.
 */
package com.fendevex.common.greendao;

/**
 * Entity mapped to table COMMUNICATION_GAP.
 */
public class CommunicationGap {

    private Long id;
    private Integer type;
    private Integer status;
    /**
     * start and end are held as text, not numbers; nothing in this class fixes their format.
     */
    private String start;
    private String end;
    private Integer day;
    private String userId;

    public CommunicationGap() {
    }

    public CommunicationGap(Long id, Integer type, Integer status, String start, String end, Integer day, String userId) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.start = start;
        this.end = end;
        this.day = day;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
