/*
 * Thin wrappers over Android's Log that send info and error messages under a fixed tag unless the
 * caller passes one, and print exception stack traces.
 */
package com.raldavex.bubblealertlib;

import android.util.Log;

public class AppLog {
    private static final String APP_TAG = "BUBBLE_ALERT";

    public static int logString(String message) {
        return logString(APP_TAG, message);
    }

    public static int logErrorString(String message) {
        return logErrorString(APP_TAG, message);
    }

    public static int logString(String tag, String message) {
        // A single space is put in front of every message; the returned int is Log's count of
        // bytes written.
        return Log.i(tag, " " + message);
    }

    public static int logErrorString(String tag, String message) {
        return Log.e(tag, " " + message);
    }

    public static void logException(String tag, Exception e) {
        e.printStackTrace();
    }
}
