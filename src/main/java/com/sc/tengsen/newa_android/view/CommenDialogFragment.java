/*
 * Shows a centered hint dialog on top of BottomSheetFragment, with an image, a text, a positive
 * button and an image button for the negative action. createView inflates the layout, and
 * bindViews builds the HintDialogContent holder and routes both buttons to onClick, which forwards
 * to the ClickListener2. The text, image and gravity setters change views only after bindViews has
 * run and do nothing before. A listener set before binding also gets onContentBound and each
 * onResume.
 */
package com.sc.tengsen.newa_android.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;

import app.ui.widget2.BottomSheetFragment;

public class CommenDialogFragment extends BottomSheetFragment implements View.OnClickListener {

    /**
     * While null, button clicks do nothing, not even close the dialog.
     */
    public CommenDialogFragment.ClickListener2 listener;
    /**
     * Null until bindViews; every setter checks it first.
     */
    public CommenDialogFragment.HintDialogContent content;


    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_hintcommon_layout, null);
    }


    public void setContentImage(int img) {
        if (content != null) {
            content.contentImg.setImageResource(img);
        }
    }

    public void setContentImageVisibility(int visibility) {
        if (content != null) {
            content.contentImg.setVisibility(visibility);
        }

    }

    @Override
    public void applyWindowLayout() {
        Window window = getDialog().getWindow();
        // Centered and full width, with a transparent window background, so only the layout itself
        // is drawn.
        WindowManager.LayoutParams dialogParams = window.getAttributes();
        dialogParams.gravity = Gravity.CENTER;
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(dialogParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * An inner class, so each instance belongs to a fragment, and dismiss closes that
     * enclosing fragment. Overriding a handler without calling super keeps the dialog open.
     */
    public abstract class ClickListener2 {
        /**
         * 单击取消按钮回调（默认关闭对话框）
         */
        public void onNegativeClick() {
            dismiss();
        }

        /**
         * 单击确定按钮回调（默认关闭对话框）
         */
        public void onPositiveClick() {
            dismiss();
        }

        /**
         * 显示完成回调
         */
        public void onFragmentResumed(CommenDialogFragment int5HintDialog) {
        }


        /**
         * Called from bindViews once the holder exists, which makes it the place to fill texts and
         * images.
         */
        public void onContentBound(HintDialogContent content) {
        }
    }


    @Override
    public void onClick(View view) {
        // Dispatches by view id; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.hintdialog_positive:
                if (listener != null) {
                    listener.onPositiveClick();
                }


                break;
            case R.id.hintdialog_nagative:
                if (listener != null) {
                    listener.onNegativeClick();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a dialog coming back from the background notifies again.
        if (listener != null) {
            listener.onFragmentResumed(this);
        }

    }

    @Override
    public void bindViews(View r) {
        // The buttons call this fragment rather than the listener, so a later setListener still
        // takes effect for clicks.
        content = new HintDialogContent(r);
        content.hintdialogPositive.setOnClickListener(this);
        content.hintdialogNagative.setOnClickListener(this);

        if (content != null) {
            if (listener != null) {
                listener.onContentBound(content);
            }
        }
    }


    static class HintDialogContent {

        @BindView(R.id.content_img)
        public ImageView contentImg;
        @BindView(R.id.content_tv)
        public TextView contentTv;
        @BindView(R.id.hintdialog_positive)
        public Button hintdialogPositive;
        @BindView(R.id.content_layout)
        public LinearLayout contentLayout;
        @BindView(R.id.hintdialog_nagative)
        public ImageButton hintdialogNagative;


        public HintDialogContent(View r) {
            ButterKnife.bind(this, r);
        }

    }

    public void setPositiveText(CharSequence text) {
        if (content != null) {
            content.hintdialogPositive.setText(text);
        }

    }


    public void setContentText(CharSequence text) {
        if (content != null) {
            content.contentTv.setText(text);
        }
    }

    public void setContentGravity(int g) {
        if (content != null) {
            content.contentTv.setGravity(g);
        }
    }


    /**
     * Replaces any earlier listener; it gets onContentBound only if set before bindViews.
     */
    public void setListener(CommenDialogFragment.ClickListener2 listener) {
        this.listener = listener;
    }


}
