/*
 * Subclass of the player library's detail base activity that fills its required overrides with
 * empty values: no player, no option builder, a full-screen click handler that does nothing, and
 * automatic detail rotation off.
 */
package com.sc.tengsen.newa_android.activity;

import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class UseVideoActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return null;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return null;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }
}
