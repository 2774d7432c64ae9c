// Stand-in of the app's backend server: one API path's handler.
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Answers one path; the returned object becomes the envelope's "data", a thrown Fail its status and msg. */
public interface Api {
	Object handle(Call call) throws Fail;

	/** A JSON object from key, value, key, value, ... in that order. */
	static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
