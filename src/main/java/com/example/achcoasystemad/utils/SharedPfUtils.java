/*
 * Reads and writes one named SharedPreferences file chosen by app_id. Every call reopens that file
 * through the passed Context in private mode. Writes use commit, which is synchronous, so a value
 * is on disk by the time the method returns.
 */
package com.example.achcoasystemad.utils;

import android.content.Context;
import android.text.TextUtils;

public class SharedPfUtils {

    private String NAME;

    private static volatile SharedPfUtils preferencesUtils = null;

    private SharedPfUtils(String app_id) {
        this.NAME = app_id;
    }

    /**
     * Returns a fresh instance on each call. Instances built with the same app_id open the same
     * file, so they share stored data.
     */
    public static SharedPfUtils getPreferencesUtils(String app_id) {
        return new SharedPfUtils(app_id);
    }

    public String getString(Context context, String key) {
        // A missing key yields an empty string, so exist cannot tell an absent key from one stored
        // as an empty string.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public Integer getInt(Context context, String key) {

        // A missing key reads as 0, the same as a stored 0.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public boolean exist(Context context, String key) {
        if (TextUtils.isEmpty(getString(context, key))) {
            System.out.println("没有这个属性" + key);
            return false;
        } else {
            return true;
        }

    }

    public void remove(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).commit();

    }

    /**
     * 保存boolean
     */
    public void setBooleanValue(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /**
     * 获取boolean，value为默认值
     */
    public boolean getBooleanValue(Context context, String key, boolean value) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, value);
    }
}
