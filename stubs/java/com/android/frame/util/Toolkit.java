// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.util;

import com.android.frame.application.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class Toolkit {

    private static Properties config;

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean listIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /** A setting from assets/config.properties, or null when it is not there. */
    public static synchronized String getConfigProperties(String key) {
        if (config == null) {
            Properties p = new Properties();
            try {
                InputStream in = BaseApplication.getAppContext().getAssets().open("config.properties");
                try {
                    p.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            config = p;
        }
        return config.getProperty(key);
    }
}
