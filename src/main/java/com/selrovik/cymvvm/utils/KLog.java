/*
 * Debug and error logging wrappers, where the one-argument forms log under the tag KLog.
 */
package com.selrovik.cymvvm.utils;

import android.util.Log;

/**
 * Logcat output under one default tag, only while LocalLogUtil.isDebug is set.
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (LocalLogUtil.isDebug) {
            // String.valueOf turns a null message into the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (LocalLogUtil.isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
