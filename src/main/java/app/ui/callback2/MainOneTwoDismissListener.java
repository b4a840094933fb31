/*
 * Click listener whose only action is to dismiss the dialog passed to its constructor; nothing on
 * MainOneTwoFragment is changed by the click.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;

/**
 * 关闭对话框监听器
 */
public class MainOneTwoDismissListener implements View.OnClickListener {
    public final MainOneTwoFragment mainOneTwoFragment;
    public final Dialog dialog;

    public MainOneTwoDismissListener(MainOneTwoFragment mainOneTwoFragment, Dialog dialog) {
        this.mainOneTwoFragment = mainOneTwoFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
