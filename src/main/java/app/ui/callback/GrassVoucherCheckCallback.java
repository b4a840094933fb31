/*
 * Handles a check reply for one coupon on the voucher screen. If the parsed res_id is anything
 * other than "0", each adapter entry whose id equals couponId gets res_id "1", and only that row
 * is redrawn.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;
import com.sc.tengsen.newa_android.entitty.MemberVipData;

import app.api.ApiClient;
import app.api.AppApi;

/**
 * res_id 不为 "0" 时，将对应优惠券的 res_id 置为 "1" 并刷新该条目
 */
public class GrassVoucherCheckCallback extends ApiClient.DefaultResultListener {
    public final GrassGodVoucherActivity activity;
    public final String couponId;
    /**
     * id is the coupon whose list entries are updated when the reply arrives.
     */
    public GrassVoucherCheckCallback(GrassGodVoucherActivity activity, AppApi api, String id) {
        api.super();
        this.activity = activity;
        couponId = id;
    }

    @Override
    public void onSuccess(String data) {
        CkeckToken ckeckToken = JSON.parseObject(data, CkeckToken.class);
        // A res_id of "0" leaves the list as it is. A reply without data or res_id throws at this
        // line.
        if (!ckeckToken.getData().getRes_id().equals("0")) {
            // The loop scans the whole list without stopping, so every entry with a matching id is
            // updated and notified on its own.
            for (int i = 0; i < GrassGodVoucherActivity.getAdapter(activity).getData().size(); i++) {
                if (GrassGodVoucherActivity.getAdapter(activity).getData().get(i).getId().equals(couponId)) {
                    GrassGodVoucherActivity.getAdapter(activity).getData().get(i).setRes_id("1");
                    GrassGodVoucherActivity.getAdapter(activity).notifyItemChanged(i);
                }
            }
        }
    }

}
