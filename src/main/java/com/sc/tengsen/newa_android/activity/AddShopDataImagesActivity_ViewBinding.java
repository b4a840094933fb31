/*
 * Binds the views of AddShopDataImagesActivity's layout into its public fields and attaches click
 * handling, using ButterKnife's lookup helpers. Constructing the binder does every lookup at once.
 * If an id is absent from the source view, the helper throws with the quoted field description, so
 * the layout must already be in place. The two clickable views, the title's left area and the
 * btn_text_commint button, get listener objects built from this binder and the activity. Their
 * views are also kept here so unbind can detach those listeners. unbind reverses the binding and
 * may run only once.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.AddShopDataViewClickListener;
import app.ui.callback.AddShopDataTapListener;

/**
 * Class providing view binder implementation.
 */
public class AddShopDataImagesActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    public AddShopDataImagesActivity target;

    /**
     * Raw references to the two clicked views, held only so unbind can clear their listeners after
     * the activity's fields are nulled.
     */
    public View linearMainTitleLeftView;
    public View btnTextCommintView;

    @UiThread
    public AddShopDataImagesActivity_ViewBinding(AddShopDataImagesActivity target) {
        // Uses the window's decor view as the search root, so this form works only once the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddShopDataImagesActivity_ViewBinding(final AddShopDataImagesActivity target,
            View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
        target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
        // Looked up as a plain View first, so the same reference can be cast into the field,
        // remembered and given a listener. The description also names onViewClicked, so a
        // missing-view error mentions the handler too.
        View view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        linearMainTitleLeftView = view;
        // The listener receives both this binder and the activity; what it calls on a tap is
        // decided in that class.
        view.setOnClickListener(new AddShopDataViewClickListener(this, target));
        target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
        target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
        target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_text_commint, "field 'btnTextCommint' and method 'onViewClicked'");
        target.btnTextCommint = Utils.castView(view, R.id.btn_text_commint, "field 'btnTextCommint'", Button.class);
        btnTextCommintView = view;
        view.setOnClickListener(new AddShopDataTapListener(this, target));
        target.recyclerSelectPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_select_photo, "field 'recyclerSelectPhoto'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddShopDataImagesActivity target = this.target;
        // Guards against unbinding twice: target is null only after a previous call.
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
        target.btnTextCommint = null;
        target.recyclerSelectPhoto = null;

        // Detaching the listeners lets the views drop the listener objects built with the
        // activity, and then the view references here are released.
        linearMainTitleLeftView.setOnClickListener(null);
        linearMainTitleLeftView = null;
        btnTextCommintView.setOnClickListener(null);
        btnTextCommintView = null;
    }
}
