/*
 * Binds the activity's title bar, content containers, WebView and progress bar from a view tree,
 * sets the left title area's click listener, and undoes all of it in unbind, which may run only
 * once.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView;

import app.ui.callback.ShopCommodityDetailsClick;

public class ShopCommodityDetailsActivity_ViewBinding implements Unbinder {
    public ShopCommodityDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    public View linearMainTitleLeftView;

    @UiThread
    public ShopCommodityDetailsActivity_ViewBinding(ShopCommodityDetailsActivity target) {
        // With no root given, the window's decor view is searched, which covers every view in the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCommodityDetailsActivity_ViewBinding(final ShopCommodityDetailsActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
        target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
        // Fetched as a plain View first so the same object can both be cast for the field and get
        // the listener; a missing id names both the field and the method in the error.
        linearMainTitleLeftView = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(linearMainTitleLeftView, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        // The listener receives this binding and the activity.
        linearMainTitleLeftView.setOnClickListener(new ShopCommodityDetailsClick(this,target));

        target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
        target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
        target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
        target.webviewShopDetails = Utils.findRequiredViewAsType(source, R.id.webview_shop_details, "field 'webviewShopDetails'", BridgeWebView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCommodityDetailsActivity target = this.target;
        // The first unbind nulls target, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.imagesMainTitleLinearLeftImages = null;
        target.textMainTitleLinearLeftTitle = null;
        target.linearMainTitleLeft = null;
        target.textMainTopTitle = null;
        target.textMainTitleLinearRightTitle = null;
        target.linearMainTitleRight = null;
        target.linearTopcontent = null;
        target.mainDefaultOne = null;
        target.webviewShopDetails = null;
        target.progressbar = null;

        // The listener is removed before the reference is dropped, so the view no longer points
        // back to this binding.
        linearMainTitleLeftView.setOnClickListener(null);
        linearMainTitleLeftView = null;
    }


}
