/*
 * Relative endpoint paths grouped by area: user, class, schedule, notic and the homework wall.
 * When one is handed to BaseRequestParams, the path text is hashed into api_key, so editing a path
 * here also changes the signature computed from it.
 */
package com.fendevex.net;

public interface IURL {

	/**
	 * Account paths: registration, the registration code, login, profile read and update, and
	 * third-party login.
	 */
	public static final String REGISTRATION = "user/register/";
	public static final String GAIN_CODE = "user/getRegCode/";
	public static final String LOGIN = "user/login/";
	public static final String UPDATE_USER_INFO = "user/updateUserInfo/";
	public static final String GET_USER_INFO = "user/getUserInfo/";
	/**
	 * Class creation and joining, followed below by member review, class listing, leaving,
	 * disbanding and class info edits.
	 */
	public static final String CREATE_CLASS = "class/create/";
	public static final String APPLY_CLASS = "class/join/";
	public static final String THREE_LOGIN_PARTY = "user/thirdPartLogin/";

	/**
	 * Member management paths: approving an applicant, the pending application list, member
	 * identities and removal.
	 */
	public static final String VERIFY_MEMBER = "class/verifymember/";
	public static final String MEMBER_APPLY_LIST = "class/memberapplylist/";
	public static final String MEMBER_IDENTITY_LIST = "class/memberidentity/";
	public static final String REMOVE_MEMBER = "class/removemember/";

	public static final String CLASS_LIST = "class/list/";
	public static final String CLASS_INFO = "class/info/";

	public static final String LEAVEC_CLASS = "class/leaveclass/";
	public static final String DISBAND_CLASS = "class/disbandclass/";

	public static final String ALL_CLASS_NOTICS = "class/notic/";
	public static final String MEMBER_LIST = "class/memberlist/";
	public static final String MODIFY_CLASS_INFO = "class/updateinfo/";

	/**
	 * Password reset uses two paths, one to request the reset code and one to submit the new
	 * password.
	 */
	public static final String RESET_PWD = "user/resetPassword/";

	public static final String RESET_PWD_CODE = "user/getResetPwdCode/";

	/**
	 * Schedule paths: create, check, time lists, status query, delete, cancel and the on/off
	 * switch status.
	 */
	public static final String CREATE_SCHEDULE = "user/createSchedule/";

	public static final String CHECKED_SCHEDULE = "user/checkedSchedule/";

	public static final String GET_TIME_LIST = "user/getTimeList/";

	public static final String IS_SCHEDULE = "user/isSchedule/";

	public static final String DELETE_SCHEDULE = "user/deleteSchedule/";

	/**
	 * Sends an SMS invitation; the path sits among the user calls, not the class calls.
	 */
	public static final String SEND_SHARE_SMS = "user/smsInvitation/";

	public static final String SET_DEVICE_NUMBER = "user/setDeviceNumber/";

	public static final String CANCEL_SCHEDULE = "user/cancelSchedule/";

	public static final String GET_SCHEDULE_SWITCH_STATUS = "user/getScheduleSwitchStatus/";

	public static final String UPDATE_SCHEDULE_SWITCH_STATUS = "user/updateScheduleSwitchStatus/";

	/**
	 * Unlike the other paths, this one ends in a query string rather than a slash. Any text
	 * appended to it would land inside the query.
	 */
	public static final String GET_CHECKED_TIME_LIST = "user/getCheckedTimeList/?ver=1";

	/**
	 * Notice paths: add, sound upload, delete, modify, feedback and favorites.
	 */
	public static final String NOTIC_ADD = "notic/add/";
	public static final String NOTIC_UPLOAD_SOUND = "notic/uploadsound/";
	public static final String NOTIC_DELETE = "notic/delete/";
	public static final String NOTIC_MODIFY = "notic/modify/";
	/**
	 * Ends without a trailing slash, and its path text differs from NOTIC_FEEDBACK below.
	 */
	public static final String NOTIC_BACK = "notic/feedback";
	public static final String NOTIC_ADDFAVORITE = "notic/addfavorite/";
	public static final String NOTIC_FAVORITE = "notic/favorite/";
	public static final String NOTIC_FAVORITE_DELETE = "notic/deletefavorite/";
	public static final String NOTIC_FEEDBACK = "notic/addfeedback/";

	public static final String UPDATE_PUSH_SWITCH = "user/updatePushSwitchStatus/";
	// 作业墙
	public static final String HOMEWORK_WALL_LIST = "notic/specialfeedback/";
	/**
	 * Homework wall paths: listing special feedback, adding one, members who have not submitted,
	 * likes, and detail.
	 */
	public static final String ADD_SPECIAL_FEED_BACK = "notic/addspecialfeedback/";
	public static final String SUBMINSSION_LIST = "notic/nospecialfeedbackmember/";

	public static final String LIKE_HOMEWORK = "notic/likespecialfeedback/";

	public static final String HOMEWORK_INFO = "notic/detail/";
}
