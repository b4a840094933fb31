/*
 * Shows a dialog that collects a name, phone and address for a task and sends them to the server.
 * showAddressDialog inflates the form, binds it into a new AddressNameHolder kept in a static
 * field, and gives the submit button an AddressSubmitListener. postAddressInfo, or submitAddress,
 * which only delegates to it, packs the four values into a request. Each showAddressDialog call
 * replaces the static holder, so getAddressHolder returns the form of the most recently opened
 * dialog.
 */
package com.sc.tengsen.newa_android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;

import app.api.AppApi;
import app.support.AddressSubmitListener;
import app.support.DismissClickListener;
import app.support.ResultCallbackAdapter;
import app.ui.widget2.LoadingDialogManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SkinUpUserNameHepler {

    /**
     * Shared by all callers; it is null until the first dialog is shown and is overwritten on each
     * later one.
     */
    public static AddressNameHolder addressHolder;

    public static AddressNameHolder getAddressHolder() {
        return addressHolder;
    }

    public static void postAddressInfo(Activity activity, String task_id, String name, String phone, String address, SkinBeautyProgramAwardsActivty.OnRedeemListener l) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("task_id", task_id);
        parameter.put("name", name);
        parameter.put("phone", phone);
        parameter.put("address", address);
        // The loading dialog appears before the request is sent, and this method never hides it.
        LoadingDialogManager.getInstance().show(activity);
        AppApi.getInstance().doSureGift(activity, parameter, new ResultCallbackAdapter(Objects.requireNonNull(AppApi.getInstance()),
                l));

    }

    public static void submitAddress(Activity activity, String task_id, String name, String phone, String address, SkinBeautyProgramAwardsActivty.OnRedeemListener l) {
        postAddressInfo(activity, task_id, name, phone, address, l);
    }

    public static void showAddressDialog(Activity activity, String task_id, SkinBeautyProgramAwardsActivty.OnRedeemListener l, String... str) {

        // No parent is passed, so the root's layout attributes are not resolved against a
        // container at this point.
        View view1 = LayoutInflater.from(activity).inflate(R.layout.layout_set_address_name_phone, null);
        addressHolder = new AddressNameHolder(view1);
        Dialog dialog1 = new Dialog(activity, R.style.MyUpdateDialog);
        dialog1.setContentView(view1);
        // Taps outside the dialog do not dismiss it; this setting does not change how the back key
        // behaves.
        dialog1.setCanceledOnTouchOutside(false);

        addressHolder.relativeUseApplyClose.setOnClickListener(new DismissClickListener(dialog1));
        // Only the first optional string is used, as the button label. For example,
        // showAddressDialog(a, id, l, "Redeem", "x") shows Redeem and ignores x. If no string is
        // passed, the layout's own label stays.
        if (str != null && str.length >= 1) {
            addressHolder.btnUseApplyLookDetailsRecord.setText(str[0]);
        }

        addressHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new AddressSubmitListener(activity, task_id, l, dialog1));

        dialog1.show();
    }

    public static class AddressNameHolder {
        @BindView(R.id.relative_use_apply_close)
        public RelativeLayout relativeUseApplyClose;
        @BindView(R.id.ed_name)
        public EditText edName;
        @BindView(R.id.ed_phone)
        public EditText edPhone;
        @BindView(R.id.ed_address)
        public EditText edAddress;
        @BindView(R.id.btn_use_apply_look_details_record)
        public Button btnUseApplyLookDetailsRecord;

        public AddressNameHolder(View root) {
            ButterKnife.bind(this, root);
        }

    }

}
