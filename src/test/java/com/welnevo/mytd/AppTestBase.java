package com.welnevo.mytd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.Api;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.ui.home.HallListAty;
import com.welnevo.mytd.ui.home.mine.AccountAty;
import com.welnevo.mytd.ui.login.SplashAty;
import com.welnevo.mytd.util.UserManger;

import butterknife.internal.DebouncingOnClickListener;
import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs in-process on the port of the app's
 * API_SERVER setting, back at its seed data before each test. Robolectric loads test classes in
 * sandbox class loaders, so the one server of the JVM is reached through the system class loader.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Calls the stand-in's static method of that name, e.g. row(table, field, value) for a gson row. */
    protected static Object backend(String method, Object... args) {
        try {
            for (Method m : ClassLoader.getSystemClassLoader().loadClass("backend.Backend").getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
            }
            throw new NoSuchMethodException(method);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend("start", URI.create(Toolkit.getConfigProperties("API_SERVER")).getPort());
        backend("reset");
        enableClicks();
        // FileProvider keeps the roots of the first test's app folders; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The chat stand-in keeps its session and conversations in the process.
        RongIM.getInstance().logout();
    }

    /**
     * ButterKnife re-enables clicks from a task the tapped view posts; it is lost when the view is
     * detached or the test ends, so it is run here.
     */
    private static void enableClicks() {
        try {
            Field again = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
            again.setAccessible(true);
            ((Runnable) again.get(null)).run();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The last SMS code the server issued for phone, or null. */
    protected static String smsCode(String phone) {
        return (String) backend("smsCode", phone);
    }

    /** Logs in through the stand-in with phone and password and stores the user, as LoginAty does. */
    protected static UserInfo loginAs(String phone, String password) {
        UserInfo user = Api.getInstance().service.login("2", "1", phone, password, "")
                .toBlocking().first().getShow_data();
        UserManger.setUserInfo(user);
        UserManger.setIsLogin(true);
        return user;
    }

    /** Runs the paused main looper until condition holds (true) or 10 s pass (false). */
    protected static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            idle();
            Thread.sleep(10);
        }
        return true;
    }

    protected static void until(BooleanSupplier condition) throws InterruptedException {
        assertTrue(idleUntil(condition));
    }

    protected static void untilText(Activity a, int id, String expected) throws InterruptedException {
        assertTrue(text(a, id), idleUntil(() -> text(a, id).equals(expected)));
    }

    protected static void untilToast(String expected) throws InterruptedException {
        assertTrue("toast " + expected + ", was " + toast(), idleUntil(() -> expected.equals(toast())));
    }

    /** Until no request is under way (OkHttp names a thread after the call it runs) and the replies are handled. */
    protected static void quiet() throws Exception {
        until(() -> {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getName().startsWith("OkHttp http")) return false;
            }
            return true;
        });
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Past OnMultiClickListener's 1 s and the screens' 1.5 s delays. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps v once what is due has run, and runs what the tap posts. */
    protected static void click(View v) {
        idle();
        enableClicks();
        v.performClick();
        idle();
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(Dialog d, int id) {
        click(d.findViewById(id));
    }

    /** Taps the view labelled s in the dialog shown last. */
    protected static void clickInDialog(String s) {
        View v = find(dialog().getWindow().getDecorView(), s);
        assertNotNull(s, v);
        click(v);
    }

    /** Taps the view that opens a picker, then 确定 on the picker, taking what it offers. */
    protected static void confirmPicker(Activity a, int id) {
        click(a, id);
        clickInDialog("确定");
    }

    /** Hands the result that screen set to caller, which started it with request. */
    protected static void back(Activity screen, Activity caller, Intent request) {
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** As Android does, hands the result back only when the caller asked for one (a code of 0 or more). */
    protected static void back(Activity screen, Activity caller, ShadowActivity.IntentForResult request) {
        if (request.requestCode >= 0) back(screen, caller, request.intent);
    }

    /** Taps v a while after the last tap and returns the toast it leads to. */
    protected static String toastAfter(View v) throws InterruptedException {
        ShadowToast.reset();
        later();
        click(v);
        until(() -> toast() != null);
        return toast();
    }

    protected static String toastAfter(Activity a, int id) throws InterruptedException {
        return toastAfter(a.findViewById(id));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    protected static String text(Dialog d, int id) {
        return text(d.findViewById(id));
    }

    protected static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    protected static void type(Activity a, int id, String s) {
        type(a.getWindow().getDecorView(), id, s);
    }

    protected static void type(Dialog d, int id, String s) {
        type(d.getWindow().getDecorView(), id, s);
    }

    /** The views of that type under root, root first. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The first shown view under root whose text is s, or null. */
    protected static TextView find(View root, String s) {
        for (TextView t : views(root, TextView.class)) if (t.isShown() && s.equals(text(t))) return t;
        return null;
    }

    /** The toolbar's right menu (its last LinearLayout). */
    protected static View rightMenu(Activity a) {
        ViewGroup bar = a.findViewById(R.id.m_toolbar);
        View menu = null;
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof LinearLayout) menu = bar.getChildAt(i);
        return menu;
    }

    /** The row at position of a list, scrolled into view; null when the list no longer has it. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A list whose data just changed has no holders until its next layout pass.
        for (int i = 0; i < 20 && (i == 0 || list.findViewHolderForAdapterPosition(position) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    protected static View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    /** The texts of each row of a list (the empty view's when it is empty), space-separated. */
    protected static List<String> rows(Activity a, int listId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount(); i++) {
            View row = row(a, listId, i);
            if (row == null) break; // the list changed meanwhile: a caller waiting on it asks again
            StringBuilder b = new StringBuilder();
            for (TextView t : views(row, TextView.class)) b.append(t.getText()).append(' ');
            out.add(b.toString().trim());
        }
        return out;
    }

    /** The fragment of that type the screen holds, once what is due has run. */
    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type + " not shown");
    }

    /** The screen cls, set up, with string extras given as key, value, key, value… */
    protected static <T extends Activity> ActivityController<T> controller(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    protected static <T extends Activity> T start(Class<T> cls, String... extras) {
        return controller(cls, extras).get();
    }

    /** What a started last, permission requests skipped, or null. */
    protected static Intent next(Activity a) {
        Intent next;
        while ((next = shadowOf(a).getNextStartedActivity()) != null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) ;
        return next;
    }

    /** The class of the screen a started last, or null. */
    protected static String started(Activity a) {
        Intent next = next(a);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps v and returns the class of the screen a started then. */
    protected static String opens(Activity a, View v) {
        click(v);
        return started(a);
    }

    protected static String opens(Activity a, int id) {
        return opens(a, a.findViewById(id));
    }

    /** The screen from started last, set up with its intent, after checking its class. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent intent = next(from);
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(from, cls).get();
    }

    /** Answers the photo dialog that shows with a small picture picked in the album. */
    protected static void pickPhoto(Activity a) throws Exception {
        click(dialog(), R.id.tv_dialog_gallery);
        assertEquals(Intent.ACTION_GET_CONTENT, next(a).getAction());
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".png", a.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Logs in and opens the home screen once the user is loaded. */
    protected static MainActivity home(String phone, String password) throws Exception {
        loginAs(phone, password);
        MainActivity main = start(MainActivity.class);
        until(() -> text(main, R.id.tv_mine_name).length() > 0);
        return main;
    }

    /** Taps a row of the drawer's list (0 账户管理, 1 推荐朋友, 2 帮助中心). */
    protected static void drawerItem(MainActivity main, int position) {
        row(main, R.id.recyclerView_mine_center, position).performClick();
    }

    /** The account as the drawer's 账户管理 opens it. */
    protected static ActivityController<AccountAty> account(String phone, String password) throws Exception {
        MainActivity main = home(phone, password);
        drawerItem(main, 0);
        ActivityController<AccountAty> account = open(main, AccountAty.class);
        until(() -> text(account.get(), R.id.tv_bank_count).length() > 0);
        return account;
    }

    /** The order hall as the home screen's 接诊大厅 opens it, with its first page. */
    protected static HallListAty hall(String phone, String password) throws Exception {
        MainActivity main = home(phone, password);
        main.findViewById(R.id.tv_main_hall).performClick();
        HallListAty hall = next(main, HallListAty.class);
        RecyclerView list = hall.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() > 1);
        return hall;
    }

    /** Runs SplashAty, where the host starts the older screens, through its 2 s; what it opens. */
    protected static Intent afterSplash() {
        SplashAty splash = start(SplashAty.class);
        later();
        return next(splash);
    }

    /** Logs in, then opens the main tabs through SplashAty. */
    protected static MainTabFgtAty mainTabs(String phone, String password) {
        loginAs(phone, password);
        return Robolectric.buildActivity(MainTabFgtAty.class, afterSplash()).setup().get();
    }
}
