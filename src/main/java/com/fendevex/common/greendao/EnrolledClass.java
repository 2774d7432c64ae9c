/*
 * Holds one row of the ENROLLED_CLASS table, which links a class id and name to a user id with a
 * count. EnrolledClassDao builds it from cursors and reads it back when writing. It also writes
 * the database-assigned row id into classId after an insert.
 */
package com.fendevex.common.greendao;

/**
 * Entity mapped to table ENROLLED_CLASS.
 */
public class EnrolledClass {

    /**
     * Key of the row. A null value on insert lets SQLite assign one, which EnrolledClassDao then
     * stores back here.
     */
    private Long classId;
    private String className;
    private String userId;
    /**
     * Boxed so that a missing count is kept as NULL, which is distinct from 0.
     */
    private Integer noFeedbackTotal;

    public EnrolledClass() {
    }

    public EnrolledClass(Long classId, String className, String userId, Integer noFeedbackTotal) {
        this.classId = classId;
        this.className = className;
        this.userId = userId;
        this.noFeedbackTotal = noFeedbackTotal;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getNoFeedbackTotal() {
        return noFeedbackTotal;
    }

    public void setNoFeedbackTotal(Integer noFeedbackTotal) {
        this.noFeedbackTotal = noFeedbackTotal;
    }
}
