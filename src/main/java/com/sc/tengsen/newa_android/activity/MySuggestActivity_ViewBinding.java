/*
 * Connects MySuggestActivity's view fields to the views with matching ids under a root view,
 * attaches click listeners to the back area and the submit button, and undoes all of this in
 * unbind. The single-argument constructor uses the activity window's decor view as the root. Each
 * required lookup fails at bind time if its id is missing under the root. The two clickable views
 * are also kept in fields of this binding, so unbind can remove their listeners after the target's
 * fields have been set to null.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import app.ui.callback.MySuggestClickListener;
import app.ui.callback.MySuggestClickListener2;

public class MySuggestActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already cleared.
     */
    public MySuggestActivity target;

    /**
     * Kept apart from target.linearMainTitleLeft because that field is set to null before the
     * listener is removed.
     */
    public View linearMainTitleLeftView;
    public View btnCommintView;

    @UiThread
    public MySuggestActivity_ViewBinding(MySuggestActivity target) {
        // Searches the whole window content, so every id below must exist in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySuggestActivity_ViewBinding(final MySuggestActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
        target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
        // Looked up as a plain View first, then cast, so the same object can be stored here and
        // given a listener. The description names both the field and the method, and it appears in
        // the failure message when the view is missing.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        linearMainTitleLeftView = view;
        // Clicks on the back area go to MySuggestClickListener, built with this binding and the
        // target.
        view.setOnClickListener(new MySuggestClickListener(this,target));
        target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
        target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
        target.edSuggest = Utils.findRequiredViewAsType(source, R.id.ed_suggest, "field 'edSuggest'", EditText.class);
        target.recyclerSelectPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_select_photo, "field 'recyclerSelectPhoto'", RecyclerView.class);
        target.edSuggestPhone = Utils.findRequiredViewAsType(source, R.id.ed_suggest_phone, "field 'edSuggestPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onViewClicked'");
        target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
        btnCommintView = view;
        // The submit button gets its own listener class, MySuggestClickListener2, built the same
        // way.
        view.setOnClickListener(new MySuggestClickListener2(this,target));
        target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
        target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySuggestActivity target = this.target;
        // A second unbind throws here, before any field is touched, so a repeated call cannot
        // leave bindings half-cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.imagesMainTitleLinearLeftImages = null;
        target.textMainTitleLinearLeftTitle = null;
        target.linearMainTitleLeft = null;
        target.textMainTopTitle = null;
        target.textMainTitleLinearRightTitle = null;
        target.linearMainTitleRight = null;
        target.edSuggest = null;
        target.recyclerSelectPhoto = null;
        target.edSuggestPhone = null;
        target.btnCommint = null;
        target.linearTopcontent = null;
        target.mainDefaultOne = null;

        // Listeners are removed through the saved views, because the target's matching fields were
        // set to null above.
        linearMainTitleLeftView.setOnClickListener(null);
        linearMainTitleLeftView = null;
        btnCommintView.setOnClickListener(null);
        btnCommintView = null;
    }
}
