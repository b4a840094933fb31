/*
 * Runs an Alipay payment off the main thread, since PayTask.payV2 blocks until the user finishes.
 * The result map is wrapped in a Message with what = 1 and sent to the activity's Handler, which
 * processes it on that Handler's own thread.
 */
package app.ui.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.entitty.ScoreExchangeData;

import java.util.Map;

/** 支付宝支付在子线程里执行，结果通过 Handler 发回。 */
public class ShopPayRunnable implements Runnable {

    private final ShopCommodityDetailsActivity activity;
    private final ScoreExchangeData.DataBean.PayMsgBean bean;

    public ShopPayRunnable(ShopCommodityDetailsActivity activity,
                           ScoreExchangeData.DataBean.PayMsgBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override public void run() {
        PayTask alipay = new PayTask(activity);
        // The order string comes from the bean's sign. The second argument, true, has PayTask show
        // its loading view while it runs.
        Map<String, String> result = alipay.payV2(bean.getSign(), true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        ShopCommodityDetailsActivity.getHandler(activity).sendMessage(msg);
    }
}
