/* Stand-in for the unserved GSYVideoPlayer (com.shuyu.gsyvideoplayer): the full-screen lock button was tapped. */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
