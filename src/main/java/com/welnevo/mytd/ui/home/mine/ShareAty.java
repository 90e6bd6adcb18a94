/*
 * Shows an invitation QR code image and offers sharing to three platforms. shareOnClick binds each
 * share button to its platform. Every share sends the same title, text and
 * AppConfig.SHARE_APP_Url, and a toast naming the platform reports the outcome.
 */
package com.welnevo.mytd.ui.home.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.AppConfig;

/**
 * 推荐朋友: shows the doctor's invitation QR code and shares the invitation link.
 */
public class ShareAty extends BaseAty {

    @Override
    protected int getLayoutID() {
        return R.layout.mine_share_aty;
    }

    @Override
    protected void initData() {
        initToolbar((Toolbar) findViewById(R.id.m_toolbar), "推荐朋友");
        ((SimpleDraweeView) findViewById(R.id.sdv_share_code)).setImageURI(AppConfig.SHARE_TWO_CODE_URL);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void initMultiClick() {
        // The WeChat chat, WeChat Moments and QQ buttons each get their own platform.
        shareOnClick(R.id.tv_share_wx, SHARE_MEDIA.WEIXIN);
        shareOnClick(R.id.tv_share_circle, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareOnClick(R.id.tv_share_qq, SHARE_MEDIA.QQ);
    }

    /**
     * Builds a fresh ShareAction on each tap, so one share's settings don't carry over to the
     * next.
     */
    private void shareOnClick(int id, final SHARE_MEDIA platform) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(ShareAty.this).setPlatform(platform).setCallback(umShareListener)
                        .withTitle("鸣医通").withText("我已经加入了鸣医通,你也赶紧加入吧!")
                        .withTargetUrl(AppConfig.SHARE_APP_Url).share();
            }
        });
    }

    /**
     * The field initializer runs when the activity is constructed, so the listener exists before
     * any click can use it.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The toast prefix is the SHARE_MEDIA value's string form.
            showToast(platform + " 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast(platform + " 分享取消了");
        }
    };
}
