package com.veldara.backend;

import static com.veldara.backend.Rows.str;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** The H5 pages the app opens in its WebView, placeholder images and uploaded files. */
final class PagesApi implements Api {
    @Override
    public void register(Router r, Store store) {
        r.on("GET", "h5/UseAgreement", q -> page("使用协议", "这是玩办用户服务协议。"));
        r.on("GET", "h5/PrivacyClause", q -> page("隐私协议", "这是玩办隐私政策。"));
        r.on("GET", "h5/Contact", q -> page("联系我们", "客服电话 400-000-0000"));
        r.on("GET", "h5/About", q -> page("关于我们", "版本 " + q.param("version") + " (" + q.param("build") + ")"));
        r.on("GET", "h5/ShareDetail", q -> {
            JsonObject post = store.get("posts", q.id("id"));
            return page(str(post, "title"), str(post, "content"));
        });
        r.on("GET", "h5/Logistics", q -> {
            JsonObject order = store.get("orders", q.id("id"));
            return page("物流信息", "订单 " + str(order, "code") + " 状态 " + str(order, "status"));
        });
        // An activity page of a banner, opened in BridgeWebviewActivity, which appends "?token=" +
        // the signed-in member's token; its buttons call the app through the bridge (window.android).
        r.on("GET", "h5/Activity/{id}", q -> {
            String token = q.param("token");
            JsonObject user = token == null || token.isEmpty() ? null : store.userByToken(token);
            String title = "活动 " + q.param("id");
            String share = "{action:2,title:'" + title + "',content:'玩办活动',url:location.href.split('?')[0],"
                    + "img:location.origin+'/img/activity-" + q.param("id") + ".png'}";
            return Res.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                    + "<script>function returnWx(){document.getElementById('shared').innerText='已分享';}</script>"
                    + "</head><body><h3>" + title + "</h3>"
                    + (user == null ? "<p>登录后参加活动</p><button onclick=\"android.send({action:1})\">登录</button>"
                    : "<p>你好，" + str(user, "nickName") + "</p>")
                    + "<button onclick=\"android.send(" + share + ")\">分享</button><span id=\"shared\"></span>"
                    + "<button onclick=\"android.send({action:3,isNavbar:true})\">全屏</button>"
                    + "<button onclick=\"android.send({action:4})\">返回</button></body></html>");
        });
        r.on("GET", "img/{name}", q -> new Res("image/png", png(q.param("name"))));
        r.on("GET", "files/{name}", q -> {
            byte[] data = store.uploads.get(q.param("name"));
            if (data == null) throw new HttpError(404, "no file " + q.param("name"));
            return new Res("image/jpeg", data);
        });
    }

    /**
     * A signed-in member's picture upload (multipart field "file", refused with the message when
     * empty), kept in the store's uploads under the name the area gives it (chosen with the store
     * locked) and answered as the api/file/v1 endpoints answer: {code 0, message, data {path,
     * realName, url}}, the url served by files/{name}.
     */
    static JsonObject upload(Req q, Store store, String missing, Function<byte[], String> naming) {
        q.requireUser();
        byte[] data = q.files.get("file");
        if (data == null || data.length == 0) throw new HttpError(400, missing);
        String name;
        synchronized (store) {
            name = naming.apply(data);
            store.uploads.put(name, data);
        }
        JsonObject file = new JsonObject();
        file.addProperty("path", "/files/" + name);
        file.addProperty("realName", name);
        file.addProperty("url", store.host + "files/" + name);
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.addProperty("message", "success");
        out.add("data", file);
        return out;
    }

    static Res page(String title, String text) {
        return Res.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>");
    }

    /** A 64x64 PNG of one colour taken from the name, so different images look different. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0xFFFFFF | 0x404040;
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes();
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
