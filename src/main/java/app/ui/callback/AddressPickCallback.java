/*
 * Receives the result of an address pick for the personal-info screen and writes it to the
 * activity's "address" field as a hyphen-joined string. If loading the area data fails, it shows a
 * toast instead and leaves the field as it was.
 */
package app.ui.callback;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;

import app.support.AddressPickTask;
import app.support.AppHelper;

/**
 * 地址选择回调，按省市县拼接地址
 */
public class AddressPickCallback implements AddressPickTask.Callback {

    public final MyInfoSetActivity activity;

    public AddressPickCallback(MyInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressInitFailed() {
        // No field is touched on failure; the user only sees the "data initialization failed"
        // toast.
        AppHelper.showToastSafely(activity, "数据初始化失败");
    }

    @Override
    public void onAddressPicked(Province province, City city, County county) {
        // A null county means only two levels were picked: province A and city B give "A-B", and
        // with county C the result is "A-B-C".
        if (county == null) {
            activity.updateField("address", province.getAreaName() + "-" + city.getAreaName());
        } else {
            activity.updateField("address", province.getAreaName() + "-" + city.getAreaName() + "-" + county.getAreaName());
        }
    }
}
