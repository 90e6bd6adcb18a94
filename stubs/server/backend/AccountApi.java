/*
 * Backend stand-in, doctor profile and account area: certification (DoctorPersonal/authenticationInfo,
 * choice, doctorAuthentication, storeAvatar) and the account (DoctorAccount/index, withdrawal
 * accounts, withdrawals). Sections "certifications", "departments", "aptitudes", "hospitals",
 * "account_logs", "cards"; the balance is the member's available_predeposit.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static backend.Backend.*;

final class AccountApi {
    static {
        on("DoctorPersonal/authenticationInfo", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            JsonObject u = new JsonObject();
            for (String f : new String[]{"member_id", "member_names", "member_sex", "store_state", "store_avatar"}) {
                u.addProperty(f, str(m, f));
            }
            JsonObject c = row("certifications", "member_id", str(m, "member_id"));
            if (c == null) c = new JsonObject();
            JsonObject bm = row("departments", "disorder", str(c, "member_bm"));
            JsonObject ks = row("departments", "disorder", str(c, "member_ks"));
            JsonObject ap = row("aptitudes", "evalue", str(c, "member_aptitude"));
            JsonObject ho = row("hospitals", "hospital_id", str(c, "member_occupation"));
            u.addProperty("member_ks", bm == null || ks == null ? "" : str(bm, "ename") + "," + str(ks, "ename"));
            u.addProperty("member_aptitude", ap == null ? "" : str(ap, "ename"));
            u.addProperty("member_occupation", ho == null ? "" : str(ho, "hospital_name"));
            u.addProperty("member_card", or0(str(c, "member_card")));
            u.addProperty("professional_number", or0(str(c, "certificate_zy")));
            u.addProperty("qualification_number", or0(str(c, "certificate_zg")));
            u.addProperty("department_id", str(c, "member_ks"));
            u.addProperty("depart_id", str(c, "member_bm"));
            u.addProperty("aptitude_id", str(c, "member_aptitude"));
            u.addProperty("occupation_id", str(c, "member_occupation"));
            return ok(u);
        });
        on("DoctorPersonal/choice", q -> {
            JsonArray sysEnum = new JsonArray();
            for (JsonObject p : rows("departments", "parent", "0")) {
                JsonObject o = pick(p, "disorder", "ename");
                JsonArray child = new JsonArray();
                for (JsonObject c : rows("departments", "parent", str(p, "disorder"))) child.add(pick(c, "disorder", "ename"));
                o.add("_child", child);
                sysEnum.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("sysEnum", sysEnum);
            o.add("aptitude", table("aptitudes"));
            o.add("hospital", table("hospitals"));
            return ok(o);
        });
        // A certification puts the doctor under review (store_state "2").
        on("DoctorPersonal/doctorAuthentication", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            if (str(m, "store_state").equals("2")) return fail("医生信息审核中,暂不能修改");
            if (str(m, "store_state").equals("1")) return fail("已完成医生认证,如需修改请联系客服");
            if (q.get("member_name").isEmpty()) return fail("姓名为空，请输入");
            if (!q.get("member_sex").matches("[12]")) return fail("性别为空，请输入");
            if (!q.get("member_card").matches("\\d{17}[\\dXx]")) return fail("身份证号码有误,请核对");
            JsonObject ks = row("departments", "disorder", q.get("member_ks"));
            if (ks == null || !str(ks, "parent").equals(q.get("member_bm"))) return fail("请选择科室");
            if (row("aptitudes", "evalue", q.get("member_aptitude")) == null) return fail("请选择职称");
            if (row("hospitals", "hospital_id", q.get("member_occupation")) == null) return fail("请选择医院");
            JsonObject c = row("certifications", "member_id", str(m, "member_id"));
            if (c == null) table("certifications").add(c = new JsonObject());
            for (String f : new String[]{"member_id", "member_card", "member_ks", "member_bm", "member_aptitude",
                    "member_occupation", "certificate_zy", "certificate_zg"}) {
                c.addProperty(f, q.get(f));
            }
            m.addProperty("member_names", q.get("member_name"));
            m.addProperty("member_truename", q.get("member_name"));
            m.addProperty("member_sex", q.get("member_sex"));
            m.addProperty("store_state", "2");
            return ok("提交成功,请等待审核", null);
        });
        on("DoctorPersonal/storeAvatar", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            for (Upload u : q.files) {
                if (u.field.equals("memberAvatar") && u.data.length > 0) {
                    m.addProperty("store_avatar", saveFile(q, u));
                    return ok("头像上传成功", null);
                }
            }
            return fail("请选择一张图片设置头像");
        });

        // Balance, number of bank cards and the records of one month: type 1 orders, 2 withdrawals.
        on("DoctorAccount/index", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            String[] ym = q.get("bill_date").split("-");
            if (ym.length != 2 || num(ym[0]) == 0 || num(ym[1]) == 0) return fail("账单日期错误");
            String month = String.format("%04d-%02d", num(ym[0]), num(ym[1]));
            JsonArray order = new JsonArray();
            List<JsonObject> logs = rows("account_logs", "member_id", str(m, "member_id"));
            for (int i = logs.size() - 1; i >= 0; i--) {
                JsonObject l = logs.get(i);
                if (str(l, "type").equals(q.get("type")) && str(l, "finnshed_time").startsWith(month)) order.add(l);
            }
            JsonObject money = new JsonObject();
            money.addProperty("available_predeposit", balance(m).toPlainString());
            money.addProperty("member_id", str(m, "member_id"));
            money.addProperty("is_paypwd", str(m, "is_paypwd"));
            money.addProperty("bank_count", String.valueOf(cards(m, "bank").size()));
            JsonObject o = new JsonObject();
            o.add("money", money);
            o.add("order", order);
            return ok(o);
        });
        on("DoctorAccount/cardsList", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            JsonObject o = new JsonObject();
            o.add("bank_list", array(cards(m, "bank")));
            o.add("zfb_list", array(cards(m, "zfb")));
            return ok(o);
        });
        on("DoctorAccount/cardDel", q -> {
            JsonObject m = member(q);
            JsonObject c = row("cards", "card_id", q.get("card_id"));
            if (m == null || c == null || !str(c, "member_id").equals(str(m, "member_id"))) return fail("该银行卡不存在");
            table("cards").remove(c);
            return ok("删除成功", null);
        });
        on("DoctorAccount/cards", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            if (q.get("mem_name").isEmpty()) return fail("持卡人姓名不能为空");
            if (!q.get("card_num").matches("\\d{16,22}")) return fail("银行卡号格式错误");
            if (q.get("name").isEmpty()) return fail("银行卡所属银行不能为空");
            for (JsonObject c : cards(m, "bank")) {
                if (str(c, "card_num").equals(q.get("card_num"))) return fail("该银行卡已添加");
            }
            addCard(m, "bank", q.get("mem_name"), q.get("card_num"), q.get("name"));
            return ok("银行卡添加成功", null);
        });
        on("DoctorAccount/ZFBInfo", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            List<JsonObject> zfb = cards(m, "zfb");
            JsonObject o = new JsonObject();
            o.addProperty("memz_name", zfb.isEmpty() ? "" : str(zfb.get(0), "mem_name"));
            o.addProperty("cardz_num", zfb.isEmpty() ? "" : str(zfb.get(0), "card_num"));
            return ok(o);
        });
        // One Alipay account a member (type 1): a new one takes the old one's place.
        on("DoctorAccount/cardZ", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            if (!q.get("type").equals("1")) return fail("暂不支持该账户类型");
            if (q.get("memz_name").isEmpty()) return fail("持卡人姓名不能为空");
            if (q.get("cardz_num").isEmpty()) return fail("支付宝帐号不能为空");
            for (JsonObject c : cards(m, "zfb")) table("cards").remove(c);
            addCard(m, "zfb", q.get("memz_name"), q.get("cardz_num"), "支付宝");
            return ok("支付宝账户添加成功", null);
        });
        // What may be withdrawn, a hint and the default account (the member's first), null if none.
        on("DoctorAccount/withdraw", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            List<JsonObject> all = rows("cards", "member_id", str(m, "member_id"));
            JsonObject o = new JsonObject();
            o.addProperty("money", balance(m).toPlainString());
            o.addProperty("tips", "提现申请提交后，将根据银行处理时间1-3个工作日内到账");
            o.add("bank", all.isEmpty() ? null : all.get(0));
            return ok(o);
        });
        on("DoctorAccount/withdrawBank", q -> {
            JsonObject m = member(q);
            return m == null ? fail("用户不存在") : ok(array(rows("cards", "member_id", str(m, "member_id"))));
        });
        on("DoctorAccount/cashCode", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            sendCode(str(m, "member_mobile"));
            return ok("验证码已发送", null);
        });
        // type 1: code_paypwd is the SMS code; type 2: it is the pay password.
        on("DoctorAccount/cash", q -> {
            JsonObject m = member(q);
            if (m == null) return fail("用户不存在");
            JsonObject card = row("cards", "card_id", q.get("pdc_bank_id"));
            if (card == null || !str(card, "member_id").equals(str(m, "member_id"))) return fail("请选择提现账户");
            BigDecimal amount;
            try {
                amount = new BigDecimal(q.get("pdc_amount"));
            } catch (NumberFormatException e) {
                return fail("提现金额格式错误");
            }
            if (amount.scale() > 2) return fail("提现金额格式错误");
            if (amount.signum() <= 0) return fail("提现金额不能小于0");
            if (amount.compareTo(balance(m)) > 0) return fail("可提现余额不足");
            if (q.get("type").equals("1")) {
                if (!checkCode(str(m, "member_mobile"), q.get("code_paypwd"))) return fail("验证码错误");
            } else if (q.get("type").equals("2")) {
                if (!str(m, "is_paypwd").equals("1")) return fail("请先设置支付密码");
                if (!q.get("code_paypwd").equals(str(m, "pay_password"))) return fail("支付密码错误");
            } else {
                return fail("验证方式错误");
            }
            m.addProperty("available_predeposit", balance(m).subtract(amount).setScale(2).toPlainString());
            Date now = new Date();
            JsonObject l = new JsonObject();
            l.addProperty("log_id", nextId("account_logs", "log_id"));
            l.addProperty("member_id", str(m, "member_id"));
            l.addProperty("type", "2");
            l.addProperty("log_sn", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + str(l, "log_id"));
            l.addProperty("lg_type", "提现");
            l.addProperty("member_names", str(m, "member_names"));
            l.addProperty("demand_sketch", str(card, "name"));
            l.addProperty("symbol", "-");
            l.addProperty("order_amount", amount.setScale(2).toPlainString());
            l.addProperty("finnshed_time", new SimpleDateFormat("yyyy-MM-dd").format(now));
            l.addProperty("finnshed_times", new SimpleDateFormat("HH:mm").format(now));
            table("account_logs").add(l);
            return ok("提现申请已提交", null);
        });
    }

    private static JsonObject member(Req q) {
        return row("members", "member_id", q.get("member_id"));
    }

    static BigDecimal balance(JsonObject m) {
        String b = str(m, "available_predeposit");
        return new BigDecimal(b.isEmpty() ? "0.00" : b);
    }

    static List<JsonObject> cards(JsonObject m, String type) {
        List<JsonObject> out = rows("cards", "member_id", str(m, "member_id"));
        out.removeIf(c -> !str(c, "card_type").equals(type));
        return out;
    }

    static void addCard(JsonObject m, String type, String memName, String num, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("card_id", nextId("cards", "card_id"));
        c.addProperty("member_id", str(m, "member_id"));
        c.addProperty("card_type", type);
        c.addProperty("mem_name", memName);
        c.addProperty("card_num", num);
        c.addProperty("name", name);
        table("cards").add(c);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) out.addProperty(f, str(o, f));
        return out;
    }

    private static String or0(String s) {
        return s.isEmpty() ? "0" : s;
    }
}
