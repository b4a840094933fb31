/*
 * Wraps a single private SharedPreferences file chosen by init, which must run before getInstance
 * or getInstance returns null; calling init again replaces the instance. get and put pick the
 * typed SharedPreferences call from the runtime class of the default or value.
 */
package f.l.a.a.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file behind UserPrefs. Values keep their type: a get returns the stored value
 * in the type of its default.
 */
public class SharedPrefsUtils {

    public static SharedPrefsUtils instance;
    public final SharedPreferences preferences;

    public SharedPrefsUtils(Context context, String spName) {
        preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void init(Context context, String spName) {
        instance = new SharedPrefsUtils(context, spName);
    }

    public static SharedPrefsUtils getInstance() {
        return instance;
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        // Any other default, a String or null, reads as a string. If the key holds a value of
        // another type, SharedPreferences throws ClassCastException.
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Types with no typed call, such as Double, are stored as their toString, so they read
            // back only as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after this sees the new value.
        editor.apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
