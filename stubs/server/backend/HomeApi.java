/*
 * Backend stand-in, home area: the user the home screen loads, with the invitation link and its
 * QR code (DoctorPersonal/homePage, bufferMemory), hot news (Hotspot/index), the message centre
 * (DoctorPersonal/message) and the help centre (DoctorAccount/helpCenter, helpContent).
 * Sections "hotspots", "articles" and "messages".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import static backend.Backend.*;

final class HomeApi {
    static {
        on("DoctorPersonal/homePage", HomeApi::home);
        on("DoctorPersonal/bufferMemory", HomeApi::home);
        on("Hotspot/index", q -> ok(rows("hotspots", "type", q.get("type"))));
        // newest first; the messages listed are read from then on
        on("DoctorPersonal/message", q -> {
            if (row("members", "member_id", q.get("member_id")) == null) return fail("用户不存在");
            List<JsonObject> all = rows("messages", "member_id", q.get("member_id"));
            Collections.reverse(all);
            JsonArray page = page(all, num(q.get("curpage")) + 1); // the message centre counts from "0"
            for (JsonElement e : page) e.getAsJsonObject().addProperty("is_read", "1");
            return ok(page);
        });
        on("DoctorAccount/helpCenter", q -> ok(rows("articles", "type", q.get("type"))));
        on("DoctorAccount/helpContent", q -> {
            JsonObject a = row("articles", "article_id", q.get("article_id"));
            return a == null ? fail("文章不存在") : ok(a);
        });
    }

    /** The member as UserInfo, with the link that invites others in and its QR code image. */
    private static JsonObject home(Req q) {
        JsonObject m = row("members", "member_id", q.get("member_id"));
        if (m == null) return fail("用户不存在");
        JsonObject u = LoginApi.userInfo(m);
        String link = q.base + "/share/" + str(m, "member_id");
        u.addProperty("Share_registration", link);
        u.addProperty("Share_registration_code", saveFile(q, new Upload("qr", "qr.png", qrPng(link))));
        return ok(u);
    }

    /** The link as a QR code PNG. */
    private static byte[] qrPng(String link) {
        try {
            BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
