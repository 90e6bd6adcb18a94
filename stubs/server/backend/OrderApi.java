/*
 * Backend stand-in, orders area: the order hall, the doctor's demand and hire orders and their
 * details (join, not join, accept with a time, reject, proof upload), light inquiries, and the
 * doctor's home page (prices, comments, description, skills).
 * Sections "demands" (type "1" demand, "2" hire; one order each, its id the demand's),
 * "inquiries", "comments", "doctors", "diseases".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static backend.Backend.*;

final class OrderApi {
    private static final long DAY = 24 * 3600 * 1000L;

    static {
        // the hall: every demand, newest first
        on("Demand/doctorOrderList", q -> {
            if (row("members", "member_id", q.get("member_id")) == null) return fail("用户不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : newest(rows("demands", "type", "1"), "create_time")) out.add(listRow(d, q.get("member_id")));
            return ok(page(out, q));
        });
        // the doctor's own orders of one type, by status_mark
        on("Demand/doctorOrderListS", q -> {
            List<String> marks = Arrays.asList("all", "going", "over", "fail");
            int mark = marks.indexOf(q.get("status_mark"));
            if (mark < 0) return fail("订单状态错误");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : newest(rows("demands", "doctor_member_id", q.get("member_id")), "create_time")) {
                int s = num(str(d, "order_status"));
                if (str(d, "type").equals(q.get("type")) && (mark == 0 || (s + 1) / 2 == mark)) out.add(listRow(d, q.get("member_id")));
            }
            return ok(page(out, q));
        });
        on("OrderPage/orderPageDoctor", q -> {
            JsonObject d = row("demands", "demand_id", q.get("demand_id"));
            return d == null ? fail("订单不存在") : ok(detail(d, q.get("doctor_member_id")));
        });
        // join a demand / accept a hire: the order is the doctor's and in progress
        on("Order/treatmentDoctor", q -> {
            JsonObject m = row("members", "member_id", q.get("doctor_member_id"));
            if (m == null || !str(m, "store_state").equals("1")) return fail("您还未认证医生资格,暂无法接单");
            JsonObject d = row("demands", "demand_id", q.get("demand_id"));
            if (d == null) return fail("订单不存在");
            if (!str(d, "order_status").equals("1") || !mine(d, q.get("doctor_member_id"))) return fail("该订单已被接走");
            if (str(d, "demand_type").equals("1") && q.get("demand_time").isEmpty()) return fail("请选择就诊时间");
            d.addProperty("doctor_member_id", q.get("doctor_member_id"));
            d.addProperty("order_status", "2");
            d.addProperty("demand_time", q.get("demand_time"));
            d.addProperty("doctor_created_time", fmt(new Date()));
            return ok("接单成功", "2");
        });
        on("Order/noDoctors", q -> end(q, "1", "2", "已拒绝该订单"));
        on("Order/noDoctor", q -> end(q, "2", "1", "已提交"));
        on("Order/prescription", q -> {
            JsonObject d = order(q, "2");
            if (d == null) return fail("订单状态已变更");
            if (q.files.isEmpty()) return fail("请至少上传一张图片");
            JsonArray proof = d.has("prescription") ? d.getAsJsonArray("prescription") : new JsonArray();
            for (Upload u : q.files) proof.add(saveFile(q, u));
            d.add("prescription", proof);
            return ok("上传成功", null);
        });

        on("LightInterrogation/doctorInterrogation", q -> ok(page(inquiries(q.get("member_id"), false), q)));
        on("LightInterrogation/historyInterrogation", q -> ok(page(inquiries(q.get("member_id"), true), q)));
        on("LightInterrogation/questionAnswering", q -> {
            if (q.get("doctor_content").isEmpty()) return fail("请输入问诊内容");
            JsonObject i = row("inquiries", "interrogation_id", q.get("interrogation_id"));
            if (i == null || !str(i, "doctor_member_id").equals(q.get("member_id"))) return fail("问诊不存在");
            if (!str(i, "doctor_content").isEmpty()) return fail("该问诊已回复");
            i.addProperty("doctor_content", q.get("doctor_content"));
            return ok("回复成功", null);
        });

        // "1": not a certified doctor
        on("Doctor/doctorInfoS", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null || !str(m, "store_state").equals("1")) return fail("1");
            JsonObject doc = doctor(q.get("member_id"));
            List<JsonObject> comments = comments(q.get("member_id"));
            double sum = 0;
            for (JsonObject c : comments) sum += Double.parseDouble(str(c, "user_score"));
            JsonObject info = new JsonObject();
            info.addProperty("member_id", q.get("member_id"));
            info.addProperty("member_names", str(m, "member_names"));
            info.addProperty("member_avatar", str(m, "member_avatar"));
            info.addProperty("store_id", str(m, "store_id"));
            for (String f : new String[]{"member_aptitude", "member_occupation", "member_ks", "member_service"}) info.addProperty(f, str(doc, f));
            info.addProperty("avg_score", comments.isEmpty() ? "0" : String.format(Locale.US, "%.1f", sum / comments.size()));
            info.addProperty("member_aptitude_money", str(doc, "seeing_doctor"));
            info.addProperty("member_professions_money", str(doc, "liberal_professions"));
            info.addProperty("member_lecture_money", str(doc, "activity_lectures"));
            JsonArray tags = new JsonArray();
            for (JsonObject t : tags(doc)) tags.add(str(t, "ename"));
            info.add("specialty_tags", tags);
            JsonObject price = new JsonObject();
            for (String f : new String[]{"seeing_doctor", "liberal_professions", "activity_lectures"}) price.addProperty(f, str(doc, f));
            JsonObject o = new JsonObject();
            o.add("doctor_info", info);
            o.addProperty("member_umber", String.valueOf(comments.size()));
            o.add("member_price", price);
            o.add("member_comment", page(comments, q));
            o.add("interrogation", page(inquiries(q.get("member_id"), true), q));
            return ok(o);
        });
        on("Doctor/doctorAptitude", q -> {
            JsonObject o = new JsonObject();
            o.add("member_comment", page(comments(q.get("member_id")), q));
            return ok(o);
        });
        on("Doctor/doctorInterrogation", q -> ok(page(inquiries(q.get("member_id"), true), q)));
        on("Doctor/price", q -> {
            int type = Arrays.asList("1", "2", "3").indexOf(q.get("type"));
            if (type < 0) return fail("请至少选择一个出诊类型");
            if (!q.get("price").matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(q.get("price")) <= 0) return fail("价格格式错误");
            doctor(q.get("member_id")).addProperty(new String[]{"seeing_doctor", "liberal_professions", "activity_lectures"}[type], q.get("price"));
            return ok("价格修改成功", null);
        });
        on("Doctor/descriptionPage", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("member_id", q.get("member_id"));
            o.addProperty("member_service", str(doctor(q.get("member_id")), "member_service"));
            return ok(o);
        });
        on("Doctor/description", q -> {
            if (q.get("member_service").trim().isEmpty()) return fail("请输入个人描述");
            doctor(q.get("member_id")).addProperty("member_service", q.get("member_service"));
            return ok("保存成功", null);
        });
        // chosen tags, and a page of the others whose name holds the keyword
        on("Doctor/goodAtDiseasesPage", q -> {
            JsonObject doc = doctor(q.get("member_id"));
            List<JsonObject> chosen = tags(doc), rest = new ArrayList<>();
            for (JsonElement e : table("diseases")) {
                JsonObject t = e.getAsJsonObject();
                if (!chosen.contains(t) && str(t, "ename").contains(q.get("keyword"))) rest.add(t);
            }
            JsonObject o = new JsonObject();
            o.addProperty("member_id", q.get("member_id"));
            JsonArray tags = new JsonArray();
            for (JsonObject t : chosen) tags.add(t);
            o.add("specialty_tags", tags);
            o.add("disease_type", page(rest, q));
            return ok(o);
        });
        on("Doctor/goodAtDiseases", q -> {
            String[] ids = q.get("tags_id").split(",");
            if (q.get("tags_id").isEmpty()) return fail("请至少选择一个擅长技能");
            if (ids.length > 5) return fail("最多添加5个擅长");
            for (String id : ids) if (row("diseases", "disorder", id) == null) return fail("擅长疾病不存在");
            doctor(q.get("member_id")).addProperty("tags", q.get("tags_id"));
            return ok("擅长疾病修改成功", null);
        });
    }

    /** The doctor's order in state `from` ends: rejected hire (from "1") or unable to admit (from "2"). */
    private static JsonObject end(Req q, String from, String fail, String msg) {
        JsonObject d = order(q, from);
        if (d == null) return fail("订单状态已变更");
        d.addProperty("order_status", "6");
        d.addProperty("order_fail", fail);
        return ok(msg, null);
    }

    /** The order q names (order_id), when it is member_id's and in state status. */
    private static JsonObject order(Req q, String status) {
        JsonObject d = row("demands", "demand_id", q.get("order_id"));
        return d != null && str(d, "doctor_member_id").equals(q.get("member_id")) && str(d, "order_status").equals(status) ? d : null;
    }

    private static boolean mine(JsonObject d, String doctor) {
        return str(d, "doctor_member_id").isEmpty() || str(d, "doctor_member_id").equals(doctor);
    }

    private static JsonObject listRow(JsonObject d, String doctor) {
        JsonObject r = d.deepCopy();
        String s = str(d, "order_status");
        r.addProperty("order_type", "1".equals(str(d, "demand_type")) ? "就诊看病" : "2".equals(str(d, "demand_type")) ? "自由职业" : "活动讲座");
        r.addProperty("status_desc", s.equals("1") ? (str(d, "doctor_member_id").isEmpty() ? "可参与" : "待接诊")
                : s.equals("2") ? "已支付" : s.equals("3") || s.equals("4") ? "已完成" : s.equals("5") ? "投诉中" : "已失败");
        r.addProperty("current_docter_signed", mine(d, doctor) ? "1" : "0");
        return r;
    }

    private static JsonObject detail(JsonObject d, String doctor) {
        JsonObject o = listRow(d, doctor);
        JsonObject patient = row("members", "member_id", str(d, "member_id"));
        String s = str(d, "order_status");
        boolean proof = d.has("prescription");
        o.addProperty("order_id", str(d, "demand_id"));
        o.addProperty("member_name", patient == null ? "" : str(patient, "member_names"));
        o.addProperty("member_avatar", patient == null ? "" : str(patient, "member_avatar"));
        if (!d.has("image1")) o.add("image1", new JsonArray());
        if (!d.has("user_ping")) o.add("user_ping", new JsonArray());
        o.addProperty("dispatch", mine(d, doctor) ? "0" : "1");
        o.addProperty("created_time_desc", s.equals("1") && !str(d, "doctor_created_time").isEmpty() ? "1" : "0");
        o.addProperty("count_down_desc", s.equals("2") && !proof ? "0" : "1");
        long left = Math.max(0, parse(str(d, "doctor_created_time")) + DAY - System.currentTimeMillis()) / 60000;
        o.addProperty("count_down", String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
        o.addProperty("yuyue_times", d.has("yuyue_time") ? String.valueOf(parse(str(d, "yuyue_time")) / 1000) : "");
        o.addProperty("order_fail", s.equals("5") ? "0" : str(d, "order_fail"));
        return o;
    }

    /** The doctor's inquiries, answered or open, newest first, with the asker's name and face. */
    private static List<JsonObject> inquiries(String doctor, boolean answered) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : newest(rows("inquiries", "doctor_member_id", doctor), "created_time")) {
            if (str(i, "doctor_content").isEmpty() != answered) out.add(withAsker(i));
        }
        return out;
    }

    private static List<JsonObject> comments(String doctor) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : newest(rows("comments", "doctor_member_id", doctor), "user_ping_time")) out.add(withAsker(c));
        return out;
    }

    private static JsonObject withAsker(JsonObject o) {
        JsonObject r = o.deepCopy();
        JsonObject m = row("members", "member_id", str(o, "member_id"));
        r.addProperty("member_name", m == null ? "" : str(m, "member_names"));
        r.addProperty("member_avatar", m == null ? "" : str(m, "member_avatar"));
        return r;
    }

    /** The doctor's home-page record; made empty for a doctor who has none yet. */
    private static JsonObject doctor(String id) {
        JsonObject d = row("doctors", "member_id", id);
        if (d == null) {
            table("doctors").add(d = new JsonObject());
            d.addProperty("member_id", id);
            d.addProperty("tags", "");
            for (String f : new String[]{"seeing_doctor", "liberal_professions", "activity_lectures"}) d.addProperty(f, "0");
        }
        return d;
    }

    private static List<JsonObject> tags(JsonObject doctor) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : str(doctor, "tags").split(",")) {
            JsonObject t = row("diseases", "disorder", id);
            if (t != null) out.add(t);
        }
        return out;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String timeField) {
        rows.sort((a, b) -> str(b, timeField).compareTo(str(a, timeField)));
        return rows;
    }

    private static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(d);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
