/*
 * Tests registration reached from the login screen's register entry; open keeps the screen in reg.
 * The success test requests a code and sees a mismatched confirmation refused without a login. It
 * then registers, lands on the main screen, and logs in with the new password. The refusal test
 * fills one field at a time, so each submit toast exposes the next check.
 */
package com.welnevo.mytd.ui.login;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register from the login screen: code, then the account; the checks in the code's order. */
public class RegisterAtyTest extends AppTestBase {

    private RegisterAty reg;

    private RegisterAty open() {
        LoginAty login = start(LoginAty.class);
        login.findViewById(R.id.ll_register).performClick();
        return reg = next(login, RegisterAty.class);
    }

    @Test
    public void newDoctorRegistersAndLandsHome() throws Exception {
        open();
        type(reg, R.id.edit_register_tel, "13900000009");
        assertEquals("验证码已发送到您的手机,请注意查收", toastAfter(reg, R.id.tv_register_getCode));
        assertFalse(reg.findViewById(R.id.tv_register_getCode).isEnabled());
        type(reg, R.id.edit_register_code, smsCode("13900000009"));
        type(reg, R.id.edit_register_pw, "abc12345");
        type(reg, R.id.edit_register_confirm_pw, "abc12346");
        // The mismatch is refused before any account exists, so the login state stays off.
        assertEquals("两次密码不一致", toastAfter(reg, R.id.fbtn_register_commit));
        assertFalse(UserManger.isLogin());
        type(reg, R.id.edit_register_confirm_pw, "abc12345");
        assertEquals("注册成功", toastAfter(reg, R.id.fbtn_register_commit));
        assertTrue(reg.isFinishing());
        assertEquals(MainActivity.class.getName(), started(reg));
        assertTrue(UserManger.isLogin());
        assertEquals("13900000009", UserManger.getUserInfo().getMember_mobile());
        // The member id stored by registration must equal the id that a fresh password login
        // returns.
        assertEquals(UserManger.getId(), loginAs("13900000009", "abc12345").getMember_id());
    }

    @Test
    public void checksInOrderAndRefusals() throws Exception {
        open();
        type(reg, R.id.edit_register_tel, "139");
        assertEquals("手机号格式错误", toastAfter(reg, R.id.tv_register_getCode));
        assertEquals("手机号格式错误", toastAfter(reg, R.id.fbtn_register_commit));
        type(reg, R.id.edit_register_tel, "13800000001");
        // An already registered number is refused at get-code, and submit then moves on to the
        // empty SMS code check.
        assertEquals("该手机号已注册", toastAfter(reg, R.id.tv_register_getCode));
        assertEquals("短信验证不能为空", toastAfter(reg, R.id.fbtn_register_commit));
        type(reg, R.id.edit_register_code, "123456");
        assertEquals("密码不能为空", toastAfter(reg, R.id.fbtn_register_commit));
        type(reg, R.id.edit_register_pw, "abc123");
        type(reg, R.id.edit_register_confirm_pw, "abc123");
        // A six-character password is refused here, while the seven-character one below gets
        // through to the server.
        assertEquals("密码需输入大于6位小于22的数字或字母", toastAfter(reg, R.id.fbtn_register_commit));
        type(reg, R.id.edit_register_tel, "13900000009");
        type(reg, R.id.edit_register_pw, "abc1234");
        type(reg, R.id.edit_register_confirm_pw, "abc1234");
        // All fields now pass the local checks, but no code was sent to this number, so the server
        // refuses and the screen stays open.
        assertEquals("注册失败，请重试", toastAfter(reg, R.id.fbtn_register_commit));
        assertFalse(reg.isFinishing());
        assertFalse(UserManger.isLogin());
    }
}
