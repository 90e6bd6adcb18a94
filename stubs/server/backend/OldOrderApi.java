/*
 * Backend stand-in, older order screens (act/op family): the demand hall with its menus and the
 * area tree, bids and hire invitations, the doctor's demand / hire / difficult-case orders and
 * their progress (negotiation, contract, work, payment, evaluation).
 * Section old_demands: one demand each (member_id = the employer who posted it) with the order of
 * the doctor's store that holds it (store_id, order_id, order_apply "0" invited / "1" bidding /
 * "2" won / "3" failed, demand_schedule "1".."5"); order_type "0" demand, "1" hire, "3" difficult
 * case. Also old_areas, old_categories, old_conditions, contract_docs, old_contracts, old_evaluations.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.*;

final class OldOrderApi {
    static {
        on("demand/demand_hal", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("old_demands")) {
                JsonObject d = e.getAsJsonObject();
                if (!type(d).equals("1") && str(d, "demand_schedule").equals("1")
                        && match(d, "area_id", q.get("area_id")) && match(d, "demand_sid", q.get("k"))
                        && match(d, "demand_genre", q.get("z"))
                        && (str(d, "demand_sketch") + str(d, "demand_needs")).contains(q.get("keyword"))) list.add(d);
            }
            if (q.get("p").equals("1")) list.sort((a, b) -> str(b, "fbtime").compareTo(str(a, "fbtime")));
            if (q.get("p").equals("2")) list.sort((a, b) -> Double.compare(dbl(b, "price"), dbl(a, "price")));
            JsonObject o = new JsonObject();
            o.add("demand_list", page(list, q));
            o.add("sys_enums", table("old_categories"));
            o.add("forum_data", table("old_conditions"));
            return ok(o);
        });
        on("demand/area", q -> {
            JsonObject o = new JsonObject();
            o.add("_area", table("old_areas"));
            return ok(o);
        });
        // The demand as the viewing doctor sees it: demand_condition "0" = open to a bid.
        on("demand/details", q -> {
            JsonObject d = row("old_demands", "demand_id", q.get("demand_id"));
            if (d == null) return fail("需求不存在");
            String holder = str(d, "store_id"), apply = str(d, "order_apply");
            // a doctor without a store holds no demand
            boolean mine = !q.get("store_id").isEmpty() && holder.equals(q.get("store_id"));
            String[] c = type(d).equals("1")
                    ? mine && apply.equals("0") ? new String[]{"1", "待接受雇佣"}
                    : new String[]{"4", mine && !apply.equals("3") ? "已接受雇佣" : "雇佣已结束"}
                    : mine ? new String[]{"2", "已投标"}
                    : !holder.isEmpty() || num(str(d, "demand_amount")) >= num(str(d, "total")) ? new String[]{"3", "投标已满"}
                    : !str(d, "demand_schedule").equals("1") ? new String[]{"5", "投标已结束"} : new String[]{"0", "立即投标"};
            JsonObject o = d.deepCopy();
            o.addProperty("demand_condition", c[0]);
            o.addProperty("condition_name", c[1]);
            return ok(o);
        });
        on("demand/reveal", q -> {
            JsonObject d = row("old_demands", "demand_id", q.get("demand_id"));
            if (d == null || type(d).equals("1")) return fail("需求不存在");
            if (q.get("store_id").isEmpty()) return fail("您还没有实名认证，不能进行投标");
            if (str(d, "member_id").equals(q.get("member_id"))) return fail("不能投标自己发布的需求");
            if (str(d, "store_id").equals(q.get("store_id"))) return fail("您已投标该需求");
            if (!str(d, "store_id").isEmpty() || num(str(d, "demand_amount")) >= num(str(d, "total"))
                    || !str(d, "demand_schedule").equals("1")) return fail("投标已满");
            d.addProperty("store_id", q.get("store_id"));
            d.addProperty("order_id", nextId("old_demands", "order_id"));
            d.addProperty("demand_amount", String.valueOf(num(str(d, "demand_amount")) + 1));
            d.addProperty("finnshed_time", now());
            set(d, "1", "1", "洽谈中");
            return ok("投标成功", null);
        });
        on("demand_hire/reveal", q -> {
            JsonObject d = invitation(q);
            if (d == null) return fail("该雇佣邀请已失效");
            d.addProperty("finnshed_time", now());
            set(d, "1", "1", "洽谈中");
            return ok("接受雇佣成功", null);
        });
        on("demand_hire/reject", q -> {
            JsonObject d = invitation(q);
            if (d == null) return fail("该雇佣邀请已失效");
            set(d, "3", "1", "已拒绝");
            return ok("已拒绝该雇主", null);
        });
        on("demand/demand", q -> orders(q, "0"));
        on("demand/employ", q -> orders(q, "1"));
        on("diseases/demand", q -> orders(q, "3"));
        on("demand/schedule1", q -> detail(order(q, "03")));
        on("demand_hire/schedule1", q -> detail(order(q, "1")));
        on("diseases/schedule1", q -> detail(order(q, "3")));
        // Negotiated: a bid waits for the employer's choice, a hire goes on to the contract.
        on("demands/json_details1", q -> talked(order(q, "03"), false));
        on("demand_hire/json_details1", q -> talked(order(q, "1"), true));
        on("demand/json_details2", q -> {
            JsonObject d = order(q, "013");
            if (d == null || !str(d, "order_apply").equals("1")) return fail("订单状态已改变");
            d.addProperty("resson", q.get("resson"));
            set(d, "3", "1", "洽谈失败");
            return ok("提交成功", null);
        });
        // Payment request, or arbitration when a reason is sent.
        on("demands/json_details4", q -> {
            JsonObject d = order(q, "013");
            if (d == null || !stage(d, "4")) return fail("订单状态已改变");
            if (!q.get("arbitration").isEmpty()) {
                d.addProperty("arbitration", q.get("arbitration"));
                d.addProperty("demand_type", "仲裁中");
                return ok("申请仲裁成功", null);
            }
            d.addProperty("payment_time", now());
            d.addProperty("demand_type", "待雇主付款");
            return ok("已提醒雇主付款", null);
        });
        on("demand/document", q -> ok(table("contract_docs").get(0)));
        // Difficult cases have their own contract calls (cancer/...).
        on("demands/json_details3", q -> contractInfo(order(q, "01")));
        on("cancer/json_details3", q -> {
            JsonObject d = row("old_demands", "demand_id", q.get("demand_id"));
            return contractInfo(d == null || !type(d).equals("3") ? null : d);
        });
        on("demands/json_agree3", q -> agree(q, order(q, "01")));
        on("cancer/json_agree3", q -> agree(q, order(q, "3")));
        on("doctor_comment", q -> {
            if (order(q, "013") == null) return fail("订单不存在");
            JsonObject ev = evaluation(q.get("demand_id"), q.get("store_id"));
            return ok(ev == null ? new JsonObject() : ev);
        });
        on("doctor_comment/comms", q -> {
            JsonObject ev = null;
            for (JsonObject e : rows("old_evaluations", "geval_id", q.get("geval_id"))) {
                if (str(e, "store_id").equals(q.get("store_id"))) ev = e;
            }
            if (ev == null || str(ev, "geval_content").isEmpty()) return fail("雇主尚未评价");
            if (!str(ev, "geval_sreply").isEmpty()) return fail("您已回复过该评价");
            if (q.get("geval_sreply").trim().isEmpty()) return fail("回复内容不能为空");
            ev.addProperty("geval_sreply", q.get("geval_sreply"));
            ev.addProperty("sreply_time", now());
            return ok("回复成功", null);
        });
        on("demands/json_details6", q -> {
            JsonObject d = null;
            for (JsonObject e : rows("old_demands", "order_id", q.get("order_id"))) {
                if (str(e, "store_id").equals(q.get("store_id")) && !q.get("store_id").isEmpty()) d = e;
            }
            if (d == null || !stage(d, "5")) return fail("订单未完成，不能评价");
            if (str(d, "order_isEvaluate").equals("1")) return fail("您已评价过该订单");
            int score = num(q.get("pinfen"));
            if (!q.get("pinfen").equals(String.valueOf(score)) || score < 0 || score > 5) return fail("评分错误");
            JsonObject ev = evaluation(str(d, "demand_id"), str(d, "store_id"));
            if (ev == null) {
                table("old_evaluations").add(ev = new JsonObject());
                ev.addProperty("geval_id", nextId("old_evaluations", "geval_id"));
                ev.addProperty("demand_id", str(d, "demand_id"));
                ev.addProperty("store_id", str(d, "store_id"));
            }
            ev.addProperty("geval_explain", q.get("geval_explain"));
            ev.addProperty("geval_scores1", String.valueOf(score));
            ev.addProperty("geval_addtime", now());
            d.addProperty("order_isEvaluate", "1");
            return ok("评价成功", null);
        });
    }

    /** "0" demand, "1" hire, "3" difficult case (a demand with demand_qb "3"). */
    private static String type(JsonObject d) {
        return str(d, "order_type");
    }

    private static boolean match(JsonObject d, String field, String value) {
        return value.isEmpty() || str(d, field).equals(value);
    }

    private static double dbl(JsonObject d, String field) {
        try {
            return Double.parseDouble(str(d, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static void set(JsonObject d, String apply, String schedule, String status) {
        d.addProperty("order_apply", apply);
        d.addProperty("demand_schedule", schedule);
        d.addProperty("demand_type", status);
    }

    /** A won order at the given schedule. */
    private static boolean stage(JsonObject d, String schedule) {
        return str(d, "order_apply").equals("2") && str(d, "demand_schedule").equals(schedule);
    }

    /** The order of demand_id held by store_id, when its order_type is one of types. */
    private static JsonObject order(Req q, String types) {
        JsonObject d = row("old_demands", "demand_id", q.get("demand_id"));
        return d == null || q.get("store_id").isEmpty() || !str(d, "store_id").equals(q.get("store_id"))
                || !types.contains(type(d)) ? null : d;
    }

    private static JsonObject invitation(Req q) {
        JsonObject d = order(q, "1");
        return d == null || !str(d, "order_apply").equals("0") ? null : d;
    }

    /** The store's orders of one type on a status tab (hire orders have no tab "未接诊"). */
    private static JsonObject orders(Req q, String type) {
        int tab = num(q.get("tb"));
        if (type.equals("1") && tab > 0) tab++;
        JsonArray list = new JsonArray();
        for (JsonObject d : rows("old_demands", "store_id", q.get("store_id"))) {
            String apply = str(d, "order_apply");
            boolean failed = apply.equals("3"), done = stage(d, "5");
            boolean in = tab == 0 || tab == 1 && apply.equals("1") || tab == 3 && done || tab == 4 && failed
                    || tab == 2 && !failed && !done && (type.equals("1") || apply.equals("2"));
            if (type(d).equals(type) && !q.get("store_id").isEmpty() && in) list.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("_order", list);
        return ok(o);
    }

    /** Demand (with its employer), order and contract ({} before there is one). */
    private static JsonObject detail(JsonObject d) {
        if (d == null) return fail("订单不存在");
        JsonObject demand = d.deepCopy(), order = new JsonObject(), m = row("members", "member_id", str(d, "member_id"));
        int done = 0, rated = 0, good = 0;
        for (JsonObject e : rows("old_demands", "member_id", str(d, "member_id"))) {
            if (stage(e, "5")) done++;
            JsonObject ev = evaluation(str(e, "demand_id"), str(e, "store_id"));
            if (ev != null && !str(ev, "geval_scores1").isEmpty()) {
                rated++;
                if (num(str(ev, "geval_scores1")) >= 4) good++;
            }
        }
        demand.addProperty("demand_name", m == null ? "" : str(m, "member_names"));
        demand.addProperty("member_names", m == null ? "" : str(m, "member_names"));
        demand.addProperty("demand_portrait", m == null ? "" : str(m, "member_avatar"));
        demand.addProperty("demand_phone", m == null ? "" : str(m, "member_mobile"));
        demand.addProperty("ry_usid", str(d, "member_id"));
        demand.addProperty("demand_count", String.valueOf(done));
        demand.addProperty("average_value", rated == 0 ? "暂无" : good * 100 / rated + "%");
        for (String f : new String[]{"demand_type", "order_apply", "order_schedule", "order_id", "finnshed_time",
                "order_time2", "payment_time"}) order.addProperty(f, str(d, f));
        JsonObject c = row("old_contracts", "demand_id", str(d, "demand_id"));
        JsonObject o = new JsonObject();
        o.add("_demand", demand);
        o.add("_order", order);
        o.add("_contract", c == null ? new JsonObject() : c);
        return ok(o);
    }

    private static JsonObject talked(JsonObject d, boolean hire) {
        if (d == null || !str(d, "order_apply").equals("1") || !str(d, "demand_schedule").equals("1")
                || str(d, "order_schedule").equals("2")) return fail("订单状态已改变");
        d.addProperty("order_schedule", "2");
        d.addProperty("order_time2", now());
        if (hire) set(d, "2", "2", "待发起合同");
        else d.addProperty("demand_type", "待雇主选标");
        return ok("提交成功", null);
    }

    /** The demand with the doctor's names, and its contract. */
    private static JsonObject contractInfo(JsonObject d) {
        if (d == null) return fail("订单不存在");
        JsonObject demand = d.deepCopy(), doctor = row("members", "store_id", str(d, "store_id"));
        demand.addProperty("member_names", doctor == null ? "" : str(doctor, "member_names"));
        demand.addProperty("member_truename", doctor == null ? "" : str(doctor, "member_truename"));
        JsonObject c = row("old_contracts", "demand_id", str(d, "demand_id"));
        JsonObject o = new JsonObject();
        o.add("_demand", demand);
        o.add("_contract", c == null ? new JsonObject() : c);
        return ok(o);
    }

    /** Sends the contract of a won order (schedule 2), or new dates for the one sent (schedule 3). */
    private static JsonObject agree(Req q, JsonObject d) {
        if (d == null) return fail("订单不存在");
        JsonObject c = row("old_contracts", "demand_id", str(d, "demand_id"));
        boolean redate = c != null && stage(d, "3");
        if (!stage(d, "2") && !redate) return fail("当前订单不能发起合同");
        String start = ts(q.get("contract_time")), end = ts(q.get("contract_time1")), sure = ts(q.get("ascertain_agree1"));
        if (start == null || end == null || sure == null || q.get("contract_content").trim().isEmpty()
                || q.get("ascertain1").isEmpty()) return fail("合同信息不完整");
        if (num(end) < num(start)) return fail("合同结束时间不能早于开始时间");
        if (c == null) {
            table("old_contracts").add(c = new JsonObject());
            c.addProperty("contract_id", nextId("old_contracts", "contract_id"));
            c.addProperty("demand_id", str(d, "demand_id"));
            c.addProperty("store_id", str(d, "store_id"));
        }
        c.addProperty("contract_time", start);
        c.addProperty("contract_time1", end);
        c.addProperty("contract_content", q.get("contract_content"));
        c.addProperty("ascertain1", q.get("ascertain1"));
        c.addProperty("ascertain_agree1", sure);
        c.addProperty("ascertain_tj", now());
        set(d, "2", "3", "待雇主签订合同");
        return ok(redate ? "合同时间已修改" : "合同发起成功", null);
    }

    /** A yyyy-MM-dd date as a timestamp in seconds, null when it is none. */
    private static String ts(String date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return null;
        }
    }

    private static JsonObject evaluation(String demandId, String store) {
        for (JsonObject e : rows("old_evaluations", "demand_id", demandId)) {
            if (str(e, "store_id").equals(store)) return e;
        }
        return null;
    }
}
