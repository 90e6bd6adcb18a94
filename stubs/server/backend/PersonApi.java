/*
 * Backend stand-in, older person screens (act=doctor_personal / doctor_account / doctor_page):
 * certification (sections "authentications", "doctor_types", and "hospitals", "departments" shared
 * with AccountApi), skills and introduction ("doctor_intros"), balance, cards ("cards"), income bills ("income_bills"),
 * pay and login passwords, and settings ("user_sets").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.*;

final class PersonApi {
    static final String[] EDUCATION = {"博士", "硕士", "大学本科", "专科"};
    static final String SERVICE_PHONE = "4008001234";

    static {
        on("doctor_personal/doctor_authenticationd", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            JsonObject a = row("authentications", "member_id", str(m, "member_id"));
            String status = status(m, a);
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            return ok(status.equals("30") ? str(a, "reason") : "操作成功", o);
        });
        on("doctor_personal/indexs", q -> {
            if (row("members", "member_id", q.get("member_id")) == null) return fail("用户不存在");
            JsonObject i = row("doctor_intros", "member_id", q.get("member_id"));
            if (i == null) {
                i = new JsonObject();
                i.addProperty("member_id", q.get("member_id"));
            }
            return ok(i);
        });
        on("doctor_personal", q -> {
            if (row("members", "member_id", q.get("member_id")) == null) return fail("用户不存在");
            if (q.get("member_service").isEmpty() || q.get("member_Personal").isEmpty()) return fail("资料不能为空");
            JsonObject i = row("doctor_intros", "member_id", q.get("member_id"));
            if (i == null) {
                table("doctor_intros").add(i = new JsonObject());
                i.addProperty("member_id", q.get("member_id"));
            }
            i.addProperty("member_service", q.get("member_service"));
            i.addProperty("member_Personal", q.get("member_Personal"));
            return ok("资料已提交", null);
        });
        on("doctor_personal/sys_enum", q -> {
            JsonObject o = new JsonObject();
            o.add("hospital_type", table("hospitals"));
            JsonArray departments = new JsonArray();
            for (JsonObject d : rows("departments", "parent", "0")) {
                JsonObject dep = d.deepCopy();
                JsonArray child = new JsonArray();
                for (JsonObject c : rows("departments", "parent", str(d, "disorder"))) child.add(c);
                dep.add("_child", child);
                departments.add(dep);
            }
            o.add("departments", departments);
            o.add("doctor_type", table("doctor_types"));
            return ok(o);
        });
        on("doctor_personal/doctor_authentication", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            String status = status(m, row("authentications", "member_id", str(m, "member_id")));
            if (status.equals("10")) return fail("资料审核中,请勿重复提交");
            if (status.equals("40")) return fail("您已通过认证");
            if (q.get("authentication_name").isEmpty() || q.get("authentication_sid").isEmpty()) return fail("请先完成实名认证");
            if (q.get("effective").isEmpty()) return fail("请选择身份证有效期");
            Map<String, String> photos = new LinkedHashMap<>();
            for (Upload u : q.files) photos.put(u.field, saveFile(q, u));
            if (!photos.containsKey("picture") || !photos.containsKey("pictures")) return fail("请上传身份证正反面照片");
            for (String f : new String[]{"accession", "authentication_ks", "member_aptitude", "authentication_education"}) {
                if (q.get(f).isEmpty()) return fail("请完善资质信息");
            }
            JsonObject a = new JsonObject();
            a.addProperty("member_id", str(m, "member_id"));
            for (String f : new String[]{"authentication_name", "authentication_sex", "authentication_age", "authentication_sid",
                    "effective", "certificate_zy", "certificate_zg", "authentication_bm", "authentication_ks",
                    "authentication_education", "accession", "member_aptitude"}) {
                a.addProperty(f, q.get(f));
            }
            a.addProperty("picture1", photos.get("picture"));
            a.addProperty("picture2", photos.get("pictures"));
            a.addProperty("reason", "");
            table("authentications").remove(row("authentications", "member_id", str(m, "member_id")));
            table("authentications").add(a);
            m.addProperty("store_state", "2");
            return ok("提交成功,请等待审核", null);
        });
        on("doctor_personal/doctor_authentications", q -> {
            JsonObject a = byStore(q);
            if (a == null) return fail("没有认证信息");
            JsonObject o = a.deepCopy();
            o.addProperty("authentication_sex", str(a, "authentication_sex").equals("2") ? "女" : "男");
            return ok(o);
        });
        on("doctor_personal/doctor_aptitudes", q -> {
            JsonObject a = byStore(q);
            if (a == null) return fail("没有认证信息");
            JsonObject o = new JsonObject();
            JsonObject h = row("hospitals", "hospital_id", str(a, "accession"));
            o.addProperty("accession", h == null ? "" : str(h, "hospital_name"));
            JsonObject ks = row("departments", "disorder", str(a, "authentication_ks"));
            o.addProperty("authentication_ks", ks == null ? "" : str(ks, "ename"));
            JsonObject t = row("doctor_types", "disorder", str(a, "member_aptitude"));
            o.addProperty("member_aptitude", t == null ? "" : str(t, "ename"));
            int e = num(str(a, "authentication_education"));
            o.addProperty("authentication_education", e >= 1 && e <= 4 ? EDUCATION[e - 1] : "");
            o.addProperty("certificate_zy", str(a, "certificate_zy"));
            o.addProperty("certificate_zg", str(a, "certificate_zg"));
            return ok(o);
        });

        on("doctor_account/index", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            JsonObject o = new JsonObject();
            o.addProperty("available_predeposit", AccountApi.balance(m).toPlainString());
            o.addProperty("is_paypwd", str(m, "is_paypwd"));
            return ok(o);
        });
        on("doctor_account/cards_list", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            return m == null ? fail("用户不存在") : ok(AccountApi.array(AccountApi.cards(m, "bank")));
        });
        on("doctor_account/card", q -> {
            for (JsonObject c : rows("cards", "member_id", q.get("member_id"))) {
                if (str(c, "card_id").equals(q.get("card_id"))) {
                    table("cards").remove(c);
                    return ok("删除成功", null);
                }
            }
            return fail("银行卡不存在");
        });
        on("doctor_account/cards", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            if (q.get("mem_name").isEmpty() || q.get("card_num").isEmpty() || q.get("name").isEmpty()) return fail("银行信息不能为空");
            if (!q.get("card_num").matches("\\d{12,19}")) return fail("银行卡号格式错误");
            for (JsonObject c : rows("cards", "member_id", q.get("member_id"))) {
                if (str(c, "card_num").equals(q.get("card_num"))) return fail("该银行卡已添加");
            }
            AccountApi.addCard(m, "bank", q.get("mem_name"), q.get("card_num"), q.get("name"));
            return ok("银行卡添加成功", null);
        });
        on("doctor_account/demand", q -> ok(bills(q.get("member_id"), "demand")));
        on("doctor_account/guyong", q -> ok(bills(q.get("member_id"), "hire")));
        on("doctor_account/account_zfmms", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            if (str(m, "is_paypwd").equals("1")) return fail("您已设置过支付密码");
            if (q.get("member_paypwd").isEmpty()) return fail("密码不能为空");
            m.addProperty("pay_password", q.get("member_paypwd"));
            m.addProperty("is_paypwd", "1");
            return ok("支付密码设置成功", null);
        });
        on("doctor_account/account_zfmm", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            if (q.get("member_paypwd").isEmpty() || !q.get("member_paypwd").equals(q.get("member_paypwds"))) return fail("两次密码不一致");
            if (!checkCode(str(m, "member_mobile"), q.get("code"))) return fail("验证码错误");
            m.addProperty("pay_password", q.get("member_paypwd"));
            m.addProperty("is_paypwd", "1");
            return ok("支付密码修改成功", null);
        });

        on("doctor_page/password_send", LoginApi::passwordCode);
        on("doctor_page/forgetpas", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            if (q.get("password").isEmpty() || !q.get("password").equals(q.get("password_confirm"))) return fail("两次密码不一致");
            if (!checkCode(str(m, "member_mobile"), q.get("code"))) return fail("验证码错误");
            m.addProperty("password", q.get("password"));
            return ok("密码修改成功", null);
        });
        on("doctor_page/set", q -> {
            if (row("members", "member_id", q.get("member_id")) == null) return fail("用户不存在");
            JsonObject s = sets(q.get("member_id")).deepCopy();
            s.addProperty("mobile", SERVICE_PHONE);
            return ok(s);
        });
        on("doctor_page/sound", q -> set(q, "sound"));
        on("doctor_page/vibrates", q -> set(q, "vibrates"));
    }

    /** The older screens' status: "40" verified, "10" under review, "30" refused (a reason), "1" none yet. */
    private static String status(JsonObject m, JsonObject a) {
        String s = str(m, "store_state");
        if (s.equals("1")) return "40";
        if (s.equals("2")) return "10";
        return a != null && !str(a, "reason").isEmpty() ? "30" : "1";
    }

    private static JsonObject byStore(Req q) {
        JsonObject m = q.get("store_id").isEmpty() ? null : row("members", "store_id", q.get("store_id"));
        return m == null ? null : row("authentications", "member_id", str(m, "member_id"));
    }

    /** The member's bills of one type by month ("yyyy-MM"), newest first, with each month's total. */
    private static JsonArray bills(String memberId, String type) {
        Map<String, List<JsonObject>> months = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>(rows("income_bills", "member_id", memberId));
        all.sort((a, b) -> str(b, "finnshed_time").compareTo(str(a, "finnshed_time")));
        for (JsonObject b : all) {
            if (!str(b, "type").equals(type)) continue;
            months.computeIfAbsent(str(b, "finnshed_time").substring(0, 7), k -> new ArrayList<>()).add(b);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : months.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("finnshed_time", e.getKey());
            JsonArray zhangdan = new JsonArray();
            double sum = 0;
            for (JsonObject b : e.getValue()) {
                zhangdan.add(b);
                sum += Double.parseDouble(str(b, "order_amount"));
            }
            g.addProperty("order_amoun", String.format("%.2f", sum));
            g.add("zhangdan", zhangdan);
            out.add(g);
        }
        return out;
    }

    /** The member's sound and vibration settings, "1" on and "2" off; both on until changed. */
    private static JsonObject sets(String memberId) {
        JsonObject s = row("user_sets", "member_id", memberId);
        if (s == null) {
            table("user_sets").add(s = new JsonObject());
            s.addProperty("member_id", memberId);
            s.addProperty("sound", "1");
            s.addProperty("vibrates", "1");
        }
        return s;
    }

    private static JsonObject set(Req q, String field) {
        if (row("members", "member_id", q.get("member_id")) == null) return fail("用户不存在");
        if (!q.get(field).equals("1") && !q.get(field).equals("2")) return fail("设置参数错误");
        sets(q.get("member_id")).addProperty(field, q.get(field));
        return ok("设置成功", null);
    }
}
