package com.seldaro.Utile;

import android.content.Context;

import com.telvarex.mi.utils.StorageManager;

/**
 * The app's string preferences, such as "user_is_login", "pre_booking_id", "pre_driver_id" and
 * "request_time".
 */
public class MyPreferences {

    private static final String PREFERENCE_NAME = "driver_preferences";

    /**
     * The stored value, or "" when the key was never set.
     */
    public static String getPref(Context context, String key) {
        return new StorageManager(context, PREFERENCE_NAME).getValue(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        new StorageManager(context, PREFERENCE_NAME).setValue(key, value);
    }
}
