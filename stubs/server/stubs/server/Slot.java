// Stand-in of the app's backend server: one slot of a user's weekly "communication gap" timetable (hours when others may message them).
package stubs.server;

public class Slot {
	/** A slot every user has. */
	public static final int BUILT_IN = 0;
	/** A slot the user added. */
	public static final int CUSTOM = 1;

	public final int id;
	public final String userId;
	/** 0 Sunday … 6 Saturday. */
	public final int day;
	public final int type;
	/** "HH:mm" */
	public final String start;
	public final String end;
	/** 1 chosen, 0 not. */
	public int status;

	public Slot(int id, String userId, int day, int type, String start, String end, int status) {
		this.id = id;
		this.userId = userId;
		this.day = day;
		this.type = type;
		this.start = start;
		this.end = end;
		this.status = status;
	}
}
