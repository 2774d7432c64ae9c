// Stand-in of the app's backend server: a user account as the server keeps it.
package stubs.server;

public class User {
	public final String id;
	/** Null for a user made by a QQ or WeChat sign-in. */
	public String mobile;
	public String password;
	public String nickname = "";
	public String introduction = "";
	/** URL of the avatar, "" while there is none. */
	public String avatar = "";
	/** 1 when the user accepts notifications, 0 when not. */
	public int pushSwitch = 1;
	/** Chat password handed out on a third-party sign-in; the app logs in to chat with its MD5. */
	public String imPassword;
	/** The push client id that the device registered, null until then. */
	public String deviceNumber;
	/** 1 when others may message the user only in their chosen timetable slots, 0 when always. */
	public int scheduleSwitch = 0;

	public User(String id) {
		this.id = id;
	}
}
