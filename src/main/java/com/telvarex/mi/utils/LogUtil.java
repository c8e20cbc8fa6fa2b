/*
 * Sends an error message, under the given tag, to Android's error log.
 */
package com.telvarex.mi.utils;

import android.util.Log;

public class LogUtil {

    public static void ErrorSet(String tag, String message) {
        Log.e(tag, message);
    }
}
