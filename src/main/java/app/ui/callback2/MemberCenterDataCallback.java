/*
 * Handles the member center data reply. It parses the JSON into MemberVipData, keeps it on the
 * fragment, and, when a data section exists, caches the raw reply and fills the header, banner,
 * sign-in stage, product list and coupon list from it. Each section is applied only if it is
 * present. A missing banner or coupon list hides its area, while a missing user, sign or product
 * section leaves those views as they were.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MemberVipData;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

import app.api.ApiClient;
import app.api.AppApi;

public class MemberCenterDataCallback extends ApiClient.DefaultResultListener {
    public final MainMneberCenterFragment fragment;

    public MemberCenterDataCallback(MainMneberCenterFragment fragment, AppApi appApi) {
        appApi.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String t) {
        Log.e("MainMneberCenterFragmen", "新会员中心数据" + t);
        // The parsed object is stored before any check, so it replaces the previous one even when
        // its data is null, and every read below goes through the fragment's getter.
        MainMneberCenterFragment.setMemberVip(fragment, JSON.parseObject(t, MemberVipData.class));
        if (MainMneberCenterFragment.getMemberVip(fragment).getData() != null) {
            // The raw JSON is cached under main_fragment_member only when the data section exists,
            // so a reply without data does not overwrite an earlier cached copy.
            BaseApplication.getDataManager().putString("main_fragment_member", t);
            if (MainMneberCenterFragment.getMemberVip(fragment).getData().getUser() != null) {
                fragment.textMenberTopName.setText(MainMneberCenterFragment.getMemberVip(fragment).getData().getUser().getNickname());
                fragment.textMenberTopOrder.setText(MainMneberCenterFragment.getMemberVip(fragment).getData().getUser().getScore());
            }
            if (MainMneberCenterFragment.getMemberVip(fragment).getData().getBanner() != null) {
                if (!TextUtils.isEmpty(MainMneberCenterFragment.getMemberVip(fragment).getData().getBanner().getImage())) {
                    fragment.simpleTopImages.setVisibility(View.VISIBLE);
                    if (MainMneberCenterFragment.getMemberVip(fragment).getData().getBanner().getImage().contains("http")) {
                        fragment.simpleTopImages.setImageURI(MainMneberCenterFragment.getMemberVip(fragment).getData().getBanner().getImage());
                    } else {
                        fragment.simpleTopImages.setImageURI("http://service.example" + MainMneberCenterFragment.getMemberVip(fragment).getData().getBanner().getImage());
                    }
                } else {
                    fragment.simpleTopImages.setVisibility(View.GONE);
                }
            } else {
                fragment.simpleTopImages.setVisibility(View.GONE);
            }
            if (MainMneberCenterFragment.getMemberVip(fragment).getData().getSign() != null) {
                // The step and score texts are written only when non-empty, so an empty value
                // keeps whatever the views showed before.
                if (!TextUtils.isEmpty(MainMneberCenterFragment.getMemberVip(fragment).getData().getSign().getStep())) {
                    fragment.textMainMenberStage.setText(MainMneberCenterFragment.getMemberVip(fragment).getData().getSign().getStep());
                }
                if (!TextUtils.isEmpty(MainMneberCenterFragment.getMemberVip(fragment).getData().getSign().getScore())) {
                    fragment.textMainMenberStageNumber.setText(MainMneberCenterFragment.getMemberVip(fragment).getData().getSign().getScore());
                }
                if (!TextUtils.isEmpty(MainMneberCenterFragment.getMemberVip(fragment).getData().getSign().getProgress())) {
                    // The percent sign is stripped before parsing, so "45%" becomes 45.0f; text
                    // that is still not a number throws NumberFormatException, since this parse
                    // sits outside the try block below.
                    fragment.processOne.setProgress(Float.parseFloat(MainMneberCenterFragment.getMemberVip(fragment).getData().getSign().getProgress().replace("%", "")), true);
                } else {
                    // An empty progress value resets the bar to 0.0 instead of leaving the old
                    // progress in place.
                    fragment.processOne.setProgress(0.0f, true);
                }
                // Exceptions while setting these two labels are swallowed; a null sign_btn does
                // not throw, because string concatenation turns it into the text "null".
                try {
                    fragment.btnMainMenberStageGoto.setText("去" + MainMneberCenterFragment.getMemberVip(fragment).getData().getSign().getSign_btn());
                    fragment.textviewSignTitle.setText(MainMneberCenterFragment.getMemberVip(fragment).getData().getSign().getSign_btn() + "赚积分");
                } catch (Exception e) {

                }
            }
            // The product adapter is cleared and refilled only for a list with at least one item;
            // a null or empty list leaves the previously shown products on screen.
            if (MainMneberCenterFragment.getMemberVip(fragment).getData().getProduct() != null && MainMneberCenterFragment.getMemberVip(fragment).getData().getProduct().size() >= 1) {
                MainMneberCenterFragment.getNetRedAdapter(fragment).clear();
                MainMneberCenterFragment.getNetRedAdapter(fragment).addAll(MainMneberCenterFragment.getMemberVip(fragment).getData().getProduct());
            }
            // Coupons get the opposite empty handling: the container is shown and refilled for one
            // or more items, and hidden otherwise, though the adapter keeps its old items when
            // hidden.
            if (MainMneberCenterFragment.getMemberVip(fragment).getData().getCoupon() != null && MainMneberCenterFragment.getMemberVip(fragment).getData().getCoupon().size() >= 1) {
                fragment.linearQuan.setVisibility(View.VISIBLE);
                MainMneberCenterFragment.getGrassGodAdapter(fragment).clear();
                MainMneberCenterFragment.getGrassGodAdapter(fragment).addAll(MainMneberCenterFragment.getMemberVip(fragment).getData().getCoupon());
            } else {
                fragment.linearQuan.setVisibility(View.GONE);
            }
        }


    }
}
