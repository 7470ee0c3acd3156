/*
 * Stores string values under keys in one private preferences file, reached through MyApplication's
 * static instance, which must already be set.
 */
package com.valnotor.pricebrand.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnotor.pricebrand.MyApplication;

/**
 * 本地参数存储，所有参数保存在同一个SharedPreferences文件中
 */
public class SharedPreferUtil {

    private static final String FILE_NAME = "pricebrand";

    /**
     * value must be a String or null, since any other type fails the cast with ClassCastException;
     * apply writes asynchronously.
     */
    public static void setParam(String key, Object value) {
        getPreferences().edit().putString(key, (String) value).apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        return getPreferences().getString(key, (String) defaultValue);
    }

    private static SharedPreferences getPreferences() {
        return MyApplication.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
