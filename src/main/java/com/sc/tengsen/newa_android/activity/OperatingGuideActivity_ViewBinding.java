/*
 * Binds OperatingGuideActivity's annotated fields to views found by id and attaches a click
 * listener to its back area, then undoes all of it in unbind. The constructor must run after the
 * activity's content view exists, because every lookup is required and throws on a missing id.
 * unbind works only once: it nulls target first, so any second call throws.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.OperatingGuideClickListener;

public class OperatingGuideActivity_ViewBinding implements Unbinder {
    public OperatingGuideActivity target;
    public View viewMainTitleLeft;

    @UiThread
    public OperatingGuideActivity_ViewBinding(OperatingGuideActivity target){this(target, target.getWindow().getDecorView());}

    @UiThread
    public OperatingGuideActivity_ViewBinding(final OperatingGuideActivity target, View source){
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
        target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);

        View view;
        // The found view is stored both as the typed activity field and in viewMainTitleLeft, so
        // unbind can still detach its listener after the activity's fields are cleared.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        viewMainTitleLeft = view;
        // The listener is built from this binding and the activity, and unbind later sets the same
        // view's listener to null.
        view.setOnClickListener(new OperatingGuideClickListener(this, target));

        target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
        target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.recyclerOperatingGuide = Utils.findRequiredViewAsType(source, R.id.recycler_operating_guide, "field 'recyclerOperatingGuide'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        OperatingGuideActivity target = this.target;
        // Guards against unbinding twice: target is cleared right after this check, so only the
        // first call gets past it.
        if(target == null){ throw new IllegalStateException ("Bindings already cleared."); }
        this.target = null;

        target.topView = null;
        target.imagesMainTitleLinearLeftImages = null;
        target.textMainTitleLinearLeftTitle = null;
        target.linearMainTitleLeft = null;
        target.textMainTopTitle = null;
        target.textMainTitleLinearRightTitle = null;
        target.linearMainTitleRight = null;
        target.recyclerOperatingGuide = null;

        // Detaching the listener stops the view from calling into a binding whose target has been
        // cleared.
        viewMainTitleLeft.setOnClickListener(null);
        viewMainTitleLeft = null;
    }
}
