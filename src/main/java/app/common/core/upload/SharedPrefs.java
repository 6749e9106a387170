/*
 * Wraps one private preferences file and picks the typed getter or putter from the runtime type of
 * the value or the default.
 */
package app.common.core.upload;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file. Values are Boolean, Integer or String; get returns the stored value
 * as the type of its default.
 */
public class SharedPrefs {
    private final SharedPreferences preferences;

    public SharedPrefs(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        }
        // Any other default is read as a string: get(key, "") gives the stored text or "", and a
        // null default becomes the text "null".
        return preferences.getString(key, String.valueOf(defaultValue));
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Other types, such as a Long, are stored as their String.valueOf text and can only be
            // read back as strings.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background; the values in memory change at once.
        editor.apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
