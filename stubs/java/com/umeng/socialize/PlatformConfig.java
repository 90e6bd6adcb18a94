package com.umeng.socialize;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for UMeng share's PlatformConfig: keeps which platforms were given an app id.
 */
public class PlatformConfig {

    private static final Set<SHARE_MEDIA> configured = EnumSet.noneOf(SHARE_MEDIA.class);

    public static void setQQZone(String id, String key) {
        if (!TextUtils.isEmpty(id)) {
            configured.add(SHARE_MEDIA.QQ);
        }
    }

    public static void setWeixin(String id, String key) {
        if (!TextUtils.isEmpty(id)) {
            configured.add(SHARE_MEDIA.WEIXIN);
            configured.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        return configured.contains(platform);
    }
}
