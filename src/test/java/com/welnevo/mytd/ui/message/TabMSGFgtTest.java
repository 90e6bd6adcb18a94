/*
 * Tests that a private chat started with member 4 shows in the message tab under the name the
 * server returns, and that tapping it opens the chat screen. The test logs in, builds the main
 * tabs from the splash's intent and starts the chat. It then pauses and resumes the tabs before
 * polling for the title.
 */
package com.welnevo.mytd.ui.message;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TabMSGFgtTest extends AppTestBase {

    @Test
    public void conversationsAreNamedByTheServerAndOpenTheChat() throws Exception {
        loginAs("13800000001", "123456a");
        ActivityController<MainTabFgtAty> tabs = Robolectric.buildActivity(MainTabFgtAty.class, afterSplash()).setup();
        MainTabFgtAty main = tabs.get();
        // a chat with member 4 opened from an order screen; back on the tabs its user is looked up
        RongIM.getInstance().startPrivateChat(main, "4", "4");
        tabs.pause().resume();
        // The test polls because the title arrives only after the lookup triggered by the resume
        // completes.
        until(() -> "赵磊".equals(RongIM.getInstance().getConversationList().get(0).getConversationTitle()));

        click(main, R.id.rb_tab_msg);
        ListView list = (ListView) fragment(main, TabMSGFgt.class).getView().findViewById(R.id.lv_conversation);
        shadowOf(list).populateItems();
        assertEquals(1, list.getChildCount());
        assertEquals("赵磊", text(list.getChildAt(0)));

        // The row click gives a VIEW intent with a rong-scheme URI that carries the target id. The
        // package manager must resolve it to the chat activity, which is then built from the same
        // intent so its toolbar title can be checked.
        shadowOf(list).performItemClick(0);
        Intent open = next(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("rong", open.getData().getScheme());
        assertEquals("4", open.getData().getQueryParameter("targetId"));
        assertEquals(ChatMessageAty.class.getName(),
                main.getPackageManager().resolveActivity(open, 0).activityInfo.name);

        ChatMessageAty chat = Robolectric.buildActivity(ChatMessageAty.class, open).setup().get();
        Toolbar bar = (Toolbar) chat.findViewById(R.id.m_toolbar);
        assertEquals("赵磊", text(bar.getChildAt(0)));
    }
}
