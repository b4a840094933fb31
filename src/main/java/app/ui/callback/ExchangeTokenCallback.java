/*
 * Result listener for an exchange check on NetRedExplosionsActivity. It parses the response as a
 * CkeckToken. When res_id is anything other than "0", it marks the activity's current product in
 * the adapter list with an already-exchanged message.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;
import com.sc.tengsen.newa_android.entitty.MemberVipData;

import app.api.AppApi;
import app.api.ApiClient;

import java.util.List;

public class ExchangeTokenCallback extends ApiClient.DefaultResultListener {
    public final NetRedExplosionsActivity activity;
    
    public ExchangeTokenCallback(NetRedExplosionsActivity activity, AppApi appApi) {
        appApi.super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String response) {
        CkeckToken data = JSON.parseObject(response, CkeckToken.class);
        if (!data.getData().getRes_id().equals("0")) {
            List<MemberVipData.DataBean.ProductBean> productList = NetRedExplosionsActivity.getAdapter(activity).getData();
            // Scans the whole list, so every row whose id equals the activity's product id gets
            // the message, duplicates included. notifyItemChanged redraws only that row.
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).getId().equals(NetRedExplosionsActivity.getProductId(activity))) {
                    productList.get(i).setErrmsg("您已经兑换了哦!");
                    NetRedExplosionsActivity.getAdapter(activity).notifyItemChanged(i);
                }
            }
        }
    }
}
