/*
 * Stand-in for the unserved GSYVideoPlayer (com.shuyu.gsyvideoplayer): a detail-page activity that
 * owns one player. It applies the subclass's option builder to the player, forwards pause, resume,
 * destroy and rotation to it, and calls clickForFullScreen before opening the full window.
 */
package com.shuyu.gsyvideoplayer;

import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYVideoPlayer> extends AppCompatActivity {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    /** true: turning the device opens and closes the full window. */
    public abstract boolean getDetailOrientationRotateAuto();

    /** Applies getGSYVideoOptionBuilder() to getGSYVideoPlayer() and wires its full-screen button. */
    public void initVideoBuilderMode() {
        final T player = getGSYVideoPlayer();
        GSYVideoOptionBuilder builder = getGSYVideoOptionBuilder();
        if (player == null) {
            return;
        }
        if (builder != null) {
            builder.build(player);
        }
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickForFullScreen();
                player.startWindowFullscreen(GSYBaseActivityDetail.this, true, true);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoPlayer player = currentPlayer();
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoPlayer player = currentPlayer();
        if (player != null) {
            player.onVideoResume(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoPlayer player = currentPlayer();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        T player = getGSYVideoPlayer();
        if (player != null && getDetailOrientationRotateAuto()) {
            player.onConfigurationChanged(this, newConfig, null, true, true);
        }
    }

    private GSYVideoPlayer currentPlayer() {
        T player = getGSYVideoPlayer();
        if (player == null) {
            return null;
        }
        return player.getFullWindowPlayer() != null ? player.getFullWindowPlayer() : player;
    }
}
