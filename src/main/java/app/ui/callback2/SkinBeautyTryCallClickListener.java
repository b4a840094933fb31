/*
 * Debounced click listener: once the base class lets a click through, doClick hands the view to
 * the fragment's onViewClicked, which branches on which view it was. The binding reference is
 * stored alongside the fragment.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyTryCallClickListener extends DebouncingOnClickListener {
  public final SkinBeautyProgramTryFragment_ViewBinding binding;
  public final SkinBeautyProgramTryFragment fragment;

  public SkinBeautyTryCallClickListener(SkinBeautyProgramTryFragment_ViewBinding binding,
      SkinBeautyProgramTryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
