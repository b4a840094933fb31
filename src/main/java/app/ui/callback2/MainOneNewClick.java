/*
 * Debounced click listener that forwards each accepted click, with its view, to
 * MainOneNewFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneNewFragment;
import com.sc.tengsen.newa_android.fragment.MainOneNewFragment_ViewBinding;

public class MainOneNewClick extends DebouncingOnClickListener {

    public final MainOneNewFragment fragment;

    public final MainOneNewFragment_ViewBinding binding;

    public MainOneNewClick(MainOneNewFragment_ViewBinding mainOneNewFragment_ViewBinding, MainOneNewFragment mainOneNewFragment) {
        this.binding = mainOneNewFragment_ViewBinding;
        this.fragment = mainOneNewFragment;
    }

    /**
     * Runs only after the ButterKnife base's debounce check; the fragment decides what to do from
     * the view argument.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
