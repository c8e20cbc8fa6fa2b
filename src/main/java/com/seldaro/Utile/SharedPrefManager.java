package com.seldaro.Utile;

import android.content.Context;

import com.telvarex.mi.utils.StorageManager;

/**
 * Keeps the push (FCM) device token.
 */
public class SharedPrefManager {

    private static final String PREFERENCE_NAME = "fcm_preferences";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    /**
     * The saved token, or "" when none was saved.
     */
    public static String getDeviceToken(Context context) {
        return new StorageManager(context, PREFERENCE_NAME).getValue(KEY_DEVICE_TOKEN, "");
    }

    public static void saveDeviceToken(Context context, String token) {
        new StorageManager(context, PREFERENCE_NAME).setValue(KEY_DEVICE_TOKEN, token);
    }
}
