// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.config;

import com.android.frame.util.SPUtils;

/**
 * Login flag kept in the "userConfig" preferences, beside the user data its subclass stores.
 */
public class BaseUserManger {

    public static boolean isLogin() {
        return (boolean) new SPUtils("userConfig").get("isLogin", false);
    }

    public static void setIsLogin(boolean isLogin) {
        new SPUtils("userConfig").put("isLogin", isLogin);
    }
}
