/*
 * Runs one payment through PayTask's payV2 using the sign string of the pay bean. It then posts
 * the returned result map to the fragment's pay handler as a Message whose what is 1. The result
 * is therefore handled on that handler's thread rather than inside run().
 */
package app.ui.callback2;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.sc.tengsen.newa_android.entitty.ScoreExchangeData;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

import java.util.Map;

/**
 * 支付宝支付任务。
 */
public class AliPayRunnable implements Runnable {
    public final MainMneberCenterFragment fragment;
    public final ScoreExchangeData.DataBean.PayMsgBean payBean;

    public AliPayRunnable(MainMneberCenterFragment mainMneberCenterFragment, ScoreExchangeData.DataBean.PayMsgBean payMsgBean) {
        this.fragment = mainMneberCenterFragment;
        this.payBean = payMsgBean;
    }

    @Override
    public void run() {
        Map<String, String> payV2 = new PayTask(this.fragment.getActivity()).payV2(this.payBean.getSign(), true);
        Message message = new Message();
        message.what = 1;
        message.obj = payV2;
        MainMneberCenterFragment.getPayHandler(this.fragment).sendMessage(message);
    }
}
