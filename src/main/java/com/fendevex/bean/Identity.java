/*
 * Holds an identity's numeric id and its name text; the name stays null until setIdentity is
 * called.
 */
package com.fendevex.bean;

public class Identity {
	private int identity_id;

	private String identity = null;
	public int getIdentity_id() {
		return identity_id;
	}

	public void setIdentity_id(int identity_id) {
		this.identity_id = identity_id;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}
}
