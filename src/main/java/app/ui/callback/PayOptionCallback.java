/*
 * Reacts to the choice made in the payment selection dialog by submitting the order through the
 * activity. The order mode and receiver details are fixed at construction, and each of the two
 * options passes a different payment code.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.view.PaySelectDialogFragment;

/**
 * 支付方式选择回调
 */
public class PayOptionCallback extends PaySelectDialogFragment.Callback {

    public final ShopCommodityDetailsActivity activity;
    /**
     * Passed through as the first argument of submitOrder; ShopOrderSubmitListener fills in the
     * receiver details and calls showPaySelectDialog with mode 2.
     */
    public final int mode;
    public final String receiverName;
    public final String receiverPhone;
    public final String receiverAddress;

    /**
     * The dialog fragment must be supplied because Callback is its inner class. The
     * delivery details are captured once here and reused by whichever option is chosen.
     */
    public PayOptionCallback(ShopCommodityDetailsActivity activity, PaySelectDialogFragment dialogFragment,
                      int mode, String receiverName, String receiverPhone, String receiverAddress) {
        dialogFragment.super();
        this.activity = activity;
        this.mode = mode;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.receiverAddress = receiverAddress;
    }

    @Override
    public void onFragmentResumed(PaySelectDialogFragment dialogFragment) {
        // Adds nothing to the base behaviour; the resume event is just passed on.
        super.onFragmentResumed(dialogFragment);
    }

    @Override
    public void onOptionTwo() {
        // The base handling runs before the order is submitted.
        super.onOptionTwo();
        // Option two submits with payment code 2, while option one uses 1; the same receiver
        // details are sent either way.
        activity.submitOrder(mode, receiverName, receiverPhone, receiverAddress, 2);
    }

    @Override
    public void onOptionOne() {
        super.onOptionOne();
        // Submits with payment code 1 after the base handling, with the same mode and receiver
        // details as option two.
        activity.submitOrder(mode, receiverName, receiverPhone, receiverAddress, 1);
    }
}
