/* Stand-in for the app's server: its in-memory state (accounts, SMS codes, tokens, devices,
 * treatments, skin tests, plans, sign-ins, points, coupons, orders, messages, uploads), the shared
 * computations the routes use, and the GET side (uploaded files, H5 pages, reports, documents). */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

class ServerState {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String[] POSITIONS = {"未知部位", "1.左上半脸颊", "2.左下半脸颊", "3.左下颚", "4.右上半脸颊", "5.右下半脸颊", "6.右下颚"};

    final JSONObject seed;
    final JSONObject rules;
    final String baseUrl;
    final JSONObject version;
    final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();      // token -> user id
    final Map<String, String> identities = new LinkedHashMap<>();  // "wx:openid" -> user id
    final Map<String, String[]> smsCodes = new LinkedHashMap<>();  // phone#flag -> {code, expiry millis}
    final Map<String, String> lastCodes = new LinkedHashMap<>();   // phone -> last code
    final Map<String, String> snOwners = new LinkedHashMap<>();    // sn -> user id
    final Map<String, Upload> uploads = new LinkedHashMap<>();     // upload id -> file
    final Map<String, Integer> stock = new LinkedHashMap<>();      // product/coupon id -> stock left
    final List<String[]> memberSignLog = new ArrayList<>();        // {nickname, score}, newest last
    final List<String[]> trialSignLog = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final Map<String, JSONObject> useSessions = new LinkedHashMap<>();
    final List<String> anonymousImgs = new ArrayList<>();
    private int seq = 1000;

    ServerState(JSONObject seed, String baseUrl) {
        this.seed = seed;
        this.rules = seed.getJSONObject("rules");
        this.baseUrl = baseUrl;
        this.version = new JSONObject(true);
        version.putAll(seed.getJSONObject("version"));
        for (Object o : seed.getJSONArray("products")) {
            stock.put(((JSONObject) o).getString("id"), ((JSONObject) o).getIntValue("stock"));
        }
        for (Object o : seed.getJSONArray("coupons")) {
            stock.put(((JSONObject) o).getString("id"), ((JSONObject) o).getIntValue("stock"));
        }
    }

    // ---------------------------------------------------------------- model

    static final class Upload {
        final String name;
        final String type;
        final byte[] bytes;
        String ownerId;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Resource {
        final String type;
        final byte[] bytes;

        Resource(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Plan {
        String id;
        List<Integer> first = new ArrayList<>();
        List<Integer> last = new ArrayList<>();
        String isOn = "1";
        String time = "20:00";
        LocalDate start;
    }

    static final class Treatment {
        String id;
        String number;
        int position;
        Map<String, String> fields = new LinkedHashMap<>();
        LocalDateTime time;
    }

    static final class SkinTest {
        String orderNo;
        String image;
        LocalDateTime time;
        String status; // "1" done, "2" failed
        int score;
        int color;
        int blob;
        int texture;
        int roughness;
    }

    static final class Order {
        String orderNo;
        String productId;
        String status; // "paid" / "unpaid"
        String channel;
        String name;
        String phone;
        String address;
        LocalDateTime time;
    }

    static final class OwnedCoupon {
        String id;
        String couponId;
        String code;
        LocalDateTime time;
    }

    static final class Message {
        String id;
        String title;
        String summary;
        String type;
        String flag;
        String data;
        boolean read;
        LocalDateTime time;
    }

    static final class User {
        String id;
        String phone = "";
        String pwd = "";
        String nickname = "";
        String headimg = "";
        String sex = "0";
        String birthday = "";
        String address = "";
        String jpushRegId = "";
        LocalDateTime created = LocalDateTime.now();
        int score;
        // device
        String pn = "";
        String sn = "";
        String isSmart = "0";
        LocalDateTime boundAt;
        boolean everBound;
        String bindRewardMsg = "";
        String buyDate = "";
        String examineStatus = "0";
        List<String> voucherImgs = new ArrayList<>();
        // skin tests
        int testsLeft;
        List<SkinTest> tests = new ArrayList<>();
        // treatments
        List<Treatment> treatments = new ArrayList<>();
        // plans and sign-ins
        Plan plan;
        Plan trialPlan;
        TreeSet<LocalDate> memberSigns = new TreeSet<>();
        TreeSet<LocalDate> trialSigns = new TreeSet<>();
        Map<String, JSONObject> giftClaims = new LinkedHashMap<>();
        // points, coupons, orders, messages
        List<JSONObject> ledger = new ArrayList<>();
        List<OwnedCoupon> coupons = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        Map<String, String> archive = new LinkedHashMap<>();
        List<String> archiveImgs = new ArrayList<>();
    }

    // ---------------------------------------------------------------- helpers

    String nextId() {
        return String.valueOf(++seq);
    }

    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return baseUrl + (path.startsWith("/") ? path : "/" + path);
    }

    int rule(String key) {
        return rules.getIntValue(key);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (!u.phone.isEmpty() && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = nextId();
        u.testsLeft = rule("test_initial_times");
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = newToken();
        tokens.put(t, u.id);
        return t;
    }

    void revokeTokens(User u, String keep) {
        tokens.entrySet().removeIf(e -> e.getValue().equals(u.id) && !e.getKey().equals(keep));
    }

    void addPoints(User u, int delta, String reason) {
        u.score += delta;
        JSONObject row = new JSONObject(true);
        row.put("time", LocalDateTime.now().format(TIME));
        row.put("delta", delta);
        row.put("reason", reason);
        row.put("balance", u.score);
        u.ledger.add(row);
    }

    void message(User u, String title, String summary, String type, String flag, String data) {
        Message m = new Message();
        m.id = nextId();
        m.title = title;
        m.summary = summary;
        m.type = type;
        m.flag = flag;
        m.data = data;
        m.time = LocalDateTime.now();
        u.messages.add(m);
    }

    /** Checks the SMS code sent to phone for flag; consumes it when consume is set. */
    boolean checkCode(String phone, String flag, String code, boolean consume) {
        String[] sent = smsCodes.get(phone + "#" + flag);
        if (sent == null || code == null || !sent[0].equals(code.trim())
                || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            return false;
        }
        if (consume) {
            smsCodes.remove(phone + "#" + flag);
        }
        return true;
    }

    /** Lenient yyyy-M-d / yyyy-MM-dd (also with '/' or '.'), null when not a date. */
    static LocalDate parseDay(String s) {
        if (s == null) {
            return null;
        }
        String[] p = s.trim().split("[-/.\\s]");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String shortDay(LocalDate d) {
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    String levelName(int score) {
        String name = "";
        for (Object o : rules.getJSONArray("levels")) {
            JSONArray lv = (JSONArray) o;
            if (score >= lv.getIntValue(0)) {
                name = lv.getString(1);
            }
        }
        return name;
    }

    JSONObject pnInfo(String pn) {
        for (Object o : seed.getJSONArray("pn_codes")) {
            if (((JSONObject) o).getString("pn").equals(pn)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    JSONObject findSeed(String list, String idKey, String id) {
        for (Object o : seed.getJSONArray(list)) {
            if (((JSONObject) o).getString(idKey).equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    String overTime(User u) {
        LocalDate d = parseDay(u.buyDate);
        return d == null ? "" : d.plusMonths(rule("warranty_months")).format(DAY);
    }

    /** The upload a URL served by this server points at, or null. */
    Upload uploadByUrl(String url) {
        if (url == null) {
            return null;
        }
        int i = url.indexOf("/uploads/");
        if (i < 0) {
            return null;
        }
        String[] p = url.substring(i + 9).split("/");
        return uploads.get(p[0]);
    }

    String storeUpload(Upload up, User owner) {
        String id = nextId();
        up.ownerId = owner == null ? null : owner.id;
        uploads.put(id, up);
        String name = up.name == null || up.name.isEmpty() ? "file" : up.name.replaceAll("[^A-Za-z0-9._-]", "_");
        return url("/uploads/" + id + "/" + name);
    }

    // plan weeks: weeks 1-4 follow first_plan, week 5 on last_plan; weeks start at the plan's start day
    static int planWeek(Plan p, LocalDate day) {
        return (int) (ChronoUnit.DAYS.between(p.start, day) / 7) + 1;
    }

    static List<Integer> planDays(Plan p, int week) {
        return week > 4 && !p.last.isEmpty() ? p.last : p.first;
    }

    static int completedPlanWeeks(Plan p, TreeSet<LocalDate> signs, LocalDate today) {
        if (p == null) {
            return 0;
        }
        int done = 0;
        for (int w = 1; w <= planWeek(p, today); w++) {
            LocalDate from = p.start.plusDays(7L * (w - 1));
            List<Integer> days = planDays(p, w);
            TreeSet<Integer> signed = new TreeSet<>();
            for (LocalDate d = from; d.isBefore(from.plusDays(7)); d = d.plusDays(1)) {
                if (signs.contains(d)) {
                    signed.add(d.getDayOfWeek().getValue());
                }
            }
            if (!days.isEmpty() && signed.containsAll(days)) {
                done++;
            }
        }
        return done;
    }

    /** Share of this plan week's planned days signed so far, as "NN%". */
    static String weekProgress(Plan p, TreeSet<LocalDate> signs, LocalDate today) {
        if (p == null) {
            return "0%";
        }
        int w = planWeek(p, today);
        LocalDate from = p.start.plusDays(7L * (w - 1));
        List<Integer> days = planDays(p, w);
        int signed = 0;
        for (LocalDate d = from; !d.isAfter(today); d = d.plusDays(1)) {
            if (signs.contains(d) && days.contains(d.getDayOfWeek().getValue())) {
                signed++;
            }
        }
        return days.isEmpty() ? "0%" : (signed * 100 / days.size()) + "%";
    }

    static boolean isPlanDay(Plan p, LocalDate day) {
        DayOfWeek dow = day.getDayOfWeek();
        return planDays(p, planWeek(p, day)).contains(dow.getValue());
    }

    // ---------------------------------------------------------------- skin analysis

    /** Scores {color, blob, texture, roughness} 60..99 from the picture's pixels (or raw bytes), then its mean brightness 0..255. */
    static int[] analyze(byte[] bytes) {
        int[] samples = null;
        int width = 0;
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (img != null) {
                int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 128);
                width = (img.getWidth() + step - 1) / step;
                int height = (img.getHeight() + step - 1) / step;
                samples = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int rgb = img.getRGB(x * step, y * step);
                        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                        samples[y * width + x] = (r * 299 + g * 587 + b * 114) / 1000;
                    }
                }
            }
        } catch (Throwable decodeFailed) {
            samples = null;
        }
        if (samples == null) {
            samples = new int[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                samples[i] = bytes[i] & 0xff;
            }
            width = samples.length;
        }
        double mean = 0;
        for (int s : samples) {
            mean += s;
        }
        mean /= samples.length;
        double variance = 0, diff = 0, jumps = 0;
        for (int i = 0; i < samples.length; i++) {
            variance += (samples[i] - mean) * (samples[i] - mean);
            if (i % width != 0) {
                int d = Math.abs(samples[i] - samples[i - 1]);
                diff += d;
                if (d > 40) {
                    jumps++;
                }
            }
        }
        double sd = Math.sqrt(variance / samples.length);
        diff /= Math.max(1, samples.length - 1);
        jumps /= Math.max(1, samples.length - 1);
        int color = scale(1 - Math.abs(mean - 170) / 170);
        int blob = scale(1 - Math.min(1, jumps * 4));
        int texture = scale(1 - Math.min(1, diff / 64));
        int roughness = scale(1 - Math.min(1, sd / 128));
        return new int[]{color, blob, texture, roughness, (int) mean};
    }

    private static int scale(double goodness) {
        return 60 + (int) Math.round(39 * Math.max(0, Math.min(1, goodness)));
    }

    // ---------------------------------------------------------------- GET side

    Resource get(String rawPath, Map<String, String> query) {
        String path;
        try {
            path = java.net.URLDecoder.decode(rawPath, "UTF-8");
        } catch (Exception e) {
            path = rawPath;
        }
        String[] seg = path.replaceAll("^/+", "").split("/");
        String head = seg[0];
        String tail = seg.length > 1 ? seg[1] : "";
        User viewer = userByToken(query.get("user_token"));
        switch (head) {
            case "uploads": {
                Upload up = uploads.get(tail);
                return up == null ? null : new Resource(mediaType(up.name, up.type), up.bytes);
            }
            case "static":
                return staticMedia(tail);
            case "download":
                return new Resource("application/vnd.android.package-archive",
                        ("NEWA android package " + version.getString("name")).getBytes(StandardCharsets.UTF_8));
            case "doc": {
                JSONObject doc = seed.getJSONObject("documents").getJSONObject(tail);
                return doc == null ? null : html(doc.getString("title"), "<p>" + esc(doc.getString("text")) + "</p>");
            }
            case "question": {
                JSONObject q = findSeed("questions", "id", tail);
                return q == null ? null : html(q.getString("title"), "<p>" + esc(q.getString("content")) + "</p>");
            }
            case "report":
                return report(tail);
            case "h5":
                return page(tail, query, viewer);
            case "Back":
                return page("index.html".equals(tail) ? "back" : "myApply.html".equals(tail) ? "apply" : "", query, viewer);
            case "Archives":
            case "Freeuse":
                return page("index.html".equals(tail) ? head.toLowerCase() : "", query, viewer);
            default:
                return null;
        }
    }

    private Resource report(String orderNo) {
        for (User u : users.values()) {
            for (SkinTest t : u.tests) {
                if (t.orderNo.equals(orderNo)) {
                    String body = "<p>检测时间：" + t.time.format(TIME) + "</p>"
                            + "<p id='score'>综合得分：" + t.score + "</p>"
                            + "<ul><li>面部肤色：" + t.color + "</li><li>毛孔：" + t.blob + "</li><li>面部纹理："
                            + t.texture + "</li><li>粗糙度：" + t.roughness + "</li></ul>"
                            + "<img src='" + esc(t.image) + "' width='240'/>";
                    return html("我的皮肤报告", "1".equals(t.status) ? body : "<p>检测失败，请重新拍照</p>");
                }
            }
        }
        return null;
    }

    private Resource page(String name, Map<String, String> q, User viewer) {
        String title = seed.getJSONObject("pages").getString(name);
        if (title == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        b.append("<p>").append(viewer == null ? "未登录" : "用户：" + esc(viewer.nickname) + "，积分：" + viewer.score).append("</p>");
        if ("product".equals(name)) {
            JSONObject p = findSeed("products", "id", q.getOrDefault("id", ""));
            if (p == null) {
                return null;
            }
            b.append("<p>").append(esc(p.getString("name"))).append("：").append(p.getString("score")).append("积分");
            if (!"0.00".equals(p.getString("money"))) {
                b.append(" + ￥").append(p.getString("money"));
            }
            b.append("，库存").append(stock.get(p.getString("id"))).append("</p>");
            JSONObject exchange = new JSONObject(true);
            for (String k : new String[]{"is_address", "money", "score"}) {
                exchange.put(k, p.getString(k));
            }
            exchange.put("product_id", p.getString("id"));
            // the page's button asks the app to exchange (the app's "exchange" bridge handler); "1" = exchanged
            b.append("<button onclick='exchange()'>立即兑换</button><p id='state'></p><script>function exchange(){")
                    .append("WebViewJavascriptBridge.callHandler('exchange',").append(exchange.toJSONString())
                    .append(",function(r){if(r=='1'){document.getElementById('state').innerText='兑换成功';}});}</script>");
        } else if ("records".equals(name) && viewer != null) {
            for (Order o : viewer.orders) {
                JSONObject p = findSeed("products", "id", o.productId);
                b.append("<p>").append(o.time.format(TIME)).append(" ").append(esc(p.getString("name")))
                        .append(" ").append("paid".equals(o.status) ? "已完成" : "待支付").append("</p>");
            }
        } else if ("scorelog".equals(name) && viewer != null) {
            for (JSONObject row : viewer.ledger) {
                b.append("<p>").append(row.getString("time")).append(" ").append(esc(row.getString("reason")))
                        .append(" ").append(row.getIntValue("delta") > 0 ? "+" : "").append(row.getIntValue("delta")).append("</p>");
            }
        } else if ("sign".equals(name) && viewer != null) {
            b.append("<p>累计打卡").append(viewer.memberSigns.size()).append("次</p>");
        } else if ("archives".equals(name) && viewer != null) {
            for (SkinTest t : viewer.tests) {
                b.append("<p>").append(t.time.format(TIME)).append(" ").append("1".equals(t.status) ? "综合得分：" + t.score : "检测失败").append("</p>");
            }
        } else if ("freeuse".equals(name) && viewer != null) {
            b.append("<p>手机：").append(esc(viewer.phone)).append("</p>");
        } else if (("back".equals(name) || "apply".equals(name)) && viewer != null) {
            b.append("<p>").append(viewer.sn.isEmpty() ? "未绑定设备" : "设备：" + esc(viewer.pn) + " " + esc(viewer.sn) + (overTime(viewer).isEmpty() ? "" : "，保修至" + overTime(viewer))).append("</p>");
        }
        return html(title, b.toString());
    }

    static Resource html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new Resource("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    static String mediaType(String name, String given) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".3gp")) return "video/3gpp";
        if (given != null && given.matches("[a-z]+/[a-z0-9.+-]+")) return given;
        return "application/octet-stream";
    }

    /** Seed pictures are drawn here (a plain PNG of a light colour from the name, under which dark text reads); seed videos are tiny placeholders. */
    private Resource staticMedia(String name) {
        if (name.endsWith(".png")) {
            int h = name.hashCode();
            return new Resource("image/png", png(64, 64, 128 + ((h >> 16) & 0x7f), 128 + ((h >> 8) & 0x7f), 128 + (h & 0x7f)));
        }
        if (name.endsWith(".mp4")) {
            return new Resource("video/mp4", ("placeholder video " + name).getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    static byte[] png(int w, int h, int r, int g, int b) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) r;
                raw[row + 2 + x * 3] = (byte) g;
                raw[row + 3 + x * 3] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
