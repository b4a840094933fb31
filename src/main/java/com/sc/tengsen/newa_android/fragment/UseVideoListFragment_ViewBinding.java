/*
 * Looks up the recycler view and the empty-message layout by id and stores them in
 * UseVideoListFragment's fields; unbind sets them back to null. Unbind works once: it nulls
 * targetFragment first, so any later call throws IllegalStateException.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class UseVideoListFragment_ViewBinding implements Unbinder {
    public UseVideoListFragment targetFragment;

    @UiThread
    public UseVideoListFragment_ViewBinding(UseVideoListFragment target, View source) {
        // Kept only so unbind can reach the fragment and detect a repeated call.
        targetFragment = target;

        // 绑定视频列表的 RecyclerView
        target.recyclerView = Utils.findRequiredViewAsType(
                source, R.id.recycler_view, "field 'recyclerView'",
                MyRecyclerView.class);

        // 绑定无消息提示的 LinearLayout
        target.linearNoHaveMsg = Utils.findRequiredViewAsType(
                source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UseVideoListFragment target = targetFragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        targetFragment = null;

        // 释放控件引用
        target.recyclerView = null;
        // No listeners were attached, so clearing the two fields is all the cleanup needed.
        target.linearNoHaveMsg = null;
    }
}
