/*
 * Handles a tap on a coupon in the member center. After the fragment's device-bound check passes,
 * it either starts an exchange confirmation for a coupon that can still be exchanged or shows a
 * message dialog. The product id it stores is what MemberExchangeCallback later matches against.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.umeng.analytics.MobclickAgent;

import app.ui.BaseRecyclerAdapter;

public class MemberCouponClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final MainMneberCenterFragment fragment;

    public MemberCouponClickListener(MainMneberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The last status is set before the device check, so it changes even when the check fails
        // and the tap goes no further.
        MainMneberCenterFragment.setLastStatus(fragment, "1");

        if (MainMneberCenterFragment.accessCheckDeviceBound(fragment)) {
            // A non-empty res_msg takes priority and is shown as the dialog text; res_id is
            // checked only when there is no message.
            if (TextUtils.isEmpty(MainMneberCenterFragment.getGrassGodAdapter(fragment).getData().get(position).getRes_msg())) {
                // Only res_id "0" allows an exchange; MemberExchangeCallback sets it to "1" after
                // a successful exchange, so later taps reach the already-exchanged dialog.
                if (MainMneberCenterFragment.getGrassGodAdapter(fragment).getData().get(position).getRes_id().equals("0")) {
                    // The coupon id is stored on the fragment so the exchange reply can find this
                    // entry in the coupon adapter by id.
                    MainMneberCenterFragment.setProductId(fragment, MainMneberCenterFragment.getGrassGodAdapter(fragment).getData().get(position).getId());
                    MainMneberCenterFragment.setLastStatus(fragment, "1");
                    fragment.showExchangeConfirm(MainMneberCenterFragment.getGrassGodAdapter(fragment).getData().get(position).getScore());
                    MobclickAgent.onEvent(fragment.getActivity(), "exchage_coupon", "兑换优惠券");
                } else {
                    fragment.showConfirmDialog(3, "亲^您已经兑换过该优惠券了哦");
                }

            } else {
                fragment.showConfirmDialog(3, MainMneberCenterFragment.getGrassGodAdapter(fragment).getData().get(position).getRes_msg());
            }
        } else {
            return;
        }
    }
}
