// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.frame.application.BaseApplication;

/**
 * One preferences file holding strings and booleans; get returns the type of its default.
 */
public class SPUtils {

    private final SharedPreferences sp;

    public SPUtils(String name) {
        sp = BaseApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            sp.edit().putBoolean(key, (Boolean) value).apply();
        } else {
            sp.edit().putString(key, value == null ? null : value.toString()).apply();
        }
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
