/*
 * A debounced click handler that passes each accepted click, with the clicked view, to
 * DiaryTendencyNewFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.DiaryTendencyNewFragment;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyNewFragment_ViewBinding;

public class DiaryTendencyClickListener3 extends DebouncingOnClickListener {

  private final DiaryTendencyNewFragment_ViewBinding binding;

  private final DiaryTendencyNewFragment fragment;

  public DiaryTendencyClickListener3(DiaryTendencyNewFragment_ViewBinding binding,
      DiaryTendencyNewFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's base onClick calls doClick only while clicks are enabled, then disables them
   * until a re-enable posted to the main thread runs, so quick repeated taps reach the fragment
   * once.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
