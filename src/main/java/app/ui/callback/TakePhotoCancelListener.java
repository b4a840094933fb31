/*
 * Cancel click listener. It first logs a "test_cancel" analytics event with its label, then
 * dismisses the activity's dialog. The event is sent before the dismissal.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.TakePhotoActivity;
import com.umeng.analytics.MobclickAgent;

public class TakePhotoCancelListener implements View.OnClickListener {
    public final TakePhotoActivity activity;
    
    public TakePhotoCancelListener(TakePhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "test_cancel", "点击X按钮_未读取完毕就离开");
        TakePhotoActivity.getDialog(activity).dismiss();
    }
}
