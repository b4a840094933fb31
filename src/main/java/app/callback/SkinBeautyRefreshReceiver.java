package app.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

/**
 * Reloads the check-in data of the fragment it belongs to when the refresh broadcast arrives.
 * Each fragment registers it for its own action: "com.tengsen.newa.beauty_refresh" for
 * SkinBeautyProgramFragment, "com.tengsen.newa.try_beauty_refresh" for
 * SkinBeautyProgramTryFragment.
 */
public class SkinBeautyRefreshReceiver extends BroadcastReceiver {
    public final SkinBeautyProgramFragment fragment;
    public final SkinBeautyProgramTryFragment tryFragment;

    public SkinBeautyRefreshReceiver(SkinBeautyProgramFragment fragment) {
        this.fragment = fragment;
        this.tryFragment = null;
    }

    public SkinBeautyRefreshReceiver(SkinBeautyProgramTryFragment tryFragment) {
        this.fragment = null;
        this.tryFragment = tryFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment != null) {
            // A background reload: no loading dialog.
            SkinBeautyProgramFragment.loadSignData(fragment, false);
        } else {
            SkinBeautyProgramTryFragment.callLoadSignData(tryFragment);
        }
    }
}
