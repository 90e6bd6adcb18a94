package com.umeng.socialize;

import android.content.Context;

/**
 * Stand-in for UMeng share's UMShareAPI (the share service is not rebuilt here): the one share
 * entry point of the process.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
