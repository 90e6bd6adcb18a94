/*
 * Backend stand-in, login area: register, login (password or SMS code), SMS codes, password reset.
 * Section "members".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Backend.*;

public class LoginApi {
    static {
        // register code
        on("Register/register", q -> {
            String phone = q.get("phone");
            if (!phone.matches("1\\d{10}")) return fail("手机号码格式错误");
            if (row("members", "member_mobile", phone) != null) return fail("该手机号已注册");
            // The register code reaches no phone; like every code from sendCode, it is only
            // printed and kept in memory until checkCode uses it up or reset clears it.
            sendCode(phone);
            return ok("验证码已发送", null);
        });
        on("Register/index", q -> {
            String phone = q.get("phone");
            if (!phone.matches("1\\d{10}")) return fail("手机号码格式错误");
            if (row("members", "member_mobile", phone) != null) return fail("该手机号已注册");
            if (q.get("password").isEmpty()) return fail("密码不能为空");
            if (!checkCode(phone, q.get("code"))) return fail("验证码错误");
            JsonObject m = new JsonObject();
            m.addProperty("member_id", nextId("members", "member_id"));
            m.addProperty("member_mobile", phone);
            m.addProperty("password", q.get("password"));
            m.addProperty("user_type", q.get("user_type").isEmpty() ? "2" : q.get("user_type"));
            m.addProperty("member_name", phone);
            m.addProperty("member_names", phone);
            m.addProperty("member_avatar", "");
            m.addProperty("store_id", "");
            m.addProperty("store_state", "0");
            m.addProperty("store_avatar", "");
            m.addProperty("is_paypwd", "0");
            m.addProperty("follow", "0");
            table("members").add(m);
            return ok("注册成功", userInfo(m));
        });
        // login code
        on("Register/entry", q -> {
            if (row("members", "member_mobile", q.get("phone")) == null) return fail("该手机号未注册");
            sendCode(q.get("phone"));
            return ok("验证码已发送", null);
        });
        // type 1: phone + password, type 2: phone + SMS code
        on("Register/login", q -> {
            String phone = q.get("phone");
            JsonObject m = row("members", "member_mobile", phone);
            if (m == null) return fail("该手机号未注册");
            if (!q.get("user_type").isEmpty() && !q.get("user_type").equals(str(m, "user_type"))) return fail("账号类型不符");
            if (q.get("type").equals("1")) {
                if (q.get("password").isEmpty() || !q.get("password").equals(str(m, "password"))) return fail("密码错误");
            } else if (q.get("type").equals("2")) {
                if (!checkCode(phone, q.get("user_code"))) return fail("验证码错误");
            } else {
                return fail("登录方式错误");
            }
            return ok("登录成功", userInfo(m));
        });
        on("Register/password_send", LoginApi::passwordCode);
        on("Register/forGetPas", q -> {
            String phone = q.get("member_phone");
            JsonObject m = row("members", "member_mobile", phone);
            if (m == null) return fail("该手机号未注册");
            if (q.get("password").isEmpty()) return fail("请输入6至21位数字或字母");
            if (!q.get("password").equals(q.get("password_confirm"))) return fail("两次输入的密码不一致");
            if (!checkCode(phone, q.get("code"))) return fail("验证码错误");
            m.addProperty("password", q.get("password"));
            return ok("密码修改成功", null);
        });
    }

    /** A code for a password change: to the phone sent, else to the phone of member_id. */
    static JsonObject passwordCode(Req q) {
        JsonObject m = q.get("phone").isEmpty() ? row("members", "member_id", q.get("member_id"))
                : row("members", "member_mobile", q.get("phone"));
        if (m == null) return fail("该手机号未注册");
        sendCode(str(m, "member_mobile"));
        return ok("验证码已发送到您的手机", null);
    }

    /** The member as the app's UserInfo: no password; unread messages (newest first) and pushed demands. */
    public static JsonObject userInfo(JsonObject m) {
        JsonObject u = m.deepCopy();
        u.remove("password");
        String id = str(m, "member_id");
        JsonArray message = new JsonArray();
        List<JsonObject> all = rows("messages", "member_id", id);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (str(all.get(i), "is_read").equals("0")) message.add(all.get(i));
        }
        u.add("message", message);
        JsonArray dispatch = new JsonArray();
        for (JsonObject d : rows("demands", "doctor_member_id", id)) {
            if (str(d, "dispatch").equals("1") && str(d, "order_status").equals("1")) dispatch.add(d);
        }
        u.add("dispatch", dispatch);
        return u;
    }
}
