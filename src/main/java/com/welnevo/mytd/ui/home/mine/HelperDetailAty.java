/*
 * Shows one help article inside a WebView. The article id comes from the launching intent, the
 * presenter fetches the article, and initHelperDetailInfo loads its HTML content straight into the
 * WebView. A WebChromeClient sets the page title as the toolbar title and sends load progress
 * through a Handler to a horizontal progress bar, which it hides at 100. A back press first steps
 * back through the WebView history, and the WebView is destroyed when the screen is left.
 */
package com.welnevo.mytd.ui.home.mine;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.HelperDetailInfo;
import com.welnevo.mytd.entity.HelperInfo;
import com.welnevo.mytd.mvp.contract.HelperContract;
import com.welnevo.mytd.mvp.presenter.HelperPresenterImp;
import com.welnevo.mytd.util.WebViewUtils;

import java.util.List;

public class HelperDetailAty extends BaseAty implements HelperContract.View {

    private HelperPresenterImp mHelperPresenterImp;
    /**
     * Stays empty when the intent has no extras; it becomes null when the extras exist but lack
     * the "articleId" key, because Bundle.getString returns null then.
     */
    private String articleId = "";

    @Override
    protected int getLayoutID() {
        return R.layout.mine_helper_detail_aty;
    }

    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.pb_horizontal)
    ProgressBar pbHorizontal;
    @Bind(R.id.webView)
    WebView webView;
    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            articleId = getIntent().getExtras().getString("articleId");
        }

        WebViewUtils.getInstance().init(webView);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The toolbar title follows the title of the loaded HTML, not a fixed string.
                initToolbar(mToolbar, title);
            }

            //判断进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, progress 40 becomes a message with what 1 and arg1 40, and
                // handleMessage applies it to the bar; 100 hides the bar and sends no message.
                if (newProgress == 100) {
                    pbHorizontal.setVisibility(View.GONE);
                } else {
                    // A fresh pooled Message is needed for each send, because a message that has
                    // been queued cannot be sent again.
                    message = Message.obtain();
                    message.arg1 = newProgress;
                    message.what = 1;
                    handler.sendMessage(message);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // requestData dereferences this presenter, so it depends on initData having run first.
        mHelperPresenterImp = new HelperPresenterImp(this);

    }

    @Override
    public void requestData() {
        mHelperPresenterImp.getHelperDetailInfo(articleId);
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {

            }
        });
    }

    @Override
    public void showProgress(String loadMsg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initHelperInfo(List<HelperInfo> helperInfoList) {

    }
    /**
     * Holds only the most recent progress message that onProgressChanged built.
     */
    private Message message = null;
    @Override
    public void initHelperDetailInfo(HelperDetailInfo helperDetailInfo) {
        // The article body is passed through setHtmlAutoFit and loaded as UTF-8 HTML text rather
        // than fetched from a URL.
        webView.loadDataWithBaseURL("", WebViewUtils.getInstance().setHtmlAutoFit(helperDetailInfo.getContent()), "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        if (webView != null) {
            // Only when there is no page history left does the back press hide the bar, destroy
            // the WebView and fall through to close the activity.
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
            pbHorizontal.setVisibility(View.GONE);
            webView.destroy();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            pbHorizontal.setVisibility(View.GONE);
            webView.destroy();
        }
    }
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 1 carries progress; returning false lets the Handler's own
            // handleMessage also run.
            if (msg.what == 1) {
                pbHorizontal.setProgress(msg.arg1);
            }
            return false;
        }
    });
}
