/*
 * Handles the page's use-NEWA request in SkinReportWebActivity. It records an analytics event,
 * picks the next screen from the stored product type and the user info, then closes the report
 * page. The branches are tried in order and the first match wins. If none matches, no screen is
 * started, but the activity still finishes.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;
import app.support.ProductTypeManager;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class UseNewaBridge implements JsBridgeHandler {
  public final SkinReportWebActivity activity;

  public UseNewaBridge(SkinReportWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String jsonData, JsResponseCallback callback) {
    LogUtils.logError("使用NEWA", jsonData);
    MobclickAgent.onEvent(activity, "test_use_newa", "使用NEWA");
    // With no stored product type, the user goes to authenticity verification with is_type "1" and
    // post_type "2" as extras.
    if (ProductTypeManager.getInstance(activity).getProductType() == null) {
      Map<String, Object> map = new HashMap<>();
      map.put("is_type", "1");
      map.put("post_type", "2");
      AppHelper.startActivityWithExtras(activity, AuthenticityVerificationActivity.class, map);
    } else if (ProductTypeManager.getInstance(activity).getProductType() != null
        && ProductTypeManager.getInstance(activity).getProductType().getIs_smart().equals("1")) {
      // A product type with is_smart "1" opens the connecting screen. The user-info flag below is
      // checked only when the product type is not smart.
      AppHelper.startActivity(activity, ConnectingActivity.class);
    } else if (BaseApplication.getInstance().getInfoData() != null
        && BaseApplication.getInstance().getInfoData().getIs_smart().equals("1")) {
      // Example: a product type with is_smart "2" and user info with is_smart "1" lands here, so
      // the user-info flag takes precedence over the main-screen branch below.
      AppHelper.startActivity(activity, ConnectingActivity.class);
    } else if (ProductTypeManager.getInstance(activity).getProductType() != null
        && ProductTypeManager.getInstance(activity).getProductType().getIs_smart().equals("2")) {
      // Reached with is_smart "2" only when the user info is absent or not smart. MainActivity
      // receives is_flag "1".
      Map<String, Object> map = new HashMap<>();
      map.put("is_flag", "1");
      AppHelper.startActivityWithExtras(activity, MainActivity.class, map);
    }
    // Runs after every branch, including when no screen was started.
    activity.finish();
  }
}
