/*
 * Handles the server's reply after one profile field is changed in MyInfoSetActivity. When msg is
 * "ok", it shows a success toast, asks the activity to refresh the profile and writes the new
 * value straight into the view chosen by fieldName. Any other reply changes nothing on screen.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class PersonalInfoUpdateCallback extends ApiClient.DefaultResultListener {
  public final MyInfoSetActivity activity;
  public final String fieldName;
  public final String value;

  public PersonalInfoUpdateCallback(
      MyInfoSetActivity activity, AppApi api, String fieldName, String value) {
    api.super();
    this.activity = activity;
    this.fieldName = fieldName;
    this.value = value;
  }

  @Override
  public void onSuccess(String t) {
    LogUtils.logError("修改个人信息", "返回数据" + t);
    CkeckToken checkToken = JSON.parseObject(t, CkeckToken.class);
    // Only the exact string "ok" counts as success.
    if (checkToken.getMsg().equals("ok")) {
      AppHelper.showToastSafely(activity, "个人资料修改成功");
      MyInfoSetActivity.refreshInfo(activity);
      // A fieldName with no case below still gets the toast and the refresh, but no view is
      // changed directly.
      switch (fieldName) {
        case "headimg":
          // The avatar value follows the fetch rule: anything containing "http" is used as given,
          // otherwise the server host prefix is added.
          if (value.contains("http")) {
            activity.simpleMyInfoHead.setImageURI(value);
          } else {
            activity.simpleMyInfoHead.setImageURI("http://server.example" + value);
          }
          break;
        case "nickname":
          activity.textMyInfoNikename.setText(value);
          break;
        case "sex":
          // A sex value other than "1" or "2" leaves the label unchanged. It does not switch to
          // the unknown label.
          if (value.equals("1")) {
            activity.textMyInfoSex.setText("男");
          } else if (value.equals("2")) {
            activity.textMyInfoSex.setText("女");
          }
          break;
        case "birthday":
          activity.textMyInfoBirthday.setText(value);
          break;
        case "address":
          activity.textMyInfoAddress.setText(value);
          break;
      }
    }
  }
}
