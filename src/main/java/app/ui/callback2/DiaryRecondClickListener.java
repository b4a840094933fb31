/*
 * Debounced click binding for the diary fragment. ButterKnife's DebouncingOnClickListener drops
 * rapid repeat clicks and calls doClick for the rest. doClick forwards the clicked view to the
 * fragment's onViewClicked, where the view decides what happens.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment;
import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment_ViewBinding;

public class DiaryRecondClickListener extends DebouncingOnClickListener {
    public final DiaryRecondFragment_ViewBinding binding;
    public final DiaryRecondFragment fragment;

    public DiaryRecondClickListener(DiaryRecondFragment_ViewBinding diaryRecondFragment_ViewBinding, DiaryRecondFragment diaryRecondFragment) {
        this.binding = diaryRecondFragment_ViewBinding;
        this.fragment = diaryRecondFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
