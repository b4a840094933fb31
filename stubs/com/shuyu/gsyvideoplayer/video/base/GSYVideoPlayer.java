/*
 * Stand-in for the unserved GSYVideoPlayer (com.shuyu.gsyvideoplayer): a player with no decoder.
 * It holds the URL and title it was given and its play state, and shows them as text; the start
 * button plays/pauses, the full-screen button opens a full-window copy over the activity.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYVideoPlayer extends FrameLayout {
    /**
     * Only four of the library's state constants exist here, with the library's values, so states
     * such as preparing, buffering or auto-complete never occur.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    private final FrameLayout thumbContainer;
    private final TextView infoView;
    private final TextView titleView;
    private final ImageView backButton;
    private final TextView startButton;
    private final ImageView fullscreenButton;
    private final ImageView lockButton;

    private String url;
    private String title;
    private boolean cacheWithPlay;
    private int state = CURRENT_STATE_NORMAL;
    private boolean pausedByLifecycle;
    private boolean needLockFull;
    private boolean locked;

    private GSYSampleCallBack callBack;
    private LockClickListener lockClickListener;
    /**
     * The progress listener is stored and copied to the full-window player but never called here,
     * since nothing plays; the library reports progress through it during playback.
     */
    private GSYVideoProgressListener progressListener;

    private GSYVideoPlayer fullWindowPlayer;
    private GSYVideoPlayer origin;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        infoView = new TextView(context);
        infoView.setTextColor(Color.WHITE);
        infoView.setGravity(Gravity.CENTER);
        // Along the bottom, clear of the start button in the middle and the full-screen button at the end.
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        infoView.setPadding(dp(44), 0, dp(44), 0);
        LayoutParams infoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        infoParams.bottomMargin = dp(4);
        addView(infoView, infoParams);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = icon(context, android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (origin != null) {
                    origin.exitWindowFullscreen();
                }
            }
        });
        top.addView(backButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        top.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // The start button holds its word (播放 / 暂停) on a dark disc, readable over any thumbnail.
        startButton = new TextView(context);
        ShapeDrawable disc = new ShapeDrawable(new OvalShape());
        disc.getPaint().setColor(0xCC000000);
        startButton.setBackground(disc);
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        startButton.setGravity(Gravity.CENTER);
        startButton.setContentDescription("start");
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == CURRENT_STATE_PLAYING) {
                    setState(CURRENT_STATE_PAUSE);
                } else if (state == CURRENT_STATE_PAUSE) {
                    setState(CURRENT_STATE_PLAYING);
                } else {
                    startPlayLogic();
                }
            }
        });
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        fullscreenButton = icon(context, android.R.drawable.ic_menu_zoom);
        fullscreenButton.setContentDescription("fullscreen");
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (origin != null) {
                    origin.exitWindowFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
        addView(fullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));

        lockButton = icon(context, android.R.drawable.ic_lock_lock);
        lockButton.setContentDescription("lock");
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                updateViews();
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            }
        });
        addView(lockButton, new LayoutParams(dp(40), dp(40), Gravity.START | Gravity.CENTER_VERTICAL));

        updateViews();
    }

    /** Sets what to play; the player goes back to its initial state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        this.pausedByLifecycle = false;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Starts playback: with a URL the video is "prepared" at once and plays, without one it is a start error. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            setState(CURRENT_STATE_ERROR);
            if (callBack != null) {
                callBack.onClickStartError(url, title, this);
            }
            return;
        }
        setState(CURRENT_STATE_PLAYING);
        if (callBack != null) {
            callBack.onPrepared(url, title, this);
        }
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) {
            pausedByLifecycle = true;
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek argument is ignored here because there is no playback position; in the library,
     * true seeks back to the position saved at pause.
     */
    public void onVideoResume(boolean seek) {
        if (pausedByLifecycle && state == CURRENT_STATE_PAUSE) {
            pausedByLifecycle = false;
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Here release only clears the lifecycle flag and the state; there is no decoder or surface to
     * free as in the library.
     */
    public void release() {
        pausedByLifecycle = false;
        setState(CURRENT_STATE_NORMAL);
    }

    /** Opens a full-window copy of this player over the activity content and returns it. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (origin != null) {
            return this;
        }
        if (fullWindowPlayer != null) {
            return fullWindowPlayer;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        GSYVideoPlayer full = newFullWindowPlayer(activity);
        full.origin = this;
        full.url = url;
        full.title = title;
        full.cacheWithPlay = cacheWithPlay;
        full.state = state;
        full.callBack = callBack;
        full.lockClickListener = lockClickListener;
        full.progressListener = progressListener;
        full.needLockFull = needLockFull;
        full.updateViews();
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fullWindowPlayer = full;

        hidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        hidActionBar = actionBar && hideActionBar(activity, true);

        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, full);
        }
        return full;
    }

    /** Closes the full-window copy; its play state comes back to this player. */
    public void exitWindowFullscreen() {
        GSYVideoPlayer full = fullWindowPlayer;
        if (full == null) {
            return;
        }
        fullWindowPlayer = null;
        ViewGroup parent = (ViewGroup) full.getParent();
        if (parent != null) {
            parent.removeView(full);
        }
        state = full.state;
        pausedByLifecycle = full.pausedByLifecycle;
        updateViews();
        Activity activity = findActivity(getContext());
        if (activity != null) {
            if (hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (hidActionBar) {
                hideActionBar(activity, false);
            }
        }
        hidStatusBar = false;
        hidActionBar = false;
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, this);
        }
    }

    /** Landscape opens the full window, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullWindowPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullWindowPlayer != null) {
            exitWindowFullscreen();
        }
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return fullWindowPlayer;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        updateViews();
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentState() {
        return state;
    }

    public boolean isInPlayingState() {
        return state == CURRENT_STATE_PLAYING;
    }

    private void setState(int newState) {
        state = newState;
        updateViews();
    }

    private void updateViews() {
        titleView.setText(title);
        infoView.setText((title == null ? "" : title + "\n") + (url == null ? "" : url + "\n") + stateName());
        thumbContainer.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
        startButton.setText(state == CURRENT_STATE_PLAYING ? "暂停" : "播放");
        boolean full = origin != null;
        lockButton.setVisibility(full && needLockFull ? VISIBLE : GONE);
        lockButton.setAlpha(locked ? 1f : 0.5f);
        int controls = locked ? GONE : VISIBLE;
        startButton.setVisibility(controls);
        fullscreenButton.setVisibility(controls);
    }

    private String stateName() {
        switch (state) {
            case CURRENT_STATE_PLAYING:
                return "播放中";
            case CURRENT_STATE_PAUSE:
                return "已暂停";
            case CURRENT_STATE_ERROR:
                return "无法播放";
            default:
                return "未播放";
        }
    }

    /** A new player of the same class (it needs a (Context) constructor), else a StandardGSYVideoPlayer. */
    private GSYVideoPlayer newFullWindowPlayer(Context context) {
        try {
            return getClass().getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            return new com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer(context);
        }
    }

    private static boolean hideActionBar(Activity activity, boolean hide) {
        if (!(activity instanceof AppCompatActivity)) {
            return false;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar == null) {
            return false;
        }
        if (hide) {
            bar.hide();
        } else {
            bar.show();
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static ImageView icon(Context context, int drawable) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
