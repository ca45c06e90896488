// Stand-in back end, app.service.example: login envelope, users, captcha codes, tasks, gold ledger and exchange.
package stubserver;

import static stubserver.StubServer.json;
import static stubserver.StubServer.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/*
 * Envelope (network/converter): request {DATA: Base64(AES/ECB/PKCS5(json, key)), SIGN: MD5-hex-upper(json + key), ID};
 * the key is the user's userKey when ID is a known userId, else the app key (EncryptUtil's defaults, repeated here).
 * Reply {retcode, retdesc, Sign, retData}: "0000" with retData encrypted under the same key, or an error code and message.
 * A plain JSON body gets the same reply with retData as plain JSON text.
 */
final class Account {
    static final String APP_ID = "elder_app", APP_KEY = "ElderAppLoginKey";
    private static final Set<String> SIGN_IDS = Set.of("1", "2", "3", "all");
    private static final SecureRandom RND = new SecureRandom();
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, String[]> codes = new HashMap<>();
    private static final Map<String, String> lastCode = new HashMap<>();
    static JsonArray tasks;
    private static int nextId;

    private static final class User {
        String id, key, name, mobile, openId, head, account, image;
        int gold, cents, signDays;
        LocalDate signed;
        final Set<String> done = new HashSet<>();
        final List<String> favorites = new ArrayList<>();
        final LinkedList<Map<String, Object>> ledger = new LinkedList<>();
    }

    private static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static synchronized void reset() {
        users.clear();
        codes.clear();
        lastCode.clear();
        nextId = 10001;
    }

    static synchronized String captchaFor(String mobile) { return lastCode.get(mobile); }

    static String taskList() { return json(map("retcode", "0000", "retdesc", "成功", "retData", tasks)); }

    static synchronized String post(String path, String body) {
        String key = APP_KEY;
        boolean sealed = false;
        try {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            if (req.has("DATA")) {
                sealed = true;
                User u = users.get(s(req, "ID"));
                if (u != null) key = u.key;
                String plain;
                try {
                    plain = aes(Cipher.DECRYPT_MODE, s(req, "DATA"), key);
                } catch (RuntimeException e) {
                    throw new Fail("1001", "解密失败");
                }
                if (!md5(plain + key).equalsIgnoreCase(String.valueOf(s(req, "SIGN")))) throw new Fail("1001", "签名校验失败");
                req = JsonParser.parseString(plain).getAsJsonObject();
            }
            String data = json(call(path, req));
            return json(map("retcode", "0000", "retdesc", "成功", "Sign", md5(data + key),
                    "retData", sealed ? aes(Cipher.ENCRYPT_MODE, data, key) : data));
        } catch (Fail f) {
            return json(map("retcode", f.code, "retdesc", f.getMessage()));
        } catch (RuntimeException e) {
            return json(map("retcode", "1003", "retdesc", "参数错误"));
        }
    }

    private static Object call(String path, JsonObject req) {
        switch (path) {
            case "bs/user/basice/SecCode": {
                String mobile = s(req, "mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("2003", "手机号码格式不正确");
                String code = String.format("%04d", RND.nextInt(10000)), sid = UUID.randomUUID().toString();
                codes.put(sid, new String[] {mobile, code});
                lastCode.put(mobile, code);
                return map("seccodeSid", sid, "seccodeTel", mobile);
            }
            case "bs/user/basice/UserLogin": return userInfo(login(req));
            case "bs/user/basice/UpdInfo": {
                User u = user(req);
                if (req.has("userNm")) u.name = s(req, "userNm");
                if (req.has("userHead")) u.head = s(req, "userHead");
                return userInfo(u);
            }
            case "bs/user/action/ActionLog": {
                User u = user(req);
                String id = s(req, "crbtId");
                if (id != null && !u.favorites.remove(id)) u.favorites.add(id);
                return map("crbtIdList", u.favorites);
            }
            case "elder/user/detail": {
                User u = user(req);
                boolean today = LocalDate.now().equals(u.signed);
                int days = today || u.signDays < 3 ? u.signDays : 0;
                List<String> ids = new ArrayList<>(List.of(days == 3 ? "all" : String.valueOf(days + 1)));
                for (String t : List.of("4", "5")) if (u.done.contains(t)) ids.add(t);
                return map("gold", String.valueOf(u.gold), "money", yuan(u.gold / 100), "todaySignIn", today ? "1" : "0",
                        "taskIds", ids, "myMoney", yuan(u.cents));
            }
            case "elder/task/down": return map("gold", String.valueOf(taskDown(user(req), String.valueOf(s(req, "taskId")))));
            case "elder/gold/detail": return map("goldDetails", user(req).ledger);
            case "elder/gold/exchange": {
                User u = user(req);
                int gold = req.get("gold").getAsInt();
                if (gold != 3000 && gold != 5000) throw new Fail("4002", "兑换金额不正确");
                if (u.gold < gold) throw new Fail("4001", "金币不足，无法兑换");
                u.gold -= gold;
                u.cents += gold / 100;
                return map("gold", String.valueOf(u.gold), "myMoney", yuan(u.cents), "money", yuan(u.gold / 100));
            }
            default: throw new Fail("1004", "未知接口");
        }
    }

    private static User login(JsonObject req) {
        String type = s(req, "loginType");
        if ("3".equals(type)) {
            String mobile = s(req, "passId");
            String[] c = codes.get(String.valueOf(s(req, "seccodeSid")));
            if (c == null || !c[0].equals(mobile)) throw new Fail("2002", "验证码已失效，请重新获取");
            if (!c[1].equals(s(req, "seccode"))) throw new Fail("2001", "验证码错误");
            codes.remove(s(req, "seccodeSid"));
            User u = find(mobile, null);
            u.name = u.name != null ? u.name : "用户" + mobile.substring(7);
            return u;
        }
        if ("7".equals(type)) {
            String openId = s(req, "openId");
            if (openId == null || openId.isEmpty()) throw new Fail("2004", "微信授权失败");
            User u = find(null, openId);
            u.account = s(req, "account");
            u.image = s(req, "image");
            u.name = u.account;
            return u;
        }
        throw new Fail("2005", "不支持的登录方式");
    }

    private static User find(String mobile, String openId) {
        for (User u : users.values()) {
            if (mobile != null && mobile.equals(u.mobile) || openId != null && openId.equals(u.openId)) return u;
        }
        User u = new User();
        u.id = String.valueOf(nextId++);
        char[] k = new char[16];
        for (int i = 0; i < k.length; i++) k[i] = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789".charAt(RND.nextInt(56));
        u.key = new String(k);
        u.mobile = mobile;
        u.openId = openId;
        u.head = StubServer.MAIN + "img/head-" + u.id + ".png";
        users.put(u.id, u);
        return u;
    }

    /** Sign-in ids take the next of the three day cards (a new round after the third), once a day; other tasks pay once. */
    private static int taskDown(User u, String taskId) {
        if (SIGN_IDS.contains(taskId)) {
            if (LocalDate.now().equals(u.signed)) throw new Fail("3001", "今天已经签到过了");
            u.signDays = u.signDays % 3 + 1;
            u.signed = LocalDate.now();
            taskId = String.valueOf(u.signDays);
        } else if (!u.done.add(taskId)) {
            throw new Fail("3002", "该任务奖励已领取");
        }
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            if (taskId.equals(s(t, "uuid"))) {
                int gold = t.get("score").getAsInt();
                long now = System.currentTimeMillis();
                u.gold += gold;
                u.ledger.addFirst(map("createTime", now, "gold", String.valueOf(gold), "status", "1", "taskId", taskId,
                        "taskName", s(t, "taskName"), "updateTime", now, "uuid", UUID.randomUUID().toString()));
                return gold;
            }
        }
        u.done.remove(taskId);
        throw new Fail("3003", "任务不存在");
    }

    private static User user(JsonObject req) {
        User u = users.get(String.valueOf(s(req, "userId")));
        if (u == null) throw new Fail("1002", "用户未登录");
        return u;
    }

    private static Map<String, Object> userInfo(User u) {
        return map("autoKey", md5(u.id + u.key).substring(0, 16), "userNm", u.name, "userId", u.id, "userKey", u.key,
                "userSta", "1", "userMobile", u.mobile, "userHead", u.head, "crbtIdList", u.favorites,
                "account", u.account, "image", u.image);
    }

    private static String yuan(int cents) { return String.format("%d.%02d", cents / 100, cents % 100); }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String aes(int mode, String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return mode == Cipher.ENCRYPT_MODE
                    ? Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    static String md5(String text) { return md5(text.getBytes(StandardCharsets.UTF_8)); }

    static String md5(byte[] bytes) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                b.append(String.format("%02X", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
