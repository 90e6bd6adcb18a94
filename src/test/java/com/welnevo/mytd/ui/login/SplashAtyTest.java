/*
 * Tests where the splash screen routes after its delay, and the chat connection state it leaves
 * behind. chatState asserts that an intent targets the main tabs, builds that activity from it,
 * opens the message tab and returns the empty-list text. That text differs depending on whether
 * the chat service connected.
 */
package com.welnevo.mytd.ui.login;

import android.content.Intent;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.ui.message.TabMSGFgt;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashAtyTest extends AppTestBase {

    /** What the message tab of the main tabs says while it has no conversations. */
    private static String chatState(Intent mainTabs) {
        assertEquals(MainTabFgtAty.class.getName(), mainTabs.getComponent().getClassName());
        MainTabFgtAty main = Robolectric.buildActivity(MainTabFgtAty.class, mainTabs).setup().get();
        click(main, R.id.rb_tab_msg);
        return text(fragment(main, TabMSGFgt.class).getView(), R.id.tv_empty);
    }

    @Test
    public void loggedInUserConnectsToChatAndLandsOnMainTabs() throws Exception {
        loginAs("13800000001", "123456a");
        SplashAty splash = start(SplashAty.class);
        // At 1.9 seconds nothing has started yet; another 0.1 seconds, 2 seconds in all, starts
        // the main tabs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(splash));

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertEquals("暂无消息", chatState(next(splash)));
        assertNull(toast());
    }

    @Test
    public void withoutLoginGoesToLogin_emptyTokenStillOpensMainTabs() throws Exception {
        assertEquals(LoginAty.class.getName(), afterSplash().getComponent().getClassName());

        // This second account is expected to lack a usable chat token, so a toast appears and the
        // message tab reports no connection, yet the main tabs still open.
        loginAs("13800000002", "123456b");
        Intent mainTabs = afterSplash();
        assertEquals("Token失效,聊天功能暂不可使用", toast());
        assertEquals("未连接聊天服务", chatState(mainTabs));
    }
}
