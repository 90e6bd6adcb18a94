package com.welnevo.mytd.ui.home.mine;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.AppConfig;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 推荐朋友, from the drawer: the invitation QR code the home screen received, and sharing. */
public class ShareAtyTest extends AppTestBase {

    @Test
    public void showsInvitationCodeAndReportsUnconfiguredPlatform() throws Exception {
        MainActivity home = home("13800000001", "123456a");
        drawerItem(home, 1);
        ShareAty share = next(home, ShareAty.class);
        SimpleDraweeView code = share.findViewById(R.id.sdv_share_code);
        assertTrue(AppConfig.SHARE_TWO_CODE_URL.startsWith("http://127.0.0.1"));
        assertEquals(AppConfig.SHARE_TWO_CODE_URL, MineCenterAtyTest.shown(code));

        share.findViewById(R.id.tv_share_wx).performClick();
        assertEquals("WEIXIN 分享失败啦", toast());
    }
}
