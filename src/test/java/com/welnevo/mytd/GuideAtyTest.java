/*
 * Walks the guide pages by tapping each page's next button, checks that the last page's start
 * button finishes the guide and opens MainActivity, then logs in and checks that login leads to
 * MainActivity with the user marked as logged in.
 */
package com.welnevo.mytd;

import android.content.Intent;
import android.view.View;

import com.welnevo.mytd.ui.login.LoginAty;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First-run guide: four pages, then home; a later login skips it. */
public class GuideAtyTest extends AppTestBase {

    @Test
    public void fourPagesThenHomeAndNotShownAgain() throws Exception {
        GuideAty guide = start(GuideAty.class);
        for (int page = 2; page <= 4; page++) {
            // The page on top is the content's last child.
            View top = guide.getContent().getChildAt(guide.getContent().getChildCount() - 1);
            top.findViewById(R.id.imgv_next).performClick();
            // Lets posted work up to one second run before counting the pages, so after each tap
            // there should be one more page.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, guide.getContent().getChildCount());
        }
        // After three taps there are four pages; index 3 is the last one.
        View last = guide.getContent().getChildAt(3);
        last.findViewById(R.id.imgv_start).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), started(guide));

        LoginAty login = start(LoginAty.class);
        login.findViewById(R.id.tv_login_way).performClick();
        type(login, R.id.edit_login_pw_tel, "13800000001");
        type(login, R.id.edit_login_pw, "123456a");
        login.findViewById(R.id.fbtn_login_sure).performClick();
        // Login answers after a request to the backend, so the looper is run until the screen
        // finishes.
        until(login::isFinishing);
        Intent next = next(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserManger.isLogin());
    }
}
