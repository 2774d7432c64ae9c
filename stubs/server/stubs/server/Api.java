// Stand-in of the app's backend server: one API path's handler.
package stubs.server;

/** Answers one path; the returned object becomes the envelope's "data", a thrown Fail its status and msg. */
public interface Api {
	Object handle(Call call) throws Fail;
}
