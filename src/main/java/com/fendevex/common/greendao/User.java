/*
 * Holds one USER row of six text fields keyed by the user id. UserDao fills it through the
 * six-argument constructor or the setters, and reads the getters back in the same field order when
 * binding statements.
 */
package com.fendevex.common.greendao;

/**
 * Entity mapped to table USER.
 */
public class User {

    /**
     * Primary key of the USER table. Because the column is NOT NULL, an insert with a null userId
     * fails.
     */
    private String userId;
    /**
     * The fields below are all nullable text. Each one maps to its own column in the order they
     * are declared.
     */
    private String nickName;
    private String introduction;
    private String mobile;
    private String remark;
    private String avatar;

    public User() {
    }

    /**
     * The argument order matches the USER column order. UserDao relies on this when building from
     * a cursor.
     */
    public User(String userId, String nickName, String introduction, String mobile, String remark, String avatar) {
        this.userId = userId;
        this.nickName = nickName;
        this.introduction = introduction;
        this.mobile = mobile;
        this.remark = remark;
        this.avatar = avatar;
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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
