package com.umeng.socialize;

/**
 * Stand-in for UMeng share's PlatformConfig. The app ids are for the social apps themselves, which
 * are not rebuilt; the share stand-in hands on through Android's share and needs none of them.
 */
public class PlatformConfig {

    public static void setQQZone(String id, String key) {
    }

    public static void setWeixin(String id, String key) {
    }
}
