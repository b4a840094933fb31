/*
 * Submit button for the receiver-address dialog. It reads name, phone and address from the
 * fragment's address holder and checks them. It then either places an order of type 2 directly or
 * opens the pay selection dialog with those details. A failed check shows a toast and returns with
 * the dialog still open, so the user can correct the input; the dialog closes only after one of
 * the submission paths has run.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.support.AppHelper;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import f.l.a.a.util.PhoneValidator;

/**
 * 收货人信息提交监听器
 * 验证并提交收货地址信息
 */
public class ReceiverInfoSubmitListener implements View.OnClickListener {
    public final MainMneberCenterFragment memberCenterFragment;
    public final Dialog dialog;

    public ReceiverInfoSubmitListener(MainMneberCenterFragment memberCenterFragment, Dialog dialog) {
        this.memberCenterFragment = memberCenterFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 验证收货人姓名
        if (TextUtils.isEmpty(MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edName.getText().toString())) {
            AppHelper.showToastSafely(memberCenterFragment.getActivity(), "请输入收货人姓名");
            return;
        }
        
        // 验证收货人电话
        if (TextUtils.isEmpty(MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edPhone.getText().toString())) {
            AppHelper.showToastSafely(memberCenterFragment.getActivity(), "请输入收货人电话号码");
            return;
        }
        
        // 验证收货人地址
        if (TextUtils.isEmpty(MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edAddress.getText().toString())) {
            AppHelper.showToastSafely(memberCenterFragment.getActivity(), "请输入收货人地址");
            return;
        }
        
        // 验证手机号格式
        if (!PhoneValidator.isValidPhone(MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edPhone.getText().toString())) {
            AppHelper.showToastSafely(memberCenterFragment.getActivity(), "输入的手机号码不正确，请重新输入");
            return;
        }
        
        // 根据支付模式直接提交或选择支付方式
        int payMode = MainMneberCenterFragment.getPayMode(memberCenterFragment);
        // Pay mode 1 submits immediately with "1" as the last argument. Any other mode calls
        // showPaySelectDialog with the order type and the three receiver strings, in the same
        // order that MemberCenterPaySelectCallback's constructor takes them.
        if (payMode == 1) {
            memberCenterFragment.submitPayOrder(2, 
                MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edName.getText().toString(),
                MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edPhone.getText().toString(),
                MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edAddress.getText().toString(), "1");
        } else {
            memberCenterFragment.showPaySelectDialog(2,
                MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edName.getText().toString(),
                MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edPhone.getText().toString(),
                MainMneberCenterFragment.getAddressHolder(memberCenterFragment).edAddress.getText().toString());
        }
        dialog.dismiss();
    }
}
