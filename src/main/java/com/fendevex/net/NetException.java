/*
 * The kinds of failure a network request can end with, as enum constants.
 */
package com.fendevex.net;

public enum NetException {
	ServerStatusFailException, JSONException, CancelException, RequestException, FileNotFoundException

}
