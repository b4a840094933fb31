/*
 * Passes clicks on to the fragment's onViewClicked with the clicked view. Because it extends the
 * debouncing listener, a burst of taps on bound views reaches doClick only once.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyTryClickHandler extends DebouncingOnClickListener {
  public final SkinBeautyProgramTryFragment_ViewBinding binding;
  public final SkinBeautyProgramTryFragment fragment;

  public SkinBeautyTryClickHandler(SkinBeautyProgramTryFragment_ViewBinding binding,
      SkinBeautyProgramTryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
