/*
 * Handler for payment results posted to it. It reads only messages whose what equals 1, treats
 * their obj as a string map and wraps it in PayResult. It shows a "兑换成功" dialog when the status is
 * "9000". Any other status or message code produces nothing.
 */
package app.ui.callback;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.entitty.PayResult;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.Map;

public class PayResultHandler extends Handler {
    public final NetRedExplosionsActivity activity;
    
    public PayResultHandler(NetRedExplosionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            
            // TextUtils.equals accepts null, so a missing status simply skips the dialog instead
            // of throwing.
            if (TextUtils.equals(resultStatus, "9000")) {
                // 兑换成功
                CommenDialog.showSimpleUpdateDialog(
                    activity,
                    true,
                    true,
                    1,
                    "兑换成功",
                    "取消",
                    "确定",
                    true,
                    new ExchangeSuccessDialogListener(this)
                );
            }
        }
    }
}
