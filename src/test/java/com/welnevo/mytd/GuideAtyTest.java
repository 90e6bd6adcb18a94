package com.welnevo.mytd;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welnevo.mytd.ui.login.LoginAty;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First-run guide: four pages, then home; a later login skips it. */
public class GuideAtyTest extends AppTestBase {

    @Test
    public void fourPagesThenHomeAndNotShownAgain() throws Exception {
        GuideAty guide = Robolectric.buildActivity(GuideAty.class).setup().get();
        for (int page = 2; page <= 4; page++) {
            View top = guide.getContent().getChildAt(guide.getContent().getChildCount() - 1);
            top.findViewById(R.id.imgv_next).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, guide.getContent().getChildCount());
        }
        View last = guide.getContent().getChildAt(3);
        last.findViewById(R.id.imgv_start).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.findViewById(R.id.tv_login_way).performClick();
        ((EditText) login.findViewById(R.id.edit_login_pw_tel)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_login_pw)).setText("123456a");
        login.findViewById(R.id.fbtn_login_sure).performClick();
        assertTrue(idleUntil(() -> login.isFinishing()));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserManger.isLogin());
    }
}
