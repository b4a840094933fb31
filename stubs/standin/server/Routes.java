/* Stand-in for the app's server: the route table. Each "Controller/method" the app posts to maps to
 * a small handler that reads the form fields, works on ServerState and returns the "data" the app's
 * callers parse (field names as in the app's entity classes), or refuses with a Chinese msg. */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import f.l.a.a.util.ParamEncoder;
import standin.server.ServerState.Message;
import standin.server.ServerState.Order;
import standin.server.ServerState.OwnedCoupon;
import standin.server.ServerState.Plan;
import standin.server.ServerState.SkinTest;
import standin.server.ServerState.Treatment;
import standin.server.ServerState.Upload;
import standin.server.ServerState.User;

class Routes {

    enum Auth { NONE, TOKEN, SIGNED, OPTIONAL_TOKEN }

    interface Handler {
        Object handle(Call c);
    }

    static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    static final class Call {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new TreeMap<>();
        User user;
        String token;

        String opt(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        String req(String name, String reason) {
            String v = opt(name);
            if (v.isEmpty()) {
                throw new Refusal(reason);
            }
            return v;
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(opt("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    private static final String PHONE = "^1\\d{10}$";
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] TREATMENT_KEY_FIELDS = {"position_id", "rf_power_strength", "treatment_duration",
            "treatment_date_and_time", "operating_battery_voltage", "idle_battery_voltage", "optimal_temperature_counter",
            "maximum_temperature_counter", "bad_contact_counter", "average_temperature", "no_motion_counter",
            "treatment_ended_no_motion", "firmware_version"};

    private final ServerState st;
    private final Map<String, Route> table = new LinkedHashMap<>();

    Route find(String key) {
        return table.get(key);
    }

    private void on(String key, Auth auth, Handler h) {
        table.put(key, new Route(auth, h));
    }

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private <T> List<T> page(List<T> all, Call c, int size) {
        int from = (c.page() - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    Routes(ServerState state) {
        this.st = state;
        account();
        device();
        treatment();
        skinTest();
        plans();
        mall();
        content();
    }

    // ================================================================ account

    private String pageFor(User u) {
        if (u.phone.isEmpty()) {
            return "bindingPhone";
        }
        return u.sn.isEmpty() ? "bindingProduct" : "";
    }

    private JSONObject session(User u, String token) {
        return o("id", u.id, "token", token, "page", pageFor(u), "phone", u.phone, "is_confirm", 0, "msg", "");
    }

    private void loginExtras(User u, Call c) {
        if (!c.opt("jpush_reg_id").isEmpty()) {
            u.jpushRegId = c.opt("jpush_reg_id");
        }
    }

    private String checkedPhone(Call c) {
        String phone = c.req("phone", "请输入手机号");
        if (!phone.matches(PHONE)) {
            throw new Refusal("请输入正确的手机号");
        }
        return phone;
    }

    private String checkedPwd(Call c) {
        String pwd = c.req("pwd", "请输入密码");
        if (pwd.length() < 6) {
            throw new Refusal("密码长度不能少于6位");
        }
        return pwd;
    }

    private void needCode(String phone, String flag, Call c, boolean consume) {
        if (!st.checkCode(phone, flag, c.req("code", "请输入验证码"), consume)) {
            throw new Refusal("验证码错误或已过期");
        }
    }

    User register(String phone, String pwd) {
        User u = st.newUser();
        u.phone = phone;
        u.pwd = pwd;
        u.nickname = "NEWA用户" + phone.substring(phone.length() - 4);
        st.addPoints(u, st.rule("register_score"), "注册奖励");
        st.message(u, "欢迎加入NEWA", "注册成功，已赠送" + st.rule("register_score") + "积分", "1", "3", "5");
        return u;
    }

    JSONObject profile(User u) {
        int validCoupons = 0;
        for (OwnedCoupon oc : u.coupons) {
            if (couponActive(st.findSeed("coupons", "id", oc.couponId))) {
                validCoupons++;
            }
        }
        JSONObject pn = st.pnInfo(u.pn);
        return o("id", u.id, "score", String.valueOf(u.score), "phone", u.phone, "nickname", u.nickname,
                "headimg", u.headimg, "sex", u.sex, "create_time", u.created.format(ServerState.TIME),
                "address", u.address, "birthday", u.birthday, "pn_code", u.pn, "sn_code", u.sn,
                "product_id", pn == null ? "" : pn.getString("pn"), "over_time", st.overTime(u),
                "is_smart", u.isSmart, "examine_status", u.examineStatus, "level_name", st.levelName(u.score),
                "week", u.plan == null ? "0" : String.valueOf(ServerState.planWeek(u.plan, LocalDate.now())),
                "is_pwd", u.pwd.isEmpty() ? "2" : "1", "coupon_num", String.valueOf(validCoupons),
                "urls", o("activity", st.url("/h5/activity"), "sign", st.url("/h5/sign"), "sign_btn", "打卡",
                        "lottery", st.url("/h5/lottery"), "back", st.url("/h5/back"), "record", st.url("/h5/record"),
                        "info", st.url("/h5/info"), "share", st.url("/h5/share"), "level_rule", st.url("/h5/level_rule")));
    }

    private void account() {
        on("Com/getPhoneCode", Auth.SIGNED, c -> {
            String phone = checkedPhone(c);
            String flag = c.req("flag", "参数错误");
            User owner = st.byPhone(phone);
            if ("1".equals(flag) && owner != null) {
                throw new Refusal("该手机号已注册，请直接登录");
            }
            if ("2".equals(flag) && owner == null) {
                throw new Refusal("该手机号尚未注册");
            }
            if (!flag.matches("[123]")) {
                throw new Refusal("参数错误");
            }
            String code = st.randomDigits(6);
            st.smsCodes.put(phone + "#" + flag, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000L)});
            st.lastCodes.put(phone, code);
            // The verification code is only printed to standard output, with a mock text-message
            // line; unlike a real SMS backend, which delivers the code to the phone by text
            // message, nothing here sends anything.
            System.out.println("[SMS to " + phone + "] 【NEWA】您的验证码是" + code + "，10分钟内有效。(flag=" + flag + ")");
            return o("phone", phone);
        });
        on("User/register", Auth.SIGNED, c -> {
            String phone = checkedPhone(c);
            String pwd = checkedPwd(c);
            if (st.byPhone(phone) != null) {
                throw new Refusal("该手机号已注册，请直接登录");
            }
            needCode(phone, "1", c, true);
            User u = register(phone, pwd);
            loginExtras(u, c);
            return session(u, st.issueToken(u));
        });
        on("User/login", Auth.SIGNED, c -> {
            String phone = checkedPhone(c);
            String pwd = c.req("pwd", "请输入密码");
            User u = st.byPhone(phone);
            if (u == null) {
                throw new Refusal("该手机号尚未注册");
            }
            if (u.pwd.isEmpty()) {
                throw new Refusal("该账号尚未设置密码，请使用验证码登录");
            }
            if (!u.pwd.equals(pwd)) {
                throw new Refusal("账号或密码错误");
            }
            loginExtras(u, c);
            return session(u, st.issueToken(u));
        });
        on("User/codeLogin", Auth.SIGNED, c -> {
            String phone = checkedPhone(c);
            needCode(phone, "3", c, true);
            User u = st.byPhone(phone);
            if (u == null) {
                u = register(phone, "");
            }
            loginExtras(u, c);
            return session(u, st.issueToken(u));
        });
        on("User/autoLogin", Auth.SIGNED, c -> {
            String from = c.req("from", "参数错误");
            if (!from.matches("wx|qq|wb")) {
                throw new Refusal("不支持的登录方式");
            }
            String key = from + ":" + c.req("openid", "第三方授权失败，请重试");
            User u = st.users.get(st.identities.get(key));
            if (u == null) {
                u = st.newUser();
                u.nickname = c.opt("nickname").isEmpty() ? "NEWA用户" + u.id : c.opt("nickname");
                u.headimg = c.opt("headimg");
                u.sex = c.opt("sex").matches("[12]") ? c.opt("sex") : "0";
                st.identities.put(key, u.id);
            }
            loginExtras(u, c);
            return session(u, st.issueToken(u));
        });
        on("User/forgetPwd", Auth.SIGNED, c -> {
            String phone = checkedPhone(c);
            String pwd = checkedPwd(c);
            User u = st.byPhone(phone);
            if (u == null) {
                throw new Refusal("该手机号尚未注册");
            }
            needCode(phone, "2", c, true);
            u.pwd = pwd;
            st.revokeTokens(u, null);
            return o("phone", phone);
        });
        on("Com/checkAccessToken", Auth.TOKEN, c -> o("page", pageFor(c.user)));
        on("Second/getUserCenterInfo", Auth.TOKEN, c -> profile(c.user));
        on("User/setMemberInfo", Auth.TOKEN, c -> {
            String field = c.req("field", "参数错误");
            String value = c.opt("value");
            User u = c.user;
            switch (field) {
                case "nickname":
                    if (value.isEmpty() || value.length() > 20) {
                        throw new Refusal("昵称长度为1-20个字");
                    }
                    u.nickname = value;
                    break;
                case "sex":
                    if (!value.matches("[12]")) {
                        throw new Refusal("性别参数错误");
                    }
                    u.sex = value;
                    break;
                case "birthday": {
                    LocalDate d = ServerState.parseDay(value);
                    if (d == null || d.isAfter(LocalDate.now())) {
                        throw new Refusal("请选择正确的生日");
                    }
                    u.birthday = ServerState.shortDay(d);
                    value = u.birthday;
                    break;
                }
                case "address":
                    if (value.isEmpty()) {
                        throw new Refusal("请选择地区");
                    }
                    u.address = value;
                    break;
                case "headimg":
                    if (value.isEmpty()) {
                        throw new Refusal("请上传头像");
                    }
                    u.headimg = value;
                    break;
                default:
                    throw new Refusal("参数错误");
            }
            return o("field", field, "value", value);
        });
        on("User/changePhone", Auth.TOKEN, c -> {
            String phone = checkedPhone(c);
            if (phone.equals(c.user.phone)) {
                throw new Refusal("新手机号不能与原手机号相同");
            }
            if (st.byPhone(phone) != null) {
                throw new Refusal("该手机号已被其他账号使用");
            }
            needCode(phone, "3", c, true);
            c.user.phone = phone;
            return o("phone", phone);
        });
        on("User/changePwd", Auth.TOKEN, c -> {
            String pwd = checkedPwd(c);
            if (!c.user.pwd.isEmpty()) {
                if (!c.user.pwd.equals(c.opt("old_pwd"))) {
                    throw new Refusal("原密码错误");
                }
            }
            c.user.pwd = pwd;
            st.revokeTokens(c.user, c.token);
            return o("is_pwd", "1");
        });
        on("User/doBindingPhone", Auth.TOKEN, c -> {
            User u = c.user;
            if (!u.phone.isEmpty()) {
                throw new Refusal("您已绑定手机号");
            }
            String phone = checkedPhone(c);
            String pwd = checkedPwd(c);
            User other = st.byPhone(phone);
            needCode(phone, "3", c, false);
            if (other != null && !"1".equals(c.opt("is_sure"))) {
                JSONObject ask = session(u, c.token);
                ask.put("is_confirm", 1);
                ask.put("page", "");
                ask.put("msg", "该手机号已注册，绑定后当前第三方账号的数据将会丢失，是否继续绑定？");
                return ask;
            }
            needCode(phone, "3", c, true);
            if (other != null) {
                // the third-party identity joins the phone account; its own data is dropped
                for (Map.Entry<String, String> e : st.identities.entrySet()) {
                    if (e.getValue().equals(u.id)) {
                        e.setValue(other.id);
                    }
                }
                for (Map.Entry<String, String> e : st.tokens.entrySet()) {
                    if (e.getValue().equals(u.id)) {
                        e.setValue(other.id);
                    }
                }
                st.users.remove(u.id);
                if (other.pwd.isEmpty()) {
                    other.pwd = pwd;
                }
                u = other;
            } else {
                u.phone = phone;
                u.pwd = pwd;
            }
            return session(u, c.token);
        });
    }

    // ================================================================ device

    private void device() {
        on("Com/getPnCode", Auth.TOKEN, c -> {
            JSONArray list = new JSONArray();
            for (Object pn : st.seed.getJSONArray("pn_codes")) {
                list.add(((JSONObject) pn).getString("pn"));
            }
            return list;
        });
        on("Com/getImageUrl", Auth.NONE, c -> {
            String path = st.seed.getJSONObject("code_location_images").getString(c.opt("flag"));
            if (path == null) {
                throw new Refusal("参数错误");
            }
            return o("url", st.url(path));
        });
        on("User/doBindingProduct", Auth.TOKEN, c -> {
            User u = c.user;
            String pn = c.req("pn_code", "请选择产品PN码");
            String sn = c.req("sn_code", "请输入产品SN码").toUpperCase();
            JSONObject info = st.pnInfo(pn);
            if (info == null) {
                throw new Refusal("产品PN码不存在");
            }
            if (!sn.matches("[A-Z0-9]{6,20}")) {
                throw new Refusal("SN码格式不正确");
            }
            String owner = st.snOwners.get(sn);
            if (owner != null && !owner.equals(u.id)) {
                throw new Refusal("该设备已被其他账号绑定");
            }
            if (!u.sn.isEmpty() && !u.sn.equals(sn)) {
                throw new Refusal("您已绑定设备，请先解绑");
            }
            if (u.sn.isEmpty()) {
                u.pn = pn;
                u.sn = sn;
                u.isSmart = info.getString("is_smart");
                u.boundAt = LocalDateTime.now();
                u.examineStatus = "3";
                st.snOwners.put(sn, u.id);
                if (!u.everBound) {
                    u.everBound = true;
                    st.addPoints(u, st.rule("bind_score"), "首次绑定设备奖励");
                    u.bindRewardMsg = "绑定设备成功，恭喜获得" + st.rule("bind_score") + "积分";
                }
                st.message(u, "设备绑定成功", "您已绑定" + info.getString("name") + "（SN：" + sn + "）", "1", "3", "7");
            }
            return o("pn_code", pn, "sn_code", sn, "is_smart", u.isSmart);
        });
        on("User/unBindingProduct", Auth.TOKEN, c -> {
            User u = c.user;
            if (u.sn.isEmpty()) {
                throw new Refusal("您尚未绑定设备");
            }
            st.snOwners.remove(u.sn);
            u.pn = "";
            u.sn = "";
            u.isSmart = "0";
            u.buyDate = "";
            u.voucherImgs.clear();
            u.examineStatus = "0";
            return o("is_smart", "0");
        });
        on("Index/getCurProduct", Auth.TOKEN, c -> {
            User u = c.user;
            return u.sn.isEmpty() ? "" : o("id", u.pn, "model", u.pn, "is_smart", u.isSmart, "sn_code", u.sn);
        });
        on("Com/getGuideUsePic", Auth.TOKEN, c -> {
            JSONArray list = new JSONArray();
            for (Object g : st.seed.getJSONArray("guide_images")) {
                list.add(o("id", ((JSONObject) g).getString("id"), "imgs", st.url(((JSONObject) g).getString("imgs"))));
            }
            return list;
        });
        on("Com/getLookScore", Auth.TOKEN, c -> {
            String msg = c.user.bindRewardMsg;
            c.user.bindRewardMsg = "";
            return o("msg", msg);
        });
        on("User/addBuyDate", Auth.TOKEN, c -> {
            User u = c.user;
            if (u.sn.isEmpty()) {
                throw new Refusal("您尚未绑定设备");
            }
            LocalDate d = ServerState.parseDay(c.req("date", "请选择购买日期"));
            if (d == null) {
                throw new Refusal("日期格式错误");
            }
            if (d.isAfter(LocalDate.now())) {
                throw new Refusal("购买日期不能晚于今天");
            }
            if ("2".equals(u.examineStatus)) {
                throw new Refusal("购买凭证审核中，请耐心等待");
            }
            u.buyDate = ServerState.shortDay(d);
            boolean needVoucher = ChronoUnit.DAYS.between(d, LocalDate.now()) > st.rule("voucher_after_days");
            u.examineStatus = needVoucher ? "4" : "1";
            return o("is_upload", needVoucher ? "1" : "0", "over_time", st.overTime(u));
        });
        on("User/doBuyVoucher", Auth.TOKEN, c -> {
            User u = c.user;
            if (u.sn.isEmpty()) {
                throw new Refusal("您尚未绑定设备");
            }
            if (u.buyDate.isEmpty()) {
                throw new Refusal("请先添加购买日期");
            }
            List<String> imgs = uploadedUrls(c.req("imgs", "请上传购买凭证"));
            u.voucherImgs.clear();
            u.voucherImgs.addAll(imgs);
            u.examineStatus = "2";
            st.message(u, "购买凭证已提交", "您的购买凭证已提交，请等待审核", "1", "3", "7");
            return o("examine_status", u.examineStatus, "count", imgs.size());
        });
    }

    /** Comma-joined URLs that must all be files uploaded here. */
    private List<String> uploadedUrls(String joined) {
        List<String> out = new ArrayList<>();
        for (String s : joined.split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            if (st.uploadByUrl(s.trim()) == null) {
                throw new Refusal("图片不存在，请重新上传");
            }
            out.add(s.trim());
        }
        if (out.isEmpty()) {
            throw new Refusal("请上传图片");
        }
        return out;
    }

    // ================================================================ treatments

    private Treatment storeTreatment(User u, Map<String, String> f) {
        String key = f.get("key");
        if (key != null && !key.isEmpty()) {
            Map<String, String> covered = new TreeMap<>();
            for (String k : TREATMENT_KEY_FIELDS) {
                covered.put(k, f.containsKey(k) ? f.get(k) : "null");
            }
            if (!key.equalsIgnoreCase(ParamEncoder.digest(ParamEncoder.joinParams(covered)))) {
                throw new Refusal("治疗数据校验失败");
            }
        }
        int position;
        try {
            position = Integer.parseInt(f.containsKey("position_id") ? f.get("position_id").trim() : "");
        } catch (NumberFormatException e) {
            throw new Refusal("治疗部位参数错误");
        }
        if (position < 0 || position > 6) {
            throw new Refusal("治疗部位参数错误");
        }
        Treatment t = new Treatment();
        t.id = st.nextId();
        String deviceId = f.get("treatment_id");
        t.number = deviceId == null || deviceId.isEmpty() ? t.id : deviceId;
        t.position = position;
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!e.getKey().equals("token")) {
                t.fields.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        t.time = LocalDateTime.now();
        u.treatments.add(t);
        return t;
    }

    private static String f1(double v) {
        return String.format(java.util.Locale.ROOT, "%.1f", v);
    }

    private JSONObject treatmentRow(Treatment t) {
        return o("number", t.number, "position", ServerState.POSITIONS[t.position],
                "average_temperature", t.fields.getOrDefault("average_temperature", ""),
                "operating_battery_voltage", t.fields.getOrDefault("operating_battery_voltage", ""),
                "treatment_duration", t.fields.getOrDefault("treatment_duration", ""),
                "create_time", t.time.format(ServerState.TIME));
    }

    private void treatment() {
        on("Face/doTreatment", Auth.TOKEN, c -> {
            if (c.user.sn.isEmpty()) {
                throw new Refusal("您尚未绑定设备");
            }
            Treatment t = storeTreatment(c.user, c.params);
            return o("id", t.id, "number", t.number);
        });
        on("Face/doAllTreatment", Auth.TOKEN, c -> {
            if (c.user.sn.isEmpty()) {
                throw new Refusal("您尚未绑定设备");
            }
            JSONArray list;
            try {
                list = JSON.parseArray(c.req("list", "没有需要同步的数据"));
            } catch (RuntimeException e) {
                throw new Refusal("数据格式错误");
            }
            int added = 0;
            for (Object item : list) {
                Map<String, String> f = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((JSONObject) item).entrySet()) {
                    f.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
                boolean seen = false;
                for (Treatment t : c.user.treatments) {
                    seen |= f.get("treatment_id") != null && f.get("treatment_id").equals(t.fields.get("treatment_id"));
                }
                if (!seen) {
                    storeTreatment(c.user, f);
                    added++;
                }
            }
            return o("count", added);
        });
        on("Face/rmTreatmentRecord", Auth.TOKEN, c -> {
            String id = c.req("treatment_id", "参数错误");
            if (!c.user.treatments.removeIf(t -> t.id.equals(id))) {
                throw new Refusal("治疗记录不存在");
            }
            return o("treatment_id", id);
        });
        on("Face/getTreatmentHistory", Auth.TOKEN, c -> {
            List<Treatment> all = c.user.treatments;
            JSONArray temps = new JSONArray();
            for (Treatment t : all.subList(Math.max(0, all.size() - 10), all.size())) {
                double avg = ServerState.num(t.fields.getOrDefault("average_temperature", "0"));
                temps.add(o("id", t.id, "max", f1(avg + 1.5), "min", f1(avg - 1.5), "type", 0));
            }
            JSONObject prev = null;
            if (!all.isEmpty()) {
                Treatment t = all.get(all.size() - 1);
                prev = o("position", ServerState.POSITIONS[t.position],
                        "average_temperature", t.fields.getOrDefault("average_temperature", ""),
                        "operating_battery_voltage", t.fields.getOrDefault("operating_battery_voltage", ""),
                        "treatment_duration", t.fields.getOrDefault("treatment_duration", ""));
            }
            return o("temperature", temps, "prev_data", prev);
        });
        on("Face/getTreatmentDetails", Auth.TOKEN, c -> {
            TreeMap<LocalDate, List<Treatment>> byDay = new TreeMap<>();
            for (Treatment t : c.user.treatments) {
                byDay.computeIfAbsent(t.time.toLocalDate(), k -> new ArrayList<>()).add(t);
            }
            LocalDate want = ServerState.parseDay(c.opt("date"));
            if (want == null || !byDay.containsKey(want)) {
                want = byDay.isEmpty() ? null : byDay.lastKey();
            }
            JSONArray days = new JSONArray();
            for (Map.Entry<LocalDate, List<Treatment>> e : byDay.entrySet()) {
                JSONArray child = new JSONArray();
                for (Treatment t : e.getValue()) {
                    child.add(treatmentRow(t));
                }
                days.add(o("date", e.getKey().format(ServerState.DAY), "is_cur", e.getKey().equals(want) ? 1 : 0, "child", child));
            }
            return days;
        });
        on("Face/getUseRecord", Auth.TOKEN, c -> {
            LocalDate now = LocalDate.now();
            int year = parseIntOr(c.opt("year"), now.getYear());
            int month = parseIntOr(c.opt("month"), now.getMonthValue());
            TreeMap<Integer, Double> seconds = new TreeMap<>();
            for (Treatment t : c.user.treatments) {
                if (t.time.getYear() == year && t.time.getMonthValue() == month) {
                    seconds.merge(t.time.getDayOfMonth(), ServerState.num(t.fields.getOrDefault("treatment_duration", "0")), Double::sum);
                }
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, Double> e : seconds.entrySet()) {
                list.add(o("day", String.valueOf(e.getKey()), "min", (int) Math.ceil(e.getValue() / 60.0)));
            }
            return o("year", String.valueOf(year), "month", String.valueOf(month), "list", list);
        });
        on("Face/doStartUse", Auth.SIGNED, c -> {
            User u = st.userByToken(c.opt("token"));
            String id = st.nextId();
            st.useSessions.put(id, o("user_id", u == null ? "" : u.id, "start_time", LocalDateTime.now().format(ServerState.TIME),
                    "fields", new JSONObject(new LinkedHashMap<>(c.params))));
            return o("use_id", id, "start_time", st.useSessions.get(id).getString("start_time"));
        });
        on("Face/doEndUse", Auth.SIGNED, c -> {
            JSONObject s = st.useSessions.get(c.req("use_id", "参数错误"));
            if (s == null) {
                throw new Refusal("使用记录不存在");
            }
            s.put("end_time", LocalDateTime.now().format(ServerState.TIME));
            long min = ChronoUnit.MINUTES.between(LocalDateTime.parse(s.getString("start_time"), ServerState.TIME), LocalDateTime.now());
            return o("use_id", c.opt("use_id"), "min", min);
        });
    }

    private static int parseIntOr(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ================================================================ skin tests

    private int testsToday(User u) {
        int n = 0;
        for (SkinTest t : u.tests) {
            if ("1".equals(t.status) && t.time.toLocalDate().equals(LocalDate.now())) {
                n++;
            }
        }
        return n;
    }

    private List<SkinTest> doneTests(User u) {
        List<SkinTest> out = new ArrayList<>();
        for (SkinTest t : u.tests) {
            if ("1".equals(t.status)) {
                out.add(t);
            }
        }
        return out;
    }

    private void skinTest() {
        on("Com/uploadImgs", Auth.OPTIONAL_TOKEN, this::upload);
        on("Com/uploadVideo", Auth.OPTIONAL_TOKEN, this::upload);
        on("Face/getTestCondition", Auth.TOKEN, c -> {
            User u = c.user;
            int today = Math.max(0, st.rule("test_daily_limit") - testsToday(u));
            int useTimes = Math.min(today, Math.max(0, u.testsLeft));
            JSONObject layer = o("url", "", "text", "", "summary", "");
            if (u.testsLeft <= 0) {
                layer = o("url", st.url("/h5/product?id=" + st.seed.getString("test_pack_product")),
                        "text", "您的检测次数已用完，是否前去兑换检测次数？", "summary", "兑换后即可继续检测");
            } else if (today <= 0) {
                layer = o("url", "", "text", "今日检测次数已用完，请明天再来", "summary", "");
            }
            return o("use_times", useTimes, "surplus_times", u.testsLeft, "layer", layer);
        });
        on("Face/doFaceTest", Auth.TOKEN, c -> {
            User u = c.user;
            Upload img = st.uploadByUrl(c.req("image", "请先上传照片"));
            if (img == null) {
                throw new Refusal("照片不存在，请重新上传");
            }
            if (u.testsLeft <= 0) {
                throw new Refusal("您的检测次数已用完");
            }
            if (testsToday(u) >= st.rule("test_daily_limit")) {
                throw new Refusal("今日检测次数已用完，请明天再来");
            }
            SkinTest t = new SkinTest();
            t.orderNo = "T" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.nextId();
            t.image = c.opt("image");
            t.time = LocalDateTime.now();
            int[] s = img.bytes.length == 0 ? null : ServerState.analyze(img.bytes);
            if (s == null || s[4] < 16) {
                // nothing to read: an empty file, or a photo too dark to see the skin on
                t.status = "2";
            } else {
                t.color = s[0];
                t.blob = s[1];
                t.texture = s[2];
                t.roughness = s[3];
                t.score = Math.round((s[0] + s[1] + s[2] + s[3]) / 4f);
                t.status = "1";
                u.testsLeft--;
            }
            u.tests.add(t);
            return o("status", Integer.parseInt(t.status), "url", st.url("/report/" + t.orderNo), "order_no", t.orderNo,
                    "score", t.score);
        });
        on("Face/getTestRecord", Auth.TOKEN, c -> {
            List<SkinTest> all = new ArrayList<>(c.user.tests);
            Collections.reverse(all);
            JSONArray list = new JSONArray();
            // the app pages this list by 20
            for (SkinTest t : page(all, c, 20)) {
                list.add(o("date", t.time.format(MINUTE), "order_no", t.orderNo, "status", t.status,
                        "url", st.url("/report/" + t.orderNo)));
            }
            return list;
        });
        on("Face/getTestDateRecord", Auth.TOKEN, c -> {
            TreeMap<LocalDate, Integer> latest = new TreeMap<>();
            for (SkinTest t : doneTests(c.user)) {
                latest.put(t.time.toLocalDate(), t.score);
            }
            LocalDate before = ServerState.parseDay(c.opt("date"));
            JSONArray list = new JSONArray();
            String prev = "";
            for (LocalDate d : latest.descendingKeySet()) {
                if (before != null && !d.isBefore(before)) {
                    continue;
                }
                if (list.size() >= st.rule("date_page_size")) {
                    break;
                }
                list.add(o("date", d.format(ServerState.DAY), "score", latest.get(d)));
                prev = d.format(ServerState.DAY);
            }
            return o("prev_date", prev, "list", list);
        });
        on("Face/getFaceChart", Auth.TOKEN, c -> {
            List<SkinTest> done = doneTests(c.user);
            done = done.subList(Math.max(0, done.size() - 7), done.size());
            JSONArray key = new JSONArray(), score = new JSONArray(), color = new JSONArray(), blob = new JSONArray(),
                    texture = new JSONArray(), rough = new JSONArray();
            for (SkinTest t : done) {
                key.add(t.time.getMonthValue() + "-" + t.time.getDayOfMonth());
                score.add(t.score);
                color.add(t.color);
                blob.add(t.blob);
                texture.add(t.texture);
                rough.add(t.roughness);
            }
            return o("key", key, "score", score, "face_color", color, "face_blob", blob, "face_texture", texture,
                    "face_roughness", rough);
        });
    }

    private Object upload(Call c) {
        if (c.files.isEmpty()) {
            throw new Refusal("请选择要上传的文件");
        }
        JSONArray urls = new JSONArray();
        for (int i = 0; c.files.containsKey(String.valueOf(i)); i++) {
            urls.add(st.storeUpload(c.files.get(String.valueOf(i)), c.user));
        }
        for (Map.Entry<String, Upload> e : c.files.entrySet()) {
            if (!e.getKey().matches("\\d+")) {
                urls.add(st.storeUpload(e.getValue(), c.user));
            }
        }
        if (urls.isEmpty()) {
            throw new Refusal("文件参数错误");
        }
        return urls;
    }

    // ================================================================ plans, sign-ins, gifts

    private static List<Integer> days(String csv, int min, int max, String reason) {
        TreeSet<Integer> set = new TreeSet<>();
        for (String s : csv.split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            int d = parseIntOr(s, -1);
            if (d < 1 || d > 7) {
                throw new Refusal(reason);
            }
            set.add(d);
        }
        if (set.size() < min || set.size() > max) {
            throw new Refusal(reason);
        }
        return new ArrayList<>(set);
    }

    private static void clock(Plan p, String field, String value) {
        if ("is_on".equals(field) && value.matches("[12]")) {
            p.isOn = value;
        } else if ("time".equals(field) && value.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
            p.time = value;
        } else {
            throw new Refusal("参数错误");
        }
    }

    private static JSONArray strings(List<Integer> ints) {
        JSONArray a = new JSONArray();
        for (Integer i : ints) {
            a.add(String.valueOf(i));
        }
        return a;
    }

    private JSONObject signData(Plan p, TreeSet<LocalDate> signs, List<String[]> log, String shareType, boolean planAlways) {
        LocalDate today = LocalDate.now();
        JSONObject plan = null;
        if (p != null) {
            plan = o("id", p.id, "time", p.time, "is_on", p.isOn, "week", String.valueOf(ServerState.planWeek(p, today)),
                    "first_plan", strings(p.first), "last_plan", strings(p.last));
        } else if (planAlways) {
            plan = o("id", "0", "time", "20:00", "is_on", "2", "week", "0", "first_plan", new JSONArray(), "last_plan", new JSONArray());
        }
        JSONArray logRows = new JSONArray();
        for (int i = log.size() - 1; i >= 0 && logRows.size() < 10; i--) {
            logRows.add(o("nickname", log.get(i)[0], "score", log.get(i)[1]));
        }
        JSONArray month = new JSONArray();
        for (LocalDate d : signs) {
            if (d.getYear() == today.getYear() && d.getMonthValue() == today.getMonthValue()) {
                month.add(o("signDay", String.valueOf(d.getDayOfMonth())));
            }
        }
        JSONObject signData = o("is_sign", signs.contains(today) ? "1" : "0", "sign_num", String.valueOf(signs.size()),
                "share_url", st.url("/h5/share?type=" + shareType), "sign_list", month);
        return o("plan", plan, "sign_log", logRows, "sign_data", signData, "tips", st.seed.getJSONArray("tips"));
    }

    private void plans() {
        on("Member/getPlanData", Auth.TOKEN, c -> {
            if (c.user.sn.isEmpty()) {
                throw new Refusal("您尚未绑定设备");
            }
            Plan p = c.user.plan;
            String banner = st.url(st.seed.getString("plan_banner"));
            if (p == null) {
                return o("id", "0", "time", "20:00", "is_on", "2", "banner", banner, "first_plan", new JSONArray(), "last_plan", new JSONArray());
            }
            return o("id", p.id, "time", p.time, "is_on", p.isOn, "banner", banner, "first_plan", p.first, "last_plan", p.last);
        });
        on("Member/setPlan", Auth.TOKEN, c -> {
            if (c.user.sn.isEmpty()) {
                throw new Refusal("您尚未绑定设备");
            }
            List<Integer> first = days(c.req("first_plan", "请选择前四周的打卡日"), 3, 5, "前四周每周请选择3-5天");
            List<Integer> last = days(c.req("last_plan", "请选择第五周起的打卡日"), 1, 2, "第五周起每周请选择1-2天");
            Plan p = c.user.plan == null ? new Plan() : c.user.plan;
            if (p.id == null) {
                p.id = st.nextId();
                p.start = LocalDate.now();
            }
            p.first = first;
            p.last = last;
            if (!c.opt("is_on").isEmpty()) {
                clock(p, "is_on", c.opt("is_on"));
            }
            if (!c.opt("time").isEmpty()) {
                clock(p, "time", c.opt("time"));
            }
            c.user.plan = p;
            return o("id", p.id);
        });
        on("Member/setClock", Auth.TOKEN, c -> {
            if (c.user.plan == null) {
                throw new Refusal("请先设置美肤计划");
            }
            clock(c.user.plan, c.req("field", "参数错误"), c.opt("value"));
            return o("is_on", c.user.plan.isOn, "time", c.user.plan.time);
        });
        on("Member/getSignData", Auth.TOKEN, c -> signData(c.user.plan, c.user.memberSigns, st.memberSignLog, "member", false));
        on("Member/doSign", Auth.TOKEN, c -> {
            User u = c.user;
            LocalDate today = LocalDate.now();
            if (u.plan == null) {
                throw new Refusal("请先设置美肤计划");
            }
            if (u.memberSigns.contains(today)) {
                throw new Refusal("今天已经打过卡了");
            }
            if (!ServerState.isPlanDay(u.plan, today)) {
                throw new Refusal("今天不在您的打卡计划内");
            }
            u.memberSigns.add(today);
            int score = st.rule("sign_score");
            st.addPoints(u, score, "美肤计划打卡");
            st.memberSignLog.add(new String[]{u.nickname, String.valueOf(score)});
            return o("score", String.valueOf(score), "sign_num", String.valueOf(u.memberSigns.size()));
        });
        on("Member/getSignList", Auth.TOKEN, c -> {
            LocalDate now = LocalDate.now();
            int year = parseIntOr(c.opt("year"), now.getYear());
            int month = parseIntOr(c.opt("month"), now.getMonthValue());
            TreeSet<Integer> days = new TreeSet<>();
            for (TreeSet<LocalDate> set : java.util.Arrays.asList(c.user.memberSigns, c.user.trialSigns)) {
                for (LocalDate d : set) {
                    if (d.getYear() == year && d.getMonthValue() == month) {
                        days.add(d.getDayOfMonth());
                    }
                }
            }
            JSONArray list = new JSONArray();
            for (Integer d : days) {
                list.add(o("signDay", String.valueOf(d)));
            }
            return list;
        });
        on("Com/checkSetPlan", Auth.TOKEN, c -> c.user.plan != null
                ? o("is_layer", "2", "btn", "", "text", "")
                : o("is_layer", "1", "btn", "去设置", "text", "您还没有设置美肤计划，设置计划并坚持打卡可获得积分奖励"));

        on("Usesign/setPlan", Auth.TOKEN, c -> {
            List<Integer> first = days(c.req("first_plan", "请选择打卡日"), 1, 7, "请选择1-7个打卡日");
            Plan p = c.user.trialPlan == null ? new Plan() : c.user.trialPlan;
            if (p.id == null) {
                p.id = st.nextId();
                p.start = LocalDate.now();
            }
            p.first = first;
            p.last = new ArrayList<>();
            if (!c.opt("is_on").isEmpty()) {
                clock(p, "is_on", c.opt("is_on"));
            }
            if (!c.opt("time").isEmpty()) {
                clock(p, "time", c.opt("time"));
            }
            c.user.trialPlan = p;
            return o("id", p.id);
        });
        on("Usesign/setClock", Auth.TOKEN, c -> {
            if (c.user.trialPlan == null) {
                throw new Refusal("请先设置试用计划");
            }
            clock(c.user.trialPlan, c.req("field", "参数错误"), c.opt("value"));
            return o("is_on", c.user.trialPlan.isOn, "time", c.user.trialPlan.time);
        });
        on("Usesign/getSignData", Auth.TOKEN, c -> signData(c.user.trialPlan, c.user.trialSigns, st.trialSignLog, "try", true));
        on("Usesign/doSign", Auth.TOKEN, c -> {
            User u = c.user;
            if (u.trialPlan == null) {
                throw new Refusal("请先设置试用计划");
            }
            if (u.trialSigns.contains(LocalDate.now())) {
                throw new Refusal("今天已经打过卡了");
            }
            if (!ServerState.isPlanDay(u.trialPlan, LocalDate.now())) {
                throw new Refusal("今天不在您的打卡计划内");
            }
            u.trialSigns.add(LocalDate.now());
            st.trialSignLog.add(new String[]{u.nickname, "0"});
            return o("sign_num", String.valueOf(u.trialSigns.size()));
        });

        on("Member/getGiftList", Auth.TOKEN, c -> {
            String type = c.req("type", "参数错误");
            JSONArray list = new JSONArray();
            for (Object g : st.seed.getJSONArray("gifts")) {
                JSONObject gift = (JSONObject) g;
                if (!gift.getString("type").equals(type)) {
                    continue;
                }
                list.add(o("task_id", gift.getString("task_id"), "product_id", gift.getString("product_id"),
                        "imgs", st.url(gift.getString("imgs")), "status", giftStatus(c.user, gift),
                        "url", st.url("/h5/gift?task_id=" + gift.getString("task_id"))));
            }
            return list;
        });
        on("Member/doSureGift", Auth.TOKEN, c -> {
            JSONObject gift = st.findSeed("gifts", "task_id", c.req("task_id", "参数错误"));
            if (gift == null) {
                throw new Refusal("奖励任务不存在");
            }
            String status = giftStatus(c.user, gift);
            if ("1".equals(status)) {
                throw new Refusal("该奖励已领取");
            }
            if (!"2".equals(status)) {
                throw new Refusal("尚未完成该任务，暂不能领取");
            }
            String name = c.req("name", "请填写完整的收货信息");
            String phone = c.req("phone", "请填写完整的收货信息");
            String address = c.req("address", "请填写完整的收货信息");
            if (!phone.matches(PHONE)) {
                throw new Refusal("请输入正确的手机号");
            }
            c.user.giftClaims.put(gift.getString("task_id"), o("name", name, "phone", phone, "address", address,
                    "time", LocalDateTime.now().format(ServerState.TIME)));
            JSONObject product = st.findSeed("products", "id", gift.getString("product_id"));
            st.message(c.user, "奖励领取成功", "您领取的" + (product == null ? "奖励" : product.getString("name")) + "将尽快寄出", "2", "3", "3");
            return o("task_id", gift.getString("task_id"), "status", "1");
        });
    }

    /** "1" claimed, "2" reached and claimable, "0" not reached yet. */
    private String giftStatus(User u, JSONObject gift) {
        if (u.giftClaims.containsKey(gift.getString("task_id"))) {
            return "1";
        }
        int progress = "1".equals(gift.getString("type"))
                ? u.memberSigns.size()
                : ServerState.completedPlanWeeks(u.plan, u.memberSigns, LocalDate.now());
        return progress >= gift.getIntValue("need") ? "2" : "0";
    }

    // ================================================================ points mall, coupons, orders

    private boolean couponActive(JSONObject coupon) {
        if (coupon == null) {
            return false;
        }
        LocalDate today = LocalDate.now();
        LocalDate from = ServerState.parseDay(coupon.getString("start_time"));
        LocalDate to = ServerState.parseDay(coupon.getString("end_time"));
        return (from == null || !today.isBefore(from)) && (to == null || !today.isAfter(to));
    }

    private int ownedCount(User u, String couponId) {
        int n = 0;
        for (OwnedCoupon oc : u.coupons) {
            n += oc.couponId.equals(couponId) ? 1 : 0;
        }
        return n;
    }

    private int paidCount(User u, String productId) {
        int n = 0;
        for (Order o : u.orders) {
            n += o.productId.equals(productId) && "paid".equals(o.status) ? 1 : 0;
        }
        return n;
    }

    private JSONObject couponBean(User u, JSONObject cp) {
        String id = cp.getString("id");
        String resId = "0";
        for (OwnedCoupon oc : u.coupons) {
            if (oc.couponId.equals(id)) {
                resId = oc.id;
            }
        }
        String resMsg = "";
        if (!couponActive(cp)) {
            resMsg = "该优惠券不在兑换期内";
        } else if (st.stock.get(id) <= 0 && "0".equals(resId)) {
            resMsg = "该优惠券已被兑换完";
        }
        return o("id", id, "score", cp.getString("score"), "max_num", cp.getString("max_num"),
                "stock", String.valueOf(st.stock.get(id)), "name", cp.getString("name"),
                "start_time", cp.getString("start_time"), "end_time", cp.getString("end_time"),
                "money", cp.getString("money"), "condition", cp.getString("condition"), "res_id", resId, "res_msg", resMsg);
    }

    private JSONObject productBean(User u, JSONObject p) {
        String id = p.getString("id");
        String err = "";
        if (paidCount(u, id) >= p.getIntValue("limit")) {
            err = "您已经兑换了哦!";
        } else if (st.stock.get(id) <= 0) {
            err = "该商品已兑换完";
        }
        return o("id", id, "name", p.getString("name"), "score", p.getString("score"), "money", p.getString("money"),
                "cover", st.url(p.getString("cover")), "errmsg", err, "url", st.url("/h5/product?id=" + id),
                "is_address", p.getString("is_address"));
    }

    private OwnedCoupon giveCoupon(User u, JSONObject cp, int cost) {
        String id = cp.getString("id");
        if (!couponActive(cp)) {
            throw new Refusal("该优惠券不在兑换期内");
        }
        if (st.stock.get(id) <= 0) {
            throw new Refusal("该优惠券已被兑换完");
        }
        if (ownedCount(u, id) >= cp.getIntValue("max_num")) {
            throw new Refusal("您已经兑换过该优惠券了");
        }
        if (u.score < cost) {
            throw new Refusal("积分不足");
        }
        OwnedCoupon oc = new OwnedCoupon();
        oc.id = st.nextId();
        oc.couponId = id;
        oc.code = "NEWA" + st.randomDigits(8);
        oc.time = LocalDateTime.now();
        u.coupons.add(oc);
        st.stock.put(id, st.stock.get(id) - 1);
        if (cost > 0) {
            st.addPoints(u, -cost, "兑换" + cp.getString("name"));
        }
        st.message(u, "优惠券兑换成功", "您已获得" + cp.getString("name") + "，可在卡包中查看", "2", "3", "6");
        return oc;
    }

    private void mall() {
        on("Second/getVipData", Auth.TOKEN, c -> {
            User u = c.user;
            JSONArray products = new JSONArray();
            for (Object p : st.seed.getJSONArray("products")) {
                if (products.size() < 4) {
                    products.add(productBean(u, (JSONObject) p));
                }
            }
            JSONArray coupons = new JSONArray();
            for (Object cp : st.seed.getJSONArray("coupons")) {
                if (coupons.size() < 4) {
                    coupons.add(couponBean(u, (JSONObject) cp));
                }
            }
            JSONObject banner = st.seed.getJSONObject("member_banner");
            String step = u.plan == null ? "未设置计划" : "第" + ServerState.planWeek(u.plan, LocalDate.now()) + "周";
            return o("user", o("nickname", u.nickname, "score", String.valueOf(u.score),
                            "record_url", u.orders.isEmpty() ? "" : st.url("/h5/records?from=vip"),
                            "rule_url", st.url("/h5/rule"), "score_log_url", st.url("/h5/scorelog?from=vip")),
                    "banner", o("id", banner.getString("id"), "image", st.url(banner.getString("image")), "url", st.url(banner.getString("url"))),
                    "sign", o("step", step, "score", String.valueOf(st.rule("sign_score")),
                            "progress", ServerState.weekProgress(u.plan, u.memberSigns, LocalDate.now()),
                            "url", st.url("/h5/sign"), "sign_btn", "打卡"),
                    "product", products, "coupon", coupons);
        });
        on("Second/getProductList", Auth.TOKEN, c -> {
            List<JSONObject> all = new ArrayList<>();
            for (Object p : st.seed.getJSONArray("products")) {
                all.add(productBean(c.user, (JSONObject) p));
            }
            return page(all, c, st.rule("page_size"));
        });
        on("Member/getCouponList", Auth.TOKEN, c -> {
            List<JSONObject> all = new ArrayList<>();
            for (Object cp : st.seed.getJSONArray("coupons")) {
                all.add(couponBean(c.user, (JSONObject) cp));
            }
            return page(all, c, st.rule("page_size"));
        });
        on("Member/doScoreExchange", Auth.TOKEN, c -> {
            JSONObject cp = st.findSeed("coupons", "id", c.req("product_id", "参数错误"));
            if (cp == null) {
                throw new Refusal("优惠券不存在");
            }
            OwnedCoupon oc = giveCoupon(c.user, cp, cp.getIntValue("score"));
            return o("res_id", oc.id, "score", String.valueOf(c.user.score));
        });
        on("Member/takeCoupon", Auth.TOKEN, c -> {
            String id = c.opt("coupon_id").isEmpty() ? c.req("product_id", "参数错误") : c.opt("coupon_id");
            JSONObject cp = st.findSeed("coupons", "id", id);
            if (cp == null) {
                throw new Refusal("优惠券不存在");
            }
            if (cp.getIntValue("score") > 0) {
                throw new Refusal("该优惠券需要积分兑换");
            }
            return o("res_id", giveCoupon(c.user, cp, 0).id);
        });
        on("Member/getProductResId", Auth.TOKEN, c -> {
            String id = c.req("product_id", "参数错误");
            String resId = "0";
            if (st.findSeed("coupons", "id", id) != null) {
                for (OwnedCoupon oc : c.user.coupons) {
                    resId = oc.couponId.equals(id) ? oc.id : resId;
                }
            } else if (st.findSeed("products", "id", id) != null) {
                for (Order ord : c.user.orders) {
                    resId = ord.productId.equals(id) && "paid".equals(ord.status) ? ord.orderNo : resId;
                }
            } else {
                throw new Refusal("商品不存在");
            }
            return o("res_id", resId);
        });
        on("User/getMyCoupon", Auth.TOKEN, c -> {
            List<OwnedCoupon> all = new ArrayList<>(c.user.coupons);
            Collections.reverse(all);
            JSONArray list = new JSONArray();
            for (OwnedCoupon oc : page(all, c, st.rule("page_size"))) {
                JSONObject cp = st.findSeed("coupons", "id", oc.couponId);
                String value = "2".equals(cp.getString("type")) ? st.url(cp.getString("link")) : oc.code;
                list.add(o("id", oc.id, "name", cp.getString("name"), "max", cp.getString("max"), "money", cp.getString("money"),
                        "type", cp.getString("type"), "start_time", cp.getString("start_time"), "end_time", cp.getString("end_time"),
                        "value", value, "is_time", couponActive(cp) ? 1 : 0));
            }
            return list;
        });
        on("Second/doExchange", Auth.TOKEN, c -> {
            User u = c.user;
            JSONObject p = st.findSeed("products", "id", c.req("product_id", "参数错误"));
            if (p == null) {
                throw new Refusal("商品不存在");
            }
            String id = p.getString("id");
            if (st.stock.get(id) <= 0) {
                throw new Refusal("该商品已兑换完");
            }
            if (paidCount(u, id) >= p.getIntValue("limit")) {
                throw new Refusal("您已经兑换过该商品了");
            }
            Order ord = new Order();
            if ("yes".equals(p.getString("is_address"))) {
                ord.name = c.req("name", "请填写收货信息");
                ord.phone = c.req("phone", "请填写收货信息");
                ord.address = c.req("address", "请填写收货信息");
                if (!ord.phone.matches(PHONE)) {
                    throw new Refusal("请输入正确的手机号");
                }
            }
            int cost = p.getIntValue("score");
            if (u.score < cost) {
                throw new Refusal("积分不足");
            }
            ord.orderNo = "E" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.nextId();
            ord.productId = id;
            ord.channel = c.opt("channel");
            ord.time = LocalDateTime.now();
            boolean cash = !"0.00".equals(p.getString("money"));
            if (!cash) {
                ord.status = "paid";
                st.addPoints(u, -cost, "兑换" + p.getString("name"));
                st.stock.put(id, st.stock.get(id) - 1);
                if ("tests".equals(p.getString("kind"))) {
                    u.testsLeft += p.getIntValue("tests");
                }
                u.orders.add(ord);
                st.message(u, "兑换成功", "您已成功兑换" + p.getString("name"), "2", "3", "5");
                return o("order_no", ord.orderNo, "res_id", ord.orderNo, "score", String.valueOf(u.score));
            }
            if (!ord.channel.matches("[12]")) {
                throw new Refusal("请选择支付方式");
            }
            for (Order open : u.orders) {
                if (open.productId.equals(id) && "unpaid".equals(open.status)) {
                    open.channel = ord.channel; // one open order per product: pay it again, maybe by the other channel
                    return o("order_no", open.orderNo, "pay_msg", payMsg(open, p));
                }
            }
            ord.status = "unpaid";
            u.orders.add(ord);
            return o("order_no", ord.orderNo, "pay_msg", payMsg(ord, p));
        });
    }

    /** Payment parameters for an unpaid order: WeChat app-pay fields, or the Alipay order string in "sign". */
    private JSONObject payMsg(Order ord, JSONObject p) {
        String nonce = st.newToken();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The WeChat fields are built locally: a fixed appid and partnerid, and a prepayid made
        // from the order number. A real server gets the prepayid back from WeChat Pay's order API.
        Map<String, String> wx = new TreeMap<>();
        wx.put("appid", "wxstandin0000001");
        wx.put("partnerid", "1900000001");
        wx.put("prepayid", "wx" + ord.orderNo);
        wx.put("noncestr", nonce);
        wx.put("timestamp", ts);
        wx.put("package", "Sign=WXPay");
        String sign;
        if ("2".equals(ord.channel)) {
            String biz = "{\"out_trade_no\":\"" + ord.orderNo + "\",\"total_amount\":\"" + p.getString("money")
                    + "\",\"subject\":\"" + p.getString("name") + "\"}";
            String order = "app_id=2021000000000001&biz_content=" + biz + "&method=alipay.trade.app.pay&timestamp=" + ts;
            sign = order + "&sign=" + ParamEncoder.digest(order);
        } else {
            sign = ParamEncoder.digest(ParamEncoder.joinParams(wx)).toUpperCase();
        }
        return o("appid", wx.get("appid"), "partnerid", wx.get("partnerid"), "prepayid", wx.get("prepayid"),
                "noncestr", nonce, "timestamp", ts, "sign", sign);
    }

    // ================================================================ messages, feedback, content

    private JSONObject questionRow(JSONObject q) {
        return o("id", q.getString("id"), "title", q.getString("title"), "url", st.url("/question/" + q.getString("id")));
    }

    private void content() {
        on("User/getMessageList", Auth.TOKEN, c -> {
            List<Message> all = new ArrayList<>(c.user.messages);
            Collections.reverse(all);
            JSONArray list = new JSONArray();
            // the app's message list pages by 20
            for (Message m : page(all, c, 20)) {
                list.add(o("id", m.id, "title", m.title, "summary", m.summary, "create_time", m.time.format(ServerState.TIME),
                        "is_read", m.read ? "1" : "2", "type", m.type, "value", o("flag", m.flag, "data", m.data)));
            }
            return list;
        });
        on("User/setMessageRead", Auth.TOKEN, c -> {
            String id = c.opt("id");
            int n = 0;
            for (Message m : c.user.messages) {
                if (id.isEmpty() || m.id.equals(id)) {
                    m.read = true;
                    n++;
                }
            }
            if (!id.isEmpty() && n == 0) {
                throw new Refusal("消息不存在");
            }
            return o("count", n);
        });
        on("User/doFeedback", Auth.TOKEN, c -> {
            String content = c.req("content", "请输入反馈内容");
            if (content.length() > 500) {
                throw new Refusal("反馈内容不能超过500字");
            }
            String phone = c.opt("phone");
            if (!phone.isEmpty() && !phone.matches(PHONE)) {
                throw new Refusal("请输入正确的手机号");
            }
            List<String> imgs = c.opt("images").isEmpty() ? new ArrayList<String>() : uploadedUrls(c.opt("images"));
            String id = st.nextId();
            st.feedback.add(o("id", id, "user_id", c.user.id, "content", content, "images", imgs, "phone", phone,
                    "time", LocalDateTime.now().format(ServerState.TIME)));
            st.message(c.user, "反馈已收到", "感谢您的反馈，我们会尽快处理", "1", "", "");
            return o("id", id);
        });
        on("Index/doUserDataOption", Auth.TOKEN, c -> {
            int n = 0;
            for (Map.Entry<String, String> e : c.params.entrySet()) {
                if (!e.getKey().equals("token")) {
                    c.user.archive.put(e.getKey(), e.getValue());
                    n++;
                }
            }
            if (n == 0) {
                throw new Refusal("请填写档案信息");
            }
            return o("count", n);
        });
        on("Index/doUserDataImgs", Auth.SIGNED, c -> {
            List<String> imgs = uploadedUrls(c.req("imgs", "请上传图片"));
            User u = st.userByToken(c.opt("token"));
            (u == null ? st.anonymousImgs : u.archiveImgs).addAll(imgs);
            return o("count", imgs.size());
        });
        on("Com/checkVersion", Auth.SIGNED, c -> {
            if (!"2".equals(c.opt("device_type"))) {
                throw new Refusal("不支持的设备类型");
            }
            return o("name", st.version.getString("name"), "url", st.url(st.version.getString("url")),
                    "is_must", st.version.getString("is_must"), "summary", st.version.getString("summary"));
        });
        on("Com/getDocumentUrl", Auth.SIGNED, c -> {
            JSONObject out = new JSONObject(true);
            for (String key : st.seed.getJSONObject("documents").keySet()) {
                out.put(key, st.url("/doc/" + key));
            }
            return out;
        });
        on("Com/getAppShareMsg", Auth.SIGNED, c -> {
            JSONObject s = st.seed.getJSONObject("share");
            return o("title", s.getString("title"), "summary", s.getString("summary"), "url", st.url(s.getString("url")),
                    "cover", st.url(s.getString("cover")));
        });
        on("Index/getActivityList", Auth.SIGNED, c -> {
            JSONArray list = new JSONArray();
            for (Object a : st.seed.getJSONArray("activities")) {
                JSONObject act = (JSONObject) a;
                list.add(o("id", act.getString("id"), "cover", st.url(act.getString("cover")), "url", st.url(act.getString("url"))));
            }
            return list;
        });
        on("Face/getHelpInfo", Auth.SIGNED, c -> {
            JSONObject h = st.seed.getJSONObject("help");
            return o("video", st.url(h.getString("video")), "cover", st.url(h.getString("cover")), "url", st.url(h.getString("url")));
        });
        on("Face/getVideoList", Auth.SIGNED, c -> {
            JSONArray list = new JSONArray();
            for (Object v : st.seed.getJSONArray("videos")) {
                JSONObject video = (JSONObject) v;
                list.add(o("title", video.getString("title"), "cover", st.url(video.getString("cover")),
                        "video_path", st.url(video.getString("video_path"))));
            }
            return list;
        });
        on("Face/getQuestionCate", Auth.SIGNED, c -> {
            JSONArray list = new JSONArray();
            for (Object q : st.seed.getJSONArray("question_cates")) {
                JSONObject cate = (JSONObject) q;
                list.add(o("id", cate.getString("id"), "name", cate.getString("name"), "flag", cate.getIntValue("flag")));
            }
            return list;
        });
        on("Face/getQuestionList", Auth.SIGNED, c -> {
            if (!c.params.containsKey("cate")) {
                // asked without a category (the older FAQ screen): every question with its answer
                JSONArray all = new JSONArray();
                for (Object q : st.seed.getJSONArray("questions")) {
                    all.add(o("title", ((JSONObject) q).getString("title"), "content", ((JSONObject) q).getString("content")));
                }
                return all;
            }
            String want = !c.opt("cate_id").isEmpty() ? c.opt("cate_id") : !c.opt("cate").isEmpty() ? c.opt("cate")
                    : !c.opt("id").isEmpty() ? c.opt("id") : c.opt("name");
            JSONObject cate = null;
            for (Object q : st.seed.getJSONArray("question_cates")) {
                JSONObject cq = (JSONObject) q;
                if (cate == null && (want.isEmpty() || want.equals(cq.getString("id")) || want.equals(cq.getString("name")))) {
                    cate = cq;
                }
            }
            if (cate == null) {
                throw new Refusal("问题分类不存在");
            }
            JSONArray list = new JSONArray();
            for (Object q : st.seed.getJSONArray("questions")) {
                if (((JSONObject) q).getString("cate").equals(cate.getString("id"))) {
                    list.add(questionRow((JSONObject) q));
                }
            }
            return o("cate", cate.getString("name"), "list", list);
        });
        on("Face/searchQuestion", Auth.SIGNED, c -> {
            String kw = "";
            for (String k : new String[]{"keyword", "key", "search", "title", "name"}) {
                kw = kw.isEmpty() ? c.opt(k) : kw;
            }
            if (kw.isEmpty()) {
                throw new Refusal("请输入要搜索的问题");
            }
            JSONArray list = new JSONArray();
            for (Object q : st.seed.getJSONArray("questions")) {
                JSONObject qq = (JSONObject) q;
                if (qq.getString("title").toLowerCase().contains(kw.toLowerCase())
                        || qq.getString("content").toLowerCase().contains(kw.toLowerCase())) {
                    list.add(questionRow(qq));
                }
            }
            return list;
        });
    }
}
