/*
 * Handles the server's reply to a third-party login: the JSON is parsed into a CkeckToken, and on
 * msg "ok" it shows a toast, stores any token and user id, reloads product types, then either
 * opens a binding screen named by the data's page or re-runs the fragment's onResume. Navigation
 * extras go through the fragment's shared request-params map, reached by a static accessor.
 */
package app.home.callback;

import android.text.TextUtils;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import f.l.a.a.util.LogUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;

public class ThirdPartyLoginCallback extends ApiClient.DefaultResultListener {

    public final MainNewFourHomeFragment fragment;

    public ThirdPartyLoginCallback(MainNewFourHomeFragment fragment, AppApi appApi) {
        // DefaultResultListener is an inner class bound to the api instance
        appApi.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String uri) {

        LogUtils.logError("三方账号登录:", "返回数据" + uri);
        CkeckToken ckeckToken = JSON.parseObject(uri, CkeckToken.class);
        // Any msg other than "ok" ends the call with no toast, no stored state and no navigation.
        if (ckeckToken.getMsg().equals("ok")) {

            AppHelper.showToastSafely(fragment.getActivity(), "登录成功，请稍后.....");

            if (ckeckToken.getData() != null) {
                // Token and user id are saved, and product types reloaded, only for a non-empty
                // token, so an empty one leaves the earlier stored values.
                if (!TextUtils.isEmpty(ckeckToken.getData().getToken())) {
                    BaseApplication.getDataManager().setUserToken(ckeckToken.getData().getToken());
                    BaseApplication.getDataManager().setUserId(ckeckToken.getData().getId());
                    ProductTypeManager.getInstance(fragment.getActivity()).loadProductType();
                }

                // A non-empty page picks the next screen: "bindingProduct" opens
                // BindEquipmentActivity with post_type "2", "bindingPhone" opens
                // BindAccoutActivity with post_type "1", and any other value opens nothing.
                if (!TextUtils.isEmpty(ckeckToken.getData().getPage())) {
                    if (ckeckToken.getData().getPage().equals("bindingProduct")) {
                        // The map belongs to the fragment and is reused, so clearing it first
                        // keeps keys from earlier requests out of the extras.
                        MainNewFourHomeFragment.getRequestParams(fragment).clear();
                        MainNewFourHomeFragment.getRequestParams(fragment).put("post_type", "2");
                        AppHelper.startActivityWithExtras(fragment.getActivity(), BindEquipmentActivity.class, MainNewFourHomeFragment.getRequestParams(fragment));
                    } else if (ckeckToken.getData().getPage().equals("bindingPhone")) {
                        MainNewFourHomeFragment.getRequestParams(fragment).clear();
                        MainNewFourHomeFragment.getRequestParams(fragment).put("post_type", "1");
                        AppHelper.startActivityWithExtras(fragment.getActivity(), BindAccoutActivity.class, MainNewFourHomeFragment.getRequestParams(fragment));
                    }
                } else {
                    // An empty page means no binding step; onResume is called directly, not
                    // through the lifecycle.
                    fragment.onResume();
                }
            }
        }

    }
}
