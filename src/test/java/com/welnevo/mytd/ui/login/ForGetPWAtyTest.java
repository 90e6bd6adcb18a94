package com.welnevo.mytd.ui.login;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reset a forgotten password from the login screen; afterwards the new password logs in. */
public class ForGetPWAtyTest extends AppTestBase {

    private ForGetPWAty aty;

    /** Taps the toolbar's right-hand "提交" (or the view id) and returns the toast it leads to. */
    static String toastAfter(Activity a, int id) throws InterruptedException {
        ShadowToast.reset();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        if (id == 0) {
            ViewGroup bar = a.findViewById(R.id.m_toolbar);
            ViewGroup right = null;
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof LinearLayout) right = (ViewGroup) bar.getChildAt(i);
            }
            assertEquals("提交", ((TextView) right.getChildAt(1)).getText().toString());
            right.performClick();
        } else {
            a.findViewById(id).performClick();
        }
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }

    private void type(int id, String text) {
        ((EditText) aty.findViewById(id)).setText(text);
    }

    private void open() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.findViewById(R.id.tv_forget_pw).performClick();
        aty = Robolectric.buildActivity(ForGetPWAty.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void codeThenNewPasswordWhichLogsIn() throws Exception {
        open();
        assertEquals("忘记密码", ((TextView) aty.findViewById(R.id.tv_center_title)).getText().toString());
        type(R.id.et_forgetpw_phone, "13800000002");
        assertEquals("验证码已发送到您的手机", toastAfter(aty, R.id.tv_register_code));
        assertFalse(aty.findViewById(R.id.tv_register_code).isEnabled());
        type(R.id.et_forgetpw_codeContent, smsCode("13800000002"));
        type(R.id.et_forgetpw_pw, "newpass1");
        type(R.id.et_forgetpw_againPW, "newpass1");
        assertEquals("密码修改成功", toastAfter(aty, 0));
        assertTrue(aty.isFinishing());
        assertEquals("2", loginAs("13800000002", "newpass1").getMember_id());
    }

    @Test
    public void checksAndRefusals() throws Exception {
        open();
        type(R.id.et_forgetpw_phone, "12");
        assertEquals("手机号码格式错误", toastAfter(aty, R.id.tv_register_code));
        assertEquals("手机号码格式错误", toastAfter(aty, 0));
        type(R.id.et_forgetpw_phone, "13700000000");
        assertEquals("该手机号未注册", toastAfter(aty, R.id.tv_register_code));
        assertTrue(aty.findViewById(R.id.tv_register_code).isEnabled());
        type(R.id.et_forgetpw_phone, "13800000002");
        assertEquals("验证码格式错误", toastAfter(aty, 0));
        type(R.id.et_forgetpw_codeContent, "000000");
        assertEquals("请输入6至21位数字或字母", toastAfter(aty, 0));
        type(R.id.et_forgetpw_pw, "newpass1");
        assertEquals("请输入6至21位数字或字母", toastAfter(aty, 0));
        type(R.id.et_forgetpw_againPW, "newpass1");
        assertEquals("验证码错误", toastAfter(aty, 0));
        assertFalse(aty.isFinishing());
    }

    @Test
    public void worksWhenOpenedOffline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        type(R.id.et_forgetpw_phone, "13800000002");
        toastAfter(aty, R.id.tv_register_code);
        assertNotNull(smsCode("13800000002"));
    }
}
