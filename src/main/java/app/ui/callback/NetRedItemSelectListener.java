/*
 * Runs when a list item is tapped and a device is bound. It copies the item's money, score, id and
 * address flag into NetRedExplosionsActivity through its static setters, then calls
 * showUpdateTip(1, null). With no bound device it returns at once and stores nothing.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.adpter.NetRedExplosionsAdpter;

/** 条目点击监听器，记录所选商品的信息后调用 showUpdateTip。 */
public class NetRedItemSelectListener implements NetRedExplosionsAdpter.OnItemClickListener2 {

    private final NetRedExplosionsActivity activity;

    public NetRedItemSelectListener(NetRedExplosionsActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(int position, View view) {
        if (!NetRedExplosionsActivity.isDeviceBound(activity)) {
            return;
        }
        // The check compares the money text, so only "0.00" takes the first branch: pay type 1 and
        // consignee name "0". Any other string, for example "9.90", gives pay type 2 and stores
        // that amount through setConsigneeName.
        if (NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getMoney().equals("0.00")) {
            NetRedExplosionsActivity.setPayType(activity,1);
            NetRedExplosionsActivity.setConsigneeName(activity,"0");
        } else {
            NetRedExplosionsActivity.setPayType(activity,2);
            NetRedExplosionsActivity.setConsigneeName(activity,
                    NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getMoney()
            );
        }
        // The item's score is stored through setConsigneePhone, and its id through setProductId.
        NetRedExplosionsActivity.setConsigneePhone(activity,
                NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getScore()
        );
        NetRedExplosionsActivity.setProductId(activity,
                NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getId()
        );
        // 需要收集地址时为 "2"，否则为 "1"
        if (NetRedExplosionsActivity.getAdapter(activity).getData().get(position).getIs_address().equals("yes")) {
            // setProductName gets "2" when the item's is_address is "yes" and "1" otherwise.
            NetRedExplosionsActivity.setProductName(activity,"2");
        } else {
            NetRedExplosionsActivity.setProductName(activity,"1");
        }
        activity.showUpdateTip(1, null);
    }
}
