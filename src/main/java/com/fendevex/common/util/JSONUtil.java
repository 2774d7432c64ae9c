/*
 * Two shared Gson instances, which is possible because Gson is thread-safe. instance parses with
 * the @Expose-only one, so fields without @Expose keep their defaults.
 */
package com.fendevex.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * getGson maps only @Expose fields (the gson beans); getGsonNormal maps every non-transient
 * field.
 */
public class JSONUtil {

	private static final Gson mGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
			.create();
	private static final Gson mGsonNormal = new Gson();

	public static Gson getGson() {
		return mGson;
	}

	public static Gson getGsonNormal() {
		return mGsonNormal;
	}

	public static <T> T instance(String json, Class<T> clazz) {
		return mGson.fromJson(json, clazz);
	}
}
