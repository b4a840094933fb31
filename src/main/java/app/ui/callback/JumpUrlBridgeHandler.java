/*
 * JS bridge handler that opens the URL sent by the page in a new MainWebDetailsActivity, titled
 * "活动任务" with open_type 2. The page's data is parsed as WebUrlData, and its url field drives every
 * branch below.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.WebUrlData;

import app.home.callback.JumpUrlJsHandler;
import app.support.AppHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;

import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class JumpUrlBridgeHandler implements JsBridgeHandler {

  public final MainWebDetailsActivity activity;

  public JumpUrlBridgeHandler(MainWebDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String data, JsResponseCallback callback) {
    LogUtils.logInfo("qt", "js调用我们--jumpUrl-->" + data);
    WebUrlData parameterObject = JSON.parseObject(data, WebUrlData.class);
    Map<String, Object> extras = new HashMap<>();
    extras.put("title_text", "活动任务");
    // The user token is appended only when isSameHost matches the requested URL against the
    // current web view's URL. URLs on other hosts are passed on unchanged.
    if (!JumpUrlJsHandler.isSameHost(parameterObject.getUrl(), activity.webviewShopDetails.getUrl())) {
      extras.put("web_url", parameterObject.getUrl());
    } else if (parameterObject.getUrl().contains("?")) {
      extras.put("web_url", parameterObject.getUrl() + "&user_token=" + BaseApplication.getDataManager().getUserToken());
    } else {
      extras.put("web_url", parameterObject.getUrl() + "?user_token=" + BaseApplication.getDataManager().getUserToken());
    }
    extras.put("open_type", 2);
    AppHelper.startActivityWithExtras(activity, MainWebDetailsActivity.class, extras);
  }
}
