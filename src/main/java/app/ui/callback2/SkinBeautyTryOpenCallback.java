/*
 * Handles the response to an open request on the skin beauty try screen. A msg of "ok" shows a
 * success toast, then either finishes the host activity with a result or reloads the sign data.
 * Any other msg is shown as a toast as it stands. The loading dialog is closed in onFinish, after
 * the base class's own handling.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.activity.SignInTryActivity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.ToastManager;

public class SkinBeautyTryOpenCallback extends ApiClient.DefaultResultListener {
    public final SkinBeautyProgramTryFragment fragment;

    public SkinBeautyTryOpenCallback(SkinBeautyProgramTryFragment fragment2, AppApi appApi) {
        appApi.super();
        fragment = fragment2;
    }

    @Override
    public void onFinish() {
        // The base class's finish handling runs first, and then the shared loading dialog is
        // dismissed.
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(String request) {
        try {
            JSONObject jsonObject = new JSONObject(request);
            // getString throws JSONException when msg is absent, and the catch below only prints
            // the trace, so no toast appears in that case.
            if (jsonObject.getString("msg").equals("ok")) {
                ToastManager.getInstance().show("打开成功！");
                // The host must be a SignInTryActivity. Flag type "1" finishes it with a result;
                // otherwise (no flag) the screen reloads its sign data.
                if ("1".equals(((SignInTryActivity) fragment.getActivity()).getFlagType())) {
                    ((SignInTryActivity) fragment.getActivity()).finishWithResult();
                } else {
                    SkinBeautyProgramTryFragment.callLoadSignData(fragment);
                }
            } else {
                // The server's msg text is shown to the user unchanged.
                ToastManager.getInstance().show(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
