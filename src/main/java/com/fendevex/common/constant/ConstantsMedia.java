/*
 * Keys for passing album and video selections, and numeric media type codes.
 */
package com.fendevex.common.constant;

public class ConstantsMedia {

	public static final String ALBUM_SELECTED = "ALBUM_SELECTED";

	public static final String ALBUM_MAX_SELECT_NUMBER = "ALBUM_MAX_SELECT_NUMBER";

	public static final String VIDEO_DURATION = "VIDEO_DURATION";

	public static final String VIDEO_FILE_PATH = "VIDEO_FILE_PATH";

	public static final String VIDEO_IMAGE_PATH = "VIDEO_IMAGE_PATH";

	/**
	 * Codes 1 to 3 equal the HOMEWORK_ type codes in Constant, and TYPENUM_CONTENT follows at 4.
	 */
	public static final int PICTYPE = 1;

	public static final int VOICETYPE = 2;

	public static final int VIDEOTYPE = 3;

	public static final int TYPENUM_CONTENT = 4;

}
