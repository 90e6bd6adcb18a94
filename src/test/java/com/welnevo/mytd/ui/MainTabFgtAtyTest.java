/*
 * Covers the tabbed main screen: switching among the home, message and person fragments, the
 * double-press exit, and the version-update dialog. mainTabs() logs in and opens the screen, and
 * updateDialog() waits for the update offer and checks its text before a test taps one of its
 * buttons. The last test reopens the screen after an ignore and expects no offer at all.
 */
package com.welnevo.mytd.ui;

import com.welnevo.mytd.AppTestBase;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.message.TabMSGFgt;
import com.welnevo.mytd.ui.tab.TabHomeFgt;
import com.welnevo.mytd.ui.tab.TabPersonFgt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTabFgtAtyTest extends AppTestBase {

    /**
     * The update dialog shows up only after the version check returns, so it is awaited and its
     * message checked before it is returned.
     */
    private static AlertDialog updateDialog() throws InterruptedException {
        until(() -> dialog() != null);
        AlertDialog dialog = (AlertDialog) dialog();
        assertTrue(dialog.isShowing());
        assertEquals("新增订单大厅筛选", text(dialog, android.R.id.message).trim());
        return dialog;
    }

    @Test
    public void tabsSwitchFragments_backTwiceExits() throws Exception {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        // Only the selected tab's fragment view is shown; each switch checks the new fragment
        // visible and the previous one hidden.
        assertTrue(fragment(main, TabHomeFgt.class).getView().isShown());

        click(main, R.id.rb_tab_msg);
        assertTrue(fragment(main, TabMSGFgt.class).getView().isShown());
        assertFalse(fragment(main, TabHomeFgt.class).getView().isShown());

        click(main, R.id.rb_tab_person);
        assertTrue(fragment(main, TabPersonFgt.class).getView().isShown());
        assertFalse(fragment(main, TabMSGFgt.class).getView().isShown());

        click(main, R.id.rb_tab_home);
        assertTrue(fragment(main, TabHomeFgt.class).getView().isShown());
        assertFalse(fragment(main, TabPersonFgt.class).getView().isShown());

        // The first back press only warns; the activity finishes on the second.
        main.onBackPressed();
        assertEquals("连按两次可退出APP", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionIsOffered_updateDownloadsAndOpensInstaller() throws Exception {
        mainTabs("13800000001", "123456a");
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The download completes off the test thread, so the test waits until the installer intent
        // is queued on the application.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void ignoredVersionIsNotOfferedAgain() throws Exception {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        updateDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertFalse(main.isFinishing());

        // Dialogs recorded so far are cleared, so a null dialog() below can only mean the new
        // screen showed no update offer.
        ShadowDialog.reset();
        controller(MainTabFgtAty.class);
        quiet();
        assertNull(dialog());
    }
}
