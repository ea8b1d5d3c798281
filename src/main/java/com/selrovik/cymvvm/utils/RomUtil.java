/*
 * Each brand check lower-cases Build.MANUFACTURER and tests it against a few maker substrings.
 */
package com.selrovik.cymvvm.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Tells the phone's ROM from the maker that Build reports.
 */
public class RomUtil {

    public static boolean isEmui() {
        return is("huawei", "honor");
    }

    public static boolean isOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isMiui() {
        return is("xiaomi", "redmi");
    }

    public static boolean isFlyme() {
        return is("meizu");
    }

    private static boolean is(String... makers) {
        // String.valueOf turns a null manufacturer into "null". Locale.ROOT keeps the lower-casing
        // the same whatever the device language is.
        String manufacturer = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        for (String maker : makers) {
            // It is a substring test, so a maker string such as "Honor Device Co" still matches
            // "honor".
            if (manufacturer.contains(maker)) {
                return true;
            }
        }
        return false;
    }
}
