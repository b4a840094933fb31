/*
 * Result listener for the personal-info request on the skin-beauty page; the reply's sign URL
 * decides what the fragment's web view loads. With a non-empty URL, the web view is set up first
 * and the URL is then loaded with the user token appended. A broadcast then carries the sign
 * button text as its title extra for receivers of that action.
 */
package app.home.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;
import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class UserInfoLoadCallback extends ApiClient.DefaultResultListener {
    public final NewsSkinBeautyProgramFragment fragment;

    public UserInfoLoadCallback(NewsSkinBeautyProgramFragment fragment, AppApi api) {
        api.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String jsonMsg) {
        LogUtils.logError("获取个人信息", "返回数据" + jsonMsg);
        MainFourInfoData basecellLoad = JSON.parseObject(jsonMsg, MainFourInfoData.class);

        // Missing data or urls ends silently, while an empty sign URL shows an error toast. Unlike
        // UserInfoCallback, nothing is stored on the fragment or saved.
        if (basecellLoad.getData() != null) {
            if (basecellLoad.getData().getUrls() != null) {
                if (!TextUtils.isEmpty(basecellLoad.getData().getUrls().getSign())) {
                    NewsSkinBeautyProgramFragment.callSetupWebView(fragment);
                    fragment.webviewShopDetails.loadUrl(fragment.appendUserToken(basecellLoad.getData().getUrls().getSign()));
                    Intent intent = new Intent();
                    intent.setAction("com.tengsen.newa.mainthree_titles_refresh_show");
                    intent.putExtra("title", basecellLoad.getData().getUrls().getSign_btn());
                    fragment.getActivity().sendBroadcast(intent);
                } else {
                    AppHelper.showToast(fragment.getActivity(), "地址错误");
                }
            }
        }
    }
}
