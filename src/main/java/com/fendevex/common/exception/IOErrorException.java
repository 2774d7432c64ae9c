/*
 * A checked exception that carries only a message, so callers must catch it or declare it.
 */
package com.fendevex.common.exception;

/**
 * A file the app needs could not be made or written (no storage, no folder).
 */
public class IOErrorException extends Exception {

	private static final long serialVersionUID = 1L;

	public IOErrorException(String message) {
		super(message);
	}
}
