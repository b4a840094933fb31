/*
 * Result listener for the personal-info request on the home fragment. The JSON reply is parsed
 * into MainFourInfoData and stored on the fragment before anything else, so
 * MainMenuItemClickListener reads this latest object even when its data part is null. When data is
 * present, the raw reply is saved through the application, and the header texts, avatar, device
 * fields and one menu label are refreshed from it.
 */
package app.home.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class UserInfoCallback extends ApiClient.DefaultResultListener {
    public final MainNewFourHomeFragment fragment;

    public UserInfoCallback(MainNewFourHomeFragment fragment, AppApi api) {
        // DefaultResultListener is an inner class of AppApi, so the api instance serves as the
        // enclosing instance.
        api.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String jsonMsg) {
        LogUtils.logError("获取个人信息", "返回数据" + jsonMsg);
        MainNewFourHomeFragment.setInfoData(fragment, JSON.parseObject(jsonMsg, MainFourInfoData.class));

        // A reply without data changes no view and saves nothing, but the stored info data is
        // still replaced.
        if (MainNewFourHomeFragment.getInfoData(fragment).getData() != null) {
            BaseApplication.getInstance().saveInfo(jsonMsg);
            // Fields from is_pwd through the nickname keep their previous text when the server
            // sends an empty value. The three device fields below are instead cleared to empty
            // text.
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getIs_pwd())) {
                MainNewFourHomeFragment.setIsPwd(fragment, MainNewFourHomeFragment.getInfoData(fragment).getData().getIs_pwd());
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getScore())) {
                fragment.textScoreNum.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getScore());
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getCoupon_num())) {
                fragment.textCardPackagesNum.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getCoupon_num());
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getWeek())) {
                fragment.textClockTaskPackagesNum.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getWeek());
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getLevel_name())) {
                fragment.textMenberLevel.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getLevel_name());
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getHeadimg())) {
                // An avatar value containing "http" is used as given. Otherwise it is treated as a
                // path on the CRM server, so "/img/a.png" becomes the CRM base URL followed by
                // "/img/a.png".
                if (MainNewFourHomeFragment.getInfoData(fragment).getData().getHeadimg().contains("http")) {
                    fragment.simpleMyHead.setImageURI(MainNewFourHomeFragment.getInfoData(fragment).getData().getHeadimg());
                } else {
                    fragment.simpleMyHead.setImageURI(AppApi.getInstance().getCrmUrl() + MainNewFourHomeFragment.getInfoData(fragment).getData().getHeadimg());
                }
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getNickname())) {
                fragment.textMyHeadName.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getNickname());
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getPn_code())) {
                fragment.textEquipmentTypeName.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getPn_code());
            } else {
                fragment.textEquipmentTypeName.setText("");
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getSn_code())) {
                fragment.textEquipmentCodeName.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getSn_code());
                // The serial code is also stored under the "sn" key through the data manager; an
                // empty code leaves any earlier stored value in place.
                BaseApplication.getDataManager().putString("sn", MainNewFourHomeFragment.getInfoData(fragment).getData().getSn_code());
            } else {
                fragment.textEquipmentCodeName.setText("");
            }
            if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getOver_time())) {
                fragment.textEquipmentDateName.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getOver_time());
            } else {
                fragment.textEquipmentDateName.setText("");
            }
            // Sets the sign button text and gives the adapter item at index 1 the same name before
            // refreshing the list. An exception, such as missing urls or fewer than two items,
            // ends the method quietly and skips the refresh.
            try {
                fragment.textClockTaskPackagesName.setText(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getSign_btn());
                MainNewFourHomeFragment.getBottomAdapter(fragment).data.get(1).setIcon_name(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getSign_btn());
                MainNewFourHomeFragment.getBottomAdapter(fragment).notifyDataSetChanged();
            } catch (Exception e) {
                return;
            }
        }
    }
}
