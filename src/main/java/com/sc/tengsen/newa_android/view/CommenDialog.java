/*
 * Builds and shows a confirmation dialog from one inflated layout, which holds a positive button,
 * a negative button, a name line and an optional title and content. Each show method inflates the
 * layout, binds it into an IsConfirmHolder kept in the static currentHolder and applies the text
 * and single-button options. It then sizes the root to three quarters of the screen width,
 * attaches click listeners that get the autoDismiss flag, the dialog and the ConfirmCallback, and
 * shows the dialog. showTipDialog is a shortcut into the simple variant.
 */
package com.sc.tengsen.newa_android.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;

import app.ui.widget.CancelClickListener;
import app.ui.widget.ConfirmClickListener;
import app.ui.widget.DismissableCancelClickListener;
import app.ui.widget.DismissableConfirmClickListener;
import f.l.a.a.util.ScreenUtils;

/*
提示对话框
 */
public class CommenDialog {

    /**
     * Shared by all dialogs: each show call overwrites it, so it holds only the latest dialog's
     * views.
     */
    public static IsConfirmHolder currentHolder;

    public static void showTipDialog(Activity context, int onPostiveTextColor, String message, boolean autoDismiss, final ConfirmCallback callback) {
        // Cancelable with back but not by touching outside. Both button texts are null, so the
        // layout defaults stay.
        showSimpleUpdateDialog(context, true, false, onPostiveTextColor, message, null, null,
                autoDismiss, callback);
    }

    /**
     * @param mustTitle    标题
     * @param baseCallback onPositiveClick——确定，onNegativeClick——取消
     */
    public static void showUpdateDialog(Activity mActivity, boolean cancelable,
                                        boolean canceledOnTouchOutside, int onPostiveTextColor, String mustTitle, String mustName
            , String mustContent, String onNegativeText, String onPostiveText, boolean autoDismiss,
                                        final ConfirmCallback baseCallback) {
        final Dialog dialog;

        View view = LayoutInflater.from(mActivity).inflate(
                R.layout.layout_updatatip_commen, null);
        // Bound right after inflating, because every step below reads the holder's fields.
        currentHolder = new IsConfirmHolder(view);

        dialog = new Dialog(mActivity, R.style.MyUpdateDialog);

        // A value of 1 switches to one button: the negative button and viewBoot are hidden, and
        // the positive button gets the dialog_postive_all background. Any other value keeps both
        // buttons.
        if (onPostiveTextColor == 1) {
            currentHolder.buttonUpdateNegative.setVisibility(View.GONE);
            currentHolder.viewBoot.setVisibility(View.GONE);
            currentHolder.buttonUpdatePositive.setBackgroundResource(R.drawable.dialog_postive_all);
        }
        // Null or empty texts leave whatever the layout defines.
        if (!TextUtils.isEmpty(onNegativeText)) {
            currentHolder.buttonUpdateNegative.setText(onNegativeText);
        }
        if (!TextUtils.isEmpty(onPostiveText)) {
            currentHolder.buttonUpdatePositive.setText(onPostiveText);
        }
        // The title and content become visible only when given; otherwise they keep their layout
        // visibility.
        if (!TextUtils.isEmpty(mustTitle)) {
            currentHolder.textviewTitle.setVisibility(View.VISIBLE);
            currentHolder.textviewTitle.setText(mustTitle);
        }
        if (!TextUtils.isEmpty(mustContent)) {
            currentHolder.textMustContent.setText(mustContent);
            currentHolder.textMustContent.setVisibility(View.VISIBLE);
        }


        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        // Three quarters of the screen width, multiplied before dividing: 1080 gives 810 px.
        int screenWidth = ScreenUtils.getInstance((Context) mActivity).getScreenWidth();
        ViewGroup.LayoutParams layoutParams = currentHolder.linearlayoutRootView.getLayoutParams();
        layoutParams.width = screenWidth * 3 / 4;
        currentHolder.linearlayoutRootView.setLayoutParams(layoutParams);

        // Set without an emptiness check, unlike the title and content.
        currentHolder.textMustName.setText(mustName);

        // This variant uses the Dismissable listeners; showSimpleUpdateDialog uses
        // ConfirmClickListener and CancelClickListener instead.
        currentHolder.buttonUpdatePositive
                .setOnClickListener(new DismissableConfirmClickListener(autoDismiss,
                        dialog, baseCallback));
        currentHolder.buttonUpdateNegative
                .setOnClickListener(new DismissableCancelClickListener(autoDismiss,
                        dialog, baseCallback));
        dialog.show();
    }

    /**
     * 简单的更新dialog
     * @param baseCallback onPositiveClick——确定，onNegativeClick——取消
     */
    public static void showSimpleUpdateDialog(Activity mActivity, boolean cancelable,
                                              boolean canceledOnTouchOutside, int onPostiveTextColor, String mustName
            , String onNegativeText, String onPostiveText, boolean autoDismiss,
                                              final ConfirmCallback baseCallback) {
        // Same steps as showUpdateDialog, except that title and content are never set.
        final Dialog dialog;

        View view = LayoutInflater.from(mActivity).inflate(
                R.layout.layout_updatatip_commen, null);
        currentHolder = new IsConfirmHolder(view);

        dialog = new Dialog(mActivity, R.style.MyUpdateDialog);

        if (onPostiveTextColor == 1) {
            currentHolder.buttonUpdateNegative.setVisibility(View.GONE);
            currentHolder.viewBoot.setVisibility(View.GONE);
            currentHolder.buttonUpdatePositive.setBackgroundResource(R.drawable.dialog_postive_all);
        }
        if (!TextUtils.isEmpty(onNegativeText)) {
            currentHolder.buttonUpdateNegative.setText(onNegativeText);
        }
        if (!TextUtils.isEmpty(onPostiveText)) {
            currentHolder.buttonUpdatePositive.setText(onPostiveText);
        }



        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        int screenWidth = ScreenUtils.getInstance((Context) mActivity).getScreenWidth();
        ViewGroup.LayoutParams layoutParams = currentHolder.linearlayoutRootView.getLayoutParams();
        layoutParams.width = screenWidth * 3 / 4;
        currentHolder.linearlayoutRootView.setLayoutParams(layoutParams);

        currentHolder.textMustName.setText(mustName);

        currentHolder.buttonUpdatePositive
                .setOnClickListener(new ConfirmClickListener(autoDismiss,
                        dialog, baseCallback));
        currentHolder.buttonUpdateNegative
                .setOnClickListener(new CancelClickListener(autoDismiss,
                        dialog, baseCallback));
        dialog.show();
    }

    /**
     * Gets the dialog's button clicks through the listeners that the show methods attach.
     */
    public interface ConfirmCallback {
        void onPositiveClick();

        void onNegativeClick();

    }

    /**
     * Views of layout_updatatip_commen. The constructor fills them through ButterKnife.bind and
     * CommenDialog$IsConfirmHolder_ViewBinding, which assigns these fields directly, so they can't
     * be private.
     */
    static class IsConfirmHolder {
        @BindView(R.id.text_must_name)
        public TextView textMustName;
        @BindView(R.id.button_update_negative)
        public Button buttonUpdateNegative;
        @BindView(R.id.view_boot)
        public View viewBoot;
        @BindView(R.id.button_update_positive)
        public Button buttonUpdatePositive;
        @BindView(R.id.linear_btn)
        public LinearLayout linearBtn;
        @BindView(R.id.linearlayout_rootview)
        public LinearLayout linearlayoutRootView;
        @BindView(R.id.textview_title)
        public TextView textviewTitle;
        @BindView(R.id.text_must_content)
        public TextView textMustContent;

        public IsConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ButterKnifeHolder {
        public ButterKnifeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
