/*
 * Handles the personal-info response for MainFourHomeFragment. The JSON is parsed into
 * MainFourInfoData and stored on the fragment. When the data part is present, the raw text is
 * cached in BaseApplication and the avatar, nickname, device codes, password flag and
 * review-status views are filled from it. refreshViews runs at the end in every case.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class PersonalInfoCallback2 extends ApiClient.DefaultResultListener {

  private final MainFourHomeFragment fragment;

  public PersonalInfoCallback2(MainFourHomeFragment fragment, AppApi api) {
    // The inner result-listener class needs an enclosing AppApi, and Java requires this qualified
    // super call as the first statement.
    api.super();
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String rt) {
    LogUtils.logError("获取个人信息", "返回数据" + rt);
    MainFourHomeFragment.setInfoData(fragment, JSON.parseObject(rt, MainFourInfoData.class));
    // With null data, nothing is cached and every view keeps its previous content.
    if (MainFourHomeFragment.getInfoData(fragment).getData() != null) {
      BaseApplication.getInstance().saveInfo(rt);
      if (!TextUtils.isEmpty(MainFourHomeFragment.getInfoData(fragment).getData().getHeadimg())) {
        // A value containing "http" anywhere, including https, is used as is; any other value,
        // such as /img/a.png, gets the fixed server base prefixed.
        if (MainFourHomeFragment.getInfoData(fragment).getData().getHeadimg().contains("http")) {
          fragment.simpleMyHead.setImageURI(MainFourHomeFragment.getInfoData(fragment).getData().getHeadimg());
        } else {
          fragment.simpleMyHead.setImageURI(new StringBuilder().append("http://server.example").append(MainFourHomeFragment.getInfoData(fragment).getData().getHeadimg()).toString());
        }
      }
      // An empty nickname leaves the label untouched, while the two codes below are blanked when
      // empty.
      if (!TextUtils.isEmpty(MainFourHomeFragment.getInfoData(fragment).getData().getNickname())) {
        fragment.textMyHeadName.setText(MainFourHomeFragment.getInfoData(fragment).getData().getNickname());
      }
      if (!TextUtils.isEmpty(MainFourHomeFragment.getInfoData(fragment).getData().getPn_code())) {
        fragment.textMainFourShebeiXing.setText(MainFourHomeFragment.getInfoData(fragment).getData().getPn_code());
      } else {
        fragment.textMainFourShebeiXing.setText("");
      }
      if (!TextUtils.isEmpty(MainFourHomeFragment.getInfoData(fragment).getData().getSn_code())) {
        fragment.textMainFourShebeiShi.setText(MainFourHomeFragment.getInfoData(fragment).getData().getSn_code());
        // The serial code is stored under "sn" only when non-empty, so an empty code keeps any
        // earlier stored value.
        BaseApplication.getDataManager().putString("sn", MainFourHomeFragment.getInfoData(fragment).getData().getSn_code());
      } else {
        fragment.textMainFourShebeiShi.setText("");
      }
      if (!TextUtils.isEmpty(MainFourHomeFragment.getInfoData(fragment).getData().getIs_pwd())) {
        MainFourHomeFragment.setPwdStatus(fragment, MainFourHomeFragment.getInfoData(fragment).getData().getIs_pwd());
      }
      if (!TextUtils.isEmpty(MainFourHomeFragment.getInfoData(fragment).getData().getExamine_status())) {
        // Statuses 0, 3 and 4 show the image and hide the text. Status 1 shows the text with its
        // current content, and 2 shows it with a fixed label. Any other value changes nothing.
        switch (MainFourHomeFragment.getInfoData(fragment).getData().getExamine_status()) {
          case "0":
            fragment.imagesBuyDateOne.setVisibility(View.VISIBLE);
            fragment.textBuyDateStatus.setVisibility(View.GONE);
            break;
          case "1":
            fragment.imagesBuyDateOne.setVisibility(View.GONE);
            fragment.textBuyDateStatus.setVisibility(View.VISIBLE);
            break;
          case "2":
            fragment.imagesBuyDateOne.setVisibility(View.GONE);
            fragment.textBuyDateStatus.setVisibility(View.VISIBLE);
            fragment.textBuyDateStatus.setText("审核中");
            break;
          case "3":
            fragment.imagesBuyDateOne.setVisibility(View.VISIBLE);
            fragment.textBuyDateStatus.setVisibility(View.GONE);
            break;
          case "4":
            fragment.imagesBuyDateOne.setVisibility(View.VISIBLE);
            fragment.textBuyDateStatus.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      }
    }
    // This sits outside the data check, so the fragment refreshes even when the response carried
    // no data.
    MainFourHomeFragment.refreshViews(fragment);
  }
}
