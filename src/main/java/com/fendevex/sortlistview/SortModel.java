/*
 * Plain holder filled from the phone's contacts. sortLetters holds one upper-case letter or "#",
 * the values SideBar lists and PinyinComparator orders, and num is the key SortAdapter checks
 * invitations by.
 */
package com.fendevex.sortlistview;

/**
 * One phone contact number in the invite list, with the letter it is sorted under.
 */
public class SortModel {

	private long id;
	private String name;
	private String num;
	private String sortLetters;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
