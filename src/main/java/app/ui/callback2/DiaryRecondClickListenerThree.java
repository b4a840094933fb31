/*
 * Another debounced click binding for the diary fragment. Clicks that pass ButterKnife's
 * DebouncingOnClickListener reach doClick, which hands the clicked view to the fragment's
 * onViewClicked. The fragment tells the bound views apart by which view is passed in.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment;
import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment_ViewBinding;

public class DiaryRecondClickListenerThree extends DebouncingOnClickListener {
    public final DiaryRecondFragment_ViewBinding binding;
    public final DiaryRecondFragment fragment;

    public DiaryRecondClickListenerThree(DiaryRecondFragment_ViewBinding diaryRecondFragment_ViewBinding, DiaryRecondFragment diaryRecondFragment) {
        this.binding = diaryRecondFragment_ViewBinding;
        this.fragment = diaryRecondFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
