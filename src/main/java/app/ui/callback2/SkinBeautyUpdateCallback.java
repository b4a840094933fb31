/*
 * Handles the result of an update request made for SkinBeautyProgramFragment. A msg of ok shows a
 * fixed success toast, and any other msg is shown as the toast text itself. The shared loading
 * dialog is closed in onFinish.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.ToastManager;
import app.ui.widget2.LoadingDialogManager;

public class SkinBeautyUpdateCallback extends ApiClient.DefaultResultListener {

    public final SkinBeautyProgramFragment fragment;

    public SkinBeautyUpdateCallback(SkinBeautyProgramFragment skinBeautyProgramFragment, AppApi appApi) {
        appApi.super();
        this.fragment = skinBeautyProgramFragment;
    }

    @Override
    public void onFinish() {
        // The base onFinish runs first, and then the LoadingDialogManager singleton's dialog is
        // dismissed.
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(String response) {
        try {
            // Unparseable JSON or a missing msg key throws JSONException, which is only printed,
            // so no toast is shown in that case.
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.getString("msg").equals("ok")) {
                ToastManager.getInstance().show("修改成功！");
            } else {
                ToastManager.getInstance().show(jSONObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
