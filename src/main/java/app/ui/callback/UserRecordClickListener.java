/*
 * Debounced click handler for the user record screen. doClick forwards each click that the
 * butterknife base class accepts, with its view, to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UserRecoredActivity;
import com.sc.tengsen.newa_android.activity.UserRecoredActivity_ViewBinding;

public class UserRecordClickListener extends DebouncingOnClickListener {
    public final UserRecoredActivity_ViewBinding binding;
    public final UserRecoredActivity activity;

    public UserRecordClickListener(UserRecoredActivity_ViewBinding binding, UserRecoredActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
