// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the reply envelope (see ResultInfo); getObject, getArrayList and getString read its show_data.
 */
public class AppJsonUtil {

    /** The envelope, or null when the text is no JSON object. */
    public static ResultInfo getResultInfo(String json) {
        try {
            JSONObject object = JSON.parseObject(json);
            if (object == null) {
                return null;
            }
            return new ResultInfo(object.getIntValue("status"), object.getString("message"), object.getString("show_data"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T getObject(String json, Class<T> clazz) {
        ResultInfo info = getResultInfo(json);
        try {
            return info == null ? null : JSON.parseObject(info.getShow_data(), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The show_data array as a list, empty (never null) when there is none. */
    public static <T> List<T> getArrayList(String json, Class<T> clazz) {
        ResultInfo info = getResultInfo(json);
        List<T> list = null;
        try {
            list = info == null ? null : JSON.parseArray(info.getShow_data(), clazz);
        } catch (RuntimeException e) {
            // no array in show_data
        }
        return list == null ? new ArrayList<T>() : list;
    }

    /** A value inside show_data as text (objects and arrays as JSON), "" when absent. */
    public static String getString(String json, String key) {
        ResultInfo info = getResultInfo(json);
        try {
            JSONObject data = info == null ? null : JSON.parseObject(info.getShow_data());
            String value = data == null ? null : data.getString(key);
            return value == null ? "" : value;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
