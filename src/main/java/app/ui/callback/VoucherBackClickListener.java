/*
 * Forwards a debounced click on the voucher screen's back view to the activity's onViewClicked,
 * which receives the view and decides what the tap does.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity_ViewBinding;

public class VoucherBackClickListener extends DebouncingOnClickListener {
    public final MyGrassGodVoucherActivity_ViewBinding binding;
    public final MyGrassGodVoucherActivity activity;

    public VoucherBackClickListener(MyGrassGodVoucherActivity_ViewBinding binding, MyGrassGodVoucherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class runs this only for clicks that pass its debounce check, so a double tap on
     * back is handled once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
