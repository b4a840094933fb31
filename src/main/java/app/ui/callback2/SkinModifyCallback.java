/*
 * A result listener for a modify request from SkinBeautyProgramTryFragment: success shows a toast
 * chosen from the response's msg field, and onFinish hides the shared loading dialog.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.ToastManager;

public class SkinModifyCallback extends ApiClient.DefaultResultListener {

  private final SkinBeautyProgramTryFragment fragment;

  public SkinModifyCallback(SkinBeautyProgramTryFragment fragment, AppApi api) {
    api.super();
    this.fragment = fragment;
  }

  @Override
  public void onFinish() {
    // The base finish handling runs before the singleton loading dialog is dismissed.
    super.onFinish();
    LoadingDialogManager.getInstance().dismiss();
  }

  @Override
  public void onSuccess(String rt) {
    try {
      JSONObject jsonObject = new JSONObject(rt);
      // A msg of "ok" shows a fixed success text, and any other msg is shown verbatim. A missing
      // msg or a non-JSON body throws JSONException, which is only printed, so no toast appears.
      if (jsonObject.getString("msg").equals("ok")) {
        ToastManager.getInstance().show("修改成功！");
      } else {
        ToastManager.getInstance().show(jsonObject.getString("msg"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
