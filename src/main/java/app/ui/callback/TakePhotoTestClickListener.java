/*
 * Button listener for TakePhotoActivity's dialog. It shows a start-test toast and dismisses the
 * dialog returned by the activity's getDialog, and starts nothing else itself.
 */
package app.ui.callback;

import android.view.View;

import app.support.AppHelper;

import com.sc.tengsen.newa_android.activity.TakePhotoActivity;

/** 点击后提示“开始测试”并关闭对话框。 */
public class TakePhotoTestClickListener implements View.OnClickListener {

    private final TakePhotoActivity activity;

    public TakePhotoTestClickListener(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        AppHelper.showToastSafely(activity,"开始测试");
        TakePhotoActivity.getDialog(activity).dismiss();
    }
}
