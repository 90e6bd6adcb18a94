package com.welnevo.mytd.ui.login;

import android.widget.EditText;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.welnevo.mytd.ui.login.ForGetPWAtyTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A logged-in user changes the login password with a code sent to the own phone. */
public class AlterLoginPwAtyTest extends AppTestBase {

    @Test
    public void codeToOwnPhoneThenNewPasswordLogsIn() throws Exception {
        loginAs("13800000001", "123456a");
        AlterLoginPwAty aty = Robolectric.buildActivity(AlterLoginPwAty.class).setup().get();
        assertEquals("修改密码", ((TextView) aty.findViewById(R.id.tv_center_title)).getText().toString());
        assertEquals("验证码已发送到您的手机", toastAfter(aty, R.id.tv_alter_code));
        ((EditText) aty.findViewById(R.id.et_alter_codeContent)).setText(smsCode("13800000001"));
        ((EditText) aty.findViewById(R.id.et_alter_pw)).setText("changed1");
        ((EditText) aty.findViewById(R.id.et_alter_againPW)).setText("changed1");
        assertEquals("密码修改成功", toastAfter(aty, 0));
        assertTrue(aty.isFinishing());
        assertEquals("1", loginAs("13800000001", "changed1").getMember_id());
    }
}
