/*
 * Forwards each click on a view of the add-shop-data images screen to the activity's
 * onViewClicked, handing over the clicked view unchanged.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;
import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity_ViewBinding;

/**
 * AddShopDataImagesActivity视图点击事件监听
 */
public class AddShopDataTapListener extends DebouncingOnClickListener {

    public final AddShopDataImagesActivity_ViewBinding binding;
    public final AddShopDataImagesActivity activity;

    /**
     * The binding and activity are supplied together and both kept; doClick reaches only the
     * activity.
     */
    public AddShopDataTapListener(AddShopDataImagesActivity_ViewBinding binding, AddShopDataImagesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The ButterKnife base class filters rapid repeat clicks before calling doClick, so a
        // burst of taps reaches the activity once.
        activity.onViewClicked(v);
    }
}
