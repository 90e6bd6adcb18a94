package com.welnevo.mytd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.mytd.ui.home.mine.AccountAty;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs that start in the drawer of MainActivity for a logged-in user. */
public abstract class DrawerTestBase extends AppTestBase {

    /** Logs in and opens the home screen once the user is loaded. */
    protected static MainActivity home(String phone, String password) throws Exception {
        loginAs(phone, password);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> text(main, R.id.tv_mine_name).length() > 0));
        return main;
    }

    /** Taps a row of the drawer's list (0 账户管理). */
    protected static void drawerItem(MainActivity main, int position) {
        row(main, R.id.recyclerView_mine_center, position).performClick();
    }

    /** The account as the drawer's 账户管理 opens it. */
    protected static ActivityController<AccountAty> account(String phone, String password) throws Exception {
        MainActivity main = home(phone, password);
        drawerItem(main, 0);
        final ActivityController<AccountAty> account = open(main, AccountAty.class);
        assertTrue(idleUntil(() -> text(account.get(), R.id.tv_bank_count).length() > 0));
        return account;
    }

    /** A row of a list, laid out. */
    protected static View row(Activity a, int listId, int position) {
        RecyclerView list = (RecyclerView) a.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(position);
    }

    /** The texts of each row of a list (the empty view's when it is empty), space-separated. */
    protected static List<String> rows(Activity a, int listId) {
        List<String> out = new ArrayList<>();
        for (View r; (r = row(a, listId, out.size())) != null; ) out.add(texts(r).trim());
        return out;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Starts the screen that from started last, with its intent, and checks its class. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(from, cls).get();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text shows. */
    protected static void expectToast(String text) throws Exception {
        assertTrue("toast " + text + ", was " + toast(), idleUntil(() -> text.equals(toast())));
    }

    /** Taps the toolbar's right menu (its layout's last child, a LinearLayout). */
    protected static void rightMenu(Activity a) {
        ViewGroup bar = (ViewGroup) a.findViewById(R.id.m_toolbar);
        View menu = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof LinearLayout) menu = bar.getChildAt(i);
        }
        menu.performClick();
    }

    /** Lets OnMultiClickListener take the next tap on the same view. */
    protected static void pause() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Answers the photo dialog that shows with a small picture picked in the album. */
    protected static void pickPhoto(Activity a) throws IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(a.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Taps 确定 on the picker that shows. */
    protected static void confirmPicker() {
        click(ShadowDialog.getLatestDialog(), "确定");
    }

    /** Taps the visible view of the dialog that shows text. */
    protected static void click(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
