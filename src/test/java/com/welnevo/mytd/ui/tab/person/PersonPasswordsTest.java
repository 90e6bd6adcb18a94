package com.welnevo.mytd.ui.tab.person;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.login.LoginAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay password (set, change by SMS code) and login password (change by SMS code, log in again). */
public class PersonPasswordsTest extends AppTestBase {

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Taps v and waits for the server's answer toast. */
    private static String answer(View v) throws Exception {
        ShadowToast.reset();
        Ui.click(v);
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }

    private static void fill(Activity a, String code, String pw, String again) {
        Ui.type(a, R.id.et_alter_codeContent, code);
        Ui.type(a, R.id.et_alter_pw, pw);
        Ui.type(a, R.id.et_alter_againPW, again);
    }

    @Test
    public void accountManagementSetsThePayPasswordThenOpensItsChange() throws Exception {
        loginAs("13800000002", "123456b");
        final PersonAccountAty account = start(PersonAccountAty.class);
        assertTrue(idleUntil(() -> account.findViewById(com.android.frame.R.id.shimmer_view_container) == null));
        Ui.click(account.findViewById(R.id.tv_right_finish));
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(PersonSetPayPwAty.class.getName(), next.getComponent().getClassName());

        final PersonSetPayPwAty set = Robolectric.buildActivity(PersonSetPayPwAty.class, next).setup().get();
        Ui.click(set.findViewById(R.id.tv_right_finish));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(set, R.id.et_set_paypw, "654321");
        Ui.click(set.findViewById(R.id.tv_right_finish));
        assertTrue(idleUntil(() -> set.isFinishing()));
        Ui.click(account.findViewById(R.id.tv_right_finish));
        assertEquals(PersonAccountAlertPayPW.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", loginAs("13800000002", "123456b").getIs_paypwd());
    }

    @Test
    public void changePayPasswordWithTheSmsCode() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonAccountAlertPayPW aty = start(PersonAccountAlertPayPW.class);
        View submit = aty.findViewById(R.id.tv_right_finish);
        assertEquals("短信已发送到您的手机", answer(aty.findViewById(R.id.tv_alter_code)));
        fill(aty, "000000", "112233", "112233");
        assertEquals("验证码错误", answer(submit));
        fill(aty, smsCode("13800000001"), "112233", "112233");
        assertEquals("密码修改成功", answer(submit));
        assertTrue(aty.isFinishing());
        assertTrue(Ui.stored("members", "1"), Ui.stored("members", "1").contains("\"pay_password\":\"112233\""));
    }

    @Test
    public void changeLoginPasswordThenTheNewOneLogsIn() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonAlterLoginPWAty aty = start(PersonAlterLoginPWAty.class);
        assertEquals("验证码已发送到您的手机", answer(aty.findViewById(R.id.tv_alter_code)));
        fill(aty, smsCode("13800000001"), "abc12345", "abc12345");
        Ui.click(aty.findViewById(R.id.tv_right_finish));
        assertTrue(idleUntil(() -> shadowOf(aty).peekNextStartedActivity() != null));
        Intent login = shadowOf(aty).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        assertNull(loginAs("13800000001", "123456a"));
        assertEquals("1", loginAs("13800000001", "abc12345").getMember_id());
    }

    @Test
    public void passwordFormsCheckCodeThenPasswordThenConfirmation() throws Exception {
        loginAs("13800000001", "123456a");
        for (Class<? extends Activity> cls : new Class[]{PersonAccountAlertPayPW.class, PersonAlterLoginPWAty.class}) {
            Activity aty = start(cls);
            View submit = aty.findViewById(R.id.tv_right_finish);
            fill(aty, "", "", "");
            Ui.click(submit);
            assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
            fill(aty, "123456", " ", "");
            Ui.click(submit);
            assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
            fill(aty, "123456", "abc123", "abc124");
            Ui.click(submit);
            assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
            assertFalse(aty.isFinishing());
        }
        // the server refuses a wrong code
        PersonAlterLoginPWAty login = start(PersonAlterLoginPWAty.class);
        fill(login, "000000", "abc12345", "abc12345");
        assertEquals("验证码错误", answer(login.findViewById(R.id.tv_right_finish)));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
