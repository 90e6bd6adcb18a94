/*
 * Shows one web page in a full-screen WebView. The layout supplies the view and binding fills the
 * field. initData sets UTF-8 as the default text encoding and loads a fixed address. onDestroy
 * releases the WebView before the base class finishes its teardown.
 */
package com.welnevo.mytd.ui.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.BaseAty;

public class DoctorAllianceWeb extends BaseAty {

    @Bind(R.id.wv_doctor_alliance_Agreement)
    WebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.doctor_alliance_webview;
    }

    @Override
    public void initData() {
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = "http://alliance.example/api/index.php?act=demand&op=gvrp";
        webView.loadUrl(url);
    }

    @Override
    public void requestData() {

    }

    /**
     * WebView的生命周期
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
