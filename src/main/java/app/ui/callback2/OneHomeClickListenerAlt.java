/*
 * Sends clicks from another bound view of MainOneHomeFragment to the same onViewClicked handler,
 * once the debouncing base class accepts the tap.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment_ViewBinding;

public class OneHomeClickListenerAlt extends DebouncingOnClickListener {
    public final MainOneHomeFragment_ViewBinding binding;
    public final MainOneHomeFragment fragment;

    public OneHomeClickListenerAlt(MainOneHomeFragment_ViewBinding binding, MainOneHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is the only input the fragment gets for choosing what to do.
        fragment.onViewClicked(view);
    }
}
