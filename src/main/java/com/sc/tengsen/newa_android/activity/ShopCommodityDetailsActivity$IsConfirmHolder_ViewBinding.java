/*
 * Fills the five view fields of an IsConfirmHolder from the confirmation dialog's root view, and
 * nulls them again in unbind, which may run only once.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class ShopCommodityDetailsActivity$IsConfirmHolder_ViewBinding implements Unbinder {
    public ShopCommodityDetailsActivity.IsConfirmHolder target;

    @UiThread
    public ShopCommodityDetailsActivity$IsConfirmHolder_ViewBinding(ShopCommodityDetailsActivity.IsConfirmHolder target, View source) {
        this.target = target;

        target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
        target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
        // viewBoot is looked up as a plain View with no type check, unlike the other fields, which
        // are checked against their widget types.
        target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
        target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
        target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCommodityDetailsActivity.IsConfirmHolder target = this.target;
        // The first unbind nulls target, so any later call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textMustName = null;
        target.buttonUpdateNegative = null;
        target.viewBoot = null;
        target.buttonUpdatePositive = null;
        target.linearBtn = null;
    }
}
