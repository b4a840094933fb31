/*
 * Binds the message list screen's views from a root view into SmsInformActivity's public fields.
 * It attaches the one listener this binding owns, on the left title area. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every bound field and then
 * detaches the left listener through the reference kept here, so it must run at most once per
 * binding.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.callback.SmsInformClickListener;

public class SmsInformActivity_ViewBinding implements Unbinder {
    public SmsInformActivity target;

    /**
     * Kept so unbind can still reach the left title view after the activity's field is cleared.
     */
    public View viewTitleLeft;

    @UiThread
    public SmsInformActivity_ViewBinding(SmsInformActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmsInformActivity_ViewBinding(final SmsInformActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required, so a layout missing any of these ids fails during construction
        // with the quoted field name.
        target.recyclerEncounterProblems = Utils.findRequiredViewAsType(source, R.id.recycler_encounter_problems, "field 'recyclerEncounterProblems'", MyRecyclerView.class);
        target.springNotifyCation = Utils.findRequiredViewAsType(source, R.id.spring_notify_cation, "field 'springNotifyCation'", SpringView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
        target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
        // Fetched as a plain View so one instance can be cast into the field, saved for unbind and
        // given its listener.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        viewTitleLeft = view;
        view.setOnClickListener(new SmsInformClickListener(this,target));
        target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
        target.imageRead = Utils.findRequiredViewAsType(source, R.id.image_read, "field 'imageRead'", ImageView.class);
        // Bound without a listener; SmsInformActivity.initViews attaches its search click listener
        // to this view itself.
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
        target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
        target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SmsInformActivity activity = this.target;
        // The target is nulled before the fields, so a repeated unbind throws here.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        activity.recyclerEncounterProblems = null;
        activity.springNotifyCation = null;
        activity.topView = null;
        activity.imagesMainTitleLinearLeftImages = null;
        activity.textMainTitleLinearLeftTitle = null;
        activity.linearMainTitleLeft = null;
        activity.textMainTopTitle = null;
        activity.imageRead = null;
        activity.linearMainTitleRight = null;
        activity.linearTopcontent = null;
        activity.mainDefaultOne = null;
        activity.linearNoHaveMsg = null;

        // Removes the listener that was given this binding and the activity at construction.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
