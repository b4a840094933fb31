/*
 * Links the pay selection dialog back to the member-center fragment. It carries one order's type
 * and receiver details and submits them once the user picks an option. Both options call
 * submitPayOrder with the same stored values and differ only in the last argument: "1" for option
 * one and "2" for option two.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.sc.tengsen.newa_android.view.PaySelectDialogFragment;

/**
 * 支付选择回调监听器
 * 处理支付方式选择结果
 */
public class MemberCenterPaySelectCallback extends PaySelectDialogFragment.Callback {
    public final MainMneberCenterFragment memberCenterFragment;
    /**
     * All order values are fixed at construction, so one instance serves exactly one order; they
     * reach submitPayOrder unchanged and are not validated here.
     */
    public final int orderType;
    public final String receiverName;
    public final String receiverPhone;
    public final String receiverAddress;

    public MemberCenterPaySelectCallback(MainMneberCenterFragment memberCenterFragment, 
                                        PaySelectDialogFragment paySelectDialogFragment, 
                                        int orderType, String receiverName, 
                                        String receiverPhone, String receiverAddress) {
        // Callback is an inner class of PaySelectDialogFragment, so the dialog must be
        // given as its enclosing instance.
        paySelectDialogFragment.super();
        this.memberCenterFragment = memberCenterFragment;
        this.orderType = orderType;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.receiverAddress = receiverAddress;
    }

    @Override
    public void onFragmentResumed(PaySelectDialogFragment paySelectDialogFragment) {
        // This override adds nothing beyond the superclass call.
        super.onFragmentResumed(paySelectDialogFragment);
    }

    @Override
    public void onOptionTwo() {
        // The superclass handler runs before the order is submitted.
        super.onOptionTwo();
        memberCenterFragment.submitPayOrder(orderType, receiverName, receiverPhone, receiverAddress, "2");
    }

    @Override
    public void onOptionOne() {
        super.onOptionOne();
        // Option one submits with "1", the same last argument that the direct pay mode 1 paths in
        // this package use.
        memberCenterFragment.submitPayOrder(orderType, receiverName, receiverPhone, receiverAddress, "1");
    }
}
