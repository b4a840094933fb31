/*
 * Wires TailoringPhotoActivity to its layout. ButterKnife.bind finds this class from the target's
 * class name plus the _ViewBinding suffix. The constructor then looks up each view by id and
 * stores it in the matching public field of the activity. Five views also get click listeners,
 * each built with this binding and the activity, and those views are kept in fields of this class.
 * unbind reverses the work: it nulls every view field on the activity, detaches the five listeners
 * and refuses a second call.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.callback.TailoringPhotoClickListener;
import app.ui.callback.TailoringPhotoViewClickListener;
import app.ui.callback.TailoringPhotoClickListener22;
import app.ui.callback.TailoringPhotoClickListener2;
import app.ui.callback.TailoringPhotoClickListener3;

/**
 * target is the bound activity. It becomes null after unbind, which is how a repeated unbind is
 * detected.
 */
public class TailoringPhotoActivity_ViewBinding implements Unbinder {
  public TailoringPhotoActivity target;

  /**
   * These five fields hold the clickable views, so unbind can still remove their listeners after
   * the activity's fields are cleared.
   */
  public View viewLinearMainTitleLeft;

  public View viewTextCancel;

  public View viewTextHuanYuan;

  public View viewTextOk;

  public View viewImagesUploadSucessCancle;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public TailoringPhotoActivity_ViewBinding(TailoringPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TailoringPhotoActivity_ViewBinding(final TailoringPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field in that error.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    // For a clickable view, the view is fetched once as a plain View and then cast for the field.
    // The description also names onViewClicked, the method this view is declared to trigger.
    view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
    target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    viewLinearMainTitleLeft = view;
    // Each clickable view gets its own listener class, built with this binding and the activity.
    view.setOnClickListener(new TailoringPhotoClickListener(this, target));
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
    target.textCancel = Utils.castView(view, R.id.text_cancel, "field 'textCancel'", TextView.class);
    viewTextCancel = view;
    view.setOnClickListener(new TailoringPhotoViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_huan_yuan, "field 'textHuanYuan' and method 'onViewClicked'");
    target.textHuanYuan = Utils.castView(view, R.id.text_huan_yuan, "field 'textHuanYuan'", TextView.class);
    viewTextHuanYuan = view;
    view.setOnClickListener(new TailoringPhotoClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.text_ok, "field 'textOk' and method 'onViewClicked'");
    target.textOk = Utils.castView(view, R.id.text_ok, "field 'textOk'", TextView.class);
    viewTextOk = view;
    view.setOnClickListener(new TailoringPhotoClickListener2(this, target));
    target.linearTailoring = Utils.findRequiredViewAsType(source, R.id.linear_tailoring, "field 'linearTailoring'", LinearLayout.class);
    // The view under this id must be a CropImageView; a view of another type makes
    // findRequiredViewAsType throw.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.textOrderDate = Utils.findRequiredViewAsType(source, R.id.text_order_date, "field 'textOrderDate'", TextView.class);
    target.relaUploadSucessImages = Utils.findRequiredViewAsType(source, R.id.rela_upload_sucess_images, "field 'relaUploadSucessImages'", RelativeLayout.class);
    target.imagesSucessImages = Utils.findRequiredViewAsType(source, R.id.images_sucess_images, "field 'imagesSucessImages'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.images_upload_sucess_cancle, "field 'imagesUploadSucessCancle' and method 'onViewClicked'");
    target.imagesUploadSucessCancle = Utils.castView(view, R.id.images_upload_sucess_cancle, "field 'imagesUploadSucessCancle'", ImageView.class);
    viewImagesUploadSucessCancle = view;
    view.setOnClickListener(new TailoringPhotoClickListener3(this, target));
    target.myImageView = Utils.findRequiredViewAsType(source, R.id.my_image_view, "field 'myImageView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TailoringPhotoActivity target = this.target;
    // target is cleared before the rest of the work, so a second unbind fails here with
    // IllegalStateException.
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
    target.textCancel = null;
    target.textHuanYuan = null;
    target.textOk = null;
    target.linearTailoring = null;
    target.cropImageView = null;
    target.textOrderDate = null;
    target.relaUploadSucessImages = null;
    target.imagesSucessImages = null;
    target.imagesUploadSucessCancle = null;
    target.myImageView = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    viewLinearMainTitleLeft.setOnClickListener(null);
    viewLinearMainTitleLeft = null;
    viewTextCancel.setOnClickListener(null);
    viewTextCancel = null;
    viewTextHuanYuan.setOnClickListener(null);
    viewTextHuanYuan = null;
    viewTextOk.setOnClickListener(null);
    viewTextOk = null;
    viewImagesUploadSucessCancle.setOnClickListener(null);
    viewImagesUploadSucessCancle = null;
  }
}
