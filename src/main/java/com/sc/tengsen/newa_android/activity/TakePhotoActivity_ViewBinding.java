/*
 * Binds the capture screen's views to TakePhotoActivity fields and wires their clicks, in the
 * ButterKnife binder form. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it on the target. The four button views also get a click listener built
 * from this binding and the target, and each is kept in its own field. unbind reverses this once:
 * it clears the target fields, detaches each listener and drops the kept views.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.TakePhotoViewClickListener;
import app.ui.callback.TakePhotoViewClickListener2;
import app.ui.callback.TakePhotoClickListener;
import app.ui.callback.TakePhotoAltClickListener;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  public TakePhotoActivity target;

  public View view2131231049;

  public View view2131231052;

  public View view2131231051;

  public View view2131231050;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    // With no source view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type. A layout that drops
    // one of these views therefore fails here, at bind time.
    target.surfaceTakePhoto = Utils.findRequiredViewAsType(source, R.id.surface_take_photo, "field 'surfaceTakePhoto'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.images_take_photo_cancel, "field 'imagesTakePhotoCancel' and method 'onViewClicked'");
    target.imagesTakePhotoCancel = Utils.castView(view, R.id.images_take_photo_cancel, "field 'imagesTakePhotoCancel'", ImageView.class);
    // The raw view is kept so unbind can still remove its listener after the target field has been
    // cleared.
    view2131231049 = view;
    view.setOnClickListener(new TakePhotoViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.images_take_photo_shanguang, "field 'imagesTakePhotoShanguang' and method 'onViewClicked'");
    target.imagesTakePhotoShanguang = Utils.castView(view, R.id.images_take_photo_shanguang, "field 'imagesTakePhotoShanguang'", ImageView.class);
    view2131231052 = view;
    view.setOnClickListener(new TakePhotoViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.images_take_photo_qiehun, "field 'imagesTakePhotoQiehun' and method 'onViewClicked'");
    target.imagesTakePhotoQiehun = Utils.castView(view, R.id.images_take_photo_qiehun, "field 'imagesTakePhotoQiehun'", ImageView.class);
    view2131231051 = view;
    view.setOnClickListener(new TakePhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.images_take_photo_ok, "field 'imagesTakePhotoOk' and method 'onViewClicked'");
    target.imagesTakePhotoOk = Utils.castView(view, R.id.images_take_photo_ok, "field 'imagesTakePhotoOk'", ImageButton.class);
    view2131231050 = view;
    view.setOnClickListener(new TakePhotoAltClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceTakePhoto = null;
    target.imagesTakePhotoCancel = null;
    target.imagesTakePhotoShanguang = null;
    target.imagesTakePhotoQiehun = null;
    target.imagesTakePhotoOk = null;

    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
  }
}
