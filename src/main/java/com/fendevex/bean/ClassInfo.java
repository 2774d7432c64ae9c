/*
 * Holds a class's id and name as a plain Serializable pair, so it can travel inside serialized
 * objects such as intent extras.
 */
package com.fendevex.bean;

import java.io.Serializable;

/**
 * A class a notice was sent to.
 */
public class ClassInfo implements Serializable {
	/**
	 * Fixed, so serialized instances stay readable as long as the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private int classid;
	private String classname;

	public int getClassid() {
		return classid;
	}

	public void setClassid(int classid) {
		this.classid = classid;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}
}
