/*
 * Handler for payment result messages: what 1 carries a string map, wrapped in PayResult, and a
 * success status opens the exchange-success dialog with an ExchangeDialogListener tied to this
 * handler.
 */
package app.ui.callback;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.entitty.PayResult;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.Map;

public class PayResultHandler2 extends Handler {
    public final ShopCommodityDetailsActivity activity;

    public PayResultHandler2(ShopCommodityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every what value other than 1 is ignored.
        switch (msg.what) {
            case 1:
                // The cast is unchecked because msg.obj is typed Object; the sender must post a
                // Map<String, String> or a ClassCastException is thrown here.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Any other status shows nothing, so failed or cancelled payments leave the
                    // screen unchanged.
                    CommenDialog.showSimpleUpdateDialog(activity, true, true, 1,
                            "兑换成功", "取消", "确定", true, new ExchangeDialogListener(this));
                }
                break;
            default:
                break;
        }
    }
}
