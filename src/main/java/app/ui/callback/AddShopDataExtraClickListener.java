/*
 * Routes a debounced click on another add-shop-data view to the activity's shared onViewClicked
 * handler, which gets the tapped view to tell the sources apart.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AddShopDataActivity;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity_ViewBinding;

public class AddShopDataExtraClickListener extends DebouncingOnClickListener {
    public final AddShopDataActivity_ViewBinding binding;
    public final AddShopDataActivity activity;

    public AddShopDataExtraClickListener(AddShopDataActivity_ViewBinding binding, AddShopDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached through the base class's onClick, which drops repeat taps that follow too closely,
     * so the activity sees one call.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
