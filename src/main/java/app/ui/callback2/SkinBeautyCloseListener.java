/*
 * Close button for a SkinBeautyProgramFragment dialog; a click just dismisses the dialog and
 * changes nothing on the fragment.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;

/**
 * 对话框关闭监听器
 */
public class SkinBeautyCloseListener implements View.OnClickListener {
    public final SkinBeautyProgramFragment skinFragment;
    public final Dialog dialog;

    public SkinBeautyCloseListener(SkinBeautyProgramFragment skinFragment, Dialog dialog) {
        this.skinFragment = skinFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
