/*
 * Callback for the pay-method dialog on the NetRedExplosionsActivity screen. It carries the item's
 * id, title, cover and info, fixed at construction. It passes them to submitPayment with a method
 * code: 1 for option one and 2 for option two.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.view.PaySelectDialogFragment;

/**
 * 支付方式选择回调：选项一/选项二分别以 1/2 调用 submitPayment
 */
public class PayChoiceListener extends PaySelectDialogFragment.Callback {

    public final NetRedExplosionsActivity activity;
    public final int id;
    public final String title;
    public final String cover;
    public final String info;

    public PayChoiceListener(NetRedExplosionsActivity activity,
                             PaySelectDialogFragment helper,
                             int id, String title, String cover, String info) {
        // Callback is an inner class of PaySelectDialogFragment, so the dialog is supplied as its
        // enclosing instance.
        helper.super();
        this.activity = activity;
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.info = info;
    }

    @Override
    public void onFragmentResumed(PaySelectDialogFragment helper) {
        super.onFragmentResumed(helper);
    }

    @Override
    public void onOptionTwo() {
        // The base handler runs first, then the payment is submitted with code 2.
        super.onOptionTwo();
        activity.submitPayment(id,title,cover,info,2);
    }

    @Override
    public void onOptionOne() {
        super.onOptionOne();
        activity.submitPayment(id,title,cover,info,1);
    }
}
