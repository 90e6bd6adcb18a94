package com.welnevo.mytd.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.ui.login.SplashAty;

import org.robolectric.Robolectric;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The older screens as the host starts them: SplashAty, then the main tabs it opens. */
public abstract class OldFlowTestBase extends AppTestBase {

    /** The next screen the activity started (the permission request is skipped). */
    protected static Intent next(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() == null) ;
        return next;
    }

    /** Runs SplashAty through its 2 s and returns the screen it opens. */
    protected static Intent afterSplash() {
        SplashAty splash = Robolectric.buildActivity(SplashAty.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        return next(splash);
    }

    /** The view of the tab fragment of that class in the main tabs. */
    protected static View tab(MainTabFgtAty main, Class<?> fragment) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** Logs in, then opens the main tabs through SplashAty. */
    protected static MainTabFgtAty mainTabs(String phone, String password) {
        loginAs(phone, password);
        return Robolectric.buildActivity(MainTabFgtAty.class, afterSplash()).setup().get();
    }
}
