// Stand-in of the app's backend server: a refused request, answered as {"status":<status>,"msg":<msg>,"data":null}.
package stubs.server;

public class Fail extends Exception {

	/** The status of a plain refusal. */
	public static final int FAILED = 1;
	/** "A code was already sent": the app goes on as if a new code had come. */
	public static final int CODE_ALREADY_SENT = 103;

	public final int status;

	public Fail(String msg) {
		this(FAILED, msg);
	}

	public Fail(int status, String msg) {
		super(msg);
		this.status = status;
	}
}
