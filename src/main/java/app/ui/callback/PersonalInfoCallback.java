/*
 * Handles the profile-fetch response for MyInfoSetActivity. The JSON body is parsed into
 * MainFourInfoData and stored on the activity. When the response carries data, it is cached in the
 * application and each profile field is copied into its view. Each field is read back through the
 * activity's stored object, not the local variable, so that object must be set before any view is
 * filled. Empty fields fall back to a placeholder label, except avatar and nickname, whose views
 * keep their previous content.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class PersonalInfoCallback extends ApiClient.DefaultResultListener {
  public final MyInfoSetActivity activity;

  public PersonalInfoCallback(MyInfoSetActivity activity, AppApi api) {
    // The qualified super call makes the given api instance the enclosing object of this inner
    // listener.
    api.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(String t) {
    LogUtils.logError("获取个人信息", "返回数据" + t);
    // fastjson maps the body onto MainFourInfoData by field name. The result replaces the
    // activity's stored profile even when its data part is null.
    MainFourInfoData informationData = JSON.parseObject(t, MainFourInfoData.class);
    MyInfoSetActivity.setInfoData(activity, informationData);
    if (MyInfoSetActivity.getInfoData(activity).getData() != null) {
      // The raw response string, not the parsed object, is cached. A response without data leaves
      // the cache and every view untouched.
      BaseApplication.getInstance().saveInfo(t);
      if (!TextUtils.isEmpty(MyInfoSetActivity.getInfoData(activity).getData().getHeadimg())) {
        // Any value that contains "http" anywhere is treated as absolute and passed to the image
        // view unchanged.
        if (MyInfoSetActivity.getInfoData(activity).getData().getHeadimg().contains("http")) {
          activity.simpleMyInfoHead.setImageURI(
              MyInfoSetActivity.getInfoData(activity).getData().getHeadimg());
        } else {
          // Relative image paths are resolved against the server host
          activity.simpleMyInfoHead.setImageURI(
              "http://server.example"
                  + MyInfoSetActivity.getInfoData(activity).getData().getHeadimg());
        }
      }
      if (!TextUtils.isEmpty(MyInfoSetActivity.getInfoData(activity).getData().getNickname())) {
        activity.textMyInfoNikename.setText(
            MyInfoSetActivity.getInfoData(activity).getData().getNickname());
        // The nickname is also kept on the activity, besides being shown in its text view.
        MyInfoSetActivity.setNickname(
            activity, MyInfoSetActivity.getInfoData(activity).getData().getNickname());
      }
      // Sex codes "1" and "2" select the two gendered labels and "0" the unknown label. Any other
      // non-empty code leaves the view's earlier text, while an empty code shows the unknown
      // label.
      if (!TextUtils.isEmpty(MyInfoSetActivity.getInfoData(activity).getData().getSex())) {
        if (MyInfoSetActivity.getInfoData(activity).getData().getSex().equals("1")) {
          activity.textMyInfoSex.setText("男");
        } else if (MyInfoSetActivity.getInfoData(activity).getData().getSex().equals("2")) {
          activity.textMyInfoSex.setText("女");
        } else if (MyInfoSetActivity.getInfoData(activity).getData().getSex().equals("0")) {
          activity.textMyInfoSex.setText("未知");
        }
      } else {
        activity.textMyInfoSex.setText("未知");
      }
      // Birthday, address, creation time and phone follow one pattern: the server value when it is
      // non-empty, otherwise the same fallback label used for sex.
      if (!TextUtils.isEmpty(MyInfoSetActivity.getInfoData(activity).getData().getBirthday())) {
        activity.textMyInfoBirthday.setText(
            MyInfoSetActivity.getInfoData(activity).getData().getBirthday());
      } else {
        activity.textMyInfoBirthday.setText("未知");
      }
      if (!TextUtils.isEmpty(MyInfoSetActivity.getInfoData(activity).getData().getAddress())) {
        activity.textMyInfoAddress.setText(
            MyInfoSetActivity.getInfoData(activity).getData().getAddress());
      } else {
        activity.textMyInfoAddress.setText("未知");
      }
      // The creation time is shown exactly as the server sent it, without reformatting.
      if (!TextUtils.isEmpty(MyInfoSetActivity.getInfoData(activity).getData().getCreate_time())) {
        activity.textMyInfoDate.setText(
            MyInfoSetActivity.getInfoData(activity).getData().getCreate_time());
      } else {
        activity.textMyInfoDate.setText("未知");
      }
      if (!TextUtils.isEmpty(MyInfoSetActivity.getInfoData(activity).getData().getPhone())) {
        activity.textMyInfoPhone.setText(
            MyInfoSetActivity.getInfoData(activity).getData().getPhone());
      } else {
        activity.textMyInfoPhone.setText("未知");
      }
    }
  }
}
