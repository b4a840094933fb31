/*
 * Handles the server's reply to a verification-code request: it logs the raw text, parses it into
 * CkeckToken, and shows a toast only when the message is ok.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.UpdatePhoneActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

// 处理获取验证码的服务器返回数据
public class UpdatePhoneCodeCallback extends ApiClient.DefaultResultListener
{

    public final UpdatePhoneActivity activity;


    public UpdatePhoneCodeCallback(UpdatePhoneActivity activity, AppApi hola) {
        hola.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        LogUtils.logError("验证码数据:",  "返回数据" + message);

        CkeckToken ckeckToken = JSON.parseObject(message, CkeckToken.class);

        // Any other message shows nothing here, so this callback gives the user no feedback.
        if(ckeckToken.getMsg().equals("ok")){
            AppHelper.showToastSafely(activity,"获取验证码成功,请注意查收!");
        }
    }


}
