/*
 * Handles messages whose what is 1 by wrapping message.obj, which must be a Map, in a PayResult.
 * When the result status equals the string "9000", it opens a dialog reading 兑换成功 with an
 * ExchangeSuccessDialogListener bound to this handler. Any other status, and any other message
 * code, is ignored without feedback.
 */
package app.ui.callback2;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sc.tengsen.newa_android.entitty.PayResult;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.sc.tengsen.newa_android.view.CommenDialog;

import java.util.Map;

public class PayResultHandler extends Handler {
    public final MainMneberCenterFragment fragment;

    public PayResultHandler(MainMneberCenterFragment mainMneberCenterFragment) {
        this.fragment = mainMneberCenterFragment;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        if (message.what == 1) {
            PayResult payResult = new PayResult((Map) message.obj);
            payResult.getResult();
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                CommenDialog.showSimpleUpdateDialog(this.fragment.getActivity(), true, true, 1, "兑换成功", "取消", "确定", true, new ExchangeSuccessDialogListener(this));
            }
        }
    }
}
