/*
 * Binds the views of MainNewFourHomeFragment's layout into that fragment's fields, wires their
 * click listeners, and later tears both down. The constructor looks up each view under source by
 * resource id and stores it on the target. For the 18 clickable views it also keeps its own
 * reference and sets a listener built from this binding and the target. unbind detaches the target
 * and nulls every target field the constructor set. It then uses the saved references to remove
 * each listener and drop the view. The constructor runs once per binding, and unbind may succeed
 * only once.
 */
package com.sc.tengsen.newa_android.fragment.update;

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
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.home.callback.MainFourHomeClickListener;
import app.home.callback.HomeClickListener02;
import app.home.callback.HomeClickListener08;
import app.home.callback.HomeClickListener14;
import app.home.callback.HomeClickListener05;
import app.home.callback.HomeClickListener03;
import app.home.callback.HomeClickListener04;
import app.home.callback.HomeClickListener06;
import app.home.callback.HomeClickListener15;
import app.home.callback.HomeClickListener01;
import app.home.callback.HomeClickListener07;
import app.home.callback.HomeClickListener16;
import app.home.callback.HomeClickListener12;
import app.home.callback.HomeClickListener17;
import app.home.callback.HomeClickListener09;
import app.home.callback.HomeClickListener10;
import app.home.callback.HomeClickListener11;
import app.home.callback.HomeClickListener13;

public class MainNewFourHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it is set in the constructor and nulled first thing in
     * unbind, which is how a second unbind call is detected.
     */
    public MainNewFourHomeFragment target;

    /**
     * Each of these holds one clickable view found in the constructor. They let unbind remove that
     * view's listener after the matching target field has already been nulled. Each is assigned
     * once, right after the castView call that found it.
     */
    public View loginOrRegisterView;
    public View wechatView;
    public View qqView;
    public View weiboView;
    public View myHeadView;
    public View myHeadNameView;
    public View infoSetView;
    public View scoreView;
    public View cardPackagesView;
    public View clockTaskView;
    public View membershipGradeCommendView;
    public View selectEquInfoView;
    public View selectEquipmentTypeView;
    public View selectEquipmentCodeView;
    public View selectEquipmentDateView;
    public View fourNewsView;
    public View synchronousView;
    public View buyDateView;

    /**
     * Must run on the UI thread. Utils.findRequiredView throws IllegalStateException when an id is
     * absent under source, and castView or findRequiredViewAsType throw when the view is not of
     * the requested class; the quoted description strings only feed those error messages. Lookups
     * run in order, so a failure partway leaves earlier target fields set and later ones
     * untouched.
     */
    @UiThread
    public MainNewFourHomeFragment_ViewBinding(MainNewFourHomeFragment target, View source) {
        this.target = target;

        // Fields with no click handling use the one-step findRequiredViewAsType, which finds and
        // casts together.
        target.imagesTopBg = Utils.findRequiredViewAsType(source, R.id.images_top_bg, "field 'imagesTopBg'", ImageView.class);
        // Scratch slot reused for every clickable view. Each statement assigns it inside the
        // findRequiredView argument, so after castView returns it still holds the same untyped
        // View, which is then saved and given a listener.
        View view;
        target.textLoginOrRegister = Utils.castView(view = Utils.findRequiredView(source, R.id.text_login_or_register, "field 'textLoginOrRegister' and method 'onViewClicked'"), R.id.text_login_or_register, "field 'textLoginOrRegister'", TextView.class);
        loginOrRegisterView = view;
        // Each listener receives this binding and the target. The numeric suffixes do not follow
        // the order of the views (the first view gets 07), so match a listener to its view by the
        // statement it sits in, not by its number.
        view.setOnClickListener(new HomeClickListener07(this, target));
        target.imageWechat = Utils.castView(view = Utils.findRequiredView(source, R.id.image_wechat, "field 'imageWechat' and method 'onViewClicked'"), R.id.image_wechat, "field 'imageWechat'", ImageView.class);
        wechatView = view;
        view.setOnClickListener(new HomeClickListener16(this, target));
        target.imageQq = Utils.castView(view = Utils.findRequiredView(source, R.id.image_qq, "field 'imageQq' and method 'onViewClicked'"), R.id.image_qq, "field 'imageQq'", ImageView.class);
        qqView = view;
        view.setOnClickListener(new HomeClickListener12(this, target));
        target.imageWeibo = Utils.castView(view = Utils.findRequiredView(source, R.id.image_weibo, "field 'imageWeibo' and method 'onViewClicked'"), R.id.image_weibo, "field 'imageWeibo'", ImageView.class);
        weiboView = view;
        view.setOnClickListener(new HomeClickListener17(this, target));
        target.linNoLogin = Utils.findRequiredViewAsType(source, R.id.lin_no_login, "field 'linNoLogin'", LinearLayout.class);
        target.simpleMyHead = Utils.castView(view = Utils.findRequiredView(source, R.id.simple_my_head, "field 'simpleMyHead' and method 'onViewClicked'"), R.id.simple_my_head, "field 'simpleMyHead'", SimpleDraweeView.class);
        myHeadView = view;
        view.setOnClickListener(new HomeClickListener09(this, target));
        target.textMyHeadName = Utils.castView(view = Utils.findRequiredView(source, R.id.text_my_head_name, "field 'textMyHeadName' and method 'onViewClicked'"), R.id.text_my_head_name, "field 'textMyHeadName'", TextView.class);
        myHeadNameView = view;
        view.setOnClickListener(new HomeClickListener10(this, target));
        target.imagesMyInfoSet = Utils.castView(view = Utils.findRequiredView(source, R.id.images_my_info_set, "field 'imagesMyInfoSet' and method 'onViewClicked'"), R.id.images_my_info_set, "field 'imagesMyInfoSet'", ImageView.class);
        infoSetView = view;
        view.setOnClickListener(new HomeClickListener11(this, target));
        // The count and name labels are bound plainly; only the linearScore row after them gets a
        // click listener.
        target.textScoreNum = Utils.findRequiredViewAsType(source, R.id.text_score_num, "field 'textScoreNum'", TextView.class);
        target.textScoreName = Utils.findRequiredViewAsType(source, R.id.text_score_name, "field 'textScoreName'", TextView.class);
        target.linearScore = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_score, "field 'linearScore' and method 'onViewClicked'"), R.id.linear_score, "field 'linearScore'", LinearLayout.class);
        scoreView = view;
        view.setOnClickListener(new HomeClickListener13(this, target));
        target.textCardPackagesNum = Utils.findRequiredViewAsType(source, R.id.text_card_packages_num, "field 'textCardPackagesNum'", TextView.class);
        target.textCardPackagesName = Utils.findRequiredViewAsType(source, R.id.text_card_packages_name, "field 'textCardPackagesName'", TextView.class);
        target.linearCardPackages = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_card_packages, "field 'linearCardPackages' and method 'onViewClicked'"), R.id.linear_card_packages, "field 'linearCardPackages'", LinearLayout.class);
        cardPackagesView = view;
        // Card packages is the only row whose listener is MainFourHomeClickListener rather than a
        // numbered HomeClickListener class.
        view.setOnClickListener(new MainFourHomeClickListener(this,target));
        target.textClockTaskPackagesNum = Utils.findRequiredViewAsType(source, R.id.text_clock_task_packages_num, "field 'textClockTaskPackagesNum'", TextView.class);
        target.textClockTaskPackagesName = Utils.findRequiredViewAsType(source, R.id.text_clock_task_packages_name, "field 'textClockTaskPackagesName'", TextView.class);
        target.linearClockTask = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_clock_task, "field 'linearClockTask' and method 'onViewClicked'"), R.id.linear_clock_task, "field 'linearClockTask'", LinearLayout.class);
        clockTaskView = view;
        view.setOnClickListener(new HomeClickListener02(this,target));
        target.linearMembershipGradeCommend = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_membership_grade_commend, "field 'linearMembershipGradeCommend' and method 'onViewClicked'"), R.id.linear_membership_grade_commend, "field 'linearMembershipGradeCommend'", LinearLayout.class);
        membershipGradeCommendView = view;
        view.setOnClickListener(new HomeClickListener08(this,target));
        // relativeMySetInfo is looked up as a LinearLayout, so the view at that id must be a
        // LinearLayout or a subclass, or the lookup throws.
        target.relativeMySetInfo = Utils.findRequiredViewAsType(source, R.id.relative_my_set_info, "field 'relativeMySetInfo'", LinearLayout.class);
        target.relativeTop = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
        target.imagesSelectEquInfo = Utils.findRequiredViewAsType(source, R.id.images_select_equ_info, "field 'imagesSelectEquInfo'", ImageView.class);
        target.linearSelectEquInfo = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_select_equ_info, "field 'linearSelectEquInfo' and method 'onViewClicked'"), R.id.linear_select_equ_info, "field 'linearSelectEquInfo'", LinearLayout.class);
        selectEquInfoView = view;
        view.setOnClickListener(new HomeClickListener14(this,target));
        // The equipment type, code and date entries follow one pattern: a TextView label bound
        // plainly, then its LinearLayout row made clickable with its own listener.
        target.textEquipmentTypeName = Utils.findRequiredViewAsType(source, R.id.text_equipment_type_name, "field 'textEquipmentTypeName'", TextView.class);
        target.linearSelectEquipmentType = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_select_equipment_type, "field 'linearSelectEquipmentType' and method 'onViewClicked'"), R.id.linear_select_equipment_type, "field 'linearSelectEquipmentType'", LinearLayout.class);
        selectEquipmentTypeView = view;
        view.setOnClickListener(new HomeClickListener05(this,target));
        target.textEquipmentCodeName = Utils.findRequiredViewAsType(source, R.id.text_equipment_code_name, "field 'textEquipmentCodeName'", TextView.class);
        target.linearSelectEquipmentCode = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_select_equipment_code, "field 'linearSelectEquipmentCode' and method 'onViewClicked'"), R.id.linear_select_equipment_code, "field 'linearSelectEquipmentCode'", LinearLayout.class);
        selectEquipmentCodeView = view;
        view.setOnClickListener(new HomeClickListener03(this,target));
        target.textEquipmentDateName = Utils.findRequiredViewAsType(source, R.id.text_equipment_date_name, "field 'textEquipmentDateName'", TextView.class);
        target.linearSelectEquipmentDate = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_select_equipment_date, "field 'linearSelectEquipmentDate' and method 'onViewClicked'"), R.id.linear_select_equipment_date, "field 'linearSelectEquipmentDate'", LinearLayout.class);
        selectEquipmentDateView = view;
        view.setOnClickListener(new HomeClickListener04(this,target));
        target.linearEquipmentInfo = Utils.findRequiredViewAsType(source, R.id.linear_equipment_info, "field 'linearEquipmentInfo'", LinearLayout.class);
        // imagesFourNews, like simpleMyHead, is a Fresco SimpleDraweeView and is clickable.
        target.imagesFourNews = Utils.castView(view = Utils.findRequiredView(source, R.id.images_four_news, "field 'imagesFourNews' and method 'onViewClicked'"), R.id.images_four_news, "field 'imagesFourNews'", SimpleDraweeView.class);
        fourNewsView = view;
        view.setOnClickListener(new HomeClickListener06(this,target));
        // recyclerMemberMust must be a MyRecyclerView in the layout; the binding only sets the
        // field and attaches no adapter or listener.
        target.recyclerMemberMust = Utils.findRequiredViewAsType(source, R.id.recycler_member_must, "field 'recyclerMemberMust'", MyRecyclerView.class);
        target.textMenberLevel = Utils.findRequiredViewAsType(source, R.id.text_menber_level, "field 'textMenberLevel'", TextView.class);
        target.linearSynchronous = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_synchronous, "field 'linearSynchronous' and method 'onViewClicked'"), R.id.linear_synchronous, "field 'linearSynchronous'", LinearLayout.class);
        synchronousView = view;
        view.setOnClickListener(new HomeClickListener15(this,target));
        target.linearBuyDate = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_buy_date, "field 'linearBuyDate' and method 'onViewClicked'"), R.id.linear_buy_date, "field 'linearBuyDate'", LinearLayout.class);
        buyDateView = view;
        view.setOnClickListener(new HomeClickListener01(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MainNewFourHomeFragment target = this.target;
        // target is copied and this.target is nulled before any other work, so a second call
        // throws here instead of repeating the clears.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same 35 target fields the constructor assigned, so the fragment no longer
        // references the old view tree.
        target.imagesTopBg = null;
        target.textLoginOrRegister = null;
        target.imageWechat = null;
        target.imageQq = null;
        target.imageWeibo = null;
        target.linNoLogin = null;
        target.simpleMyHead = null;
        target.textMyHeadName = null;
        target.imagesMyInfoSet = null;
        target.textScoreNum = null;
        target.textScoreName = null;
        target.linearScore = null;
        target.textCardPackagesNum = null;
        target.textCardPackagesName = null;
        target.linearCardPackages = null;
        target.textClockTaskPackagesNum = null;
        target.textClockTaskPackagesName = null;
        target.linearClockTask = null;
        target.linearMembershipGradeCommend = null;
        target.relativeMySetInfo = null;
        target.relativeTop = null;
        target.imagesSelectEquInfo = null;
        target.linearSelectEquInfo = null;
        target.textEquipmentTypeName = null;
        target.linearSelectEquipmentType = null;
        target.textEquipmentCodeName = null;
        target.linearSelectEquipmentCode = null;
        target.textEquipmentDateName = null;
        target.linearSelectEquipmentDate = null;
        target.linearEquipmentInfo = null;
        target.imagesFourNews = null;
        target.recyclerMemberMust = null;
        target.textMenberLevel = null;
        target.linearSynchronous = null;
        target.linearBuyDate = null;

        // Listeners are removed through the saved View references rather than the target fields,
        // which were nulled above. Setting null also removes the views' references to listener
        // objects that were built with this binding and the target.
        loginOrRegisterView.setOnClickListener(null);
        loginOrRegisterView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        myHeadView.setOnClickListener(null);
        myHeadView = null;
        myHeadNameView.setOnClickListener(null);
        myHeadNameView = null;
        infoSetView.setOnClickListener(null);
        infoSetView = null;
        scoreView.setOnClickListener(null);
        scoreView = null;
        cardPackagesView.setOnClickListener(null);
        cardPackagesView = null;
        clockTaskView.setOnClickListener(null);
        clockTaskView = null;
        membershipGradeCommendView.setOnClickListener(null);
        membershipGradeCommendView = null;
        selectEquInfoView.setOnClickListener(null);
        selectEquInfoView = null;
        selectEquipmentTypeView.setOnClickListener(null);
        selectEquipmentTypeView = null;
        selectEquipmentCodeView.setOnClickListener(null);
        selectEquipmentCodeView = null;
        selectEquipmentDateView.setOnClickListener(null);
        selectEquipmentDateView = null;
        fourNewsView.setOnClickListener(null);
        fourNewsView = null;
        synchronousView.setOnClickListener(null);
        synchronousView = null;
        buyDateView.setOnClickListener(null);
        buyDateView = null;
    }
}
