/*
 * Shared string keys for passing values between screens and storage, plus numeric codes for
 * homework types, class membership and alpha levels. The string value, not the field name, is what
 * travels, so changing a value breaks any reader still using the old one. Several values differ
 * from their field names: KEY_OPEN_CREATE_CLASS holds "OPEN_CREATE_CLASS", and the avatar and
 * nickname keys are lower-case words.
 */
package com.fendevex.common.constant;

public class Constant {

    public static final String KEY_CLASS_ID = "KEY_CLASS_ID";
    public static final String KEY_CONTACT_TYPE = "KEY_CONTACT_TYPE";
    public static final String KEY_PHONE_NUM = "KEY_PHONE_NUM";
    public static final String KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID";
    public static final String KEY_OPEN_CREATE_CLASS = "OPEN_CREATE_CLASS";
    public static final String KEY_OPEN_APPLY_CLASS = "OPEN_APPLY_CLASS";
    public static final String KEY_CLASS_NAME = "KEY_CLASS_NAME";
    public static final String KEY_CLASS_TYPE = "KEY_CLASS_TYPE";
    public static final String KEY_NEED_VERIFY_SCHEDULE = "KEY_NEED_VERIFY_SCHEDULE";
    public static final String KEY_USER_NICK_IN_CLASS = "KEY_USER_NICK_IN_CLASS";
    public static final String KEY_NOTIFI_EDIT_SELECTED_SEND_CLASSES = "NOTIFI_EDIT_SELECTED_SEND_CLASSES";

    //WEB地址
    public static final String KEY_WEBVIEW_URL = "KEY_WEBVIEW_URL";

    //个人信息头像昵称
    public static final String KEY_USER_AVATAR = "avatar";
    public static final String KEY_USER_NICK = "nickname";

    //用户退出标识
    public static final String KEY_LOGOUT = "KEY_LOGOUT";
    //用户Id
    public static final String KEY_USER_ID = "KEY_USER_ID";

    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";

    public static final String LOCAL_IMAGE_PROTOCOL = "file:///";
    public static final String ASSET_PROTOCOL = "asset:///";

    // 新的朋友
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    // 群聊
    public static final String GROUP_USERNAME = "item_groups";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final int TRANSPARENT = 30;
    /**
     * 255 is the top of Android's 0 to 255 alpha range, so this level is fully opaque.
     */
    public static final int ENABLEDALPHA = 255;
    public static final int NOTENABLEDALPHA = 71;
    public static final int PRESSALPHA = 76;
    
    //作业类型
    public static final int HOMEWORK_PHOTO = 1;
    /**
     * Photo 1, voice 2 and video 3 use the same numbers as PICTYPE, VOICETYPE and VIDEOTYPE in
     * ConstantsMedia.
     */
    public static final int HOMEWORK_VOICE = 2;
	public static final int HOMEWORK_VIDEO = 3;
    
    //班级身份
    public static final int CLASS_OWN = 1;
    public static final int CLASS_ENROLLED = 2;
    public static final int CLASS_APPLYING = 3;

    public static final String KEY_HOMEWORK_TYPE = "KEY_HOMEWORK_TYPE";
    public static final String HOMEWORK_ISSEND = "HOMEWORK_ISSEND";

    /**
     * 班级通知分页
     */
    public static final int CLASS_NOTIFI_PAGE_SIZE = 10;



}
