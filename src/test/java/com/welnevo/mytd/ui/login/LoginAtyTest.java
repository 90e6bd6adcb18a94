/*
 * Covers the login screen in its SMS-code mode and, after the login-way toggle, its password mode.
 * Success tests wait for the activity to finish, then read the stored login through UserManger.
 * Refusal tests check the toast for each bad input and confirm that UserManger still reports no
 * login. A last test follows the agreement link into the protocol web screen.
 */
package com.welnevo.mytd.ui.login;

import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.GuideAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with an SMS code or a password, and the checks and refusals on the way. */
public class LoginAtyTest extends AppTestBase {

    private LoginAty login;

    @Test
    public void smsCodeLoginStoresUserAndOpensGuideFirstTime() throws Exception {
        login = start(LoginAty.class);
        type(login, R.id.edit_login_tel, "13800000002");
        assertEquals("验证码已经发送到您的手机", toastAfter(login, R.id.tv_login_getCode));
        TextView getCode = login.findViewById(R.id.tv_login_getCode);
        // The label is read after later(): it must end with the retry-after-seconds suffix, and
        // the button must stay disabled while that countdown runs.
        later();
        assertTrue(text(getCode).endsWith("秒后重新获取"));
        assertFalse(getCode.isEnabled());

        type(login, R.id.edit_login_code, smsCode("13800000002"));
        later();
        click(login, R.id.fbtn_login_sure);
        // The test polls until the activity is finishing before it checks which screen was started
        // and what was stored.
        until(login::isFinishing);
        // A first login with this account is expected to open the guide screen rather than the
        // main screen.
        assertEquals(GuideAty.class.getName(), started(login));
        assertTrue(UserManger.isLogin());
        assertEquals("2", UserManger.getId());
    }

    @Test
    public void passwordLoginStoresUser() throws Exception {
        login = start(LoginAty.class);
        later();
        // Toggling shows the password layout, hides the SMS layout and relabels the toggle to
        // offer SMS login.
        click(login, R.id.tv_login_way);
        assertTrue(login.findViewById(R.id.ll_login_pw_layout).isShown());
        assertFalse(login.findViewById(R.id.ll_login_sms_layout).isShown());
        assertEquals("使用短信登录", text(login, R.id.tv_login_way));

        type(login, R.id.edit_login_pw_tel, "13800000001");
        type(login, R.id.edit_login_pw, "123456a");
        later();
        click(login, R.id.fbtn_login_sure);
        until(login::isFinishing);
        assertEquals("1", UserManger.getId());
        assertEquals("13800000001", UserManger.getUserInfo().getMember_mobile());
    }

    @Test
    public void smsModeRefusals() throws Exception {
        login = start(LoginAty.class);
        // A seven-digit number fails the format check both at get-code and at submit.
        type(login, R.id.edit_login_tel, "1380000");
        assertEquals("手机号格式错误", toastAfter(login, R.id.tv_login_getCode));
        assertEquals("手机号格式错误", toastAfter(login, R.id.fbtn_login_sure));

        type(login, R.id.edit_login_tel, "13700000000");
        // A number the server refuses gives a send-failure toast, and the get-code button stays
        // enabled so the user can retry.
        assertEquals("发送失败，请重试", toastAfter(login, R.id.tv_login_getCode));
        assertTrue(login.findViewById(R.id.tv_login_getCode).isEnabled());

        type(login, R.id.edit_login_tel, "13800000001");
        assertEquals("验证码不能为空", toastAfter(login, R.id.fbtn_login_sure));
        type(login, R.id.edit_login_code, "000000");
        assertEquals("验证码错误", toastAfter(login, R.id.fbtn_login_sure));
        assertFalse(login.isFinishing());
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void passwordModeRefusals() throws Exception {
        login = start(LoginAty.class);
        later();
        click(login, R.id.tv_login_way);
        type(login, R.id.edit_login_pw_tel, "13800000001");
        // With the phone filled but no password entered, submit reports the password length rule.
        assertEquals("密码需输入大于6位小于22的数字或字母", toastAfter(login, R.id.fbtn_login_sure));
        type(login, R.id.edit_login_pw, "wrong99");
        assertEquals("密码错误", toastAfter(login, R.id.fbtn_login_sure));
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void agreementOpensInWebView() throws Exception {
        login = start(LoginAty.class);
        login.findViewById(R.id.tv_agreement).performClick();
        ProtocolWebAty web = next(login, ProtocolWebAty.class);
        assertEquals("用户协议", text(web, R.id.tv_center_title));
        assertEquals("http://portal.example/api.php/app/Hotspot/gvrP",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
