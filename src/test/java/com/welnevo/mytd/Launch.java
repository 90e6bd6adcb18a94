/*
 * main starts the in-process backend on its default port, runs this class's single test through
 * JUnitCore, prints the trace of each failure, stops the backend and exits with 0 on success or 1
 * on failure. The test gets the package's launch intent, builds that activity, and hops from
 * screen to screen by following what each one starts. It then prints the visible texts of the
 * final screen.
 */
package com.welnevo.mytd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): launches the app's launcher activity under Robolectric as the system does,
 * lets it run as a user who waits would (the splash countdown ends), follows the screens it
 * starts and prints the visible texts of the one it ends on. A launcher harness, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static void main(String[] args) throws Exception {
        backend.Backend.start(backend.Backend.DEFAULT_PORT);
        Result result = JUnitCore.runClasses(Launch.class);
        for (org.junit.runner.notification.Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        backend.Backend.stop();
        // The exit code lets scripts tell whether the run succeeded.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(intent);
        // At most ten hops. The loop stops early when a screen starts nothing within its six
        // seconds of looper time; six seconds is longer than the splash countdown.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // Only the first activity started is followed, and further ones are ignored.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = start(next);
        }
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so an intent without one fails with a
        // NullPointerException here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text is printed when present; otherwise a non-empty hint is printed in brackets, so
            // empty input fields still show.
            if (text.length() > 0) {
                System.out.println(text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("[" + hint + "]");
            }
        }
        // Depth-first traversal prints the texts in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
