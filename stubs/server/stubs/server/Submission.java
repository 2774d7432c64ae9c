// Stand-in of the app's backend server: a member's homework handed in (one photo, voice clip or video), with the users who like it.
package stubs.server;

import java.util.LinkedHashSet;
import java.util.Set;

public class Submission {
	public final int id;
	public final Notice notice;
	public final String userId;
	/** Seconds since the epoch. */
	public final long date;
	public final Attachment attachment;
	public final Set<String> likes = new LinkedHashSet<>();

	public Submission(int id, Notice notice, String userId, long date, Attachment attachment) {
		this.id = id;
		this.notice = notice;
		this.userId = userId;
		this.date = date;
		this.attachment = attachment;
	}
}
