/* Stand-in for the app's server (the real one can't be had): a small HTTP server on 127.0.0.1 that
 * answers every route AppApi calls (POST /{Controller}/{method}, form-urlencoded; multipart uploads
 * at /Com/uploadImgs and /Com/uploadVideo), serves uploaded files, H5 pages and reports back by GET,
 * and keeps its state in memory (ServerState). The route table is in Routes. */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.support.SignHelper;

public class StandInServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final ServerState state;
    private final Routes routes;

    private StandInServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
        this.state = new ServerState(loadSeed(), "http://127.0.0.1:" + http.getAddress().getPort());
        this.routes = new Routes(state);
        for (Object o : state.seed.getJSONArray("accounts")) {
            seedAccount((JSONObject) o);
        }
    }

    /** A ready-made account of the seed, made through the routes a person's app calls; its plan and check-ins dated back. */
    private void seedAccount(JSONObject a) {
        Routes.Call c = new Routes.Call();
        c.user = routes.register(a.getString("phone"), a.getString("pwd"));
        c.params.put("pn_code", a.getString("pn"));
        c.params.put("sn_code", a.getString("sn"));
        c.params.put("first_plan", a.getString("first_plan"));
        c.params.put("last_plan", a.getString("last_plan"));
        routes.find("User/doBindingProduct").handler.handle(c);
        routes.find("Member/setPlan").handler.handle(c);
        c.user.plan.start = java.time.LocalDate.now().minusDays(a.getIntValue("plan_days_ago"));
        addPastSignIns(a.getString("phone"), a.getIntValue("signed_days"));
    }

    /** Starts the server on 127.0.0.1 and the given port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            });
            StandInServer server = new StandInServer(http, executor);
            http.createContext("/", server::handle);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    /**
     * Points the app at this server: its base URL and its web hosts (the system properties
     * ApiClient reads), as the start and the tests do before the app starts.
     */
    public void pointApp() {
        for (String setting : new String[]{"newa.baseUrl", "newa.crmUrl", "newa.crmApiUrl", "newa.wxCrmApiUrl"}) {
            System.setProperty(setting, baseUrl());
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Sets the version Com/checkVersion reports, e.g. a newer one so the app offers an update. */
    public void setVersion(String name, String isMust, String summary) {
        synchronized (state) {
            state.version.put("name", name);
            state.version.put("is_must", isMust);
            state.version.put("summary", summary);
        }
    }

    public void setVersion(String name) {
        synchronized (state) {
            state.version.put("name", name);
        }
    }

    /** The last SMS code sent to a phone (also printed to System.out), or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastCodes.get(phone);
        }
    }

    /** The purchase-voucher pictures of a phone's account waiting for review (as an operator sees them). */
    public List<String> voucherPictures(String phone) {
        synchronized (state) {
            return new ArrayList<>(state.byPhone(phone).voucherImgs);
        }
    }

    /** Credits points to the account of a phone (as an operator would), e.g. before an exchange. */
    public void grantPoints(String phone, int points) {
        synchronized (state) {
            ServerState.User u = state.byPhone(phone);
            if (u == null) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            state.addPoints(u, points, "运营赠送积分");
        }
    }

    /** Records member check-ins on the given number of days before today (as made then), e.g. before claiming a check-in reward. */
    public void addPastSignIns(String phone, int days) {
        synchronized (state) {
            ServerState.User u = state.byPhone(phone);
            if (u == null) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            for (int i = 1; i <= days; i++) {
                u.memberSigns.add(java.time.LocalDate.now().minusDays(i));
            }
        }
    }

    /** Gives the account of a phone a coupon of the seed (as an operator would), however many it holds. */
    public void grantCoupon(String phone, String couponId) {
        synchronized (state) {
            ServerState.User u = state.byPhone(phone);
            if (u == null) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            ServerState.OwnedCoupon oc = new ServerState.OwnedCoupon();
            oc.id = state.nextId();
            oc.couponId = couponId;
            oc.code = "NEWA" + state.randomDigits(8);
            oc.time = java.time.LocalDateTime.now();
            u.coupons.add(oc);
        }
    }

    /**
     * An operator's push to the account of a phone: kept in its message list and sent through the
     * push service to the registration id its app last logged in with (printed, as the service's
     * log would; the notification's extras are {flag, data}). Returns that registration id ("" if none).
     */
    public String push(String phone, String title, String summary, String flag, String data) {
        synchronized (state) {
            ServerState.User u = state.byPhone(phone);
            if (u == null) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            state.message(u, title, summary, "1", flag, data);
            System.out.println("[JPush to " + u.jpushRegId + "] " + title + " cn.jpush.android.EXTRA="
                    + Routes.o("flag", flag, "data", data));
            return u.jpushRegId;
        }
    }

    /** The feedback received so far, oldest first, as the operator's back office lists it. */
    public List<JSONObject> feedback() {
        synchronized (state) {
            return new ArrayList<>(state.feedback);
        }
    }

    /** Sets the skin tests the account of a phone has left, e.g. none after its earlier days' tests. */
    public void setTestsLeft(String phone, int tests) {
        synchronized (state) {
            state.byPhone(phone).testsLeft = tests;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                String body;
                synchronized (state) {
                    body = post(ex, path);
                }
                send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                ServerState.Resource res;
                synchronized (state) {
                    res = state.get(path, parseForm(ex.getRequestURI().getRawQuery()));
                }
                if (res == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, res.type, res.bytes);
                }
            } else {
                send(ex, 405, "text/plain; charset=utf-8", new byte[0]);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    envelope("服务器内部错误", null).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String post(HttpExchange ex, String path) throws IOException {
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        String key = seg.length >= 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : path;
        byte[] raw = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Routes.Call call = new Routes.Call();
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            Multipart.parse(raw, contentType, call.params, call.files);
        } else {
            call.params.putAll(parseForm(new String(raw, StandardCharsets.ISO_8859_1)));
        }
        Routes.Route route = routes.find(key);
        if (route == null) {
            return log(key, call, envelope("接口不存在", null));
        }
        if (route.auth == Routes.Auth.TOKEN) {
            call.user = state.userByToken(call.params.get("token"));
            if (call.user == null) {
                return log(key, call, envelope("token_expire", null));
            }
            call.token = call.params.get("token");
        } else if (route.auth == Routes.Auth.SIGNED) {
            String given = call.params.get("signature");
            if (given == null || call.params.get("timetamp") == null) {
                return log(key, call, envelope("缺少签名参数", null));
            }
            Map<String, String> unsigned = new LinkedHashMap<>(call.params);
            unsigned.remove("signature");
            if (!given.equalsIgnoreCase(new SignHelper().signParams(unsigned))) {
                return log(key, call, envelope("签名校验失败", null));
            }
        } else if (route.auth == Routes.Auth.OPTIONAL_TOKEN) {
            call.user = state.userByToken(call.params.get("token"));
        }
        try {
            Object data = route.handler.handle(call);
            return log(key, call, envelope("ok", data == null ? new JSONObject() : data));
        } catch (Routes.Refusal r) {
            return log(key, call, envelope(r.getMessage(), null));
        }
    }

    /** Prints the route, the fields as sent (files by name and size) and the reply. */
    private static String log(String route, Routes.Call call, String body) {
        String shown = body.length() > 300 ? body.substring(0, 300) + "..." : body;
        Map<String, Object> sent = new LinkedHashMap<>(call.params);
        call.files.forEach((name, file) -> sent.put(name, file.name + " (" + file.bytes.length + " bytes)"));
        System.out.println("[stand-in server] " + route + " " + sent + " -> " + shown);
        return body;
    }

    static String envelope(String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("msg", msg);
        if (data != null) {
            o.put("data", data);
        }
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    /** Decodes application/x-www-form-urlencoded text (also query strings) into UTF-8 strings. */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.put(k, v);
            } catch (IOException | IllegalArgumentException e) {
                // a malformed pair is dropped, as a form parser would
            }
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static JSONObject loadSeed() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed /standin/server/seed.json is not on the classpath");
            }
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** multipart/form-data: text parts go into params, file parts (name, filename, bytes) into files. */
    static final class Multipart {
        static void parse(byte[] body, String contentType, Map<String, String> params, Map<String, ServerState.Upload> files) {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) {
                    boundary = p.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) {
                return;
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int contentStart = headerEnd + 4;
                int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                String name = attr(headers, "name");
                String filename = attr(headers, "filename");
                String type = null;
                for (String h : headers.split("\r\n")) {
                    if (h.toLowerCase().startsWith("content-type:")) {
                        type = h.substring(13).trim();
                    }
                }
                if (name != null) {
                    if (filename != null) {
                        files.put(name, new ServerState.Upload(filename, type, content));
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("[;\\s]" + key + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE)
                    .matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
