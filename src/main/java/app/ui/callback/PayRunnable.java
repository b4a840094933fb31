/*
 * Runs an Alipay payment with the backend's sign string through PayTask.payV2 on whatever thread
 * executes it. It then wraps the returned result map in a Message with what = 1 and sends it to
 * the activity's Handler, where the payment outcome is handled.
 */
package app.ui.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.entitty.ScoreExchangeData;

import java.util.Map;

/**
 * 调起支付宝SDK在后台线程拉起支付并将结果回传到Handler。
 */
public class PayRunnable implements Runnable {

    /** 持有接收支付结果的Handler。 */
    public final NetRedExplosionsActivity activity;

    /** 后端下发的支付签名载荷。 */
    public final ScoreExchangeData.DataBean.PayMsgBean payMsg;

    public PayRunnable(NetRedExplosionsActivity activity, ScoreExchangeData.DataBean.PayMsgBean payMsg) {
        this.activity = activity;
        this.payMsg = payMsg;
    }

    @Override
    public void run() {
        // payV2 returns only after the payment flow ends, so this runnable must run off the main
        // thread.
        Map<String, String> result = new PayTask(activity).payV2(payMsg.getSign(), true);
        Message m = new Message();
        m.what = 1;
        m.obj = result;
        NetRedExplosionsActivity.getHandler(activity).sendMessage(m);
    }
}
