package com.welnevo.mytd.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screens' tests: a logged-in doctor with a store, screens started as their callers start them. */
abstract class OrderTestBase extends AppTestBase {

    @Before
    public void doctor() {
        loginAs("13800000001", "123456a");
    }

    /** Starts cls with string extras given as key, value, key, value… */
    static <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that from started last, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps a view; idling after it lets ButterKnife's debouncer take the next tap. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        assertTrue(idleUntil(condition));
    }

    static void untilText(Activity a, int id, String expected) throws InterruptedException {
        assertTrue(text(a, id), idleUntil(() -> text(a, id).equals(expected)));
    }

    static void untilToast(String expected) throws InterruptedException {
        assertTrue(ShadowToast.getTextOfLatestToast(), idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Past OnMultiClickListener's 1 s and the screens' 1.5 s delays. */
    static void later() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
