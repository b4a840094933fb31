/*
 * Finds the views of the fragment's layout inside a given root view, stores them in the fragment's
 * fields, and attaches a click listener to each of fourteen tappable views; unbind reverses all of
 * it. The constructor runs on the UI thread with the inflated layout root and fills everything in
 * one pass, stopping with an exception if any id is missing or has the wrong type. Each tappable
 * view is also kept in a field of this class, so unbind can remove its listener after the
 * fragment's own reference is gone. Unbind works once; a second call throws.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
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

import app.ui.callback2.FourHomeClickListener;
import app.ui.callback2.FourHomeClickListenerAlt;
import app.ui.callback2.FourHomeClickListenerB;
import app.ui.callback2.FourHomeClickListenerC;
import app.ui.callback2.FourHomeClickListenerD;
import app.ui.callback2.FourHomeClickListenerE;
import app.ui.callback2.MainFourHomeButtonClick;
import app.ui.callback2.MainFourHomeFifthClick;
import app.ui.callback2.MainFourHomeFirstClick;
import app.ui.callback2.MainFourHomeFourthClick;
import app.ui.callback2.MainFourHomeSecondClick;
import app.ui.callback2.MainFourHomeSixthClick;
import app.ui.callback2.MainFourHomeTapClick;
import app.ui.callback2.MainFourHomeThirdClick;

/**
 * Ties one fragment instance to its views; the public view fields stay set from construction until
 * unbind clears them.
 */
public class MainFourHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its sign that bindings were
   * already cleared.
   */
  public MainFourHomeFragment target;

  /**
   * This field and the thirteen below each hold a tappable view, so unbind can clear its listener
   * without going through the fragment.
   */
  public View viewRelativeMySetInfo;

  public View viewRelativeMySet;

  public View viewLoginOrRegister;

  public View viewWechat;

  public View viewQq;

  public View viewWeibo;

  public View viewMessages;

  public View viewSheXi;

  public View viewSheShi;

  public View viewMineCoupon;

  public View viewAddDayOfBuy;

  public View viewMineSale;

  public View viewSynchronous;

  public View viewAddDayContact;

  /**
   * Each lookup searches source by id. findRequiredView throws IllegalStateException with the
   * quoted description when the id is absent, and castView throws when the view is not the named
   * class. So a layout change that drops or retypes a view fails here rather than leaving a null
   * field.
   */
  @UiThread
  public MainFourHomeFragment_ViewBinding(final MainFourHomeFragment target, View source) {
    this.target = target;
    target.simpleMyHead = Utils.findRequiredViewAsType(source, R.id.simple_my_head, "field 'simpleMyHead'", SimpleDraweeView.class);
    target.textMyHeadName = Utils.findRequiredViewAsType(source, R.id.text_my_head_name, "field 'textMyHeadName'", TextView.class);
    // Reused for each tappable view in four steps: look it up once, cast it into the fragment
    // field, keep it in this binding, then set its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.relative_my_set_info, "field 'relativeMySetInfo' and method 'onViewClicked'");
    target.relativeMySetInfo = Utils.castView(view, R.id.relative_my_set_info, "field 'relativeMySetInfo'", LinearLayout.class);
    viewRelativeMySetInfo = view;
    // Every listener receives this binding and the fragment. The listener class picked for each
    // view decides how that view's tap is handled, so the pairings below must stay matched to
    // their views.
    view.setOnClickListener(new MainFourHomeFirstClick(this, target));
    // Display-only views such as these two text fields get a typed lookup and no listener, so
    // unbind only nulls them.
    target.textMainFourShebeiXing = Utils.findRequiredViewAsType(source, R.id.text_main_four_shebei_xing, "field 'textMainFourShebeiXing'", TextView.class);
    target.textMainFourShebeiShi = Utils.findRequiredViewAsType(source, R.id.text_main_four_shebei_shi, "field 'textMainFourShebeiShi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_my_set, "field 'relativeMySet' and method 'onViewClicked'");
    target.relativeMySet = Utils.castView(view, R.id.relative_my_set, "field 'relativeMySet'", LinearLayout.class);
    viewRelativeMySet = view;
    view.setOnClickListener(new MainFourHomeFifthClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_login_or_register, "field 'textLoginOrRegister' and method 'onViewClicked'");
    target.textLoginOrRegister = Utils.castView(view, R.id.text_login_or_register, "field 'textLoginOrRegister'", TextView.class);
    viewLoginOrRegister = view;
    view.setOnClickListener(new FourHomeClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.image_wechat, "field 'imageWechat' and method 'onViewClicked'");
    target.imageWechat = Utils.castView(view, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
    viewWechat = view;
    view.setOnClickListener(new MainFourHomeTapClick(this, target));
    view = Utils.findRequiredView(source, R.id.image_qq, "field 'imageQq' and method 'onViewClicked'");
    target.imageQq = Utils.castView(view, R.id.image_qq, "field 'imageQq'", ImageView.class);
    viewQq = view;
    view.setOnClickListener(new MainFourHomeButtonClick(this, target));
    view = Utils.findRequiredView(source, R.id.image_weibo, "field 'imageWeibo' and method 'onViewClicked'");
    target.imageWeibo = Utils.castView(view, R.id.image_weibo, "field 'imageWeibo'", ImageView.class);
    viewWeibo = view;
    view.setOnClickListener(new MainFourHomeThirdClick(this, target));
    // Plain typed lookups for the signed-out container and the message count label; neither is
    // clickable.
    target.linNoLogin = Utils.findRequiredViewAsType(source, R.id.lin_no_login, "field 'linNoLogin'", LinearLayout.class);
    target.textMainFourMessagesNum = Utils.findRequiredViewAsType(source, R.id.text_main_four_messages_num, "field 'textMainFourMessagesNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_messages, "field 'linearMessages' and method 'onViewClicked'");
    target.linearMessages = Utils.castView(view, R.id.linear_messages, "field 'linearMessages'", LinearLayout.class);
    viewMessages = view;
    view.setOnClickListener(new FourHomeClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.linear_she_xi, "field 'linearSheXi' and method 'onViewClicked'");
    target.linearSheXi = Utils.castView(view, R.id.linear_she_xi, "field 'linearSheXi'", LinearLayout.class);
    viewSheXi = view;
    view.setOnClickListener(new MainFourHomeSecondClick(this, target));
    view = Utils.findRequiredView(source, R.id.linear_she_shi, "field 'linearSheShi' and method 'onViewClicked'");
    target.linearSheShi = Utils.castView(view, R.id.linear_she_shi, "field 'linearSheShi'", LinearLayout.class);
    viewSheShi = view;
    view.setOnClickListener(new MainFourHomeFourthClick(this, target));
    view = Utils.findRequiredView(source, R.id.linear_mine_coupon, "field 'linearMineCoupon' and method 'onViewClicked'");
    target.linearMineCoupon = Utils.castView(view, R.id.linear_mine_coupon, "field 'linearMineCoupon'", LinearLayout.class);
    viewMineCoupon = view;
    view.setOnClickListener(new FourHomeClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.linear_add_day_of_buy, "field 'linearAddDayOfBuy' and method 'onViewClicked'");
    target.linearAddDayOfBuy = Utils.castView(view, R.id.linear_add_day_of_buy, "field 'linearAddDayOfBuy'", LinearLayout.class);
    viewAddDayOfBuy = view;
    view.setOnClickListener(new FourHomeClickListenerAlt(this, target));
    view = Utils.findRequiredView(source, R.id.linear_mine_sale, "field 'linearMineSale' and method 'onViewClicked'");
    target.linearMineSale = Utils.castView(view, R.id.linear_mine_sale, "field 'linearMineSale'", LinearLayout.class);
    viewMineSale = view;
    view.setOnClickListener(new FourHomeClickListenerE(this, target));
    target.imagesBuyDateOne = Utils.findRequiredViewAsType(source, R.id.images_buy_date_one, "field 'imagesBuyDateOne'", ImageView.class);
    target.textBuyDateStatus = Utils.findRequiredViewAsType(source, R.id.text_buy_date_status, "field 'textBuyDateStatus'", TextView.class);
    // The field keeps its underscore name as declared on the fragment; the description string has
    // to match it for error messages to point at the right field.
    target.relative_top = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relative_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_synchronous, "field 'linearSynchronous' and method 'onViewClicked'");
    target.linearSynchronous = Utils.castView(view, R.id.linear_synchronous, "field 'linearSynchronous'", LinearLayout.class);
    viewSynchronous = view;
    view.setOnClickListener(new MainFourHomeSixthClick(this, target));
    // Kept as a plain View with no cast, so any view class at this id is accepted.
    target.viewUpSynchronousLines = Utils.findRequiredView(source, R.id.view_up_synchronous_lines, "field 'viewUpSynchronousLines'");
    // This view only gets a listener; the fragment has no field for it, so viewAddDayContact is
    // its only stored reference.
    view = Utils.findRequiredView(source, R.id.linear_add_day_contact, "method 'onViewClicked'");
    viewAddDayContact = view;
    view.setOnClickListener(new FourHomeClickListener(this, target));
  }

  /**
   * Call once, after the fragment's view hierarchy is no longer used; a second call throws
   * IllegalStateException from the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFourHomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else is what makes the null check above catch a repeated
    // call.
    this.target = null;
    // After these assignments the fragment holds no view references, so any fragment code that
    // reads these fields after unbind gets null.
    target.simpleMyHead = null;
    target.textMyHeadName = null;
    target.relativeMySetInfo = null;
    target.textMainFourShebeiXing = null;
    target.textMainFourShebeiShi = null;
    target.relativeMySet = null;
    target.textLoginOrRegister = null;
    target.imageWechat = null;
    target.imageQq = null;
    target.imageWeibo = null;
    target.linNoLogin = null;
    target.textMainFourMessagesNum = null;
    target.linearMessages = null;
    target.linearSheXi = null;
    target.linearSheShi = null;
    target.linearMineCoupon = null;
    target.linearAddDayOfBuy = null;
    target.linearMineSale = null;
    target.imagesBuyDateOne = null;
    target.textBuyDateStatus = null;
    target.relative_top = null;
    target.linearSynchronous = null;
    target.viewUpSynchronousLines = null;
    // These fields cannot be null here because the constructor assigned every one, and the lookup
    // throws instead of returning null. Each listener is detached before its reference is dropped,
    // so the views stop calling into the listeners.
    viewRelativeMySetInfo.setOnClickListener(null);
    viewRelativeMySetInfo = null;
    viewRelativeMySet.setOnClickListener(null);
    viewRelativeMySet = null;
    viewLoginOrRegister.setOnClickListener(null);
    viewLoginOrRegister = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewMessages.setOnClickListener(null);
    viewMessages = null;
    viewSheXi.setOnClickListener(null);
    viewSheXi = null;
    viewSheShi.setOnClickListener(null);
    viewSheShi = null;
    viewMineCoupon.setOnClickListener(null);
    viewMineCoupon = null;
    viewAddDayOfBuy.setOnClickListener(null);
    viewAddDayOfBuy = null;
    viewMineSale.setOnClickListener(null);
    viewMineSale = null;
    viewSynchronous.setOnClickListener(null);
    viewSynchronous = null;
    viewAddDayContact.setOnClickListener(null);
    viewAddDayContact = null;
  }
}
