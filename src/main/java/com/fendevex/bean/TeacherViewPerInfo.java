/*
 * Plain holder filled through setters for one member's reply row; nickname, type, user_id and
 * classId can be read back, while identity_id is only ever set here.
 */
package com.fendevex.bean;

/**
 * One member's reply to a notice as its owner sees it: type 0 no reply, 1 agree, 2 doubt,
 * 3 disagree.
 */
public class TeacherViewPerInfo {
	private int identity_id;
	private String nickname;
	/**
	 * Reply code as in the class comment, 0 to 3; a field never set reads 0, the same value as no
	 * reply.
	 */
	private int type;
	private String user_id;
	private int classId;

	public void setIdentity_id(int identity_id) {
		this.identity_id = identity_id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public int getClassId() {
		return classId;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}
}
