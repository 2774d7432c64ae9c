// Stand-in of the app's backend server: everything the server keeps, in memory.
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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
	/** kind of record → next id. */
	private final Map<String, Integer> mNextIds = new HashMap<>();

	private final Map<Integer, SchoolClass> mClasses = new LinkedHashMap<>();
	private final Map<Integer, Notice.Content> mContents = new LinkedHashMap<>();
	private final Map<Integer, Notice> mNotices = new LinkedHashMap<>();
	private final Map<String, Attachment.Video> mVideos = new HashMap<>();
	private final Map<Integer, Attachment.Sound> mSounds = new HashMap<>();
	private final Map<Integer, Submission> mSubmissions = new LinkedHashMap<>();
	private final Map<Integer, Favorite> mFavorites = new LinkedHashMap<>();
	/** user id → the user's timetable slots. */
	private final Map<String, List<Slot>> mSlots = new HashMap<>();
	private final List<Invitation> mInvitations = new ArrayList<>();

	/** The built-in timetable slots every user has on each day, unchosen at first. */
	private static final String[][] BUILT_IN_SLOTS = { { "07:00", "08:00" }, { "12:00", "14:00" }, { "18:00", "21:00" } };

	/** A notice a user keeps among their favourites. */
	public static class Favorite {
		public final int id;
		public final String userId;
		public final Notice notice;
		/** Seconds since the epoch. */
		public final long date;

		Favorite(int id, String userId, Notice notice, long date) {
			this.id = id;
			this.userId = userId;
			this.notice = notice;
			this.date = date;
		}
	}

	/** An invitation to a class "sent" by SMS. */
	public static class Invitation {
		public final String mobile;
		public final int classId;
		public final String inviterId;
		/** Milliseconds since the epoch. */
		public final long date;

		Invitation(String mobile, int classId, String inviterId, long date) {
			this.mobile = mobile;
			this.classId = classId;
			this.inviterId = inviterId;
			this.date = date;
		}
	}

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

	// ---- classes ----

	/** A new class of the owner; its id (the class code) counts from 100001. */
	public synchronized SchoolClass addClass(User owner) {
		SchoolClass schoolClass = new SchoolClass(newId("class", 100001), owner.id);
		mClasses.put(schoolClass.id, schoolClass);
		return schoolClass;
	}

	/** The class of that id (as sent), or null. */
	public synchronized SchoolClass schoolClass(String id) {
		Integer key = parseId(id);
		return key == null ? null : mClasses.get(key);
	}

	public synchronized Collection<SchoolClass> classes() {
		return mClasses.values();
	}

	/** Removes the class with its notices. */
	public synchronized void removeClass(SchoolClass schoolClass) {
		mClasses.remove(schoolClass.id);
		for (Notice notice : new ArrayList<>(mNotices.values())) {
			if (notice.classId == schoolClass.id) {
				removeNotice(notice);
			}
		}
	}

	// ---- notices ----

	public synchronized Notice.Content addContent(User owner) {
		Notice.Content content = new Notice.Content(newId("content", 1), owner.id);
		mContents.put(content.id, content);
		return content;
	}

	public synchronized Notice.Content content(String id) {
		Integer key = parseId(id);
		return key == null ? null : mContents.get(key);
	}

	/** The content's copy in the class. */
	public synchronized Notice addNotice(Notice.Content content, SchoolClass schoolClass) {
		Notice notice = new Notice(newId("notice", 1), content, schoolClass.id);
		content.notices.add(notice);
		mNotices.put(notice.id, notice);
		return notice;
	}

	public synchronized Notice notice(String id) {
		Integer key = parseId(id);
		return key == null ? null : mNotices.get(key);
	}

	/** All notices, oldest first. */
	public synchronized Collection<Notice> notices() {
		return mNotices.values();
	}

	/** Removes the notice, its homework submissions and favourites, and its content once no class has it. */
	public synchronized void removeNotice(Notice notice) {
		mNotices.remove(notice.id);
		notice.content.notices.remove(notice);
		if (notice.content.notices.isEmpty()) {
			mContents.remove(notice.content.id);
		}
		mSubmissions.values().removeIf(s -> s.notice == notice);
		mFavorites.values().removeIf(f -> f.notice == notice);
	}

	// ---- uploaded videos and voice clips ----

	/** Keeps an uploaded video, not ready until its notify path is called. */
	public synchronized Attachment.Video addVideo(byte[] bytes, String ext) {
		Attachment.Video video = new Attachment.Video(randomHex(16), saveFile(bytes, ext));
		mVideos.put(video.id, video);
		return video;
	}

	public synchronized Attachment.Video video(String id) {
		return id == null ? null : mVideos.get(id);
	}

	public synchronized Attachment.Sound addSound(User owner, byte[] bytes, String ext, int length, int position) {
		Attachment.Sound sound = new Attachment.Sound(newId("sound", 1), owner.id, saveFile(bytes, ext), length, position);
		mSounds.put(sound.id, sound);
		return sound;
	}

	public synchronized Attachment.Sound sound(String id) {
		Integer key = parseId(id);
		return key == null ? null : mSounds.get(key);
	}

	// ---- homework submissions ----

	public synchronized Submission addSubmission(Notice notice, User user, Attachment attachment) {
		Submission submission = new Submission(newId("submission", 1), notice, user.id, now() / 1000, attachment);
		mSubmissions.put(submission.id, submission);
		return submission;
	}

	public synchronized Submission submission(String id) {
		Integer key = parseId(id);
		return key == null ? null : mSubmissions.get(key);
	}

	/** The notice's submissions, oldest first. */
	public synchronized List<Submission> submissions(Notice notice) {
		List<Submission> list = new ArrayList<>();
		for (Submission submission : mSubmissions.values()) {
			if (submission.notice == notice) {
				list.add(submission);
			}
		}
		return list;
	}

	// ---- favourites ----

	public synchronized Favorite addFavorite(User user, Notice notice) {
		Favorite favorite = new Favorite(newId("favorite", 1), user.id, notice, now() / 1000);
		mFavorites.put(favorite.id, favorite);
		return favorite;
	}

	public synchronized Favorite favorite(String id) {
		Integer key = parseId(id);
		return key == null ? null : mFavorites.get(key);
	}

	public synchronized void removeFavorite(Favorite favorite) {
		mFavorites.remove(favorite.id);
	}

	/** The user's favourites, oldest first. */
	public synchronized List<Favorite> favorites(User user) {
		List<Favorite> list = new ArrayList<>();
		for (Favorite favorite : mFavorites.values()) {
			if (favorite.userId.equals(user.id)) {
				list.add(favorite);
			}
		}
		return list;
	}

	// ---- timetables ----

	/** The user's slots; the built-in ones are made on first use. Slot ids are unique across users. */
	public synchronized List<Slot> slots(User user) {
		List<Slot> slots = mSlots.get(user.id);
		if (slots == null) {
			slots = new ArrayList<>();
			for (int day = 0; day < 7; day++) {
				for (String[] times : BUILT_IN_SLOTS) {
					slots.add(new Slot(newId("slot", 1), user.id, day, Slot.BUILT_IN, times[0], times[1], 0));
				}
			}
			mSlots.put(user.id, slots);
		}
		return slots;
	}

	public synchronized Slot addSlot(User user, int day, String start, String end) {
		Slot slot = new Slot(newId("slot", 1), user.id, day, Slot.CUSTOM, start, end, 1);
		slots(user).add(slot);
		return slot;
	}

	// ---- SMS invitations ----

	public synchronized void addInvitation(String mobile, SchoolClass schoolClass, User inviter) {
		mInvitations.add(new Invitation(mobile, schoolClass.id, inviter.id, now()));
	}

	/** Every invitation "sent", oldest first: what the invited phones would have received. */
	public synchronized List<Invitation> invitations() {
		return new ArrayList<>(mInvitations);
	}

	// ---- helpers ----

	/** The next id of a kind of record ("attachment", "application", ...), counting from first. */
	public synchronized int newId(String kind, int first) {
		int id = mNextIds.getOrDefault(kind, first);
		mNextIds.put(kind, id + 1);
		return id;
	}

	/** The id as sent, or null when it is no number. */
	private static Integer parseId(String id) {
		try {
			return id == null ? null : Integer.valueOf(id.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}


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
