// Stand-in of the app's backend server: everything the server keeps, in memory.
package stubs.server;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.LongSupplier;

/**
 * The server's state. Requests run one at a time under this object's lock (see StubServer), and
 * the public methods take the same lock, so tests may call them from any thread.
 */
public class Store {

	/** Kinds of verification code. */
	public static final String REGISTRATION = "registration";
	public static final String RESET_PASSWORD = "reset";
	/** A phone gets no new code of the same kind within this time. */
	public static final long CODE_INTERVAL_MILLIS = 60_000;

	private final SecureRandom mRandom = new SecureRandom();
	private final String mBaseUrl;
	private LongSupplier mClock = System::currentTimeMillis;

	private final Map<String, User> mUsers = new LinkedHashMap<>();
	private final Map<String, User> mUsersByMobile = new HashMap<>();
	private final Map<String, User> mSessions = new HashMap<>();
	/** "client openid" → user. */
	private final Map<String, User> mIdentities = new HashMap<>();
	/** kind → mobile → code. */
	private final Map<String, Map<String, Code>> mCodes = new HashMap<>();
	private final Map<String, Code> mLastCodes = new HashMap<>();
	/** "id.ext" → bytes. */
	private final Map<String, byte[]> mFiles = new HashMap<>();
	private int mNextUserId = 10001;
	private int mNextFileId = 1;

	private static class Code {
		final String value;
		final long sentAt;

		Code(String value, long sentAt) {
			this.value = value;
			this.sentAt = sentAt;
		}
	}

	public Store(String baseUrl) {
		mBaseUrl = baseUrl;
	}

	// ---- time ----

	public synchronized long now() {
		return mClock.getAsLong();
	}

	/** Lets a test move the server's time (milliseconds since the epoch). */
	public synchronized void setClock(LongSupplier clock) {
		mClock = clock;
	}

	// ---- users and sessions ----

	public synchronized User addUser(String mobile, String password) {
		User user = new User(String.valueOf(mNextUserId++));
		user.mobile = mobile;
		user.password = password;
		mUsers.put(user.id, user);
		if (mobile != null) {
			mUsersByMobile.put(mobile, user);
		}
		return user;
	}

	public synchronized User user(String id) {
		return id == null ? null : mUsers.get(id);
	}

	public synchronized User userByMobile(String mobile) {
		return mobile == null ? null : mUsersByMobile.get(mobile);
	}

	public synchronized Collection<User> users() {
		return mUsers.values();
	}

	/** A new session code for the user; earlier ones stay valid. */
	public synchronized String newSession(User user) {
		String session = randomHex(16);
		mSessions.put(session, user);
		return session;
	}

	public synchronized User userBySession(String session) {
		return session == null ? null : mSessions.get(session);
	}

	/** The user signed in with this client ("qq", "wechat") and openid, or null. */
	public synchronized User userByIdentity(String client, String openid) {
		return mIdentities.get(client + " " + openid);
	}

	public synchronized void addIdentity(String client, String openid, User user) {
		mIdentities.put(client + " " + openid, user);
	}

	// ---- verification codes ----

	/** Makes and "sends" a fresh 6-digit code, or returns null when one was sent less than CODE_INTERVAL_MILLIS ago. */
	public synchronized String sendCode(String kind, String mobile) {
		Map<String, Code> codes = mCodes.computeIfAbsent(kind, k -> new HashMap<>());
		Code old = codes.get(mobile);
		long now = now();
		if (old != null && now - old.sentAt < CODE_INTERVAL_MILLIS) {
			return null;
		}
		Code code = new Code(String.format("%06d", mRandom.nextInt(1_000_000)), now);
		codes.put(mobile, code);
		mLastCodes.put(mobile, code);
		return code.value;
	}

	/** True when the code is the one sent to the phone for this kind; a matching code is used up. */
	public synchronized boolean useCode(String kind, String mobile, String code) {
		Map<String, Code> codes = mCodes.get(kind);
		Code sent = codes == null ? null : codes.get(mobile);
		if (sent == null || !sent.value.equals(code)) {
			return false;
		}
		codes.remove(mobile);
		return true;
	}

	/** The last code "sent" to the phone (of either kind), or null: what the user would read in the text message. */
	public synchronized String codeFor(String mobile) {
		Code code = mLastCodes.get(mobile);
		return code == null ? null : code.value;
	}

	// ---- uploaded files ----

	/** Keeps the bytes and returns the URL that serves them back. */
	public synchronized String saveFile(byte[] bytes, String ext) {
		String name = (mNextFileId++) + "." + ext;
		mFiles.put(name, bytes);
		return mBaseUrl + "files/" + name;
	}

	/** The bytes of "files/<name>", or null. */
	public synchronized byte[] file(String name) {
		return mFiles.get(name);
	}

	// ---- helpers ----

	public String randomHex(int bytes) {
		byte[] b = new byte[bytes];
		mRandom.nextBytes(b);
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			sb.append(String.format("%02x", x));
		}
		return sb.toString();
	}
}
