/*
 * Converts objects to and from JSON through one shared Gson instance, which serves every caller
 * and thread.
 */
package com.jalnoza.common.util;

import com.google.gson.Gson;

/**
 * JSON conversion with Gson.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T getTFromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
