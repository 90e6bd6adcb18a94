/*
 * Tests the settings screen with a logged-in member. It covers the sound and vibration switches
 * saved to the backend's user_sets row, clearing a cache that the test seeds itself, and the
 * version check with its ignore choice. It also covers the service-call dialog, the password row,
 * and logout. The logout test first sets a JPush alias and connects RongIM, so that it can check
 * afterwards that both were cleared. open() waits for the service phone number as the sign that
 * the screen's data has loaded.
 */
package com.welnevo.mytd.ui.tab.person;

import android.content.Intent;

import com.suke.widget.SwitchButton;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.login.AlterLoginPwAty;
import com.welnevo.mytd.ui.login.LoginAty;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: sound and vibration, cache, version check, service call, password row, log out. */
public class PersonSetAtyTest extends AppTestBase {

    private static PersonSetAty open() throws Exception {
        final PersonSetAty set = start(PersonSetAty.class);
        // The service number arrives with the rest of the settings, so the asserts only run after
        // it is shown.
        until(() -> !text(set, R.id.tv_person_set_callPhone).isEmpty());
        return set;
    }

    private static SwitchButton shake(PersonSetAty set) {
        return (SwitchButton) set.findViewById(R.id.sb_person_set_shake);
    }

    @Test
    public void loadsAndKeepsSoundAndVibration() throws Exception {
        loginAs("13800000001", "123456a");
        PersonSetAty set = open();
        // The seeded member starts with sound on and vibration off.
        assertTrue(((SwitchButton) set.findViewById(R.id.sb_person_set_sound)).isChecked());
        assertFalse(shake(set).isChecked());
        assertEquals("4008001234", text(set, R.id.tv_person_set_callPhone));
        shake(set).toggle();
        // Toggling the switch saves it at once; the backend row flips vibrates to "1" without any
        // save button.
        until(() -> ("" + backend("row", "user_sets", "member_id", "1")).contains("\"vibrates\":\"1\""));

        final PersonSetAty again = open();
        // A new screen instance loads the switch state asynchronously, so the test waits until
        // vibration reads as on.
        until(() -> shake(again).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.sb_person_set_sound)).isChecked());
    }

    @Test
    public void clearsCacheChecksVersionCallsServiceAndOpensPasswordChange() throws Exception {
        loginAs("13800000001", "123456a");
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Writing 2048 bytes into the cache makes the shown size 2.0KB (2048 / 1024), assuming
            // the cache held nothing else.
            out.write(new byte[2048]);
        }
        PersonSetAty set = open();
        assertEquals("2.0KB", text(set, R.id.tv_set_cacheSize));
        click(set, R.id.tv_set_cacheSize);
        assertNotNull(find(dialog().getWindow().getDecorView(), "是否清理缓存"));
        clickInDialog("确定");
        // After confirming, the size reads 0.0B and the seeded file is gone, so clearing deletes
        // files in getCacheDir.
        assertEquals("0.0B", text(set, R.id.tv_set_cacheSize));
        assertFalse(junk.exists());
        assertEquals("缓存清理完毕", toast());

        click(set, R.id.rl_person_updateVersions);
        // The version check is asynchronous; the test waits until a support AlertDialog is
        // showing.
        until(() -> dialog() instanceof android.support.v7.app.AlertDialog);
        assertNotNull(find(dialog().getWindow().getDecorView(), "有新的版本"));
        clickInDialog("忽略该版本");
        // Ignoring the offered version stores 1.1.0 as the ignored version in UserManger.
        assertEquals("1.1.0", UserManger.getIgnoreVersion());

        click(set, R.id.tv_person_set_callPhone);
        assertNotNull(find(dialog().getWindow().getDecorView(), "呼叫:4008001234"));
        clickInDialog("确定");
        Intent dial = next(set);
        // The dial intent uses ACTION_DIAL, which only opens the dialer with the number filled in
        // and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        assertEquals(AlterLoginPwAty.class.getName(), opens(set, R.id.rl_person_alterPW));
    }

    @Test
    public void logoutClearsUserPushAliasAndChatThenShowsLogin() throws Exception {
        loginAs("13800000001", "123456a");
        // The alias and the chat connection are set up first, so the checks after logout show that
        // logout cleared them.
        JPushInterface.setAliasAndTags(RuntimeEnvironment.getApplication(), "1", Collections.singleton("1"), null);
        RongIM.connect("1", new RongIMClient.ConnectCallback() {
            @Override public void onTokenIncorrect() { }
            @Override public void onSuccess(String userId) { }
            @Override public void onError(RongIMClient.ErrorCode errorCode) { }
        });
        PersonSetAty set = open();
        click(set, R.id.btn_person_exit_login);

        assertNull(UserManger.getUserInfo().getMember_id());
        assertFalse(UserManger.isLogin());
        // The JPush stub keeps the last alias in a private static field, read here by reflection;
        // an empty value means logout set the alias to "".
        Field alias = JPushInterface.class.getDeclaredField("alias");
        alias.setAccessible(true);
        assertEquals("", alias.get(null));
        // A one-element array lets the anonymous callback hand the error code back to the test.
        final RongIMClient.ErrorCode[] chat = {null};
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override public void onSuccess(List<Conversation> conversations) { }
            @Override public void onError(RongIMClient.ErrorCode e) { chat[0] = e; }
        }, Conversation.ConversationType.PRIVATE);
        // The test takes NOT_CONNECTED from a conversation query as proof that logout disconnected
        // chat.
        assertEquals(RongIMClient.ErrorCode.NOT_CONNECTED, chat[0]);
        Intent login = next(set);
        assertEquals(LoginAty.class.getName(), login.getComponent().getClassName());
        // Logout clears the task and opens the login screen, then finishes the settings screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(set.isFinishing());
    }
}
