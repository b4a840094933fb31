/*
 * Click handler for a button in the skin-beauty fragment's plan dialog. It closes that dialog and
 * then opens SkinBeautyPlanActivity from the fragment's activity through AppHelper.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import app.support.AppHelper;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;

/**
 * 方案弹窗点击。
 */
public class DialogPlanClickListener implements View.OnClickListener {
    public final SkinBeautyProgramFragment fragment;
    public final Dialog dialog;

    public DialogPlanClickListener(SkinBeautyProgramFragment skinBeautyProgramFragment, Dialog dialog) {
        this.fragment = skinBeautyProgramFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        // getActivity() is read at click time, so it reflects whatever activity the fragment is
        // attached to when the button is pressed.
        AppHelper.startActivity(this.fragment.getActivity(), SkinBeautyPlanActivity.class);
    }
}
