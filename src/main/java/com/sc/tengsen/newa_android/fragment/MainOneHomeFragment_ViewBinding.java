/*
 * Binds the home fragment's layout views into the fragment's fields, attaches click listeners to
 * five of them, and releases it all again in unbind. The constructor looks up each view by id
 * under the given root and casts it where a specific widget type is needed. A missing id or a
 * wrong type makes construction throw with a message naming the field. The five clickable views
 * are also kept in this object's own fields, because unbind needs them to detach their listeners
 * after the fragment's fields are nulled. Build one binding per inflated view and call unbind
 * once; a second call throws.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.R;
import com.lannerio.sent.basic.CustomView.cardviews.CardViewADefine;

import app.ui.callback2.MainOneHomeButtonClick;
import app.ui.callback2.MainOneHomeTapClick;
import app.ui.callback2.MainOneHomeViewClick;
import app.ui.callback2.OneHomeClickListener;
import app.ui.callback2.OneHomeClickListenerAlt;

public class MainOneHomeFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. Unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  public MainOneHomeFragment target;

  /**
   * This view and the four below are held here, not read back from the fragment. Unbind nulls the
   * fragment's fields before it removes these listeners.
   */
  public View buttonConnectHardwareView;

  public View linearlayoutVideoView;

  public View linearlayoutQuestionView;

  public View textviewConnectIndroduceView;

  public View imageDownCutView;

  /**
   * This must run on the main thread because it touches views and sets listeners. Each
   * findRequiredView call throws if its id is absent under source, so every id listed here must
   * exist in the inflated layout.
   */
  @UiThread
  public MainOneHomeFragment_ViewBinding(final MainOneHomeFragment target, View source) {
    this.target = target;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animationview, "field 'lottieAnimationView'", LottieAnimationView.class);
    // This variable is reused for each clickable view. Each view is looked up once, cast into the
    // fragment field, stored in this binding, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.button_connect_hardware, "field 'buttonConnectHardware' and method 'onViewClicked'");
    target.buttonConnectHardware = Utils.castView(view, R.id.button_connect_hardware, "field 'buttonConnectHardware'", Button.class);
    buttonConnectHardwareView = view;
    // The listener is constructed with both this binding and the fragment. What a click does
    // depends on that class, not on this one.
    view.setOnClickListener(new OneHomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearlayout_video, "field 'linearlayoutVideo' and method 'onViewClicked'");
    target.linearlayoutVideo = Utils.castView(view, R.id.linearlayout_video, "field 'linearlayoutVideo'", LinearLayout.class);
    linearlayoutVideoView = view;
    view.setOnClickListener(new OneHomeClickListenerAlt(this, target));
    view = Utils.findRequiredView(source, R.id.linearlayout_question, "field 'linearlayoutQuestion' and method 'onViewClicked'");
    target.linearlayoutQuestion = Utils.castView(view, R.id.linearlayout_question, "field 'linearlayoutQuestion'", LinearLayout.class);
    linearlayoutQuestionView = view;
    view.setOnClickListener(new MainOneHomeButtonClick(this, target));
    target.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    target.linearlaoutAnimation = Utils.findRequiredViewAsType(source, R.id.linearlaout_animation, "field 'linearlaoutAnimation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textview_connect_indroduce, "field 'textviewConnectIndroduce' and method 'onViewClicked'");
    target.textviewConnectIndroduce = Utils.castView(view, R.id.textview_connect_indroduce, "field 'textviewConnectIndroduce'", TextView.class);
    textviewConnectIndroduceView = view;
    view.setOnClickListener(new MainOneHomeViewClick(this, target));
    // The layout must declare this id with the app's custom card view class, or the cast throws.
    target.cardviewRootLayout = Utils.findRequiredViewAsType(source, R.id.cardview_root_layout, "field 'cardviewRootLayout'", CardViewADefine.class);
    target.imageviewCenterLogo = Utils.findRequiredViewAsType(source, R.id.imageview_center_logo, "field 'imageviewCenterLogo'", ImageView.class);
    target.lottieAnimatOne = Utils.findRequiredViewAsType(source, R.id.lottie_animat_one, "field 'lottieAnimatOne'", LottieAnimationView.class);
    target.lottieAnimatTwo = Utils.findRequiredViewAsType(source, R.id.lottie_animat_two, "field 'lottieAnimatTwo'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.image_down_cut, "field 'imageDownCut' and method 'onViewClicked'");
    target.imageDownCut = Utils.castView(view, R.id.image_down_cut, "field 'imageDownCut'", ImageView.class);
    imageDownCutView = view;
    view.setOnClickListener(new MainOneHomeTapClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOneHomeFragment target = this.target;
    // Because this.target is cleared first, any later call sees null and throws here instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling every bound field lets the fragment outlive its views without keeping references to
    // them.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.linearTopcontent = null;
    target.lottieAnimationView = null;
    target.buttonConnectHardware = null;
    target.linearlayoutVideo = null;
    target.linearlayoutQuestion = null;
    target.mainDefaultOne = null;
    target.linearlaoutAnimation = null;
    target.textviewConnectIndroduce = null;
    target.cardviewRootLayout = null;
    target.imageviewCenterLogo = null;
    target.lottieAnimatOne = null;
    target.lottieAnimatTwo = null;
    target.imageDownCut = null;

    // Each listener was created with this binding and the fragment, so it is detached before the
    // stored view reference is released.
    buttonConnectHardwareView.setOnClickListener(null);
    buttonConnectHardwareView = null;
    linearlayoutVideoView.setOnClickListener(null);
    linearlayoutVideoView = null;
    linearlayoutQuestionView.setOnClickListener(null);
    linearlayoutQuestionView = null;
    textviewConnectIndroduceView.setOnClickListener(null);
    textviewConnectIndroduceView = null;
    imageDownCutView.setOnClickListener(null);
    imageDownCutView = null;
  }
}
