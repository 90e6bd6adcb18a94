// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields of one request; a File value makes HttpUtils send it as multipart.
 */
public class RequestParams {

    final Map<String, Object> params = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void addParam(String key, File file) {
        params.put(key, file);
    }
}
