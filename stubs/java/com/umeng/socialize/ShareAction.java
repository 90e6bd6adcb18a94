package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for UMeng share's ShareAction. No share service is reachable here, so share() reports
 * an error to the callback: the platform is not configured, or its share service is unavailable.
 */
public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withTitle(String title) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        return this;
    }

    public void share() {
        if (listener != null) {
            String reason = PlatformConfig.isConfigured(platform) ? "分享服务不可用" : "未配置该平台";
            listener.onError(platform, new Throwable(platform + " " + reason));
        }
    }
}
