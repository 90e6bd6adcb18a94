/*
 * Tests the pay-password and login-password screens through the test backend, after logging in as
 * a seeded member. The pay password is first set from account management, then changed with an SMS
 * code. A changed login password sends the user to a fresh login screen, and the old password
 * stops working. The shared form keeps its checks in a fixed order: code, then password, then
 * confirmation.
 */
package com.welnevo.mytd.ui.tab.person;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.login.LoginAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay password (set, change by SMS code) and login password (change by SMS code, log in again). */
public class PersonPasswordsTest extends AppTestBase {

    /**
     * Both password forms use the same three field ids, so one helper fills either screen.
     */
    private static void fill(Activity a, String code, String pw, String again) {
        type(a, R.id.et_alter_codeContent, code);
        type(a, R.id.et_alter_pw, pw);
        type(a, R.id.et_alter_againPW, again);
    }

    @Test
    public void accountManagementSetsThePayPasswordThenOpensItsChange() throws Exception {
        loginAs("13800000002", "123456b");
        final PersonAccountAty account = start(PersonAccountAty.class);
        // The account screen shows a shimmer placeholder until its data loads; the finish button
        // is only clicked after the placeholder is gone.
        until(() -> account.findViewById(com.android.frame.R.id.shimmer_view_container) == null);
        click(account, R.id.tv_right_finish);
        final PersonSetPayPwAty set = next(account, PersonSetPayPwAty.class);
        click(set, R.id.tv_right_finish);
        // Submitting with no pay password typed is refused before any saving happens.
        assertEquals("密码不能为空", toast());
        type(set, R.id.et_set_paypw, "654321");
        click(set, R.id.tv_right_finish);
        until(set::isFinishing);
        // Once a pay password exists, the same header button opens the change-pay-password form
        // instead of the set form.
        assertEquals(PersonAccountAlertPayPW.class.getName(), opens(account, R.id.tv_right_finish));
        // Logging in again returns fresh member data, whose is_paypwd flag now reads "1".
        assertEquals("1", loginAs("13800000002", "123456b").getIs_paypwd());
    }

    @Test
    public void changePayPasswordWithTheSmsCode() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonAccountAlertPayPW aty = start(PersonAccountAlertPayPW.class);
        View submit = aty.findViewById(R.id.tv_right_finish);
        // Tapping the code button must request an SMS before smsCode can read the code the backend
        // issued.
        assertEquals("短信已发送到您的手机", toastAfter(aty, R.id.tv_alter_code));
        fill(aty, "000000", "112233", "112233");
        assertEquals("验证码错误", toastAfter(submit));
        fill(aty, smsCode("13800000001"), "112233", "112233");
        assertEquals("密码修改成功", toastAfter(submit));
        assertTrue(aty.isFinishing());
        // Concatenating with "" turns a null row into the text "null", so a missing row fails the
        // assertion rather than throwing, and the row is printed as the failure message.
        String member = "" + backend("row", "members", "member_id", "1");
        assertTrue(member, member.contains("\"pay_password\":\"112233\""));
    }

    @Test
    public void changeLoginPasswordThenTheNewOneLogsIn() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonAlterLoginPWAty aty = start(PersonAlterLoginPWAty.class);
        assertEquals("验证码已发送到您的手机", toastAfter(aty, R.id.tv_alter_code));
        fill(aty, smsCode("13800000001"), "abc12345", "abc12345");
        click(aty, R.id.tv_right_finish);
        // The password change is asynchronous; the test waits until an activity has been started
        // before reading it.
        until(() -> shadowOf(aty).peekNextStartedActivity() != null);
        Intent login = next(aty);
        assertEquals(LoginAty.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the login screen replaces the whole back stack, so the
        // user cannot navigate back into the signed-in screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A refused login yields null, so the old password no longer works.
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
            click(submit);
            assertEquals("请输入验证码", toast());
            // A password of one space is treated as missing, although the code field is filled.
            fill(aty, "123456", " ", "");
            click(submit);
            assertEquals("请输入密码", toast());
            // abc123 against abc124 passes the first two checks and stops at the mismatch, so
            // nothing is sent and the form stays open.
            fill(aty, "123456", "abc123", "abc124");
            click(submit);
            assertEquals("两次密码不一致", toast());
            assertFalse(aty.isFinishing());
        }
        // the server refuses a wrong code
        PersonAlterLoginPWAty login = start(PersonAlterLoginPWAty.class);
        fill(login, "000000", "abc12345", "abc12345");
        assertEquals("验证码错误", toastAfter(login, R.id.tv_right_finish));
        // No activity is started after the server refuses the code.
        assertNull(next(login));
    }
}
