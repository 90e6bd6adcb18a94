package com.welnevo.mytd.ui.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.GuideAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with an SMS code or a password, and the checks and refusals on the way. */
public class LoginAtyTest extends AppTestBase {

    private LoginAty login;

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.findViewById(id).performClick();
    }

    private String toastAfter(int id) throws InterruptedException {
        ShadowToast.reset();
        tap(id);
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void smsCodeLoginStoresUserAndOpensGuideFirstTime() throws Exception {
        login = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(R.id.edit_login_tel, "13800000002");
        assertEquals("验证码已经发送到您的手机", toastAfter(R.id.tv_login_getCode));
        TextView getCode = login.findViewById(R.id.tv_login_getCode);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
        assertFalse(getCode.isEnabled());

        type(R.id.edit_login_code, smsCode("13800000002"));
        tap(R.id.fbtn_login_sure);
        assertTrue(idleUntil(() -> login.isFinishing()));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(GuideAty.class.getName(), next.getComponent().getClassName());
        assertTrue(UserManger.isLogin());
        assertEquals("2", UserManger.getId());
    }

    @Test
    public void passwordLoginStoresUser() throws Exception {
        login = Robolectric.buildActivity(LoginAty.class).setup().get();
        tap(R.id.tv_login_way);
        assertTrue(login.findViewById(R.id.ll_login_pw_layout).isShown());
        assertFalse(login.findViewById(R.id.ll_login_sms_layout).isShown());
        assertEquals("使用短信登录", ((TextView) login.findViewById(R.id.tv_login_way)).getText().toString());

        type(R.id.edit_login_pw_tel, "13800000001");
        type(R.id.edit_login_pw, "123456a");
        tap(R.id.fbtn_login_sure);
        assertTrue(idleUntil(() -> login.isFinishing()));
        assertEquals("1", UserManger.getId());
        assertEquals("13800000001", UserManger.getUserInfo().getMember_mobile());
    }

    @Test
    public void smsModeRefusals() throws Exception {
        login = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(R.id.edit_login_tel, "1380000");
        assertEquals("手机号格式错误", toastAfter(R.id.tv_login_getCode));
        assertEquals("手机号格式错误", toastAfter(R.id.fbtn_login_sure));

        type(R.id.edit_login_tel, "13700000000");
        assertEquals("发送失败，请重试", toastAfter(R.id.tv_login_getCode));
        assertTrue(login.findViewById(R.id.tv_login_getCode).isEnabled());

        type(R.id.edit_login_tel, "13800000001");
        assertEquals("验证码不能为空", toastAfter(R.id.fbtn_login_sure));
        type(R.id.edit_login_code, "000000");
        assertEquals("验证码错误", toastAfter(R.id.fbtn_login_sure));
        assertFalse(login.isFinishing());
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void passwordModeRefusals() throws Exception {
        login = Robolectric.buildActivity(LoginAty.class).setup().get();
        tap(R.id.tv_login_way);
        type(R.id.edit_login_pw_tel, "13800000001");
        assertEquals("密码需输入大于6位小于22的数字或字母", toastAfter(R.id.fbtn_login_sure));
        type(R.id.edit_login_pw, "wrong99");
        assertEquals("密码错误", toastAfter(R.id.fbtn_login_sure));
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void agreementOpensInWebView() {
        login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.findViewById(R.id.tv_agreement).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        ProtocolWebAty web = Robolectric.buildActivity(ProtocolWebAty.class, next).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_center_title)).getText().toString());
        assertEquals("http://portal.example/api.php/app/Hotspot/gvrP",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
