// Stand-in of the app's backend server: one request as a handler sees it.
package stubs.server;

import java.util.Map;

/** The form fields (and query parameters), uploaded files and calling user of one request. */
public class Call {

	/** One uploaded file part. */
	public static class Upload {
		public final String filename;
		public final String contentType;
		public final byte[] bytes;

		public Upload(String filename, String contentType, byte[] bytes) {
			this.filename = filename;
			this.contentType = contentType;
			this.bytes = bytes;
		}

		/** The file name's extension (lower case), else one guessed from the content type. */
		public String ext() {
			int dot = filename == null ? -1 : filename.lastIndexOf('.');
			if (dot >= 0 && dot < filename.length() - 1) {
				return filename.substring(dot + 1).toLowerCase();
			}
			if (contentType != null && contentType.contains("/")) {
				String sub = contentType.substring(contentType.indexOf('/') + 1);
				return sub.equals("jpeg") ? "jpg" : sub.replaceAll("[^A-Za-z0-9]", "");
			}
			return "bin";
		}
	}

	private final StubServer mServer;
	private final String mPath;
	private final Map<String, String> mQuery;
	private final Map<String, String> mFields;
	private final Map<String, Upload> mFiles;

	Call(StubServer server, String path, Map<String, String> query, Map<String, String> fields,
			Map<String, Upload> files) {
		mServer = server;
		mPath = path;
		mQuery = query;
		mFields = fields;
		mFiles = files;
	}

	public StubServer server() {
		return mServer;
	}

	public Store store() {
		return mServer.store();
	}

	/** The path as routed, without leading slash or query, e.g. "user/login/". */
	public String path() {
		return mPath;
	}

	/** A form field, else a query parameter of that name, else null. */
	public String param(String name) {
		String value = mFields.get(name);
		return value != null ? value : mQuery.get(name);
	}

	public boolean has(String name) {
		return param(name) != null;
	}

	/** The field, failing with "<name> is missing" when it is absent or empty. */
	public String require(String name) throws Fail {
		String value = param(name);
		if (value == null || value.isEmpty()) {
			throw new Fail(name + " is missing");
		}
		return value;
	}

	/** The field trimmed, "" when it is absent. */
	public String text(String name) {
		String value = param(name);
		return value == null ? "" : value.trim();
	}

	/** The field trimmed, failing with "<what> must not be empty" when that leaves nothing. */
	public String requireText(String name, String what) throws Fail {
		String value = text(name);
		if (value.isEmpty()) {
			throw new Fail(what + " must not be empty");
		}
		return value;
	}

	public int intParam(String name, int def) throws Fail {
		String value = param(name);
		if (value == null || value.isEmpty()) {
			return def;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			throw new Fail(name + " is not a number");
		}
	}

	public int requireInt(String name) throws Fail {
		require(name);
		return intParam(name, 0);
	}

	public long longParam(String name, long def) throws Fail {
		String value = param(name);
		if (value == null || value.isEmpty()) {
			return def;
		}
		try {
			return Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			throw new Fail(name + " is not a number");
		}
	}

	/** A query parameter only. */
	public String query(String name) {
		return mQuery.get(name);
	}

	public Map<String, String> fields() {
		return mFields;
	}

	/** The uploaded file of that field name, or null. */
	public Upload file(String name) {
		return mFiles.get(name);
	}

	/** All uploaded files by field name (e.g. "image[0]"), in the order sent. */
	public Map<String, Upload> files() {
		return mFiles;
	}

	/** The user whose session_code the request carries, or null. */
	public User user() {
		return store().userBySession(param("session_code"));
	}

	public User requireUser() throws Fail {
		User user = user();
		if (user == null) {
			throw new Fail("not logged in");
		}
		return user;
	}
}
