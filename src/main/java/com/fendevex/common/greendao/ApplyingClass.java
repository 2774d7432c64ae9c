/*
 * Holds one row of APPLYING_CLASS: the class id that is its key, the class name and a user id. The
 * full constructor takes the values in table column order, which is how
 * ApplyingClassDao.readEntity calls it.
 */
package com.fendevex.common.greendao;

/**
 * Entity mapped to table APPLYING_CLASS.
 */
public class ApplyingClass {

    /**
     * A boxed Long, so null can mean no key yet; on insert the DAO then leaves the key unbound and
     * SQLite assigns a row id.
     */
    private Long classId;
    private String className;
    private String userId;

    public ApplyingClass() {
    }

    public ApplyingClass(Long classId, String className, String userId) {
        this.classId = classId;
        this.className = className;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
