/*
 * Passes each click on a view of the add-shop-data images screen to the activity's onViewClicked,
 * with the clicked view as the argument.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;
import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity_ViewBinding;

/**
 * AddShopDataImagesActivity视图点击事件监听
 */
public class AddShopDataViewClickListener extends DebouncingOnClickListener {

    public final AddShopDataImagesActivity_ViewBinding binding;
    public final AddShopDataImagesActivity activity;

    /**
     * Both references are fixed at construction; doClick reads only the activity.
     */
    public AddShopDataViewClickListener(AddShopDataImagesActivity_ViewBinding binding, AddShopDataImagesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs only after the ButterKnife base class has filtered rapid repeat clicks, so a double
        // tap leads to one activity call.
        activity.onViewClicked(v);
    }
}
