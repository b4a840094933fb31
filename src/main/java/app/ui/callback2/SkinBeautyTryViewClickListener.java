/*
 * Forwards debounced clicks to the fragment's shared onViewClicked handler, so one method serves
 * every view this listener is attached to. The base class filters out repeat clicks before doClick
 * is reached.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyTryViewClickListener extends DebouncingOnClickListener {
  public final SkinBeautyProgramTryFragment_ViewBinding binding;
  public final SkinBeautyProgramTryFragment fragment;

  public SkinBeautyTryViewClickListener(SkinBeautyProgramTryFragment_ViewBinding binding,
      SkinBeautyProgramTryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
