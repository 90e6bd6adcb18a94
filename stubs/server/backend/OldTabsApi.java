/*
 * Backend stand-in, older main tabs: person tab header and head photo (doctor_page, doctor_page/avatar),
 * chat user info (users_personal/liaos), home banners and the store's orders (demand/images, demand/index).
 * Sections "members", "banners", "old_demands".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Backend.*;

final class OldTabsApi {
    static {
        on("doctor_page", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            JsonObject u = m.deepCopy();
            u.remove("password");
            u.remove("pay_password");
            for (String f : new String[]{"zfz", "fs", "goodsP"}) {
                if (!u.has(f)) u.addProperty(f, f.equals("goodsP") ? "0%" : "0");
            }
            return ok(u);
        });
        on("doctor_page/avatar", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            if (q.files.isEmpty()) return fail("请选择头像");
            m.addProperty("member_avatar", saveFile(q, q.files.get(0)));
            return ok("上传成功", str(m, "member_avatar"));
        });
        on("users_personal/liaos", q -> {
            JsonObject m = row("members", "member_id", q.get("member_id"));
            if (m == null) return fail("用户不存在");
            JsonObject u = new JsonObject();
            u.addProperty("member_names", str(m, "member_names"));
            u.addProperty("member_avatar", str(m, "member_avatar"));
            return ok(u);
        });
        on("demand/images", q -> ok(table("banners")));
        // the store's orders; demand_qb "3" marks an order of the other-diseases kind (order_type "3")
        on("demand/index", q -> {
            if (row("members", "store_id", q.get("store_id")) == null || q.get("store_id").isEmpty()) return fail("店铺不存在");
            JsonArray orders = new JsonArray();
            for (JsonObject d : rows("old_demands", "store_id", q.get("store_id"))) {
                JsonObject o = d.deepCopy();
                o.addProperty("demand_qb", str(d, "order_type"));
                orders.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("_order", orders);
            return ok(r);
        });
    }
}
