/*
 * Item click handler for the voucher list that picks which confirm dialog to show. It returns at
 * once unless checkDeviceBound passes. It then reads the clicked item from the activity's adapter.
 * A non-empty res_msg is shown in a type 3 dialog. A res_id of "0" opens the type 2 exchange
 * dialog and logs an analytics event. Any other res_id shows a type 3 "already exchanged" message.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.umeng.analytics.MobclickAgent;

import app.ui.BaseRecyclerAdapter;

public class GrassGodVoucherItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {


    public final GrassGodVoucherActivity activity;

    public GrassGodVoucherItemClickListener(GrassGodVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {

        // When the check fails, this handler shows no dialog at all.
        if (!GrassGodVoucherActivity.checkDeviceBound(activity)) {
            return;
        }

        // position must be a valid index into the adapter's data list, or get throws.
        if (!TextUtils.isEmpty(GrassGodVoucherActivity.getAdapter(activity).getData().get(position).getRes_msg())) {
            activity.showConfirmDialog(GrassGodVoucherActivity.getAdapter(activity).getData().get(position).getId(), 3
                    , GrassGodVoucherActivity.getAdapter(activity).getData().get(position).getRes_msg());
        } else {
            // This branch needs res_id to be non-null, since equals is called on it; for example,
            // res_id "0" leads to the exchange dialog.
            if (GrassGodVoucherActivity.getAdapter(activity).getData().get(position).getRes_id().equals("0")) {
                activity.showConfirmDialog(GrassGodVoucherActivity.getAdapter(activity).getData().get(position).getId(), 2, null);

                MobclickAgent.onEvent(activity, "exchage_coupon", "兑换优惠券");
            } else {
                activity.showConfirmDialog(GrassGodVoucherActivity.getAdapter(activity).getData().get(position).getId(), 3, "亲^您已经兑换过该优惠券了哦");
            }
        }

    }
}
