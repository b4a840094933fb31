/*
 * Cancel button for a SkinBeautyProgramFragment dialog that only dismisses the dialog; no state on
 * the fragment is touched.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;

/**
 * 对话框取消按钮监听器
 */
public class SkinBeautyCancelListener implements View.OnClickListener {
    public final SkinBeautyProgramFragment skinFragment;
    public final Dialog dialog;

    public SkinBeautyCancelListener(SkinBeautyProgramFragment skinFragment, Dialog dialog) {
        this.skinFragment = skinFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
