/*
 * A debounced click handler that forwards each accepted click, with the clicked view, to
 * SkinBeautyProgramTryFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyClickListener4 extends DebouncingOnClickListener {

  private final SkinBeautyProgramTryFragment_ViewBinding binding;

  private final SkinBeautyProgramTryFragment fragment;

  public SkinBeautyClickListener4(SkinBeautyProgramTryFragment_ViewBinding binding,
      SkinBeautyProgramTryFragment fragment) {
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
