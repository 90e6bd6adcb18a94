/*
 * Stand-in backend area: the app-version check of both generations of screens
 * (UserPersonal/phone, doctor_page/phone) and the apk download it names.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static backend.Backend.*;

final class UpdateApi {
    static {
        // Newer screens: bbh_type names the app; the app compares bbh with its own version.
        on("UserPersonal/phone", q -> {
            JsonObject v = version("App", q.get("bbh_type"));
            return v == null ? fail("没有该应用的版本信息") : ok(withApk(q, v));
        });
        // Older screens send their version code as bbh; status "0" means it is up to date.
        on("doctor_page/phone", q -> {
            JsonObject v = version("index", q.get("bbh_id"));
            if (v == null) return fail("没有该应用的版本信息");
            JsonObject o = withApk(q, v);
            o.addProperty("status", num(str(v, "code")) > num(q.get("bbh")) ? "1" : "0");
            return ok(o);
        });
    }

    /** The newest version of app bbhId as the given URL family (App / index) describes it. */
    private static JsonObject version(String api, String bbhId) {
        for (JsonObject v : rows("versions", "api", api)) {
            if (str(v, "bbh_id").equals(bbhId)) return v;
        }
        return null;
    }

    private static JsonObject withApk(Backend.Req q, JsonObject v) {
        JsonObject o = v.deepCopy();
        String name = "mytd-" + str(v, "bbh") + ".apk";
        byte[] apk = ("mytd " + str(v, "bbh")).getBytes(StandardCharsets.UTF_8);
        o.addProperty("apk", saveFile(q, new Backend.Upload("apk", name, apk)));
        return o;
    }
}
