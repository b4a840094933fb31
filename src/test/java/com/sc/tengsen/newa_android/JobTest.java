package com.sc.tengsen.newa_android;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sc.tengsen.newa_android.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import app.support.SignHelper;
import app.ui.ActivityStack;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Base of the job tests: a server stand-in of its own, the app pointed at it, and the person's
 * finger and eyes of the start program (Run) to drive the screens, with the start's real text
 * measuring and drawing (native graphics), so a word takes the room it takes on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {
    protected StandInServer server;
    protected Run ui;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        server.pointApp();
        ActivityStack.activities = null;
        ui = new Run();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** From the launcher, through the splash screen and its permission request, to MainActivity. */
    protected MainActivity startApp() throws Exception {
        ui.launch();
        ui.answerPermissions(true);
        ui.settle(2500);
        assertTrue(ui.current() instanceof MainActivity);
        return (MainActivity) ui.current();
    }

    /**
     * A user the server knows, signed up by SMS code as the app would, and logged in on this phone
     * (the app's stored session), as after a log-in.
     */
    protected String signUp(String phone, String password) throws Exception {
        post("Com/getPhoneCode", "phone", phone, "flag", "1");
        JSONObject session = post("User/register", "phone", phone, "pwd", password, "code", server.lastSmsCode(phone)).getJSONObject("data");
        BaseApplication.getDataManager().setUserToken(session.getString("token"));
        BaseApplication.getDataManager().setUserId(session.getString("id"));
        BaseApplication.getDataManager().setUserPhone(phone);
        return session.getString("token");
    }

    /** A signed form POST to the server stand-in, as AppApi sends one; the answer must be "ok". */
    protected JSONObject post(String route, String... fields) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
        }
        params.put("timetamp", new SignHelper().getTimestamp());
        params.put("signature", new SignHelper().signParams(params));
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/" + route).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(answer);
        }
        JSONObject json = JSON.parseObject(answer.toString("UTF-8"));
        assertEquals(route + ": " + json, "ok", json.getString("msg"));
        return json;
    }
}
