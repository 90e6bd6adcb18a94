package com.welnevo.mytd.ui.tab.person;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** Taps and reads of the person screens' tests. */
final class Ui {

    /**
     * Taps v once ButterKnife's debounce of the previous tap has passed. Its re-enabling runnable
     * is static and dropped with the looper at the end of a test, so it is run here.
     */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field again = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
            again.setAccessible(true);
            ((Runnable) again.get(null)).run();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first shown view whose text is s, or null. */
    static TextView find(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the view labelled s in the dialog shown last. */
    static void clickInDialog(String s) {
        Dialog d = ShadowDialog.getLatestDialog();
        click(find(d.getWindow().getDecorView(), s));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A record of the backend stand-in's state as JSON text ("null" when there is none). */
    static String stored(String table, String memberId) {
        try {
            return String.valueOf(ClassLoader.getSystemClassLoader().loadClass("backend.Backend")
                    .getMethod("row", String.class, String.class, String.class).invoke(null, table, "member_id", memberId));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
