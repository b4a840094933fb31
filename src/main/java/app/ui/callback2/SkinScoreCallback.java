/*
 * Handles the sign-in response for SkinBeautyProgramFragment by parsing it with org.json; onFinish
 * closes the shared loading dialog whatever the outcome.
 */
package app.ui.callback2;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import f.l.a.a.util.ToastManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API回调处理器。
 * 成功时显示返回的积分并刷新数据；
 * 否则提示返回的信息。
 */
public class SkinScoreCallback extends AppApi.DefaultResultListener {
    public final SkinBeautyProgramFragment skinFragment;

    public SkinScoreCallback(SkinBeautyProgramFragment skinFragment, ApiClient api) {
        api.super();
        this.skinFragment = skinFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(String responseString) {
        try {
            JSONObject response = new JSONObject(responseString);
            // Only a msg of exactly ok counts as success. In that case data.score is read as a
            // string, shown in the success dialog, and sign data is reloaded with false. Any other
            // msg text is shown as a toast as it stands.
            if (response.getString("msg").equals("ok")) {
                String score = response.getJSONObject("data").getString("score");
                skinFragment.showSignSuccessDialog(score);
                SkinBeautyProgramFragment.loadSignData(skinFragment, false);
            } else {
                ToastManager.getInstance().show(response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
