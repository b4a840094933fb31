/*
 * Binds the fragment's ProgressBar and BridgeWebView by id when constructed and nulls both on
 * unbind. The constructor throws if either id is missing or has another type.
 */
package com.sc.tengsen.newa_android.fragment.update;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;

public class NewsSkinBeautyProgramFragment_ViewBinding implements Unbinder {
    public NewsSkinBeautyProgramFragment target;

    @UiThread
    public NewsSkinBeautyProgramFragment_ViewBinding(NewsSkinBeautyProgramFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.webviewShopDetails = Utils.findRequiredViewAsType(source, R.id.webview_shop_details, "field 'webviewShopDetails'", BridgeWebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsSkinBeautyProgramFragment target = this.target;
        // Nulling this.target before clearing the fields makes a second unbind throw instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.webviewShopDetails = null;
    }
}
