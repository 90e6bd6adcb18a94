/*
 * Opens 推荐朋友 from drawer item 1. It checks that the QR code shown is the URL in AppConfig, which
 * points at the local server. It then taps the WeChat share and checks the chooser's title, the
 * wrapped ACTION_SEND with its subject and invitation link, and the success toast.
 */
package com.welnevo.mytd.ui.home.mine;

import android.content.Intent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.AppConfig;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 推荐朋友, from the drawer: the invitation QR code the home screen received, and sharing the invitation. */
public class ShareAtyTest extends AppTestBase {

    @Test
    public void showsInvitationCodeAndSharesTheInvitation() throws Exception {
        MainActivity home = home("13800000001", "123456a");
        drawerItem(home, 1);
        ShareAty share = next(home, ShareAty.class);
        SimpleDraweeView code = share.findViewById(R.id.sdv_share_code);
        // The code URL must point at the local server.
        assertTrue(AppConfig.SHARE_TWO_CODE_URL.startsWith("http://127.0.0.1"));
        assertEquals(AppConfig.SHARE_TWO_CODE_URL, MineCenterAtyTest.shown(code));

        share.findViewById(R.id.tv_share_wx).performClick();
        Intent chooser = next(share);
        assertEquals("WEIXIN", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("鸣医通", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The link ends in the member id, 1 here.
        assertEquals("我已经加入了鸣医通,你也赶紧加入吧! http://127.0.0.1:8380/share/1", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("WEIXIN 分享成功啦", toast());
    }
}
