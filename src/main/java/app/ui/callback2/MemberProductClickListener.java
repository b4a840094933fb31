/*
 * Handles a tap on an exchangeable product in the member center. If the device check passes and
 * the item has no error message, it records the pay mode, price, score, product id and last status
 * on the fragment and opens the type 1 confirm dialog. If the item has an error message, that text
 * is shown in a type 3 dialog instead.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.adpter.NetRedExplosionsAdpter;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.umeng.analytics.MobclickAgent;

public class MemberProductClickListener implements NetRedExplosionsAdpter.OnItemClickListener2 {
    public final MainMneberCenterFragment fragment;

    public MemberProductClickListener(MainMneberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (MainMneberCenterFragment.accessCheckDeviceBound(fragment)) {
            // A non-empty errmsg, such as the one MemberExchangeCallback sets after an exchange,
            // blocks a second exchange of the item.
            if (TextUtils.isEmpty(MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getErrmsg())) {
                // Only the exact text "0.00" counts as free and gives pay mode 1 with price "0";
                // any other text, even "0" or "0.0", gives mode 2 and keeps the item's money as
                // the price.
                if (MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getMoney().equals("0.00")) {
                    MainMneberCenterFragment.setPayMode(fragment, 1);
                    MainMneberCenterFragment.setPayPrice(fragment, "0");
                } else {
                    MainMneberCenterFragment.setPayMode(fragment, 2);
                    MainMneberCenterFragment.setPayPrice(fragment, MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getMoney());
                }
                MainMneberCenterFragment.setExchangeScore(fragment, MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getScore());
                MainMneberCenterFragment.setProductId(fragment, MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getId());
                if (MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getIs_address().equals("yes")) {
                    // An is_address of exactly "yes" sets last status "2"; any other value sets
                    // "1".
                    MainMneberCenterFragment.setLastStatus(fragment, "2");
                } else {
                    MainMneberCenterFragment.setLastStatus(fragment, "1");
                }
                // The dialog is given only its type and no text, so the selected item reaches
                // later steps solely through the fragment fields set above.
                fragment.showConfirmDialog(1, null);
                MobclickAgent.onEvent(fragment.getActivity(), "exchage_comm", "兑换商品");
            } else {
                fragment.showConfirmDialog(3, MainMneberCenterFragment.getNetRedAdapter(fragment).getData().get(position).getErrmsg());
            }
        } else {
            return;
        }
    }
}
