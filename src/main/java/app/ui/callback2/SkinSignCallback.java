/*
 * A result listener for the sign-data request of SkinBeautyProgramTryFragment. The body is parsed
 * into SignDataEntity and stored on the fragment, where the plan click listeners later read it.
 * The UI is refreshed when msg is "ok", and msg is toasted otherwise; onFinish hides the loading
 * dialog.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.SignDataEntity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.ToastManager;

public class SkinSignCallback extends ApiClient.DefaultResultListener {

  private final SkinBeautyProgramTryFragment fragment;

  public SkinSignCallback(SkinBeautyProgramTryFragment fragment, AppApi api) {
    api.super();
    this.fragment = fragment;
  }

  @Override
  public void onFinish() {
    super.onFinish();
    LoadingDialogManager.getInstance().dismiss();
  }

  @Override
  public void onSuccess(String rt) {

    LogUtils.logInfo("SkinBeautyProgramTryFra", rt);
    // The data is stored before the msg check, so even a failed response replaces the previous
    // sign data.
    SkinBeautyProgramTryFragment.setSignData(fragment, JSON.parseObject(rt, SignDataEntity.class));
    // getMsg() must be non-null, or this comparison throws.
    if (SkinBeautyProgramTryFragment.getSignData(fragment).getMsg().equals("ok")) {

      SkinBeautyProgramTryFragment.callRefreshUi(fragment);
    } else {
      ToastManager.getInstance().show(SkinBeautyProgramTryFragment.getSignData(fragment).getMsg());
    }
  }
}
