// Stand-in for the bokecc video SDK: the reasons an upload fails, each with its number.
package com.bokecc.sdk.mobile.exception;

public enum ErrorCode {
	/** The server could not be reached or the transfer broke off. */
	NETWORK_ERROR(101),
	/** The server took the request but answered with a failure. */
	PROCESS_FAIL(102),
	/** The upload could not be asked for: no server set, or no such file. */
	INVALID_REQUEST(103);

	private final int mValue;

	ErrorCode(int value) {
		mValue = value;
	}

	public int Value() {
		return mValue;
	}
}
