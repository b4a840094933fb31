/*
 * Response listener for a profile field update. It logs the raw response and parses it as
 * CkeckToken, and it acts only when msg equals "ok". For the field "birthday" it sends the new
 * value to the web view through the bridge handler "setBirthday " and then reloads the page. Any
 * other field name leaves the page unchanged.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

/**
 * Profile update response: on success pushes the new birthday to the web page and reloads it.
 */
public class BirthdayUpdateCallback extends ApiClient.DefaultResultListener {

    public final SkinReportWebActivity activity;

    public final String fieldName;

    public final String value;

    public BirthdayUpdateCallback(SkinReportWebActivity activity, AppApi api, String field, String val) {
        // DefaultResultListener is an inner class, so api.super() makes the given AppApi its
        // enclosing instance before the fields are set.
        api.super();
        this.activity = activity;
        this.fieldName = field;
        this.value = val;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("修改个人信息", "返回数据" + data);
        CkeckToken token = JSON.parseObject(data, CkeckToken.class);
        if (token.getMsg().equals("ok")) {
            String f = fieldName;
            int idx;
            // The two switches form an expanded string switch: the hash selects a case and
            // equals() confirms it, so idx is 0 only for exactly "birthday".
            switch (f.hashCode()) {
                case 1069376125:
                    if (f.equals("birthday")) idx = 0;
                    else idx = -1;
                    break;
                default:
                    idx = -1;
            }
            switch (idx) {
                case 0:
                    // The handler name is sent with its trailing space exactly as written, and
                    // LoadCompleteCallback only logs the reply.
                    activity.detailsWebView.callHandler("setBirthday ", value, new LoadCompleteCallback(this));
                    activity.detailsWebView.reload();
                    break;
                default:
                    break;
            }
        }
    }
}
