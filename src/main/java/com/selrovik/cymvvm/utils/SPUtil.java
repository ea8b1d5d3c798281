/*
 * A static wrapper around one private preferences file, sp_data. init must run before put, get or
 * containsKey, because sp stays null until then. Booleans are stored as booleans, and every other
 * value as its toString text.
 */
package com.selrovik.cymvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store in the app's shared preferences for flags and texts. get answers in the type of
 * its default value.
 */
public class SPUtil {

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // For example, put("count", 3) stores "3", so a later get needs a default that is not
            // a Boolean and gives back the String "3".
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        // A Boolean default reads the key as a boolean. A key stored the other way makes
        // SharedPreferences throw ClassCastException.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static boolean containsKey(String key) {
        return sp.contains(key);
    }
}
