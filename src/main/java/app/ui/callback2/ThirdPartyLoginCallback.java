/*
 * Handles the third-party login response for MainFourHomeFragment by parsing it into CkeckToken.
 * Only when msg is "ok": a toast is shown, any returned token and user id are saved, and the
 * product type cache is cleared. The page field then chooses between the device-binding screen,
 * the account-binding screen and reloading the fragment. Other responses produce nothing beyond
 * the log line.
 */
package app.ui.callback2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindEquipmentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CkeckToken;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import f.l.a.a.util.LogUtils;

public class ThirdPartyLoginCallback extends ApiClient.DefaultResultListener {

  private final MainFourHomeFragment fragment;

  public ThirdPartyLoginCallback(MainFourHomeFragment fragment, AppApi api) {
    api.super();
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String rt) {
    LogUtils.logError("三方账号登录:" , "返回数据");
    CkeckToken checkToken = JSON.parseObject(rt, CkeckToken.class);

    if (checkToken.getMsg().equals("ok")){
      AppHelper.showToastSafely(fragment.getActivity(), "登录成功，请稍后.....");
      if (checkToken.getData() != null){
        if(!TextUtils.isEmpty( checkToken.getData().getToken())){//如果有token  保存token以及user-id
          // The token and id are stored before any page handling, so they are in place when a
          // binding screen opens or onResume runs.
          BaseApplication.getDataManager().setUserToken(checkToken.getData().getToken());
          BaseApplication.getDataManager().setUserId(checkToken.getData().getId());
          ProductTypeManager.getInstance(fragment.getActivity()).clearProductType();

        }
        if(!TextUtils.isEmpty(checkToken.getData().getPage())){ //如果传的有page 跳转到对应页面
          if(checkToken.getData().getPage().equals("bindingProduct")){    // 绑定设备
            // The fragment's shared post-params map is cleared first so that post_type alone
            // travels as extras: "2" here for device binding, "1" below for phone binding.
            MainFourHomeFragment.getPostParams(fragment).clear();
            MainFourHomeFragment.getPostParams(fragment).put("post_type","2");
            AppHelper.startActivityWithExtras(fragment.getActivity(),BindEquipmentActivity.class,MainFourHomeFragment.getPostParams(fragment));
          } else if(checkToken.getData().getPage().equals("bindingPhone")){   //绑定手机号
            MainFourHomeFragment.getPostParams(fragment).clear();
            MainFourHomeFragment.getPostParams(fragment).put("post_type","1");
            AppHelper.startActivityWithExtras(fragment.getActivity(),BindAccoutActivity.class,MainFourHomeFragment.getPostParams(fragment));
          }
        }else{  //没有page 刷新当前页面
          // An empty page calls onResume directly to reload the fragment. A non-empty page
          // matching neither value opens nothing and does not reload.
          fragment.onResume();
        }
      }
    }
  }
}
