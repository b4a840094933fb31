/*
 * Base for dialog fragments shown as a bottom sheet. Subclasses build their view in createView and
 * wire it up in bindViews, which receives that same view once it is created. Each start pins the
 * window to the bottom edge at full width.
 */
package app.ui.widget2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lannerio.sent.basic.R;

public abstract class BottomSheetFragment extends DialogFragment {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be removed before the dialog's content is installed, so this
        // runs before the view is built.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations =
                R.style.audioDialogAnim;
        rootView = createView(inflater);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set after super.onStart, which is where the dialog window is
        // shown.
        applyWindowLayout();
    }

    public abstract View createView(LayoutInflater inflater);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    public abstract void bindViews(View view);

    public void applyWindowLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A color of 0 is fully transparent, so only the content view's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

}
