/*
 * Handles the personal-info reply on the login screen. It parses the JSON as MainFourInfoData.
 * Only when the data part is present does it store the whole raw response string, not the parsed
 * object, through BaseApplication.saveInfo.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

/**
 * 获取个人信息回调：返回数据不为空时保存个人信息
 */
public class PersonalInfoCallback2 extends ApiClient.DefaultResultListener {

    public final LoginActivity activity;

    public PersonalInfoCallback2(LoginActivity activity, AppApi appApi) {
        // DefaultResultListener needs an enclosing instance, which appApi provides.
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String res) {
        LogUtils.logError("获取个人信息", "返回数据" + res);
        MainFourInfoData mainFourInfoData = JSON.parseObject(res, MainFourInfoData.class);
        if (mainFourInfoData.getData() != null) {
            BaseApplication.getInstance().saveInfo(res);
        }
    }

}
