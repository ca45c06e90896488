// Stand-in for the app's back end: JDK HttpsServer (443) and HttpServer (80) with in-memory state and the app's wire formats.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/*
 * Test hooks (static):
 *   start()                   starts once (HTTPS :443, HTTP :80 on the address browser.service.example resolves to)
 *   reset()                   drops users, codes, gold, tracker hits; restores the three settings below
 *   captchaFor(mobile)        the last code issued for that mobile, or null
 *   trackerHits()             every request to tracker.example, as "METHOD url", oldest first
 *   setVersionCode(code)      version_code reported by qryVersion (default 1)
 *   setSplashSourceType(type) ad_source_type of the splash config: 1 ad API (default), 2 SDK, 3 custom ad
 *   setAdInteraction(type)    ads served: 2 landing page (default), 3 .apk download, 0 none (the ad request fails)
 *   setFeedDown(down)         true: the feed (matter/recall) fails with 404 until set back (default false)
 * System properties: stub.data.dir (default stubs/server/data), test.tls.dir (holds server.p12, password changeit).
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String MAIN = "https://browser.service.example/";
    static volatile int versionCode, splashSourceType, adInteraction;
    static volatile boolean feedDown;
    private static final List<String> hits = Collections.synchronizedList(new ArrayList<>());
    private static StubServer instance;

    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        return instance;
    }

    public static synchronized void reset() {
        versionCode = 1;
        splashSourceType = 1;
        adInteraction = 2;
        feedDown = false;
        hits.clear();
        Account.reset();
    }

    public static String captchaFor(String mobile) { return Account.captchaFor(mobile); }

    public static List<String> trackerHits() { return new ArrayList<>(hits); }

    public static void setVersionCode(int code) { versionCode = code; }

    public static void setSplashSourceType(int type) { splashSourceType = type; }

    public static void setAdInteraction(int type) { adInteraction = type; }

    public static void setFeedDown(boolean down) { feedDown = down; }

    public static void main(String[] args) {
        start();
        System.out.println("Stub server on " + instance.address + ": https :443, http :80");
    }

    private final InetAddress address;

    private StubServer() throws Exception {
        reset();
        Content.load(new File(System.getProperty("stub.data.dir", "stubs/server/data")));
        address = InetAddress.getByName("browser.service.example");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(System.getProperty("test.tls.dir", "target/tls"), "server.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        for (HttpServer s : new HttpServer[] {https, http}) {
            s.createContext("/", this::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (host.equals("tracker.example")) {
                hits.add(ex.getRequestMethod() + " http://" + host + ex.getRequestURI());
                send(ex, "application/json; charset=utf-8", "{\"code\":\"0\"}");
                return;
            }
            String json = route(path, q, body);
            if (json != null) {
                send(ex, "application/json; charset=utf-8", json);
            } else if (path.startsWith("img/")) {
                bytes(ex, "image/png", Content.png(path, num(q.get("w"), 240), num(q.get("h"), 160)), 0, false, false);
            } else if (path.startsWith("voice/")) {
                bytes(ex, "audio/wav", Content.wav(path), 0, false, false);
            } else if (path.startsWith("files/")) {
                bytes(ex, path.endsWith(".apk") ? "application/vnd.android.package-archive" : path.endsWith(".mp4")
                        ? "video/mp4" : "application/octet-stream",
                        Content.file(path, Math.min(num(q.get("size"), 262144), 8 << 20)), num(q.get("delay"), 0), q.containsKey("chunked"), q.containsKey("norange"));
            } else if (ex.getRequestMethod().equals("GET")) {
                send(ex, "text/html; charset=utf-8", Content.page(host, path, q));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static String route(String path, Map<String, String> q, String body) {
        switch (path) {
            case "bs/user/basice/SecCode": case "bs/user/basice/UserLogin": case "bs/user/basice/UpdInfo":
            case "bs/user/action/ActionLog": case "elder/user/detail": case "elder/task/down":
            case "elder/gold/detail": case "elder/gold/exchange":
                return Account.post(path, body);
            case "elder/task/list": return Account.taskList();
            case "cn_ume_api/newsfeed/api/v1/categories": return Content.categories(q);
            case "bs_contents_api/gateways/matter/recall": return feedDown ? null : Content.recall(body);
            case "cn_ume_api/newsfeed/api/v1/ads/settings": return Content.adSettings();
            case "cn_ume_api/admanager/api/list": return Content.adConfig();
            case "cn_ume_api/v2/searchengines": return Content.engines();
            case "browser_server/version/qryVersion": return Content.version(q);
            case "bs_contents_api/voice/get": return Content.voice(body);
            case "ad/api": return Content.ad(body);
            case "ad/custom": return Content.customAd();
            case "suggest": return Content.suggest(q.getOrDefault("q", ""));
            case "bs/crbt/kdxfky/rts/channel/downloadActivation/recordDownloadActivation":
                return json(map("success", "0", "message", "ok", "params", q));
            default: return null;
        }
    }

    static String json(Object o) { return GSON.toJson(o); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int num(String s, int dflt) {
        try { return s == null ? dflt : Integer.parseInt(s); } catch (NumberFormatException e) { return dflt; }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }

    /** Binary body with Range support ("bytes=a-" or "bytes=a-b": 206 + Content-Range); delay = ms per 16 KB; chunked = no length; norange = a server that ignores Range. */
    private static void bytes(HttpExchange ex, String type, byte[] b, int delay, boolean chunked, boolean norange) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        int from = 0, to = b.length - 1, code = 200;
        String range = norange ? null : ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] p = range.substring(6).split("-", -1);
            from = Integer.parseInt(p[0]);
            if (!p[1].isEmpty()) to = Math.min(to, Integer.parseInt(p[1]));
            if (from > to) {
                h.set("Content-Range", "bytes */" + b.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
            code = 206;
        }
        if (ex.getRequestMethod().equals("HEAD")) {
            h.set("Content-Length", String.valueOf(to - from + 1));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, to < from ? -1 : chunked ? 0 : to - from + 1);
        OutputStream out = ex.getResponseBody();
        for (int i = from; i <= to; i += 16384) {
            out.write(b, i, Math.min(16384, to + 1 - i));
            if (delay > 0) {
                out.flush();
                try { Thread.sleep(delay); } catch (InterruptedException e) { throw new IOException(e); }
            }
        }
    }
}
