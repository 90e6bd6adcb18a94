/*
 * Tests the forgot-password screen reached from the login screen. The open helper starts the login
 * activity, taps the forgot link and keeps the screen it started in aty. One test walks a full
 * reset, one walks the refusals in the order submit reports them, and one requests a code with no
 * active network.
 */
package com.welnevo.mytd.ui.login;

import android.content.Context;
import android.net.ConnectivityManager;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reset a forgotten password from the login screen; afterwards the new password logs in. */
public class ForGetPWAtyTest extends AppTestBase {

    /**
     * Set by open, which each test calls first; JUnit builds a new test instance for every test,
     * so this field never carries over between tests.
     */
    private ForGetPWAty aty;

    private void open() {
        LoginAty login = start(LoginAty.class);
        login.findViewById(R.id.tv_forget_pw).performClick();
        aty = next(login, ForGetPWAty.class);
    }

    @Test
    public void codeThenNewPasswordWhichLogsIn() throws Exception {
        open();
        assertEquals("忘记密码", text(aty, R.id.tv_center_title));
        assertNotNull(find(rightMenu(aty), "提交"));
        type(aty, R.id.et_forgetpw_phone, "13800000002");
        assertEquals("验证码已发送到您的手机", toastAfter(aty, R.id.tv_register_code));
        // After a successful send, the get-code button stays disabled, unlike the
        // unregistered-number case below, where it is enabled again.
        assertFalse(aty.findViewById(R.id.tv_register_code).isEnabled());
        type(aty, R.id.et_forgetpw_codeContent, smsCode("13800000002"));
        type(aty, R.id.et_forgetpw_pw, "newpass1");
        type(aty, R.id.et_forgetpw_againPW, "newpass1");
        assertEquals("密码修改成功", toastAfter(rightMenu(aty)));
        assertTrue(aty.isFinishing());
        assertEquals("2", loginAs("13800000002", "newpass1").getMember_id());
    }

    @Test
    public void checksAndRefusals() throws Exception {
        open();
        // A two-digit number fails the format check on both the get-code button and submit, so
        // both paths validate the phone first.
        type(aty, R.id.et_forgetpw_phone, "12");
        assertEquals("手机号码格式错误", toastAfter(aty, R.id.tv_register_code));
        assertEquals("手机号码格式错误", toastAfter(rightMenu(aty)));
        type(aty, R.id.et_forgetpw_phone, "13700000000");
        assertEquals("该手机号未注册", toastAfter(aty, R.id.tv_register_code));
        assertTrue(aty.findViewById(R.id.tv_register_code).isEnabled());
        type(aty, R.id.et_forgetpw_phone, "13800000002");
        // Each later step fills exactly one more field, so each toast shows the next check submit
        // applies: code format, new password, repeat password, and finally the code against the
        // server.
        assertEquals("验证码格式错误", toastAfter(rightMenu(aty)));
        type(aty, R.id.et_forgetpw_codeContent, "000000");
        assertEquals("请输入6至21位数字或字母", toastAfter(rightMenu(aty)));
        type(aty, R.id.et_forgetpw_pw, "newpass1");
        assertEquals("请输入6至21位数字或字母", toastAfter(rightMenu(aty)));
        type(aty, R.id.et_forgetpw_againPW, "newpass1");
        assertEquals("验证码错误", toastAfter(rightMenu(aty)));
        assertFalse(aty.isFinishing());
    }

    @Test
    public void worksWhenOpenedOffline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        type(aty, R.id.et_forgetpw_phone, "13800000002");
        toastAfter(aty, R.id.tv_register_code);
        assertNotNull(smsCode("13800000002"));
    }
}
