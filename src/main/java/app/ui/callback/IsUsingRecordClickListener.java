/*
 * Click handler that opens the user record screen and then finishes the in-use activity, which
 * removes it from the back stack so going back from the records does not return here.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.activity.UserRecoredActivity;

import app.support.AppHelper;

public class IsUsingRecordClickListener implements View.OnClickListener {
    public final IsUsingActivity activity;

    public IsUsingRecordClickListener(IsUsingActivity isUsingActivity) {
        this.activity = isUsingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppHelper.startActivity(this.activity, UserRecoredActivity.class);
        this.activity.finish();
    }
}
