/*
 * Holds one row of the SCHEDULE_SWITCH_STATUS table: a per-user integer status keyed by the user
 * id text. ScheduleSwitchStatusDao reads and writes it.
 */
package com.fendevex.common.greendao;

/**
 * Entity mapped to table SCHEDULE_SWITCH_STATUS.
 */
public class ScheduleSwitchStatus {

    /**
     * Primary key. The column is NOT NULL, so the id must be set before insert.
     */
    private String userId;
    /**
     * Boxed so that a missing status is kept as NULL.
     */
    private Integer status;

    public ScheduleSwitchStatus() {
    }

    public ScheduleSwitchStatus(String userId, Integer status) {
        this.userId = userId;
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
