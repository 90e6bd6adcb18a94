/*
 * One shared instance configures WebViews and wraps HTML fragments so that their images scale down
 * to the screen width.
 */
package com.welnevo.mytd.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Shared WebView settings, and HTML fragments wrapped so that their images fit the screen width.
 */
public class WebViewUtils {

    private static WebViewUtils instance;

    /**
     * Created lazily on the first call; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized WebViewUtils getInstance() {
        if (instance == null) {
            instance = new WebViewUtils();
        }
        return instance;
    }

    public void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode makes the page load zoomed out to fit the
        // view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public String setHtmlAutoFit(String html) {
        // A null fragment becomes an empty body.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }
}
