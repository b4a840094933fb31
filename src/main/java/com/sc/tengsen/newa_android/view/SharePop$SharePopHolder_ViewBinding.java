/*
 * Binds the five view fields of a SharePop holder to views in the share popup layout, and sets
 * them to null again on unbind. A lookup throws if an id is missing or its view has another type.
 * unbind throws on a second call.
 */
package com.sc.tengsen.newa_android.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class SharePop$SharePopHolder_ViewBinding implements Unbinder {
    public SharePop.SharePopHolder target;

    @UiThread
    public SharePop$SharePopHolder_ViewBinding(SharePop.SharePopHolder target, View source) {
        this.target = target;

        target.textShareTypeName = Utils.findRequiredViewAsType(source, R.id.text_share_type_name, "field 'textShareTypeName'", TextView.class);
        // The view with this id must be a RecyclerView, or the typed lookup throws.
        target.recyclerPopShare = Utils.findRequiredViewAsType(source, R.id.recycler_pop_share, "field 'recyclerPopShare'", RecyclerView.class);
        target.sharePopTwoLinear = Utils.findRequiredViewAsType(source, R.id.share_pop_two_linear, "field 'sharePopTwoLinear'", LinearLayout.class);
        target.sharePopCancel = Utils.findRequiredViewAsType(source, R.id.share_pop_cancel, "field 'sharePopCancel'", LinearLayout.class);
        target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePop.SharePopHolder target = this.target;
        // Clearing target first means any later unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textShareTypeName = null;
        target.recyclerPopShare = null;
        target.sharePopTwoLinear = null;
        target.sharePopCancel = null;
        target.popLayout = null;
    }
}
