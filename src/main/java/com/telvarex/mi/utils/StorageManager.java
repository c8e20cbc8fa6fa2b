/*
 * Wraps one private SharedPreferences file, named by the caller, for reading and writing typed
 * values. A single editor is created in the constructor and reused, and each write commits
 * synchronously. Doubles are stored as strings.
 */
package com.telvarex.mi.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StorageManager {

    private static final String TAG = StorageManager.class.getSimpleName();
    protected SharedPreferences mSettings;
    protected SharedPreferences.Editor mEditor;
    protected Context mContext;

    public StorageManager(Context context, String preference) {
        mContext = context;

        mSettings = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE);
        // This editor is reused for the whole life of the instance; because each setter commits at
        // once, no changes are left waiting between calls.
        mEditor = mSettings.edit();
    }

    public void setValue(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    public void setValue(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void setValue(String key, double value) {
        // For example, 2.5 is stored as "2.5". Read it back with getValue(key, String) and parse
        // it, because a getter for another type would find a String under that key.
        setValue(key, Double.toString(value));
    }

    public void setValue(String key, long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public String getValue(String key, String defaultValue) {
        return mSettings.getString(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return mSettings.getInt(key, defaultValue);
    }

    public long getLongValue(String key, long defaultValue) {
        return mSettings.getLong(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue) {
        return mSettings.getBoolean(key, defaultValue);
    }

    public void setValue(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public void clear() {
        // Removes every key in this preference file, not only the keys this class wrote, and
        // commits at once.
        mEditor.clear().commit();
    }

    public void removeValue(String key) {
        if (mEditor != null) {
            mEditor.remove(key).commit();
        }
    }

}
