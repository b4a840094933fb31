/*
 * Binds the skin report screen's views into the activity's public fields and attaches click
 * listeners to its two title-bar containers, then undoes both in unbind. The one-argument
 * constructor passes the window's decor view to the two-argument one. That constructor looks up
 * each id under this root and assigns the result straight into the activity. The left and right
 * title views are also kept in this object, so unbind can detach their listeners after the
 * activity's own fields have been nulled.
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

import app.ui.callback.SkinReportViewClickListener;
import app.ui.callback.SkinReportWebClick;

public class SkinReportWebActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null value marks the bindings as
     * already released.
     */
    public SkinReportWebActivity target;

    /**
     * The two clickable title views are held separately because unbind nulls the activity's copies
     * before it removes their listeners.
     */
    public View viewTitleLeft;
    public View viewTitleRight;

    @UiThread
    public SkinReportWebActivity_ViewBinding(SkinReportWebActivity target) {
        // Uses the whole window's decor view as the search root, so every id below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkinReportWebActivity_ViewBinding(final SkinReportWebActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
        target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
        // Fetched as a plain View first, so the same instance can be cast into the field, stored
        // for unbind and given a listener. Butter Knife's required lookups throw with the quoted
        // description when an id is missing.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        viewTitleLeft = view;
        // The listener is built with both this binding and the activity; the right title view gets
        // a different listener class constructed the same way.
        view.setOnClickListener(new SkinReportViewClickListener(this, target));
        target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_main_title_right, "field 'linearMainTitleRight' and method 'onViewClicked'");
        target.linearMainTitleRight = Utils.castView(view, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        viewTitleRight = view;
        view.setOnClickListener(new SkinReportWebClick(this, target));
        target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
        target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
        target.detailsWebView = Utils.findRequiredViewAsType(source, R.id.details_web_view, "field 'detailsWebView'", BridgeWebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        SkinReportWebActivity activity = this.target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        activity.topView = null;
        activity.imagesMainTitleLinearLeftImages = null;
        activity.textMainTitleLinearLeftTitle = null;
        activity.linearMainTitleLeft = null;
        activity.textMainTopTitle = null;
        activity.linearMainTitleRight = null;
        activity.linearTopcontent = null;
        activity.mainDefaultOne = null;

        activity.detailsWebView = null;
        activity.progressBar = null;


        // Runs after the activity fields are nulled and relies on the saved views. A second unbind
        // never reaches this point, because the null check above throws first.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
