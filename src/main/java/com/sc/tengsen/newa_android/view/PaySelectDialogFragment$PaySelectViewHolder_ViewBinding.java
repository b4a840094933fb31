/*
 * Binds the view fields of a PaySelectDialogFragment view holder to the views of an inflated
 * layout, and clears them again on unbind. The constructor looks up all five views by resource id.
 * Each binding can be released only once.
 */
package com.sc.tengsen.newa_android.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class PaySelectDialogFragment$PaySelectViewHolder_ViewBinding implements Unbinder {
    public PaySelectDialogFragment.PaySelectViewHolder target;

    /**
     * Runs on the UI thread. findRequiredViewAsType throws if an id is missing from source or the
     * view has another type, so the layout must hold all five ids with the listed view classes.
     */
    @UiThread
    public PaySelectDialogFragment$PaySelectViewHolder_ViewBinding(PaySelectDialogFragment.PaySelectViewHolder target, View source) {
        this.target = target;

        target.textviewTheme = Utils.findRequiredViewAsType(source, R.id.textview_theme, "field 'textviewTheme'", TextView.class);
        target.imagebuttonOption1 = Utils.findRequiredViewAsType(source, R.id.imagebutton_option1, "field 'imagebuttonOption1'", ImageButton.class);
        target.imagebuttonOption2 = Utils.findRequiredViewAsType(source, R.id.imagebutton_option2, "field 'imagebuttonOption2'", ImageButton.class);
        target.linearlayoutTypeContent = Utils.findRequiredViewAsType(source, R.id.linearlayout_type_content, "field 'linearlayoutTypeContent'", LinearLayout.class);
        target.linearlayoutCancel = Utils.findRequiredViewAsType(source, R.id.linearlayout_cancel, "field 'linearlayoutCancel'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySelectDialogFragment.PaySelectViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind finds it null and throws instead
        // of releasing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textviewTheme = null;
        target.imagebuttonOption1 = null;
        target.imagebuttonOption2 = null;
        target.linearlayoutTypeContent = null;
        target.linearlayoutCancel = null;
    }
}
