/*
 * A debounced click handler that forwards each accepted click on a bound view to
 * MainTwoHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_ViewBinding;

public class MainTwoHomeClickListener2 extends DebouncingOnClickListener {

  private final MainTwoHomeFragment_ViewBinding binding;

  private final MainTwoHomeFragment fragment;

  public MainTwoHomeClickListener2(MainTwoHomeFragment_ViewBinding binding,
      MainTwoHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * doClick runs only when ButterKnife's base onClick finds clicks enabled, and that base class
   * re-enables them through a post to the main thread.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
