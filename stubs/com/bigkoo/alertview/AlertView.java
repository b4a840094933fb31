/* Stand-in for the unserved library AlertView (com.bigkoo.alertview): a small working replacement with only the members this app calls. */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice dialog: title, message, a list of buttons (destructive ones first, in red, then the
 * others) and a cancel button. As an ActionSheet it rises from the bottom edge, as an Alert it is
 * centred. A tap closes it and reports the button's position (destructive and other buttons
 * numbered from 0 in display order; cancel is -1) to the listener.
 */
public class AlertView {

    /** How the dialog is placed. */
    public enum Style {
        ActionSheet, Alert
    }

    private static final int CANCELPOSITION = -1;

    private final String mTitle;
    private final String mMsg;
    private final String mCancel;
    private final List<String> mDestructive = new ArrayList<>();
    private final List<String> mOthers = new ArrayList<>();
    private final Context mContext;
    private final Style mStyle;
    private final OnItemClickListener mListener;
    private Dialog mDialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mTitle = title;
        mMsg = msg;
        mCancel = cancel;
        if (destructive != null) {
            for (String s : destructive) {
                mDestructive.add(s);
            }
        }
        if (others != null) {
            for (String s : others) {
                mOthers.add(s);
            }
        }
        mContext = context;
        mStyle = style == null ? Style.Alert : style;
        mListener = onItemClickListener;
    }

    /** Builds and shows the dialog. */
    public void show() {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(buildContent());
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            if (mStyle == Style.ActionSheet) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.CENTER);
                window.setLayout((int) (screenWidth * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mDialog.show();
    }

    /** Closes the dialog without reporting a choice. */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    private GradientDrawable card() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        return bg;
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        int margin = dp(10);
        root.setPadding(margin, margin, margin, margin);

        LinearLayout group = new LinearLayout(mContext);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackground(card());
        if (!TextUtils.isEmpty(mTitle)) {
            group.addView(label(mTitle, 0xff8f8f8f, 14, true));
        }
        if (!TextUtils.isEmpty(mMsg)) {
            group.addView(label(mMsg, 0xff8f8f8f, 13, false));
        }
        int position = 0;
        for (String item : mDestructive) {
            addDivider(group);
            group.addView(button(item, 0xffff3b30, position++));
        }
        for (String item : mOthers) {
            addDivider(group);
            group.addView(button(item, 0xff007aff, position++));
        }
        root.addView(group);

        if (!TextUtils.isEmpty(mCancel)) {
            TextView cancel = button(mCancel, 0xff007aff, CANCELPOSITION);
            cancel.getPaint().setFakeBoldText(true);
            if (mStyle == Style.ActionSheet) {
                cancel.setBackground(card());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = margin;
                root.addView(cancel, lp);
            } else {
                addDivider(group);
                group.addView(cancel);
            }
        }
        return root;
    }

    private TextView label(String text, int color, int sp, boolean bold) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        tv.getPaint().setFakeBoldText(bold);
        tv.setPadding(dp(16), dp(12), dp(16), dp(4));
        return tv;
    }

    private TextView button(String text, int color, final int position) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight(dp(52));
        tv.setClickable(true);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(AlertView.this, position);
                }
            }
        });
        return tv;
    }

    private void addDivider(LinearLayout group) {
        View line = new View(mContext);
        line.setBackgroundColor(0xffdddddd);
        group.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }
}
