/*
 * Debounced click listener for the commodity details page that calls the activity's no-argument
 * onViewClicked on each accepted click.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity;
import com.sc.tengsen.newa_android.activity.ShopCommodityDetailsActivity_ViewBinding;

public class ShopCommodityDetailsClick extends DebouncingOnClickListener
{
    public final ShopCommodityDetailsActivity activity;
    public final ShopCommodityDetailsActivity_ViewBinding binding;
    public ShopCommodityDetailsClick(ShopCommodityDetailsActivity_ViewBinding binding, ShopCommodityDetailsActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view)
    {
        // The clicked view is not passed on, so every view bound to this listener triggers the
        // same action.
        activity.onViewClicked();
    }
}
