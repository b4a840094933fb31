/*
 * Screen with a video player above a two-tab pager. initViews sets the title bar, fills the pager
 * with a question fragment and a list fragment, selects the start tab and requests help info
 * through AppApi with a callback object. initVideoPlayer builds the player from the current title
 * and URLs, and it runs from loadVideo or from the static setupVideoPlayer. The public static
 * accessors let classes outside the activity read and set its fields. Lifecycle methods pause,
 * resume and release whichever player is current, using the videoStarted and videoPaused flags.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.GetHelpInfoData;
import com.sc.tengsen.newa_android.fragment.UseVideoListFragment;
import com.sc.tengsen.newa_android.fragment.UseVideoQuestionFragment;
import com.sc.tengsen.newa_android.view.LandLayoutVideo;
import com.lannerio.sent.basic.CustomView.tablayouts.TabLayoutEditeIndicator;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.ui.callback.UseVideoClickListener;
import app.ui.callback.UseVideoDataCallback;
import app.ui.callback.UseVideoLockClickListener;
import app.ui.callback.UseVideoProgressListener;
import app.ui.callback.UseVideoSampleCallback;
import app.api.AppApi;
import common.util.TabLayoutUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class UseVideoNewActivity extends BaseActivity {

    /**
     * Set only from outside through setVideoStarted. onDestroy releases the player, and
     * onConfigurationChanged forwards rotation, only when this is true.
     */
    public boolean videoStarted;
    /**
     * True when onPause ran more recently than onResume. Rotation is forwarded only while this is
     * false.
     */
    public boolean videoPaused;
    /**
     * Start tab. initViews treats any value outside 0..1 as 0.
     */
    public int tabPosition = 0;
    /**
     * The adapter reads fragments and titles by the same position, so both lists must grow
     * together and stay the same length.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @BindView(R.id.video_item_player)
    public LandLayoutVideo videoItemPlayer;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.tabLayout)
    public TabLayoutEditeIndicator tabLayout;
    /**
     * Replaced on each initVideoPlayer call. It stays null until the first call, which is why
     * onDestroy checks it.
     */
    public OrientationUtils orientationUtils;
    /**
     * After loadVideo these hold absolute URLs, and initVideoPlayer reads them for the thumbnail
     * and the player source.
     */
    public String imageUrl;
    public String videoUrl;

    /**
     * Default title. loadVideo replaces it before the player is built.
     */
    public String videoTitle = "使用视频";

    public GetHelpInfoData helpInfo;

    // 供外部回调类访问字段和方法
    public static GetHelpInfoData getHelpInfo(UseVideoNewActivity activity) {
        return activity.helpInfo;
    }

    /**
     * The static setters return the value they stored, so a caller can assign and use it in one
     * expression.
     */
    public static String setVideoUrl(UseVideoNewActivity activity, String videoUrl) {
        activity.videoUrl = videoUrl;
        return videoUrl;
    }

    public static OrientationUtils getOrientationUtils(UseVideoNewActivity activity) {
        return activity.orientationUtils;
    }

    public static GetHelpInfoData setHelpInfo(UseVideoNewActivity activity, GetHelpInfoData helpInfo) {
        activity.helpInfo = helpInfo;
        return helpInfo;
    }

    /**
     * Builds the player from the URLs held at that moment, so imageUrl and videoUrl should be set
     * first, because they are passed as they stand to Glide and to the option builder.
     */
    public static void setupVideoPlayer(UseVideoNewActivity activity) {
        activity.initVideoPlayer();
    }

    public static String setImageUrl(UseVideoNewActivity activity, String imageUrl) {
        activity.imageUrl = imageUrl;
        return imageUrl;
    }

    public static boolean setVideoStarted(UseVideoNewActivity activity, boolean started) {
        activity.videoStarted = started;
        return started;
    }

    /**
     * Sends an empty parameter map. UseVideoDataCallback handles the reply and receives this
     * activity and the AppApi instance, and requireNonNull throws if getInstance returns null.
     */
    private void loadHelpInfo() {
        HashMap<String,String> hashMap = new HashMap<>();
        AppApi.getInstance().getHelpInfo(this, hashMap, new UseVideoDataCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * Returns the full-window player while one exists and the inline player otherwise, so pause,
     * resume and release reach the player currently in use.
     */
    private GSYVideoPlayer getCurrentPlayer() {
        if (videoItemPlayer.getFullWindowPlayer() != null) {
            return videoItemPlayer.getFullWindowPlayer();
        }
        return videoItemPlayer;

    }
    /**
     * Titles and fragments are appended in matching order, so tab 0 is UseVideoQuestionFragment
     * and tab 1 is UseVideoListFragment. The adapter keeps these same list objects rather than
     * copies.
     */
    private void setupViewPager() {
        titles.add("教程");
        titles.add("视频");

        fragments.add(new UseVideoQuestionFragment());
        fragments.add(new UseVideoListFragment());

        viewpager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));

    }
    private void hideTitleButtons() {
        videoItemPlayer.getTitleTextView().setVisibility(View.GONE);
        videoItemPlayer.getBackButton().setVisibility(View.GONE);
    }

    private void initVideoPlayer() {

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // frame(3000000L) asks Glide for the video frame at 3,000,000 microseconds, which is 3
        // seconds. The splash icon is shown while loading and on error.
        Glide.with(getApplicationContext()).applyDefaultRequestOptions(new RequestOptions().frame(3000000L)
                .centerCrop().error(R.mipmap.icon_splash_main).placeholder(R.mipmap.icon_splash_main)).load(imageUrl).into(imageView);
        hideTitleButtons();
        // A new OrientationUtils is created on each build and disabled, so it does not rotate the
        // screen by itself. onConfigurationChanged still passes it to the player.
        orientationUtils = new OrientationUtils(this, videoItemPlayer);
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // build applies every option to videoItemPlayer. Sensor rotation is off, caching during
        // play is off and locking in full screen is allowed. The callback, lock and progress
        // handlers are separate classes given this activity.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setVideoAllCallBack(new UseVideoSampleCallback(this))
                .setLockClickListener(new UseVideoLockClickListener(this))
                .setGSYVideoProgressListener(new UseVideoProgressListener(this))
                .build(videoItemPlayer);
        // The full-screen button's click goes to UseVideoClickListener, which replaces whatever
        // listener build set.
        videoItemPlayer.getFullscreenButton().setOnClickListener(new UseVideoClickListener(this));
    }


    @Override
    public void initViews() {
        ButterKnife.bind(this);
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTopTitle.setText("使用视频");
        //build the tabs
        setupViewPager();
        tabLayout.setupWithViewPager(viewpager);
        TabLayoutUtils.getInstance().setIndicator(tabLayout, 0, 2.5f);
        // Guards against an index the two-page pager cannot show. For example, a tabPosition of 2
        // or -1 opens tab 0.
        int index = tabPosition;
        if (index > 1 || index < 0) {
            index = 0;
        }
        //viewPager设置默认选择的页面
        viewpager.setCurrentItem(index);

        // The help-info request is sent only after the pager and tabs exist.
        loadHelpInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.linear_main_title_left})
    public void onViewClicked() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_use_video;
    }

    @Override
    public void onPause() {
        // Pauses whichever player is current before the super call, then records the paused state.
        GSYVideoPlayer currentPlayer = getCurrentPlayer();
        currentPlayer.onVideoPause();
        super.onPause();
        videoPaused = true;
    }

    @Override
    public void onResume() {
        // Resumes the current player, then clears the paused flag after super.onResume.
        getCurrentPlayer().onVideoResume(false);
        super.onResume();
        videoPaused = false;
    }

    @Override
    public void onDestroy() {

        // Release runs only for a started video. The orientationUtils null check covers a screen
        // whose player was never built.
        super.onDestroy();
        if (videoStarted) {
            getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes rotation on only for a started video that is not paused.
        if (videoStarted && !videoPaused) {
            videoItemPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }

    }

    public void loadVideo(String title, String imageUrl, String videoUrl) {
        videoTitle = title;
        //处理imageUrl
        if (imageUrl.contains("http")) {
            this.imageUrl = imageUrl;
        } else {
            this.imageUrl = "http://app.example" + imageUrl;
        }
        if (videoUrl.contains("http")) {
            this.videoUrl = videoUrl;
        } else {
            this.videoUrl = "http://app.example" + videoUrl;
        }
        initVideoPlayer();
    }

    /**
     * Pager adapter over the activity's shared fragment and title lists. A position indexes both
     * lists, and a null fragments list gives zero pages.
     */
    class FragmentTabAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;
        public List<String> titles;

        public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments == null) {
                return null;
            }
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // titles must have an entry for every fragment position, or get throws for a valid
            // page.
            return titles.get(position);
        }
    }
}
