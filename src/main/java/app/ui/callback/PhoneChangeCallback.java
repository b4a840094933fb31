/*
 * Handles the server's reply to a phone-number change. When the message is ok, it shows a toast,
 * stores the new number from the confirm callback in the data manager, returns result code 1005
 * and closes the activity.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

/**
 * 处理修改手机号码的服务器返回数据
 */
public class PhoneChangeCallback extends ApiClient.DefaultResultListener
    {
        public final UpdatePhoneConfirmCallback confirmCallback;


    public PhoneChangeCallback(UpdatePhoneConfirmCallback confirmCallback,AppApi hola) {
        // The qualified superclass call makes the given AppApi instance the enclosing object the
        // inner listener class needs.
        hola.super();
        this.confirmCallback = confirmCallback;
    }
        @Override
        public void onSuccess(String message) {

            LogUtils.logError("手机号码修改i", "返回数据" + message);
            CkeckToken ckeckToken = JSON.parseObject(message, CkeckToken.class);
            // Any other message leaves the screen open and the stored number unchanged.
            if(ckeckToken.getMsg().equals("ok")){
                AppHelper.showToastSafely(confirmCallback.activity,"手机号码修改成功");
                BaseApplication.getDataManager().setUserPhone(confirmCallback.phone);
                confirmCallback.activity.setResult(1005);
                confirmCallback.activity.finish();
            }
        }
    }
