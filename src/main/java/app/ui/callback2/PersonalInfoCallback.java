/*
 * Handles the personal-info response for MainOneTwoFragment. It logs the raw text, parses it into
 * MainFourInfoData, hands the result to the fragment through its static setInfoData, and then
 * saves the same raw response on the application instance.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;
import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class PersonalInfoCallback extends ApiClient.DefaultResultListener {

    public final MainOneTwoFragment fragment;

    public PersonalInfoCallback(MainOneTwoFragment mainOneTwoFragment, AppApi appApi) {
        appApi.super();
        this.fragment = mainOneTwoFragment;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("获取个人信息", "返回数据" + response);
        MainOneTwoFragment.setInfoData(this.fragment, JSON.parseObject(response, MainFourInfoData.class));
        // The unparsed response string is what gets saved, not the parsed object.
        BaseApplication.getInstance().saveInfo(response);
    }
}
