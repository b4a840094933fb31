/*
 * Finds the member-center fragment's views inside an inflated root, writes them into the
 * fragment's fields, and attaches a click listener to each of seven tappable views; unbind later
 * clears the fields and listeners. The constructor fills everything in one pass on the UI thread
 * and throws if any id is missing or has the wrong type. Each tappable view is kept in a field
 * here too, so unbind can detach its listener after the fragment's reference has been nulled.
 * Unbind may run only once.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.CircularProgressView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.callback2.MemberCenterClickListener;
import app.ui.callback2.MemberCenterClickListener2;
import app.ui.callback2.MemberCenterClickListener22;
import app.ui.callback2.MemberCenterClickListener3;
import app.ui.callback2.MemberCenterClickListener4;
import app.ui.callback2.MemberCenterClickListener5;
import app.ui.callback2.MemberCenterTapListener;

/**
 * Ties one fragment instance to its views; the public fields are null after unbind.
 */
public class MainMneberCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, which treats null as already unbound.
   */
  public MainMneberCenterFragment target;

  /**
   * This field and the six below each hold a tappable view, so its listener can be removed later.
   */
  public View viewLookMenberRecord;

  public View viewLookMenberRule;

  public View viewTopImages;

  public View viewStageGoto;

  public View viewNetRedExplosionsMore;

  public View viewGrassGodVoucherMore;

  public View viewLookScore;

  /**
   * The fragment parameter is stored as target. Every lookup throws IllegalStateException naming
   * the quoted field when the id is absent or the cast fails, so no field is ever left null by a
   * successful construction.
   */
  @UiThread
  public MainMneberCenterFragment_ViewBinding(final MainMneberCenterFragment fragment, View source) {
    this.target = fragment;
    // Kept as a plain View with no cast, so any view class at this id is accepted.
    fragment.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    fragment.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    fragment.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    fragment.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    fragment.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    fragment.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    fragment.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    fragment.linearTopcontent = Utils.findRequiredViewAsType(source, R.id.linear_topcontent, "field 'linearTopcontent'", LinearLayout.class);
    fragment.mainDefaultOne = Utils.findRequiredViewAsType(source, R.id.main_default_one, "field 'mainDefaultOne'", LinearLayout.class);
    fragment.textMenberTopName = Utils.findRequiredViewAsType(source, R.id.text_menber_top_name, "field 'textMenberTopName'", TextView.class);
    fragment.textMenberTopOrder = Utils.findRequiredViewAsType(source, R.id.text_menber_top_order, "field 'textMenberTopOrder'", TextView.class);
    // Reused for each tappable view in four steps: find, cast into the fragment field, keep in
    // this binding, attach listener.
    View view;
    view = Utils.findRequiredView(source, R.id.linear_look_menber_record, "field 'linearLookMenberRecord' and method 'onViewClicked'");
    fragment.linearLookMenberRecord = Utils.castView(view, R.id.linear_look_menber_record, "field 'linearLookMenberRecord'", LinearLayout.class);
    viewLookMenberRecord = view;
    // Each listener gets this binding and the fragment. The class picked per view determines what
    // its tap does, so swapping classes between views would swap their behavior.
    view.setOnClickListener(new MemberCenterClickListener2(this, fragment));
    view = Utils.findRequiredView(source, R.id.linear_look_menber_rule, "field 'linearLookMenberRule' and method 'onViewClicked'");
    fragment.linearLookMenberRule = Utils.castView(view, R.id.linear_look_menber_rule, "field 'linearLookMenberRule'", LinearLayout.class);
    viewLookMenberRule = view;
    view.setOnClickListener(new MemberCenterClickListener22(this, fragment));
    // The drawee image is both a field on the fragment and a tap target, so it follows the same
    // four-step pattern as the layouts.
    view = Utils.findRequiredView(source, R.id.simple_top_images, "field 'simpleTopImages' and method 'onViewClicked'");
    fragment.simpleTopImages = Utils.castView(view, R.id.simple_top_images, "field 'simpleTopImages'", SimpleDraweeView.class);
    viewTopImages = view;
    view.setOnClickListener(new MemberCenterTapListener(this, fragment));
    fragment.textMainMenberStage = Utils.findRequiredViewAsType(source, R.id.text_main_menber_stage, "field 'textMainMenberStage'", TextView.class);
    fragment.textMainMenberStageNumber = Utils.findRequiredViewAsType(source, R.id.text_main_menber_stage_number, "field 'textMainMenberStageNumber'", TextView.class);
    // The cast checks against the app's own progress view class; a layout using another progress
    // widget at this id throws here.
    fragment.processOne = Utils.findRequiredViewAsType(source, R.id.process_one, "field 'processOne'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.btn_main_menber_stage_goto, "field 'btnMainMenberStageGoto' and method 'onViewClicked'");
    fragment.btnMainMenberStageGoto = Utils.castView(view, R.id.btn_main_menber_stage_goto, "field 'btnMainMenberStageGoto'", Button.class);
    viewStageGoto = view;
    view.setOnClickListener(new MemberCenterClickListener5(this, fragment));
    view = Utils.findRequiredView(source, R.id.relative_net_red_explosions_more, "field 'relativeNetRedExplosionsMore' and method 'onViewClicked'");
    fragment.relativeNetRedExplosionsMore = Utils.castView(view, R.id.relative_net_red_explosions_more, "field 'relativeNetRedExplosionsMore'", RelativeLayout.class);
    viewNetRedExplosionsMore = view;
    view.setOnClickListener(new MemberCenterClickListener4(this, fragment));
    // Both recycler fields are typed to the library's MyRecyclerView, so the layout must declare
    // that class at these ids for the cast to pass.
    fragment.recyclerNetRedExplosions = Utils.findRequiredViewAsType(source, R.id.recycler_net_red_explosions, "field 'recyclerNetRedExplosions'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relative_grass_god_voucher_more, "field 'relativeGrassGodVoucherMore' and method 'onViewClicked'");
    fragment.relativeGrassGodVoucherMore = Utils.castView(view, R.id.relative_grass_god_voucher_more, "field 'relativeGrassGodVoucherMore'", RelativeLayout.class);
    viewGrassGodVoucherMore = view;
    view.setOnClickListener(new MemberCenterClickListener(this, fragment));
    fragment.recyclerGrassGodVoucher = Utils.findRequiredViewAsType(source, R.id.recycler_grass_god_voucher, "field 'recyclerGrassGodVoucher'", MyRecyclerView.class);
    fragment.linearQuan = Utils.findRequiredViewAsType(source, R.id.linear_quan, "field 'linearQuan'", LinearLayout.class);
    fragment.simpledraweeviewSiginBg = Utils.findRequiredViewAsType(source, R.id.simpledraweeview_sigin_bg, "field 'simpledraweeviewSiginBg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.linear_look_score, "field 'linearLookScore' and method 'onViewClicked'");
    fragment.linearLookScore = Utils.castView(view, R.id.linear_look_score, "field 'linearLookScore'", LinearLayout.class);
    viewLookScore = view;
    view.setOnClickListener(new MemberCenterClickListener3(this, fragment));
    // The last lookup; the fragment has no field for a view that is bound only by listener.
    fragment.textviewSignTitle = Utils.findRequiredViewAsType(source, R.id.textview_sign_title, "field 'textviewSignTitle'", TextView.class);
  }

  /**
   * Must follow the constructor and run only once; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainMneberCenterFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first lets the check above catch a repeated call.
    this.target = null;
    // Each fragment view field is reset, so fragment code that reads them after unbind sees null.
    target.topView = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.linearTopcontent = null;
    target.mainDefaultOne = null;
    target.textMenberTopName = null;
    target.textMenberTopOrder = null;
    target.linearLookMenberRecord = null;
    target.linearLookMenberRule = null;
    target.simpleTopImages = null;
    target.textMainMenberStage = null;
    target.textMainMenberStageNumber = null;
    target.processOne = null;
    target.btnMainMenberStageGoto = null;
    target.relativeNetRedExplosionsMore = null;
    target.recyclerNetRedExplosions = null;
    target.relativeGrassGodVoucherMore = null;
    target.recyclerGrassGodVoucher = null;
    target.linearQuan = null;
    target.simpledraweeviewSiginBg = null;
    target.linearLookScore = null;
    target.textviewSignTitle = null;
    // Non-null here because the constructor set all seven fields. Each view's listener is removed
    // before the reference is dropped, so the views no longer call into those listeners.
    viewLookMenberRecord.setOnClickListener(null);
    viewLookMenberRecord = null;
    viewLookMenberRule.setOnClickListener(null);
    viewLookMenberRule = null;
    viewTopImages.setOnClickListener(null);
    viewTopImages = null;
    viewStageGoto.setOnClickListener(null);
    viewStageGoto = null;
    viewNetRedExplosionsMore.setOnClickListener(null);
    viewNetRedExplosionsMore = null;
    viewGrassGodVoucherMore.setOnClickListener(null);
    viewGrassGodVoucherMore = null;
    viewLookScore.setOnClickListener(null);
    viewLookScore = null;
  }
}
