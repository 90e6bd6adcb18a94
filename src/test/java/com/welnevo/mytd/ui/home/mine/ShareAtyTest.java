package com.welnevo.mytd.ui.home.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 推荐朋友, from the drawer: the invitation QR code the home screen received, and sharing. */
public class ShareAtyTest extends AppTestBase {

    @Test
    public void showsInvitationCodeAndReportsUnconfiguredPlatform() throws Exception {
        loginAs("13800000001", "123456a");
        final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> ((TextView) home.findViewById(R.id.tv_mine_name)).length() > 0));
        ((RecyclerView) home.findViewById(R.id.recyclerView_mine_center)).getChildAt(1).performClick();
        ShareAty share = Robolectric.buildActivity(ShareAty.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        SimpleDraweeView code = share.findViewById(R.id.sdv_share_code);
        assertTrue(AppConfig.SHARE_TWO_CODE_URL.startsWith("http://127.0.0.1"));
        assertTrue(code.getController().toString().contains("uri=" + AppConfig.SHARE_TWO_CODE_URL + ","));

        share.findViewById(R.id.tv_share_wx).performClick();
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());
    }
}
