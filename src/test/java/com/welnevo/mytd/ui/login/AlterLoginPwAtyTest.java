/*
 * Drives the change-password screen as a logged-in member: it requests a code, fills the code and
 * the new password twice, submits from the title bar menu, and then logs in again with the new
 * password.
 */
package com.welnevo.mytd.ui.login;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A logged-in user changes the login password with a code sent to the own phone. */
public class AlterLoginPwAtyTest extends AppTestBase {

    @Test
    public void codeToOwnPhoneThenNewPasswordLogsIn() throws Exception {
        // The screen needs a logged-in member, and the final check expects this account's member
        // id to be 1.
        loginAs("13800000001", "123456a");
        AlterLoginPwAty aty = start(AlterLoginPwAty.class);
        assertEquals("修改密码", text(aty, R.id.tv_center_title));
        assertNotNull(find(rightMenu(aty), "提交"));
        assertEquals("验证码已发送到您的手机", toastAfter(aty, R.id.tv_alter_code));
        type(aty, R.id.et_alter_codeContent, smsCode("13800000001"));
        type(aty, R.id.et_alter_pw, "changed1");
        type(aty, R.id.et_alter_againPW, "changed1");
        assertEquals("密码修改成功", toastAfter(rightMenu(aty)));
        assertTrue(aty.isFinishing());
        assertEquals("1", loginAs("13800000001", "changed1").getMember_id());
    }
}
