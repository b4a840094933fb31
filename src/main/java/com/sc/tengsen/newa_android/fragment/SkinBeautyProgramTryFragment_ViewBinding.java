/*
 * Connects the inflated layout to SkinBeautyProgramTryFragment. The constructor looks up nineteen
 * views by id and writes eighteen of them into the fragment's fields. Nine views get a debounced
 * click listener, and every one of those listeners forwards to the fragment's single onViewClicked
 * method. The binding keeps its own reference to each of those nine views so that unbind can later
 * detach the listeners. The constructor runs on the UI thread after the layout exists, and unbind
 * works only once; after it, the fragment's view fields are null.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.CircularProgressView;
import com.scts.calendarview.CalendarLayout;
import com.scts.calendarview.CalendarView;

/**
 * Holds the fragment and the clickable views between construction and unbind; the fragment keeps
 * everything else.
 */
public class SkinBeautyProgramTryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as the sign that
     * the bindings were already cleared.
     */
    public SkinBeautyProgramTryFragment targetFragment;

    /**
     * These nine fields hold only the views that received a click listener, kept so unbind can
     * remove each listener; the fragment's own view fields are cleared separately.
     */
    public View dateLookProgramView;
    public View lookProgramView;
    public View sendRewardView;
    public View todaySignView;
    public View leftArrowView;
    public View dateContentView;
    public View rightArrowView;
    public View smsToggleView;
    public View selectTipsDateView;

    /**
     * Each lookup below throws IllegalStateException if the id is missing from view, and the
     * quoted description goes into the message; castView and findRequiredViewAsType also fail if
     * the view is not of the stated class.
     */
    @UiThread
    public SkinBeautyProgramTryFragment_ViewBinding(SkinBeautyProgramTryFragment fragment, View view) {
        this.targetFragment = fragment;

        // 绑定按日期查看方案按钮
        View dateProgramBtn = Utils.findRequiredView(view, R.id.linear_date_look_program, "field 'linearDateLookProgram' and method 'onViewClicked'");
        fragment.linearDateLookProgram = Utils.castView(dateProgramBtn, R.id.linear_date_look_program, "field 'linearDateLookProgram'", LinearLayout.class);
        this.dateLookProgramView = dateProgramBtn;
        // All nine listeners call the same fragment.onViewClicked, so that method has to tell the
        // sources apart by the view it receives. DebouncingOnClickListener drops a further click
        // that arrives before its posted re-enable has run, so a fast double tap reaches
        // onViewClicked once.
        dateProgramBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The progress views are bound without listeners, so clicks on them never reach
        // onViewClicked.
        fragment.processOne = Utils.findRequiredViewAsType(view, R.id.process_one, "field 'processOne'", CircularProgressView.class);

        // 绑定查看方案按钮
        View lookProgramBtn = Utils.findRequiredView(view, R.id.linear_look_program, "field 'linearLookProgram' and method 'onViewClicked'");
        fragment.linearLookProgram = Utils.castView(lookProgramBtn, R.id.linear_look_program, "field 'linearLookProgram'", LinearLayout.class);
        this.lookProgramView = lookProgramBtn;
        lookProgramBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.processTwo = Utils.findRequiredViewAsType(view, R.id.process_two, "field 'processTwo'", CircularProgressView.class);

        // 绑定发送奖励按钮
        View sendRewardBtn = Utils.findRequiredView(view, R.id.linear_send_reward, "field 'linearSendReward' and method 'onViewClicked'");
        fragment.linearSendReward = Utils.castView(sendRewardBtn, R.id.linear_send_reward, "field 'linearSendReward'", LinearLayout.class);
        this.sendRewardView = sendRewardBtn;
        sendRewardBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // 绑定方案文本
        fragment.textSkinBeautyProgramHor = Utils.findRequiredViewAsType(view, R.id.text_skin_beauty_program_hor, "field 'textSkinBeautyProgramHor'", TextView.class);

        // 绑定今日签到按钮
        View signBtn = Utils.findRequiredView(view, R.id.btn_today_skin_beauty_sign, "field 'btnTodaySkinBeautySign' and method 'onViewClicked'");
        // Typed as Button: if the layout declares another view class for this id, castView fails
        // here in the constructor rather than later when the fragment uses the field.
        fragment.btnTodaySkinBeautySign = Utils.castView(signBtn, R.id.btn_today_skin_beauty_sign, "field 'btnTodaySkinBeautySign'", Button.class);
        this.todaySignView = signBtn;
        signBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // 绑定日历左按钮
        View leftArrowBtn = Utils.findRequiredView(view, R.id.image_left_arrow, "field 'imageLeftArrow' and method 'onViewClicked'");
        fragment.imageLeftArrow = Utils.castView(leftArrowBtn, R.id.image_left_arrow, "field 'imageLeftArrow'", ImageView.class);
        this.leftArrowView = leftArrowBtn;
        leftArrowBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // 绑定日期内容区
        View dateContentBtn = Utils.findRequiredView(view, R.id.textview_date_content, "field 'textviewDateContent' and method 'onViewClicked'");
        fragment.textviewDateContent = Utils.castView(dateContentBtn, R.id.textview_date_content, "field 'textviewDateContent'", TextView.class);
        this.dateContentView = dateContentBtn;
        dateContentBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // 绑定日历右按钮
        View rightArrowBtn = Utils.findRequiredView(view, R.id.image_right_arrow, "field 'imageRightArrow' and method 'onViewClicked'");
        fragment.imageRightArrow = Utils.castView(rightArrowBtn, R.id.image_right_arrow, "field 'imageRightArrow'", ImageView.class);
        this.rightArrowView = rightArrowBtn;
        rightArrowBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // 绑定日历组件
        fragment.calendarView = Utils.findRequiredViewAsType(view, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        // Both calendar views are required, so a layout that lacks either id makes the whole
        // constructor throw.
        fragment.calendarLayout = Utils.findRequiredViewAsType(view, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);

        // 绑定提示图片
        fragment.simpleSkinImagesTips = Utils.findRequiredViewAsType(view, R.id.simple_skin_images_tips, "field 'simpleSkinImagesTips'", SimpleDraweeView.class);

        // 绑定短信开关
        View smsToggleBtn = Utils.findRequiredView(view, R.id.tog_sms, "field 'togSms' and method 'onViewClicked'");
        // ToggleButton flips its checked state inside performClick before the click listener runs,
        // so onViewClicked already sees the new value in togSms.isChecked().
        fragment.togSms = Utils.castView(smsToggleBtn, R.id.tog_sms, "field 'togSms'", ToggleButton.class);
        this.smsToggleView = smsToggleBtn;
        smsToggleBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // 绑定提醒日期文本
        fragment.textSelectTipsDate = Utils.findRequiredViewAsType(view, R.id.text_select_tips_date, "field 'textSelectTipsDate'", TextView.class);

        // 绑定周期数
        fragment.textviewPeriodNumber = Utils.findRequiredViewAsType(view, R.id.textview_period_number, "field 'textviewPeriodNumber'", TextView.class);

        // 绑定签到数
        fragment.textviewSigninNumber = Utils.findRequiredViewAsType(view, R.id.textview_signin_number, "field 'textviewSigninNumber'", TextView.class);

        // 绑定提示文本
        fragment.textviewTips = Utils.findRequiredViewAsType(view, R.id.textview_tips, "field 'textviewTips'", TextView.class);

        // 绑定选择提醒日期按钮
        View selectTipsDateBtn = Utils.findRequiredView(view, R.id.linear_select_tips_date, "method 'onViewClicked'");
        // This view has a method binding but no fragment field, so this reference is the only one
        // kept for it and unbind clears no fragment field for it.
        this.selectTipsDateView = selectTipsDateBtn;
        selectTipsDateBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    /**
     * targetFragment is read and nulled before anything else, so a second call throws instead of
     * clearing again. Unbind then nulls the eighteen fragment fields and, for each of the nine
     * clicked views, removes the listener and drops the reference.
     */
    @Override
    @CallSuper
    public void unbind() {
        SkinBeautyProgramTryFragment fragment = this.targetFragment;
        // A repeated unbind finds null here and stops with IllegalStateException.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.targetFragment = null;

        // 清理字段绑定
        fragment.linearDateLookProgram = null;
        fragment.processOne = null;
        fragment.linearLookProgram = null;
        fragment.processTwo = null;
        fragment.linearSendReward = null;
        fragment.textSkinBeautyProgramHor = null;
        fragment.btnTodaySkinBeautySign = null;
        fragment.imageLeftArrow = null;
        fragment.textviewDateContent = null;
        fragment.imageRightArrow = null;
        fragment.calendarView = null;
        fragment.calendarLayout = null;
        fragment.simpleSkinImagesTips = null;
        fragment.togSms = null;
        fragment.textSelectTipsDate = null;
        fragment.textviewPeriodNumber = null;
        fragment.textviewSigninNumber = null;
        // From here on, any fragment code that reads these fields gets null.
        fragment.textviewTips = null;

        // 解除视图监听器绑定
        dateLookProgramView.setOnClickListener(null);
        // The listener is removed before the reference is dropped. Each anonymous listener
        // captures the fragment, so a view that outlives this binding would otherwise still hold
        // the fragment.
        dateLookProgramView = null;
        lookProgramView.setOnClickListener(null);
        lookProgramView = null;
        sendRewardView.setOnClickListener(null);
        sendRewardView = null;
        todaySignView.setOnClickListener(null);
        todaySignView = null;
        leftArrowView.setOnClickListener(null);
        leftArrowView = null;
        dateContentView.setOnClickListener(null);
        dateContentView = null;
        rightArrowView.setOnClickListener(null);
        rightArrowView = null;
        smsToggleView.setOnClickListener(null);
        smsToggleView = null;
        selectTipsDateView.setOnClickListener(null);
        selectTipsDateView = null;
    }
}
