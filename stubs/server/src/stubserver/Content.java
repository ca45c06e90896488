// Stand-in back end, browser.service.example: channels, news and video feed, ad config and ads, search, version, voice, files.
package stubserver;

import static stubserver.StubServer.MAIN;
import static stubserver.StubServer.json;
import static stubserver.StubServer.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Content {
    static final int PAGE_SIZE = 5;
    // "|" sent encoded: the JDK server refuses a raw "|" in a request line
    private static final String SDK = "sdk=CSJ%7CGDT%7CKS&csjID=800000001&csjID2=800000002&gdtID=900000001&gdtID2=900000002"
            + "&ksID=700000001&ksID2=700000002";
    private static final String MACROS = "&dx=__DOWN_X__&dy=__DOWN_Y__&ux=__UP_X__&uy=__UP_Y__&adx=__ACTUAL_DOWN_X__"
            + "&ady=__ACTUAL_DOWN_Y__&aux=__ACTUAL_UP_X__&auy=__ACTUAL_UP_Y__&dt=__DOWN_TIME__&ut=__UP_TIME__";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final AtomicInteger adIds = new AtomicInteger();
    private static JsonObject channels, config;
    private static final Map<String, List<JsonObject>> feeds = new LinkedHashMap<>();
    private static final Map<String, JsonObject> items = new LinkedHashMap<>();
    private static final List<String> videoScenes = new ArrayList<>();

    /** channels.json: {"news"|"video": {name: sceneId}}; news.json: {sceneId: [item]}; config.json: tasks, ad slots, words. */
    static void load(File dir) throws IOException {
        channels = read(new File(dir, "channels.json"));
        config = read(new File(dir, "config.json"));
        Account.tasks = config.getAsJsonArray("tasks");
        for (Map.Entry<String, JsonElement> c : channels.getAsJsonObject("video").entrySet()) videoScenes.add(c.getValue().getAsString());
        for (Map.Entry<String, JsonElement> feed : read(new File(dir, "news.json")).entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : feed.getValue().getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                it.addProperty("id", feed.getKey() + "-" + (list.size() + 1));
                it.addProperty("scene", feed.getKey());
                list.add(it);
                items.put(it.get("id").getAsString(), it);
            }
            feeds.put(feed.getKey(), list);
        }
    }

    private static JsonObject read(File f) throws IOException {
        return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
    }

    /** group=2 asks for the video channels, anything else for the news channels. */
    static String categories(Map<String, String> q) {
        String group = "2".equals(q.get("group")) ? "2" : "1";
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> c : channels.getAsJsonObject(group.equals("2") ? "video" : "news").entrySet()) {
            list.add(map("viewFlag", Integer.parseInt(group), "name", c.getKey(), "sceneId", c.getValue().getAsString(),
                    "version", q.getOrDefault("version", ""), "channel", c.getValue().getAsString(), "h5Url", "",
                    "ranking", list.size() + 1));
        }
        return json(map("success", true, "message", "ok", "categories", list));
    }

    /** Items of the scene asked, PAGE_SIZE per page; an empty list past the end. Ad type 7 asks for video items. */
    static String recall(String body) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String scene = str(req, "sceneID", str(req, "sceneId", ""));
        int page = Math.max(1, Integer.parseInt(str(req, "page", str(req, "pageId", "1"))));
        JsonArray addes = req.getAsJsonArray("addes");
        boolean video = addes != null && addes.size() > 0 && "7".equals(str(addes.get(0).getAsJsonObject(), "ad_type", ""));
        List<JsonObject> feed = feeds.getOrDefault(scene, List.of());
        if (video && !videoScenes.contains(scene)) feed = feeds.getOrDefault(videoScenes.get(0), feed);
        List<Object> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(feed.size(), page * PAGE_SIZE); i++) {
            JsonObject it = feed.get(i);
            String id = it.get("id").getAsString();
            int type = it.get("type").getAsInt(), covers = it.get("covers").getAsInt();
            List<String> urls = new ArrayList<>();
            for (int k = 1; k <= covers; k++) urls.add(MAIN + "img/" + id + "-" + k + ".png");
            Map<String, Object> m = map("item_id", id, "title", str(it, "title", ""), "type", type, "content", str(it, "text", ""),
                    "url", MAIN + (type == 5 ? "files/" + id + ".mp4" : "news/" + id + ".html"), "score", "1.0",
                    "category_id", str(it, "scene", ""), "publish_time", now.minusMinutes(i * 23L + 5).format(TIME),
                    "item_read_cnt", 100 + Math.floorMod(id.hashCode(), 9000), "source", str(it, "source", ""), "isAd", false,
                    "isTopPosition", false);
            if (covers > 0) m.put("cover_url", String.join(";", urls));
            out.add(m);
        }
        return json(out);
    }

    static String adSettings() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : config.getAsJsonObject("adPositions").entrySet()) {
            list.add(map("key", e.getKey(), "val", e.getValue().getAsString(), "desc", "信息流广告位置"));
        }
        return json(map("success", true, "message", "ok", "settings", list));
    }

    static String adConfig() {
        int type = StubServer.splashSourceType;
        String splashUrl = MAIN + (type == 3 ? "ad/custom?adType={adType}&version={version}&channel={channel}&" : "ad/api?") + SDK;
        return json(map("res", 0, "errcode", "0", "admanagers", List.of(
                admanager(1, type, splashUrl, "1", "", "开屏广告"),
                admanager(6, 1, MAIN + "ad/api?" + SDK, "2", "ModelWithoutAds", "信息流广告"),
                admanager(5, 2, MAIN + "ad/api?sdk=CSJ&sdkID=800000005", "1", "", "激励视频"))));
    }

    private static Map<String, Object> admanager(int adType, int sourceType, String url, String rules, String params, String notes) {
        return map("rules_params", params, "ad_source_url", url, "notes", notes, "ad_type", adType,
                "ad_source_type", sourceType, "rules", rules, "page_list", List.of("start", "news", "video"), "display_type", 1);
    }

    static String engines() {
        return json(map("res", 0, "errcode", "0", "engines", List.of(map("suggest_url", MAIN + "suggest?q={searchTerms}&ie={inputEncoding}",
                "encode", "UTF-8", "isDefault", true, "favicon", MAIN + "img/engine.png?w=32&h=32", "name", "百度",
                "domain", "browser.service.example", "url", MAIN + "search?q={searchTerms}"))));
    }

    static String version(Map<String, String> q) {
        int code = StubServer.versionCode;
        String name = "files/elder-" + code + ".apk", channel = q.getOrDefault("channel", "");
        byte[] apk = file(name, 262144);
        Map<String, Object> item = map("version_num", "2.0." + code, "version_name", "2.0." + code,
                "version_size", String.valueOf(apk.length),
                "version_code", String.valueOf(code), "md5", Account.md5(apk), "version_info", "新版本 2.0." + code,
                "upgrade_url1", MAIN + name, "upgrade_url2", "", "force", 0, "silent", 0, "test", "0", "upgrade_channel", channel,
                "force_vers", "", "silent_vers", "", "exclusive_vers", "", "upgrade_vers", "", "channel", channel);
        return json(map("res", 0, "msg", "ok", "data", map("items", List.of(item))));
    }

    /** Body {item_id} (or itemId / id): the read-aloud audio of that item, in two parts. */
    static String voice(String body) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String id = str(req, "item_id", str(req, "itemId", str(req, "id", null)));
        if (id == null) return json(map("Message", "缺少item_id", "Code", "1001"));
        if (!items.containsKey(id)) return json(map("Message", "资讯不存在", "Code", "1002"));
        return json(map("Message", "成功", "Code", "0000", "data", map("url", MAIN + "voice/" + id + ".wav",
                "url1", MAIN + "voice/" + id + ".wav", "url2", MAIN + "voice/" + id + "-2.wav", "status", 1)));
    }

    /** POST of RequestAdBeanOpen: one ad for addes[0] (slot, type, size), with click/deep link and tracking URLs. */
    static String ad(String body) {
        JsonObject slot = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("addes").get(0).getAsJsonObject();
        int interaction = StubServer.adInteraction, w = slot.get("ad_width").getAsInt(), h = slot.get("ad_height").getAsInt();
        if (interaction == 0) return json(map("retcode", 1, "msg", "无广告", "ads", List.of()));
        String id = "ad-" + adIds.incrementAndGet(), img = MAIN + "img/" + id + ".png?w=" + w + "&h=" + h;
        List<Object> track = new ArrayList<>();
        for (int ev = 1; ev <= 3; ev++) {
            track.add(map("event_type", ev, "notify_url", List.of("http://tracker.example/api/track?adid=" + id + "&event=" + ev + MACROS)));
        }
        Map<String, Object> creative = map("adid", id, "is_active", "1", "interaction_type", interaction,
                "interaction", map("url", MAIN + (interaction == 3 ? "files/" + id + ".apk" : "landing/" + id + ".html"),
                        "dplinkurl", "elderad://open/" + id),
                "adm_type", 1, "adm", map("source", img, "native", map("ctimg", List.of(map("url", img, "width", w, "height", h)),
                        "ads_type", 1, "title", "广告 " + id, "desc", "广告位 " + str(slot, "ad_slot", ""))),
                "vendor_txt", "广告", "eventtrack", track);
        return json(map("retcode", 0, "msg", "ok", "ad_source", 1, "adSrc", "stub", "ads", List.of(map("adspace_id", str(slot, "ad_slot", ""),
                "adspace_width", w, "adspace_height", h, "creative", List.of(creative)))));
    }

    static String customAd() {
        int interaction = StubServer.adInteraction, id = adIds.incrementAndGet();
        if (interaction == 0) return json(map("code", "1", "data", List.of()));
        return json(map("code", "0", "data", List.of(map("urlImage", MAIN + "img/custom-" + id + ".png?w=720&h=1080",
                "urlContent", MAIN + (interaction == 3 ? "files/custom-" + id + ".apk" : "landing/custom-" + id + ".html"), "advID", id))));
    }

    /** OpenSearch suggestions: known words and titles starting with q, then q with common endings. */
    static String suggest(String q) {
        Set<String> words = new LinkedHashSet<>();
        List<String> all = new ArrayList<>();
        for (JsonElement e : config.getAsJsonArray("words")) all.add(e.getAsString());
        for (JsonObject it : items.values()) all.add(it.get("title").getAsString());
        for (String w : all) if (!q.isEmpty() && words.size() < 8 && w.toLowerCase().startsWith(q.toLowerCase())) words.add(w);
        for (JsonElement e : config.getAsJsonArray("endings")) if (!q.isEmpty() && words.size() < 8) words.add(q + e.getAsString());
        return json(List.of(q, words));
    }

    static String page(String host, String path, Map<String, String> q) {
        JsonObject it = items.get(path.replaceFirst("^news/(.*)\\.html$", "$1"));
        if (it != null) {
            StringBuilder b = new StringBuilder("<p>" + esc(str(it, "source", "")) + "</p>");
            for (int k = 1; k <= it.get("covers").getAsInt(); k++) {
                b.append("<img src=\"/img/").append(it.get("id").getAsString()).append('-').append(k).append(".png\">");
            }
            return html(str(it, "title", ""), b.append("<p>").append(esc(str(it, "text", ""))).append("</p>").toString());
        }
        if (path.equals("search")) {
            String word = q.getOrDefault("q", "");
            StringBuilder b = new StringBuilder();
            for (JsonObject i : items.values()) {
                if (!word.isEmpty() && (str(i, "title", "") + str(i, "text", "")).contains(word)) {
                    b.append("<p><a href=\"/news/").append(str(i, "id", "")).append(".html\">")
                            .append(esc(str(i, "title", ""))).append("</a></p>");
                }
            }
            return html("搜索：" + word, b.length() == 0 ? "<p>没有找到相关结果</p>" : b.toString());
        }
        String title = path.contains("userclause") ? "用户服务协议" : path.contains("secretrule") ? "隐私政策"
                : path.contains("feedback") ? "意见反馈" : host + "/" + path;
        return html(title, "<p>" + esc(q.getOrDefault("productname", host)) + "</p><p><a href=\"/\">返回</a></p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
                + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static byte[] png(String name, int w, int h) {
        BufferedImage img = new BufferedImage(Math.max(1, Math.min(w, 2048)), Math.max(1, Math.min(h, 2048)), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0x7f7f7f | 0x404040));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One second of 16-bit 8 kHz mono tone, its pitch taken from the name. */
    static byte[] wav(String name) {
        int n = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
        double f = 300 + Math.floorMod(name.hashCode(), 500);
        // The samples are a plain sine tone whose pitch comes from the name's hash code, so this
        // audio holds no speech of the item's text, unlike the read-aloud audio that the voice
        // reply points to.
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * f * i / 8000) * 8000));
        return b.array();
    }

    /** The same bytes for the same name and size; an .apk is a zip holding a manifest entry and the payload. */
    static byte[] file(String name, int size) {
        byte[] b = new byte[Math.max(size, 0)];
        // The content is pseudo-random bytes seeded by the name's hash code, so a path ending in
        // .mp4 gets bytes that do not form an MP4 container, and no player can open them as video.
        new Random(name.hashCode()).nextBytes(b);
        if (!name.endsWith(".apk")) return b;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (String entry : new String[] {"AndroidManifest.xml", "assets/payload.bin"}) {
                ZipEntry e = new ZipEntry(entry);
                e.setTime(0);
                z.putNextEntry(e);
                // The manifest entry is plain-text XML and the archive has no signature entries,
                // whereas a real APK stores AndroidManifest.xml in Android's binary XML form and
                // must be signed, so an Android installer will not accept this file as a package.
                z.write(entry.endsWith(".xml") ? ("<manifest package=\"stub\" name=\"" + name + "\"/>").getBytes() : b);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String str(JsonObject o, String k, String dflt) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsString();
    }
}
