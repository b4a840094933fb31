/*
 * A third debounced binding for the diary fragment. DebouncingOnClickListener filters out rapid
 * repeat clicks. doClick then forwards the view to the fragment's shared onViewClicked, so one
 * handler serves every view bound this way.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment;
import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment_ViewBinding;

public class DiaryRecondClickListenerTwo extends DebouncingOnClickListener {
    public final DiaryRecondFragment_ViewBinding binding;
    public final DiaryRecondFragment fragment;

    public DiaryRecondClickListenerTwo(DiaryRecondFragment_ViewBinding diaryRecondFragment_ViewBinding, DiaryRecondFragment diaryRecondFragment) {
        this.binding = diaryRecondFragment_ViewBinding;
        this.fragment = diaryRecondFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
