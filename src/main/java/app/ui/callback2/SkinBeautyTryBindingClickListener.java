/*
 * Click listener that forwards a view click to the fragment's onViewClicked, which decides what to
 * do from the clicked view. The debouncing base class drops further clicks until the one in
 * progress has been handled, and only then calls doClick.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyTryBindingClickListener extends DebouncingOnClickListener {
  public final SkinBeautyProgramTryFragment_ViewBinding binding;
  public final SkinBeautyProgramTryFragment fragment;

  public SkinBeautyTryBindingClickListener(SkinBeautyProgramTryFragment_ViewBinding binding,
      SkinBeautyProgramTryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
