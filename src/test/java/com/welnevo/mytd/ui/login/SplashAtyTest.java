package com.welnevo.mytd.ui.login;

import android.content.Intent;
import android.widget.TextView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.ui.OldFlowTestBase;
import com.welnevo.mytd.ui.message.TabMSGFgt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashAtyTest extends OldFlowTestBase {

    /** What the message tab of the main tabs says while it has no conversations. */
    private static String chatState(Intent mainTabs) {
        assertEquals(MainTabFgtAty.class.getName(), mainTabs.getComponent().getClassName());
        MainTabFgtAty main = Robolectric.buildActivity(MainTabFgtAty.class, mainTabs).setup().get();
        main.findViewById(R.id.rb_tab_msg).performClick();
        shadowOf(getMainLooper()).idle();
        return ((TextView) tab(main, TabMSGFgt.class).findViewById(R.id.tv_empty)).getText().toString();
    }

    @Test
    public void loggedInUserConnectsToChatAndLandsOnMainTabs() {
        loginAs("13800000001", "123456a");
        SplashAty splash = Robolectric.buildActivity(SplashAty.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(splash));

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertEquals("暂无消息", chatState(next(splash)));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutLoginGoesToLogin_emptyTokenStillOpensMainTabs() {
        assertEquals(LoginAty.class.getName(), afterSplash().getComponent().getClassName());

        loginAs("13800000002", "123456b");
        Intent mainTabs = afterSplash();
        assertEquals("Token失效,聊天功能暂不可使用", ShadowToast.getTextOfLatestToast());
        assertEquals("未连接聊天服务", chatState(mainTabs));
    }
}
