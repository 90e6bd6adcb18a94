/*
 * Exercises the splash countdown on Robolectric's paused main looper, where idling the looper
 * advances the timer. Each test can therefore stop at a chosen moment and check the label or the
 * next started activity. The cases cover a new user waiting out the countdown, a logged-in user
 * skipping it, and a stored login flag with no member id.
 */
package com.welnevo.mytd.ui.login;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch: the splash counts down, then routes by the stored login. */
public class FlashAtyTest extends AppTestBase {

    @Test
    public void countdownEndsOnLoginScreenForNewUser() throws Exception {
        FlashAty flash = start(FlashAty.class);
        // After 1.5 seconds of looper time, the label must read the skip word followed by one
        // digit from 1 to 4, so the countdown is running but not finished.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        String label = text(flash, R.id.tv_time);
        assertTrue(label, label.matches("跳过[1-4]"));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        LoginAty login = next(flash, LoginAty.class);
        assertTrue(flash.isFinishing());
        assertTrue(login.findViewById(R.id.edit_login_tel).isShown());
        assertTrue(login.findViewById(R.id.tv_login_getCode).isShown());
        assertTrue(login.findViewById(R.id.fbtn_login_sure).isShown());
    }

    @Test
    public void skipTakesLoggedInUserHome() throws Exception {
        loginAs("13800000001", "123456a");

        FlashAty flash = start(FlashAty.class);
        assertEquals(MainActivity.class.getName(), opens(flash, R.id.tv_time));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(next(flash)); // the countdown does not open it again
    }

    @Test
    public void loginFlagWithoutIdGoesToLogin() throws Exception {
        // Only the login flag is set, with no member id stored, and the skip must still route to
        // the login screen.
        UserManger.setIsLogin(true);

        FlashAty flash = start(FlashAty.class);
        assertEquals(LoginAty.class.getName(), opens(flash, R.id.tv_time));
    }
}
