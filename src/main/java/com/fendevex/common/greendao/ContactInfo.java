/*
 * Holds one contact row. The fields are a user id, a display name, avatar text and a nullable time
 * value. ContactInfoDao fills it through the full constructor when reading rows and through the
 * setters when refreshing one. It reads the getters when writing rows.
 */
package com.fendevex.common.greendao;

/**
 * Entity mapped to table CONTACT_INFO.
 */
public class ContactInfo {

    /**
     * Serves as the primary key in ContactInfoDao. The USER_ID column is NOT NULL, so inserting an
     * entity whose userId is still null fails.
     */
    private String userId;
    private String nickName;
    private String avatar;
    /**
     * Boxed so that a missing time round-trips as SQL NULL instead of turning into 0.
     */
    private Long nearestContactTime;

    public ContactInfo() {
    }

    public ContactInfo(String userId, String nickName, String avatar, Long nearestContactTime) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.nearestContactTime = nearestContactTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Long getNearestContactTime() {
        return nearestContactTime;
    }

    public void setNearestContactTime(Long nearestContactTime) {
        this.nearestContactTime = nearestContactTime;
    }
}
