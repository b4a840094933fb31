/*
 * Shows a bottom sheet with two option buttons and a cancel row, and forwards each tap to a
 * Callback. createView supplies the layout. bindViews builds the view holder, registers this
 * fragment as the click listener and hands the holder to the callback so it can fill in the views.
 * applyWindowLayout pins the dialog to the bottom of the screen at full width. setCallback has to
 * be called before views are bound or the sheet resumes, since every hook is skipped while
 * callback is null.
 */
package com.sc.tengsen.newa_android.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;

import app.ui.widget2.BottomSheetFragment;

public class PaySelectDialogFragment extends BottomSheetFragment implements View.OnClickListener
{
    public PaySelectViewHolder viewHolder;

    public Callback callback;

    @Override
    public View createView(LayoutInflater inflater)
    {
        // A null parent is passed, so the root view gets no parent layout params; the window
        // params in applyWindowLayout set the sheet's width and gravity instead.
        View view = inflater.inflate(R.layout.dialog_pay_type_content, null);
        return view;
    }

    @Override
    public void applyWindowLayout()
    {
        // Needs a live dialog, because getDialog() returns null before the dialog has been created
        // and the chained call would then throw.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // With a transparent window background, only the inflated layout's own drawing shows and
        // there is no default dialog background behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v)
    {
        // Taps are routed by view id. While no callback is set, taps do nothing, so the sheet
        // stays open.
        switch (v.getId())
        {
            case R.id.imagebutton_option1:

                if (callback != null)
                {
                    callback.onOptionOne();
                }
                break;
            case R.id.imagebutton_option2:

                if (callback != null)
                {
                    callback.onOptionTwo();
                }
                break;
            case R.id.linearlayout_cancel:

                if (callback != null)
                {
                    callback.onCancel();
                }
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (callback != null)
        {
            // Runs on every resume, not just the first, so a callback can be told more than once
            // for the same sheet.
            callback.onFragmentResumed(this);
        }
    }


    @Override
    public void bindViews(View view)
    {
        // A new holder is built from the given view each time views are bound, replacing any
        // earlier one.
        viewHolder = new PaySelectViewHolder(view);

        viewHolder.imagebuttonOption1.setOnClickListener(this);
        viewHolder.imagebuttonOption2.setOnClickListener(this);
        viewHolder.linearlayoutCancel.setOnClickListener(this);

        if (viewHolder != null)
        {
            if (callback != null)
            {
                callback.onViewHolderReady(viewHolder);
            }
        }
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    /**
     * Non-static inner class, so each Callback belongs to one fragment instance, and its default
     * option and cancel handlers dismiss that fragment. An override that skips super leaves the
     * sheet open.
     */
    public abstract class Callback
    {
        public void onViewHolderReady(PaySelectViewHolder viewHolder)
        {

        }

        public void onFragmentResumed(PaySelectDialogFragment fragment)
        {

        }

        public void onOptionOne()
        {
            dismiss();
        }

        public void onOptionTwo()
        {
            dismiss();
        }

        public void onCancel()
        {
            dismiss();
        }

    }

    /**
     * Holds the five views that ButterKnife binds from the sheet layout through the generated
     * _ViewBinding class.
     */
    static class PaySelectViewHolder
    {
        @BindView(R.id.textview_theme)
        public TextView textviewTheme;
        @BindView(R.id.imagebutton_option1)
        public ImageButton imagebuttonOption1;
        @BindView(R.id.imagebutton_option2)
        public ImageButton imagebuttonOption2;
        @BindView(R.id.linearlayout_type_content)
        public LinearLayout linearlayoutTypeContent;
        @BindView(R.id.linearlayout_cancel)
        public LinearLayout linearlayoutCancel;

        public PaySelectViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
