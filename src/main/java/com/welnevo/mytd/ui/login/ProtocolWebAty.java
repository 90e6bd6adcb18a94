/*
 * Shows a web page in a WebView, with a progress bar and a toolbar title chosen from the launching
 * intent. initData sets up the view through WebViewUtils, attaches a progress handler, then picks
 * the page. It loads a URL from the "hot" extra, a fixed page for the "doctor" extra, or the user
 * agreement when there are no extras. Back moves through the page history first and leaves the
 * screen only when there is none.
 */
package com.welnevo.mytd.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.util.WebViewUtils;

public class ProtocolWebAty extends BaseAty {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.pb_horizontal)
    ProgressBar pbHorizontal;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutID() {
        return R.layout.base_webview_aty;
    }

    @Override
    public void initData() {
        WebViewUtils.getInstance().init(webView);
        webView.setWebChromeClient(new WebChromeClient() { // 设置进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; it is shown again when a later load in the same view
                // reports progress.
                if (newProgress == 100) {
                    pbHorizontal.setVisibility(View.GONE);
                } else {
                    pbHorizontal.setVisibility(View.VISIBLE);
                    pbHorizontal.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // If extras are present but hold neither key, no page loads and initToolbar is not called.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("hot")) {
                webView.loadUrl(getIntent().getExtras().getString("hot"));
                initToolbar(mToolbar, "热点资讯");
            } else if (getIntent().hasExtra("doctor")) {
                webView.loadUrl("http://portal.example/index.php/api/Promote/index");
                initToolbar(mToolbar, "私人医生");
            }
        } else {
            webView.loadUrl("http://portal.example/api.php/app/Hotspot/gvrP");
            initToolbar(mToolbar, "用户协议");
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void initMultiClick() {

    }

    @Override
    public void onBackPressed() {
        // When history exists, back stays on this screen. Otherwise the bar is hidden and the view
        // destroyed before super finishes the activity.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            } else {
                pbHorizontal.setVisibility(View.GONE);
                webView.destroy();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is destroyed after the base teardown, and the bar is hidden first so it does
        // not stay shown over a dead page.
        if (webView != null) {
            pbHorizontal.setVisibility(View.GONE);
            webView.destroy();
        }
    }

}
