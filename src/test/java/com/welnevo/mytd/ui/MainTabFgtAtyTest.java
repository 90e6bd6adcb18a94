package com.welnevo.mytd.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.message.TabMSGFgt;
import com.welnevo.mytd.ui.tab.TabHomeFgt;
import com.welnevo.mytd.ui.tab.TabPersonFgt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTabFgtAtyTest extends OldFlowTestBase {

    private static AlertDialog updateDialog() throws InterruptedException {
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新增订单大厅筛选", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().trim());
        return dialog;
    }

    @Test
    public void tabsSwitchFragments_backTwiceExits() {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        assertTrue(tab(main, TabHomeFgt.class).isShown());

        main.findViewById(R.id.rb_tab_msg).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(tab(main, TabMSGFgt.class).isShown());
        assertFalse(tab(main, TabHomeFgt.class).isShown());

        main.findViewById(R.id.rb_tab_person).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(tab(main, TabPersonFgt.class).isShown());
        assertFalse(tab(main, TabMSGFgt.class).isShown());

        main.findViewById(R.id.rb_tab_home).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(tab(main, TabHomeFgt.class).isShown());
        assertFalse(tab(main, TabPersonFgt.class).isShown());

        main.onBackPressed();
        assertEquals("连按两次可退出APP", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionIsOffered_updateDownloadsAndOpensInstaller() throws Exception {
        mainTabs("13800000001", "123456a");
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void ignoredVersionIsNotOfferedAgain() throws Exception {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        updateDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertFalse(main.isFinishing());

        ShadowDialog.reset();
        Robolectric.buildActivity(MainTabFgtAty.class).setup();
        quiet();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
