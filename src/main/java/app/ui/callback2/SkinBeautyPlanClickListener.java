/*
 * Plan button in a skin-beauty dialog that closes the dialog and then opens SkinBeautyPlanActivity
 * from the fragment's activity.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import app.support.AppHelper;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;

/**
 * 计划设置按钮监听器
 */
public class SkinBeautyPlanClickListener implements View.OnClickListener {
    public final SkinBeautyProgramFragment skinFragment;
    public final Dialog dialog;

    public SkinBeautyPlanClickListener(SkinBeautyProgramFragment skinFragment, Dialog dialog) {
        this.skinFragment = skinFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new screen is requested, and the fragment must still
        // be attached because getActivity supplies the start context.
        dialog.dismiss();
        AppHelper.startActivity(skinFragment.getActivity(), SkinBeautyPlanActivity.class);
    }
}
