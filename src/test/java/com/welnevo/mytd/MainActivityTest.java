/*
 * Exercises the home screen as a logged-in doctor would meet it, against the backend data that
 * AppTestBase serves. Most tests start from ready(), which waits until the profile name, the
 * marquee headline and the update offer are all in, so that no later assertion races a load still
 * in flight. The tests then cover the pushed-order list, the message banner, the version update,
 * the service numbers, the entries gated behind certification, and back-press handling. The
 * controller field lets a test drive the activity's lifecycle by hand to make it refresh.
 */
package com.welnevo.mytd;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import com.welnevo.mytd.ui.home.HallListAty;
import com.welnevo.mytd.ui.home.InquiryAty;
import com.welnevo.mytd.ui.home.OrderListMainAty;
import com.welnevo.mytd.ui.home.doctorinfo.DoctorInfoAty;
import com.welnevo.mytd.ui.home.mine.AccountAty;
import com.welnevo.mytd.ui.home.mine.HelperAty;
import com.welnevo.mytd.ui.home.mine.MessageAty;
import com.welnevo.mytd.ui.home.mine.MineCenterAty;
import com.welnevo.mytd.ui.home.mine.MineCenterEditAty;
import com.welnevo.mytd.ui.home.mine.ShareAty;
import com.welnevo.mytd.ui.home.order.OrderDemandDetailAty;
import com.welnevo.mytd.ui.login.ProtocolWebAty;
import com.welnevo.mytd.ui.tab.person.PersonSetAty;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home screen jobs, from a logged-in start as FlashAty and LoginAty open it. */
public class MainActivityTest extends AppTestBase {

    /**
     * Kept from ready() so a test can cycle the same activity through pause, stop, restart and
     * resume, as the first test does.
     */
    private ActivityController<MainActivity> controller;

    /** The home screen once the user, the hot news and the update offer are in. */
    private MainActivity ready(String phone, String password) throws Exception {
        // Login comes first: without a stored user the home screen only asks to log in again (see
        // the last test).
        loginAs(phone, password);
        controller = controller(MainActivity.class);
        final MainActivity home = controller.get();
        // The three loads finish in no fixed order, so all three are awaited together; the update
        // dialog is part of it because the update tests read it through ShadowAlertDialog.
        until(() -> text(home, R.id.tv_mine_name).length() > 0
                && text(home, R.id.tv_marqueeview).length() > 0 && dialog() != null);
        return home;
    }

    @Test
    public void homeShowsProfileMessageAndPushedOrdersAndRefreshesOnReturn() throws Exception {
        // The certified user with a name and two pushed orders.
        MainActivity home = ready("13800000001", "123456a");
        assertEquals("王明", text(home, R.id.tv_mine_name));
        assertEquals("尊敬的王明医生,欢迎您", text(home, R.id.tv_hint_content));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_doctor_label).getVisibility());
        RecyclerView drawer = home.findViewById(R.id.recyclerView_mine_center);
        // The fourth drawer row shows a per-person figure on its right.
        assertEquals("12 /人", text(drawer.getChildAt(3), R.id.tv_mine_center_right_desc));
        assertEquals("您有新的需求订单待接诊", text(home, R.id.tv_notification_content));
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgv_msg_red).getVisibility());
        // While the new-order banner is shown, the welcome hint is hidden; the two swap once the
        // banner goes.
        assertEquals(View.GONE, home.findViewById(R.id.tv_hint_content).getVisibility());
        RecyclerView orders = home.findViewById(R.id.recyclerView);
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals("孩子发烧三天，需要儿科医生上门看诊", text(orders.getChildAt(0), R.id.tv_push_order_title));
        // With pushed orders present the list starts expanded, so the toggle offers to hide it.
        assertEquals("隐藏", text(home, R.id.tv_expand_order_list));

        // the banner opens the messages, which are read then; back home the banner is gone
        home.findViewById(R.id.rl_notification_parent).performClick();
        final MessageAty messages = next(home, MessageAty.class);
        // Two messages plus the load-more footer make 3 items.
        until(() -> ((RecyclerView) messages.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3); // and the footer
        // meanwhile both pushed orders were taken
        takeDemand("1");
        takeDemand("2");
        // Running the full lifecycle back to resume stands in for returning from MessageAty, and
        // that is what makes the home screen reload its data.
        controller.pause().stop().restart().start().resume();
        // The hint coming back is the sign that the reload is done: the banner is gone because the
        // messages were read.
        until(() -> home.findViewById(R.id.tv_hint_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.rl_notification_parent).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgv_msg_red).getVisibility());
        // With both orders taken there is nothing pushed, so the list comes back folded and the
        // toggle offers to show it.
        assertEquals("显示", text(home, R.id.tv_expand_order_list));
        home.findViewById(R.id.tv_expand_order_list).performClick();
        // Expanding needs a second of main-looper time before the empty row is laid out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("暂无更多订单", text(orders.getChildAt(0), R.id.tv_empty));
    }

    @Test
    public void pushedOrderOpensItsDetailAndTheListFoldsAway() throws Exception {
        MainActivity home = ready("13800000001", "123456a");
        RecyclerView orders = home.findViewById(R.id.recyclerView);
        // The second pushed row stands for demand "2", so the detail gets that id.
        orders.getChildAt(1).performClick();
        Intent intent = next(home);
        assertEquals(OrderDemandDetailAty.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("demandId"));

        View expand = home.findViewById(R.id.tv_expand_order_list);
        expand.performClick();
        assertEquals("显示", text(expand));
        // later() runs between the two toggle clicks, as it does after each dial in the service
        // test.
        later();
        expand.performClick();
        assertEquals("隐藏", text(expand));
    }

    @Test
    public void marqueeShowsFirstHotTitleAndOpensIt() throws Exception {
        MainActivity home = ready("13800000001", "123456a");
        assertEquals("冬季儿童呼吸道疾病高发，医生提醒做好防护", text(home, R.id.tv_marqueeview));
        home.findViewById(R.id.tv_marqueeview).performClick();
        ProtocolWebAty web = next(home, ProtocolWebAty.class);
        assertEquals("http://portal.example/hot/1.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        MainActivity home = ready("13800000001", "123456a");
        // The update offer from ready() is the latest AlertDialog shown.
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新的版本", shadowOf(update).getTitle().toString());
        click(update.getButton(AlertDialog.BUTTON_POSITIVE));
        // Storage permission is not granted yet, so the positive button only starts the system
        // permission request and shows the refusal toast; nothing is downloaded.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertEquals("您未打开存储权限,请重试或前往设置--更多应用--鸣医通打开存储权限", toast());

        // Once both storage permissions are granted, the dialog is fetched again and the same
        // button now starts the download.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        update = ShadowAlertDialog.getLatestAlertDialog();
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The download finishes off the test thread, so the test waits for the installer intent to
        // be queued before reading it.
        until(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is saved as update.apk in the app's external files directory, and its bytes are
        // exactly what the backend served for the new version.
        File apk = new File(home.getExternalFilesDir(null), "update.apk");
        assertEquals("mytd 1.1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void ignoredVersionIsNotOfferedAgain() throws Exception {
        ready("13800000001", "123456a");
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button ignores this version.
        update.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        final MainActivity again = start(MainActivity.class);
        // A marquee title on the new screen means its startup loads have run, version check
        // included.
        until(() -> text(again, R.id.tv_marqueeview).length() > 0);
        quiet();
        // No new AlertDialog was created, so the latest one is still the dismissed offer: the
        // ignored version is not offered again.
        assertSame(update, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void serviceDialogDialsEitherNumber() throws Exception {
        MainActivity home = ready("13800000001", "123456a");
        String[] numbers = {"tel:000-00000001", "tel:000-00000002"};
        int[] rows = {R.id.rl_call_tel1, R.id.rl_call_tel2};
        // The service dialog closes once a number is picked, so each pass opens it again from the
        // home button.
        for (int i = 0; i < 2; i++) {
            home.findViewById(R.id.imgv_home_server).performClick();
            Dialog dialog = dialog();
            dialog.findViewById(rows[i]).performClick();
            Intent dial = next(home);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(numbers[i], dial.getDataString());
            assertTrue(!dialog.isShowing());
            later();
        }
    }

    @Test
    public void uncertifiedDoctorIsAskedToCertifyBeforeGatedEntries() throws Exception {
        // The uncertified user: the welcome uses the phone number instead of a name, and the
        // doctor label stays hidden.
        MainActivity home = ready("13800000002", "123456b");
        assertEquals("尊敬的13800000002,欢迎您", text(home, R.id.tv_hint_content));
        assertEquals(View.GONE, home.findViewById(R.id.tv_doctor_label).getVisibility());
        // This user has no pushed orders, so the list starts folded.
        assertEquals("显示", text(home, R.id.tv_expand_order_list));
        RecyclerView drawer = home.findViewById(R.id.recyclerView_mine_center);
        // Eight entries, each of which must stop at the certification prompt instead of opening
        // its screen.
        View[] gated = {home.findViewById(R.id.tv_mine_order), home.findViewById(R.id.tv_mine_inquiry),
                home.findViewById(R.id.tv_mine_activity), home.findViewById(R.id.tv_mine_center),
                home.findViewById(R.id.tv_main_hall), drawer.getChildAt(0), drawer.getChildAt(2),
                home.findViewById(R.id.rl_mine_center_msg)};
        for (View entry : gated) {
            entry.performClick();
            Dialog prompt = dialog();
            assertEquals("认证提示", text(prompt, R.id.tv_center_title));
            // No activity is started while the prompt is up.
            assertEquals(null, next(home));
            prompt.findViewById(R.id.fbtn_cancel).performClick();
            assertTrue(!prompt.isShowing());
        }
        // Confirming the prompt, rather than cancelling it, leads to the profile editor.
        home.findViewById(R.id.tv_main_hall).performClick();
        assertEquals(null, next(home));
        dialog().findViewById(R.id.fbtn_confirm).performClick();
        assertEquals(MineCenterEditAty.class.getName(), started(home));

        // not gated
        assertEquals(MineCenterEditAty.class.getName(), opens(home, R.id.relative_mine_frame));
        assertEquals(ShareAty.class.getName(), opens(home, drawer.getChildAt(1)));
        assertEquals(MessageAty.class.getName(), opens(home, R.id.rl_notification_parent));
    }

    @Test
    public void certifiedDoctorGoesStraightToEachEntry() throws Exception {
        MainActivity home = ready("13800000001", "123456a");
        home.findViewById(R.id.imgv_open_drawer).performClick();
        // The drawer slides open over several frames, so slide() advances it until it reports
        // open.
        assertTrue(slide(home.findViewById(R.id.home_drawerlayout), true));
        RecyclerView drawer = home.findViewById(R.id.recyclerView_mine_center);
        Object[][] entries = {
                {home.findViewById(R.id.relative_mine_frame), MineCenterAty.class},
                {drawer.getChildAt(0), AccountAty.class},
                {drawer.getChildAt(1), ShareAty.class},
                {drawer.getChildAt(2), HelperAty.class},
                {home.findViewById(R.id.ll_mine_center_setting), PersonSetAty.class},
                {home.findViewById(R.id.rl_mine_center_msg), MessageAty.class},
                {home.findViewById(R.id.tv_mine_order), OrderListMainAty.class},
                {home.findViewById(R.id.tv_mine_inquiry), InquiryAty.class},
                {home.findViewById(R.id.tv_mine_center), DoctorInfoAty.class},
                {home.findViewById(R.id.tv_main_hall), HallListAty.class}};
        // Each gated entry opens its screen directly for a certified doctor, with no extras in the
        // intent.
        for (Object[] e : entries) {
            ((View) e[0]).performClick();
            Intent intent = next(home);
            assertEquals(((Class<?>) e[1]).getName(), intent.getComponent().getClassName());
            assertEquals(null, intent.getExtras());
        }
        // The fourth drawer row, the one with the per-person figure, starts nothing, and the
        // activity entry only shows a toast.
        drawer.getChildAt(3).performClick();
        assertEquals(null, next(home));
        home.findViewById(R.id.tv_mine_activity).performClick();
        assertEquals("官方活动正在建设中", toast());
    }

    @Test
    public void backClosesTheDrawerFirstAndOnlyASecondPressLeaves() throws Exception {
        MainActivity home = ready("13800000001", "123456a");
        DrawerLayout drawerLayout = home.findViewById(R.id.home_drawerlayout);
        home.findViewById(R.id.imgv_open_drawer).performClick();
        slide(drawerLayout, true);
        // With the drawer open, the first back press only closes it, with no toast and no exit.
        home.onBackPressed();
        assertTrue(slide(drawerLayout, false));
        assertEquals(null, toast());

        // The next two presses follow the double-press rule: the first warns, the second finishes
        // the activity.
        home.onBackPressed();
        assertEquals("连按两次可退出APP", toast());
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeWithoutStoredUserAsksToLogInAgain() throws Exception {
        // No loginAs here, so there is no stored user ID.
        controller(MainActivity.class);
        until(() -> ShadowToast.showedToast("用户ID为空，请重新登录"));
    }

    /**
     * Marks a demand as taken in the backend data by setting its order_status to "2", so it no
     * longer counts as pushed when the home screen reloads.
     */
    private static void takeDemand(String id) throws Exception {
        Object demand = backend("row", "demands", "demand_id", id);
        // The row comes back as Object, so addProperty is reached by reflection.
        demand.getClass().getMethod("addProperty", String.class, String.class).invoke(demand, "order_status", "2");
    }

    /** Runs the drawer's slide, which moves as the screen draws, until it is open (or closed). */
    private static boolean slide(DrawerLayout drawerLayout, boolean open) {
        // At most 50 steps of 20 ms, one second of main-looper time; computeScroll moves the
        // drawer's scroller along after each step, and the loop stops early once the wanted state
        // is reached.
        for (int i = 0; i < 50 && drawerLayout.isDrawerOpen(Gravity.LEFT) != open; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawerLayout.computeScroll();
        }
        // False if the drawer has not reached the wanted state within those 50 steps.
        return drawerLayout.isDrawerOpen(Gravity.LEFT) == open;
    }
}
