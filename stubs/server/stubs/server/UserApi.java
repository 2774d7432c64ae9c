// Stand-in of the app's backend server: accounts, sign-in, verification codes and profiles (user/...).
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UserApi {

	private UserApi() {
	}

	public static void register(StubServer server) {
		server.route("user/getRegCode/", UserApi::getRegCode);
		server.route("user/register/", UserApi::register);
		server.route("user/login/", UserApi::login);
		server.route("user/getResetPwdCode/", UserApi::getResetPwdCode);
		server.route("user/resetPassword/", UserApi::resetPassword);
		server.route("user/thirdPartLogin/", UserApi::thirdPartLogin);
		server.route("user/setDeviceNumber/", UserApi::setDeviceNumber);
		server.route("user/getUserInfo/", UserApi::getUserInfo);
		server.route("user/updateUserInfo/", UserApi::updateUserInfo);
		server.route("user/updatePushSwitchStatus/", UserApi::updatePushSwitchStatus);
		server.route("user/smsInvitation/", UserApi::smsInvitation);
	}

	/** mobile → a code is "sent"; 103 while the last one is younger than a minute. */
	static Object getRegCode(Call call) throws Fail {
		String mobile = requireMobile(call);
		if (call.store().userByMobile(mobile) != null) {
			throw new Fail("this phone number is already registered");
		}
		return sendCode(call, Store.REGISTRATION, mobile);
	}

	/** mobile, password, code → {session_code, UID} */
	static Object register(Call call) throws Fail {
		String mobile = requireMobile(call);
		String password = call.require("password");
		String code = call.param("code");
		Store store = call.store();
		if (store.userByMobile(mobile) != null) {
			throw new Fail("this phone number is already registered");
		}
		if (code == null || !store.useCode(Store.REGISTRATION, mobile, code)) {
			throw new Fail("wrong verification code");
		}
		User user = store.addUser(mobile, password);
		user.nickname = mobile;
		return session(store, user);
	}

	/** mobile, password → {session_code, UID} */
	static Object login(Call call) throws Fail {
		String mobile = call.param("mobile");
		String password = call.param("password");
		if (mobile == null || mobile.isEmpty() || password == null || password.isEmpty()) {
			throw new Fail("phone number and password are required");
		}
		User user = call.store().userByMobile(mobile);
		if (user == null) {
			throw new Fail("this phone number is not registered");
		}
		if (!password.equals(user.password)) {
			throw new Fail("wrong password");
		}
		return session(call.store(), user);
	}

	/** mobile (registered) → a code is "sent"; 103 while the last one is younger than a minute. */
	static Object getResetPwdCode(Call call) throws Fail {
		String mobile = requireMobile(call);
		if (call.store().userByMobile(mobile) == null) {
			throw new Fail("this phone number is not registered");
		}
		return sendCode(call, Store.RESET_PASSWORD, mobile);
	}

	/** mobile, password, code → the password is changed. */
	static Object resetPassword(Call call) throws Fail {
		String mobile = requireMobile(call);
		String password = call.require("password");
		String code = call.param("code");
		User user = call.store().userByMobile(mobile);
		if (user == null) {
			throw new Fail("this phone number is not registered");
		}
		if (code == null || !call.store().useCode(Store.RESET_PASSWORD, mobile, code)) {
			throw new Fail("wrong verification code");
		}
		user.password = password;
		return new LinkedHashMap<>();
	}

	/** app_id, client ("qq"|"wechat"), token, openid → {session_code, UID, is_first, im_password} */
	static Object thirdPartLogin(Call call) throws Fail {
		String client = call.require("client");
		if (!client.equals("qq") && !client.equals("wechat")) {
			throw new Fail("unknown client " + client);
		}
		call.require("token");
		String openid = call.require("openid");
		Store store = call.store();
		User user = store.userByIdentity(client, openid);
		boolean first = user == null;
		if (first) {
			user = store.addUser(null, null);
			user.nickname = client + " user " + user.id;
			user.imPassword = store.randomHex(8);
			store.addIdentity(client, openid, user);
		}
		Map<String, Object> data = session(store, user);
		data.put("is_first", first);
		data.put("im_password", user.imPassword);
		return data;
	}

	/** device_number → kept for the caller. */
	static Object setDeviceNumber(Call call) throws Fail {
		User user = call.requireUser();
		user.deviceNumber = call.require("device_number");
		return new LinkedHashMap<>();
	}

	/** [UID], [class_id] → {user_id, avatar, nickname, introduction, push_switch[, class_nickname]} */
	static Object getUserInfo(Call call) throws Fail {
		User caller = call.requireUser();
		String uid = call.param("UID");
		User user = uid == null || uid.isEmpty() ? caller : call.store().user(uid);
		if (user == null) {
			throw new Fail("no such user");
		}
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("user_id", user.id);
		data.put("avatar", user.avatar);
		data.put("nickname", user.nickname);
		data.put("introduction", user.introduction);
		data.put("push_switch", user.pushSwitch);
		if (call.has("class_id")) {
			data.put("class_nickname", classNickname(call, user, call.param("class_id")));
		}
		return data;
	}

	/** The user's name in the class; their nickname when they are not in it. */
	static String classNickname(Call call, User user, String classId) {
		String nickname = ClassApi.nicknameIn(call.store(), classId, user);
		return nickname == null ? user.nickname : nickname;
	}

	/** update_type "avatar" (update_info = image file) | "nickname" | "introduction" (update_info = text). */
	static Object updateUserInfo(Call call) throws Fail {
		User user = call.requireUser();
		String type = call.require("update_type");
		String value;
		switch (type) {
			case "avatar":
				Call.Upload image = call.file("update_info");
				if (image == null || image.bytes.length == 0) {
					throw new Fail("no image uploaded");
				}
				value = user.avatar = call.store().saveFile(image.bytes, image.ext());
				break;
			case "nickname":
				value = call.param("update_info") == null ? "" : call.param("update_info").trim();
				if (value.isEmpty()) {
					throw new Fail("the nickname must not be empty");
				}
				user.nickname = value;
				break;
			case "introduction":
				value = call.param("update_info") == null ? "" : call.param("update_info").trim();
				if (value.isEmpty()) {
					throw new Fail("the introduction must not be empty");
				}
				user.introduction = value;
				break;
			default:
				throw new Fail("unknown update_type " + type);
		}
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("update_type", type);
		data.put("update_info", value);
		return data;
	}

	/** status 1 (on) | 0 (off) */
	static Object updatePushSwitchStatus(Call call) throws Fail {
		User user = call.requireUser();
		int status = call.requireInt("status");
		if (status != 0 && status != 1) {
			throw new Fail("status must be 0 or 1");
		}
		user.pushSwitch = status;
		return new LinkedHashMap<>();
	}

	/** mobile (spaces, dashes and +86 allowed), class_id (the caller's class) → the invitation is "sent" by SMS and kept. */
	static Object smsInvitation(Call call) throws Fail {
		User user = call.requireUser();
		String mobile = call.require("mobile").replaceAll("[\\s-]", "").replaceFirst("^\\+?86(?=1\\d{10}$)", "");
		if (!mobile.matches("1\\d{10}")) {
			throw new Fail("invalid phone number");
		}
		SchoolClass schoolClass = ClassApi.requireClassOf(call, user);
		User invited = call.store().userByMobile(mobile);
		if (invited != null && schoolClass.hasUser(invited)) {
			throw new Fail("this person is already in the class");
		}
		call.store().addInvitation(mobile, schoolClass, user);
		return new LinkedHashMap<>();
	}

	private static String requireMobile(Call call) throws Fail {
		String mobile = call.require("mobile").trim();
		if (!mobile.matches("1\\d{10}")) {
			throw new Fail("invalid phone number");
		}
		return mobile;
	}

	private static Object sendCode(Call call, String kind, String mobile) throws Fail {
		if (call.store().sendCode(kind, mobile) == null) {
			throw new Fail(Fail.CODE_ALREADY_SENT, "a code was already sent");
		}
		return new LinkedHashMap<>();
	}

	private static Map<String, Object> session(Store store, User user) {
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("session_code", store.newSession(user));
		data.put("UID", user.id);
		return data;
	}
}
