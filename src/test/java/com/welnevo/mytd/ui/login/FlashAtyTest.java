package com.welnevo.mytd.ui.login;

import android.content.Intent;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch: the splash counts down, then routes by the stored login. */
public class FlashAtyTest extends AppTestBase {

    @Test
    public void countdownEndsOnLoginScreenForNewUser() {
        FlashAty flash = Robolectric.buildActivity(FlashAty.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        String label = ((TextView) flash.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(label, label.matches("跳过[1-4]"));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(flash).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), next.getComponent().getClassName());
        assertTrue(flash.isFinishing());

        LoginAty login = Robolectric.buildActivity(LoginAty.class, next).setup().get();
        assertTrue(login.findViewById(R.id.edit_login_tel).isShown());
        assertTrue(login.findViewById(R.id.tv_login_getCode).isShown());
        assertTrue(login.findViewById(R.id.fbtn_login_sure).isShown());
    }

    @Test
    public void skipTakesLoggedInUserHome() {
        loginAs("13800000001", "123456a");

        FlashAty flash = Robolectric.buildActivity(FlashAty.class).setup().get();
        flash.findViewById(R.id.tv_time).performClick();

        assertEquals(MainActivity.class.getName(),
                shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginFlagWithoutIdGoesToLogin() {
        UserManger.setIsLogin(true);

        FlashAty flash = Robolectric.buildActivity(FlashAty.class).setup().get();
        flash.findViewById(R.id.tv_time).performClick();

        assertEquals(LoginAty.class.getName(),
                shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
    }
}
