/*
 * Keeps values in private SharedPreferences files, one file per group, opened afresh on each call
 * through prefs. The put method picks the typed editor call from the value's runtime class, and
 * the typed getters all go through get, which hands back the default unless the stored value has
 * the default's class. Objects of other types are written as Gson JSON strings and read back with
 * getObject.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values kept on the device, by group (a preferences file) and key: booleans, numbers and strings
 * as themselves, other objects as JSON.
 */
public class RemoteConfig {

    /**
     * Builds no cache of its own; each call asks the application for the named file.
     */
    public static SharedPreferences prefs(String group) {
        return ApplicationHolder.getApp().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String group, String key, T defaultValue) {
        SharedPreferences prefs = prefs(group);
        // A missing key gives the default, even when that default is null.
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        Object value = prefs.getAll().get(key);
        // A stored value of another class gives the default, so getLong("g", "k", 0L) finds an
        // Integer written by putInt, fails the Long check and returns 0. A null default skips the
        // check and casts whatever is stored.
        if (defaultValue != null && !defaultValue.getClass().isInstance(value)) {
            return defaultValue;
        }
        return (T) value;
    }

    public static void put(String group, String key, Object value) {
        SharedPreferences.Editor editor = prefs(group).edit();
        // A null value removes the key, so a later get returns its default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // Any other type is stored as a JSON string, so get with a non-String default returns
            // that default; read it back with getObject.
            editor.putString(key, new Gson().toJson(value));
        }
        // apply writes in the background, so the change is seen in memory at once but may not be
        // on disk yet.
        editor.apply();
    }

    public static Boolean getBoolean(String group, String key, Boolean defaultValue) {
        return get(group, key, defaultValue);
    }

    public static void putBoolean(String group, String key, Boolean value) {
        put(group, key, value);
    }

    public static long getLong(String group, String key, long defaultValue) {
        return get(group, key, defaultValue);
    }

    public static void putLong(String group, String key, long value) {
        put(group, key, value);
    }

    public static boolean contains(String group, String key) {
        return prefs(group).contains(key);
    }

    public static int getInt(String group, String key, int defaultValue) {
        return get(group, key, defaultValue);
    }

    public static void putInt(String group, String key, int value) {
        put(group, key, value);
    }

    public static String getString(String group, String key, String defaultValue) {
        return get(group, key, defaultValue);
    }

    /** The object stored as JSON under the key, or null. */
    public static Object getObject(String group, String key, Class<?> type) {
        String json = prefs(group).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
