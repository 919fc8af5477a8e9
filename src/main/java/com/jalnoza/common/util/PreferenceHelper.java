/*
 * Holds one SharedPreferences file for the whole app behind a process-wide instance. getInstance
 * creates or replaces that instance, and the static savePref writes through it. So getInstance
 * must have run before savePref, or savePref throws NullPointerException. All writes of one
 * savePref call go into a single editor and are applied together.
 */
package com.jalnoza.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.InvalidClassException;
import java.util.Map;
import java.util.Set;

/**
 * The app's SharedPreferences. getInstance(Context) must run once before savePref.
 */
public class PreferenceHelper {
    private static final String PREFS_NAME = "jxkj_prefs";
    private static PreferenceHelper instance;
    private final Context app;
    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        // The application context is kept rather than the caller's, so the instance does not hold
        // on to an activity after it ends.
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application: a new application gets its own.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        // The contexts are compared by identity. The same application gets the cached instance; a
        // different one gets a new instance over its own preferences.
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Saves every entry of the map. Values may be String, Integer, Long, Float, Boolean or a
     * Set of String; any other type is refused with InvalidClassException and nothing is saved.
     */
    @SuppressWarnings("unchecked")
    public static void savePref(Map<String, Object> map) throws InvalidClassException {
        SharedPreferences.Editor editor = instance.prefs.edit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Set) {
                editor.putStringSet(entry.getKey(), (Set<String>) value);
            } else {
                // This is thrown before apply, so the puts already made for earlier entries are
                // dropped with the editor.
                throw new InvalidClassException("Unsupported preference type for " + entry.getKey());
            }
        }
        // apply updates the in-memory values at once and writes to disk in the background,
        // returning no result.
        editor.apply();
    }
}
