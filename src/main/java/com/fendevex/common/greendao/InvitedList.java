/*
 * Holds one INVITED_LIST row: a Long id and a user id text. InvitedListDao reads it from cursors
 * and writes the id assigned on insert back into it.
 */
package com.fendevex.common.greendao;

/**
 * Entity mapped to table INVITED_LIST.
 */
public class InvitedList {

    /**
     * A null id before insert lets SQLite choose the rowid. InvitedListDao stores it here
     * afterwards.
     */
    private Long id;
    private String userid;

    public InvitedList() {
    }

    public InvitedList(Long id, String userid) {
        this.id = id;
        this.userid = userid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
