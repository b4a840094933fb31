/*
 * A debounced click handler that forwards each accepted click on a bound view to
 * MainMneberCenterFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment_ViewBinding;

public class MemberCenterClickListener5 extends DebouncingOnClickListener {

  private final MainMneberCenterFragment_ViewBinding binding;

  private final MainMneberCenterFragment fragment;

  public MemberCenterClickListener5(MainMneberCenterFragment_ViewBinding binding,
      MainMneberCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Calls reach this only through ButterKnife's base onClick, which ignores further clicks until
   * its posted re-enable runs on the main thread.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
