/*
 * Connects the skin-beauty program fragment to its inflated layout: progress rings, a calendar,
 * tip text, navigation arrows, an SMS toggle and several tappable rows. The constructor resolves
 * every required view from source into the fragment's fields. It also attaches a debounced
 * listener to nine views, all forwarding to the fragment's onViewClicked. It keeps those nine
 * views in its own fields so unbind can detach their listeners after clearing the fragment's
 * references. The layout must already be inflated when this is constructed, and unbind may be
 * called once; a second call throws.
 */
package com.sc.tengsen.newa_android.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.CircularProgressView;
import com.scts.calendarview.CalendarLayout;
import com.scts.calendarview.CalendarView;

public class SkinBeautyProgramFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until unbind, which relies on that null
   * to detect repeated teardown.
   */
  public SkinBeautyProgramFragment target;

  /**
   * One retained reference per clickable view, nine in all, kept so unbind can reach each view to
   * remove its listener.
   */
  public View linearDateLookProgramView;

  public View linearLookProgramView;

  public View linearSendRewardView;

  public View btnTodaySkinBeautySignView;

  public View imageLeftArrowView;

  public View textviewDateContentView;

  public View imageRightArrowView;

  public View togSmsView;

  /**
   * Unlike the other eight clickable views, this row has no fragment field; this reference is the
   * only way unbind can reach it.
   */
  public View linearSelectTipsDateView;

  @UiThread
  public SkinBeautyProgramFragment_ViewBinding(final SkinBeautyProgramFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted description if the id is missing, so a layout lacking this
    // row fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.linear_date_look_program, "field 'linearDateLookProgram' and method 'onViewClicked'");
    target.linearDateLookProgram = Utils.castView(view, R.id.linear_date_look_program, "field 'linearDateLookProgram'", LinearLayout.class);
    linearDateLookProgramView = view;
    // Every listener in this constructor calls the same onViewClicked with the tapped View. Adding
    // a clickable view means both binding it here and handling it in that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as this progress ring get no listener and therefore no retained
    // reference; unbind only nulls the fragment field.
    target.processOne = Utils.findRequiredViewAsType(source, R.id.process_one, "field 'processOne'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.linear_look_program, "field 'linearLookProgram' and method 'onViewClicked'");
    target.linearLookProgram = Utils.castView(view, R.id.linear_look_program, "field 'linearLookProgram'", LinearLayout.class);
    linearLookProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.processTwo = Utils.findRequiredViewAsType(source, R.id.process_two, "field 'processTwo'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.linear_send_reward, "field 'linearSendReward' and method 'onViewClicked'");
    target.linearSendReward = Utils.castView(view, R.id.linear_send_reward, "field 'linearSendReward'", LinearLayout.class);
    linearSendRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSkinBeautyProgramHor = Utils.findRequiredViewAsType(source, R.id.text_skin_beauty_program_hor, "field 'textSkinBeautyProgramHor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_today_skin_beauty_sign, "field 'btnTodaySkinBeautySign' and method 'onViewClicked'");
    target.btnTodaySkinBeautySign = Utils.castView(view, R.id.btn_today_skin_beauty_sign, "field 'btnTodaySkinBeautySign'", Button.class);
    btnTodaySkinBeautySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left arrow, the date text and the right arrow are wired identically. Each tap arrives at
    // onViewClicked, where the passed View is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "field 'imageLeftArrow' and method 'onViewClicked'");
    target.imageLeftArrow = Utils.castView(view, R.id.image_left_arrow, "field 'imageLeftArrow'", ImageView.class);
    imageLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_date_content, "field 'textviewDateContent' and method 'onViewClicked'");
    target.textviewDateContent = Utils.castView(view, R.id.textview_date_content, "field 'textviewDateContent'", TextView.class);
    textviewDateContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right_arrow, "field 'imageRightArrow' and method 'onViewClicked'");
    target.imageRightArrow = Utils.castView(view, R.id.image_right_arrow, "field 'imageRightArrow'", ImageView.class);
    imageRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Calendar view and its enclosing layout are both bound as typed fields. The cast inside
    // findRequiredViewAsType fails if the layout declares a different class for either id.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.simpleSkinImagesTips = Utils.findRequiredViewAsType(source, R.id.simple_skin_images_tips, "field 'simpleSkinImagesTips'", SimpleDraweeView.class);
    // On a ToggleButton the checked state flips before the click listener runs. When onViewClicked
    // receives this view, isChecked already reflects the new state.
    view = Utils.findRequiredView(source, R.id.tog_sms, "field 'togSms' and method 'onViewClicked'");
    target.togSms = Utils.castView(view, R.id.tog_sms, "field 'togSms'", ToggleButton.class);
    togSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSelectTipsDate = Utils.findRequiredViewAsType(source, R.id.text_select_tips_date, "field 'textSelectTipsDate'", TextView.class);
    target.textviewPeriodNumber = Utils.findRequiredViewAsType(source, R.id.textview_period_number, "field 'textviewPeriodNumber'", TextView.class);
    target.textviewSigninNumber = Utils.findRequiredViewAsType(source, R.id.textview_signin_number, "field 'textviewSigninNumber'", TextView.class);
    target.textviewTips = Utils.findRequiredViewAsType(source, R.id.textview_tips, "field 'textviewTips'", TextView.class);
    // Bound for its click only. The description omits a field name because the fragment has no
    // field for this row.
    view = Utils.findRequiredView(source, R.id.linear_select_tips_date, "method 'onViewClicked'");
    linearSelectTipsDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local before this.target is nulled, so the field clearing below still has the
    // fragment to work on.
    SkinBeautyProgramFragment target = this.target;
    // Second unbind call: target is already null, so this throws instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eighteen fragment view fields. After unbind, fragment code that touches any of
    // them gets a NullPointerException instead of a stale view.
    target.linearDateLookProgram = null;
    target.processOne = null;
    target.linearLookProgram = null;
    target.processTwo = null;
    target.linearSendReward = null;
    target.textSkinBeautyProgramHor = null;
    target.btnTodaySkinBeautySign = null;
    target.imageLeftArrow = null;
    target.textviewDateContent = null;
    target.imageRightArrow = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.simpleSkinImagesTips = null;
    target.togSms = null;
    target.textSelectTipsDate = null;
    target.textviewPeriodNumber = null;
    target.textviewSigninNumber = null;
    target.textviewTips = null;

    // Listeners are detached through the retained references, because the fragment's own fields
    // were just cleared. This drops each anonymous listener and its hold on the fragment.
    linearDateLookProgramView.setOnClickListener(null);
    linearDateLookProgramView = null;
    linearLookProgramView.setOnClickListener(null);
    linearLookProgramView = null;
    linearSendRewardView.setOnClickListener(null);
    linearSendRewardView = null;
    btnTodaySkinBeautySignView.setOnClickListener(null);
    btnTodaySkinBeautySignView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;
    textviewDateContentView.setOnClickListener(null);
    textviewDateContentView = null;
    imageRightArrowView.setOnClickListener(null);
    imageRightArrowView = null;
    togSmsView.setOnClickListener(null);
    togSmsView = null;
    linearSelectTipsDateView.setOnClickListener(null);
    linearSelectTipsDateView = null;
  }
}
