/*
 * Debounced click listener that routes filtered clicks to SelectPlaceActivity.onViewClicked,
 * passing the clicked view. It keeps the view binding in a field without using it.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.activity.SelectPlaceActivity_ViewBinding;

public class SelectPlaceClickHandlerTwo extends DebouncingOnClickListener {
    public final SelectPlaceActivity_ViewBinding binding;
    public final SelectPlaceActivity activity;
    
    public SelectPlaceClickHandlerTwo(SelectPlaceActivity_ViewBinding binding, SelectPlaceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
