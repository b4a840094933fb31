/*
 * Handles the token-check response for MainOneHomeFragment: the JSON is parsed into CkeckToken,
 * and when its msg is "ok" the returned page name chooses the next step. A page of bindingPhone or
 * bindingProduct shows a two-button dialog offering to bind a phone or a device; with no page the
 * fragment launches ConnectingActivity for a result. The loading dialog is closed in onFinish.
 */
package app.ui.callback2;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;

public class OneHomeTokenCheckCallback extends ApiClient.DefaultResultListener {
    public final MainOneHomeFragment fragment;

    public OneHomeTokenCheckCallback(MainOneHomeFragment fragment, AppApi appApi) {
        appApi.super();
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("验证token","返回数据"+response);
        CkeckToken token = JSON.parseObject(response, CkeckToken.class);
        // Responses whose msg is not ok are ignored, as are page values other than the two handled
        // below.
        if(token.getMsg().equals("ok")){
            if (token.getData()!=null&& !TextUtils.isEmpty(token.getData().getPage())){
                if (token.getData().getPage().equals("bindingPhone")){
                    CommenDialog.showSimpleUpdateDialog(fragment.getActivity(), true, true, 0, "你还没有绑定手机号\n是否立即绑定？", "暂不绑定", "现在绑定", true, new BindAccountDialogListener(OneHomeTokenCheckCallback.this) );
                }else if (token.getData().getPage().equals("bindingProduct")){
                    CommenDialog.showSimpleUpdateDialog(fragment.getActivity(), true, true, 0, "你还没有绑定设备\n是否立即绑定？", "暂不绑定", "现在绑定", true, new AuthenticationDialogListener(OneHomeTokenCheckCallback.this) );
                }
            }else {
                Intent intent = new Intent(fragment.getActivity(), ConnectingActivity.class);
                // Request code 9 is the value the fragment's onActivityResult receives when
                // ConnectingActivity returns.
                fragment.startActivityForResult(intent, 9);

            }
        }

    }

}
