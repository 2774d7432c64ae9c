/*
 * Holds one OWN_CLASS row: a class id, a name, a member count and a user id. OwnClassDao builds it
 * from cursor rows and reads its getters when writing. It also sets classId from the rowid after
 * an insert.
 */
package com.fendevex.common.greendao;

/**
 * Entity mapped to table OWN_CLASS.
 */
public class OwnClass {

    /**
     * Key of the row. If left null before insert, it is filled with the database-chosen rowid.
     */
    private Long classId;
    private String className;
    /**
     * Boxed so that an unknown count is stored as NULL rather than 0.
     */
    private Integer memberCount;
    private String userId;

    public OwnClass() {
    }

    public OwnClass(Long classId, String className, Integer memberCount, String userId) {
        this.classId = classId;
        this.className = className;
        this.memberCount = memberCount;
        this.userId = userId;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
