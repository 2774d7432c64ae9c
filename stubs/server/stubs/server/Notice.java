// Stand-in of the app's backend server: a notice (or homework) as written once by a class owner, and its copy in each class it was sent to.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The copy of a notice in one class (notic_id), with the members' replies. */
public class Notice {

	/** What the owner wrote (content_id): shared by the copies in every class it was sent to. */
	public static class Content {
		public final int id;
		public final String ownerId;
		public String text = "";
		/** Type 2: sent at date; type 1: sent at once (date is then the time of sending). */
		public boolean scheduled;
		/** Seconds since the epoch. */
		public long date;
		/** 0 notice; 1/2/3 photo/voice/video homework. */
		public int feedbackType;
		public int isShare;
		public final List<Attachment> attachments = new ArrayList<>();
		public final List<Notice> notices = new ArrayList<>();

		public Content(int id, String ownerId) {
			this.id = id;
			this.ownerId = ownerId;
		}

		/** True once the members can see it: sent at once, or its time has come. */
		public boolean isSent(long nowSeconds) {
			return !scheduled || date <= nowSeconds;
		}
	}

	/** Homework states of a member, kept in replies. */
	public static final int HOMEWORK_NONE = 0;
	public static final int HOMEWORK_KNOWN = 1;
	public static final int HOMEWORK_SUBMITTED = 2;

	public final int id;
	public final Content content;
	public final int classId;
	/** member's user id → reply (1 agree, 2 doubt, 3 disagree) or, for homework, HOMEWORK_KNOWN / HOMEWORK_SUBMITTED. */
	public final Map<String, Integer> replies = new LinkedHashMap<>();

	public Notice(int id, Content content, int classId) {
		this.id = id;
		this.content = content;
		this.classId = classId;
	}

	/** The member's reply or homework state, 0 when none. */
	public int replyOf(String userId) {
		Integer reply = replies.get(userId);
		return reply == null ? 0 : reply;
	}
}
