/*
 * Finds the ScrollWebView by id and stores it in UseVideoQuestionFragment.videoWebView, failing
 * with IllegalStateException if the id is missing or the view has another class; unbind clears
 * that field once and throws on any later call.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.ScrollWebView;

public class UseVideoQuestionFragment_ViewBinding implements Unbinder {

    // 将Fragment实例保留引用，便于释放资源
    public UseVideoQuestionFragment targetFragment;

    /**
     * Reads from an already inflated view tree, and the annotation marks it for the UI thread.
     */
    @UiThread
    public UseVideoQuestionFragment_ViewBinding(UseVideoQuestionFragment fragment, View view) {
        // 持有Fragment的引用以供后续解绑使用
        targetFragment = fragment;

        // 绑定 WebView 用于展示视频使用问题内容
        fragment.videoWebView = Utils.findRequiredViewAsType(view, R.id.video_web_view,
                "field 'videoWebView'", ScrollWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        // 获取持有的Fragment引用
        UseVideoQuestionFragment fragment = targetFragment;

        // 如果没有引用抛出IllegalStateException，表示绑定已释放
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

        // 释放引用
        targetFragment = null;

        // 解除视图绑定
        fragment.videoWebView = null;
    }
}
