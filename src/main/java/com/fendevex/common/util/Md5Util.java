/*
 * Hashes a string with MD5 and returns the digest as hex text.
 */
package com.fendevex.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	/**
	 * Lower-case hex MD5 of the string's UTF-8 bytes; a null string counts as "".
	 */
	public static String getStringMD5(String value) {
		try {
			byte[] _Digest = MessageDigest.getInstance("MD5").digest(
					String.valueOf(value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
			StringBuilder _Hex = new StringBuilder();
			for (byte b : _Digest) {
				// b & 0xff makes each byte 0–255 and %02x pads it to two digits, so 10 gives "0a"
				// and every digest is 32 characters long.
				_Hex.append(String.format("%02x", b & 0xff));
			}
			return _Hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}
}
