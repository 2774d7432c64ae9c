/*
 * Plain holder pairing a class name and id with a count, pcount; the fields are package-visible as
 * well as reachable through getters and setters.
 */
package com.fendevex.bean;

public class ClassnameAndCount {

	String classname;
	int pcount;
	int classid;
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	public int getPcount() {
		return pcount;
	}
	public void setPcount(int pcount) {
		this.pcount = pcount;
	}
	public int getClassid() {
		return classid;
	}
	public void setClassid(int classid) {
		this.classid = classid;
	}
}
