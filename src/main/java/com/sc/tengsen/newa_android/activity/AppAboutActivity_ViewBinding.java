/*
 * Binds the about screen's seventeen views into AppAboutActivity's public fields. It attaches
 * click listeners to the four views that the activity's onViewClicked lists: the title's left
 * area, the user agreement row, the privacy policy row and the cache-clearing row. All lookups
 * happen in the constructor, and a missing id or a view of the wrong class makes the ButterKnife
 * helper throw, naming the field. Each clickable view gets its own listener class, built from this
 * binder and the activity, and is kept in a field here. unbind nulls the activity's fields, then
 * detaches and forgets those four views; it works once per binder.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

import app.ui.callback.AppAboutViewClick;
import app.ui.callback.AppAboutViewClickAlt;
import app.ui.callback.AppAboutClickListener;
import app.ui.callback.AppAboutClickListenerTwo;

/**
 * Class providing view binder implementation.
 */
public class AppAboutActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binder as already unbound.
     */
    public AppAboutActivity target;

    /**
     * Kept only so unbind can remove the listeners; the activity's own typed fields are nulled
     * before these are used.
     */
    public View linearMainTitleLeftView;
    public View relativeGetAboutXieView;
    public View relativeGetAboutYinView;
    public View linearClearHuanView;

    @UiThread
    public AppAboutActivity_ViewBinding(AppAboutActivity target) {
        // Searches from the decor view, so the activity's content must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppAboutActivity_ViewBinding(final AppAboutActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
        target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
        // Each clickable view is fetched once as a View, then cast into the typed field, stored
        // and given its listener. Reusing the local view avoids a second lookup for the same id.
        View view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        linearMainTitleLeftView = view;
        view.setOnClickListener(new AppAboutViewClick(this, target));
        target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
        target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        // SimpleDraweeView is Fresco's image view; the cast fails if the layout uses another class
        // for this id.
        target.simpleAbout = Utils.findRequiredViewAsType(source, R.id.simple_about, "field 'simpleAbout'", SimpleDraweeView.class);
        target.textAboutName = Utils.findRequiredViewAsType(source, R.id.text_about_name, "field 'textAboutName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_get_about_xie, "field 'relativeGetAboutXie' and method 'onViewClicked'");
        target.relativeGetAboutXie = Utils.castView(view, R.id.relative_get_about_xie, "field 'relativeGetAboutXie'", LinearLayout.class);
        relativeGetAboutXieView = view;
        view.setOnClickListener(new AppAboutViewClickAlt(this, target));
        view = Utils.findRequiredView(source, R.id.relative_get_about_yin, "field 'relativeGetAboutYin' and method 'onViewClicked'");
        target.relativeGetAboutYin = Utils.castView(view, R.id.relative_get_about_yin, "field 'relativeGetAboutYin'", LinearLayout.class);
        relativeGetAboutYinView = view;
        view.setOnClickListener(new AppAboutClickListener(this, target));
        target.textAboutHuan = Utils.findRequiredViewAsType(source, R.id.text_about_huan, "field 'textAboutHuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_clear_huan, "field 'linearClearHuan' and method 'onViewClicked'");
        target.linearClearHuan = Utils.castView(view, R.id.linear_clear_huan, "field 'linearClearHuan'", LinearLayout.class);
        linearClearHuanView = view;
        // A distinct listener class is used for each of the four clickable views, and each is
        // constructed with this binder and the activity.
        view.setOnClickListener(new AppAboutClickListenerTwo(this, target));
        target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
        target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
        target.imagesMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_right_title, "field 'imagesMainTitleLinearRightTitle'", ImageView.class);
        target.textTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'textTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppAboutActivity target = this.target;
        // A second unbind throws here rather than reaching the listener removal below on views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field writes, so if any later step throws, the binder already counts
        // as unbound.
        this.target = null;

        target.topView = null;
        target.imagesMainTitleLinearLeftImages = null;
        target.textMainTitleLinearLeftTitle = null;
        target.linearMainTitleLeft = null;
        target.textMainTopTitle = null;
        target.textMainTitleLinearRightTitle = null;
        target.linearMainTitleRight = null;
        target.simpleAbout = null;
        target.textAboutName = null;
        target.relativeGetAboutXie = null;
        target.relativeGetAboutYin = null;
        target.textAboutHuan = null;
        target.linearClearHuan = null;
        target.linearTopcontent = null;
        target.mainDefaultOne = null;
        target.imagesMainTitleLinearRightTitle = null;
        target.textTips = null;

        // Removing the listeners lets the views drop the listener objects built with the activity,
        // and then the view references here are released too.
        linearMainTitleLeftView.setOnClickListener(null);
        linearMainTitleLeftView = null;
        relativeGetAboutXieView.setOnClickListener(null);
        relativeGetAboutXieView = null;
        relativeGetAboutYinView.setOnClickListener(null);
        relativeGetAboutYinView = null;
        linearClearHuanView.setOnClickListener(null);
        linearClearHuanView = null;
    }
}
