/*
 * Drives a skin-test home screen that shows remaining test counts, a selectable strip of test
 * records and an animated score. The score animation pairs a Lottie loop animation with a Lottie
 * water level, each driven by a ValueAnimator. onResume loads records when a user is logged in and
 * either no adapter exists yet or the user id changed. It also reloads test conditions once at
 * least a minute has passed since lastFetchTime, and starts polling when the selected record's
 * score is 0. Request results, animator updates and dialog buttons go to separate callback classes
 * that get this fragment and share its fields through the public static accessors. The handler and
 * pollRunnable form the polling loop; pause, hide, destroy and resetToZero each remove
 * pollRunnable.
 */
package com.sc.tengsen.newa_android.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.TakePhotoActivity;
import com.sc.tengsen.newa_android.activity.TakePhotoRecordActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.ConditionDataBean;
import com.sc.tengsen.newa_android.entitty.GetTestDateRecordData;
import com.sc.tengsen.newa_android.view.CircularRingView;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;
import com.umeng.analytics.MobclickAgent;

import app.api.AppApi;
import app.support.AlertHelper;
import app.support.AppHelper;
import app.ui.BaseFragment;
import app.ui.callback2.OldMainTwoHomeAnimatorListener;
import app.ui.callback2.HomeFragmentDialogListener;
import app.ui.callback2.TestRecordSelectListener;
import app.ui.callback2.TestRecordResponseHandler;
import app.ui.callback2.TwoHomeConditionCallback;
import app.ui.callback2.TwoHomeVerificationDialogCallback;
import app.ui.callback2.TwoHomeShopDetailsCallback;
import app.ui.callback2.TwoHomeLoginDialogCallback;
import app.ui.callback2.TwoHomeMessageHandler;
import app.ui.callback2.TwoHomeDelayedProgressTask;
import app.ui.callback2.TwoHomeProgressClickListener;
import app.ui.callback2.TwoHomeLoopAnimationListener;
import app.ui.callback2.WaterAnimationScoreListener;
import app.ui.callback2.TwoHomeLoopAnimationAltListener;
import app.ui.callback2.WaterAnimationThresholdListener;
import app.ui.callback2.ScoreDownEndListener;
import app.ui.callback2.ScoreUpEndListener;
import app.ui.callback2.LoopAnimationEndListener;
import app.ui.callback2.ResetWaterAnimationListener;
import app.ui.list.DateSelectAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Skin test home page.
 */
public class MainTwoHomeFragment_old extends BaseFragment {


    /**
     * ButterKnife binds these public view fields after the layout is inflated; code that runs
     * before binding, or after the views are gone, must null-check them, as updateAvailableCounts
     * and the animate methods do.
     */
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.button_take_photo)
    public Button buttonTakePhoto;
    @BindView(R.id.circular_ring_view)
    public CircularRingView circularRingView;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.textview_score)
    public TextView textviewScore;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.textview_available_num_today)
    public TextView textviewAvailableNumToday;
    @BindView(R.id.textview_available_num_all)
    public TextView textviewAvailableNumAll;
    @BindView(R.id.lottie_animat_loop)
    public LottieAnimationView lottieAnimatLoop;
    @BindView(R.id.lottie_animat_water)
    public LottieAnimationView lottieAnimatWater;
    @BindView(R.id.recycler_view_one)
    public LocateCenterHorizontalView recyclerViewOne;

    public static final String TAG = "MainTwoHomeFragment";
    /**
     * Last test-condition response, set through setConditionData by the condition callback; null
     * until then, and the count text and photo button both treat null as no data.
     */
    public ConditionDataBean conditionData;
    /**
     * Minimum gap of 60000 ms between condition reloads, compared in isRefreshDue.
     */
    private static final long FETCH_MIN_INTERVAL_MS = 60_000L; // 1 minute
    /**
     * Holds the user id seen last, so onResume can detect a change of account and reload the
     * records.
     */
    public String lastUserId = "";
    /**
     * Animator for the loop animation; it is replaced, not reused, each time resetToZero or
     * resetWaterAnimation runs.
     */
    public ValueAnimator loopAnimator;
    /**
     * Animator for the water level; animateScoreUp, animateScoreDown and resetToZero each build a
     * new one.
     */
    public ValueAnimator waterAnimator;
    public int scoreState = 1; // score state: 0 testing, 1 not tested
    public String selectedDate;  // currently selected record date
    public List<GetTestDateRecordData.DataBean.ListBean> records = new ArrayList<>();
    /**
     * The handler and runnable are built with a reference to this fragment, so a post still
     * pending keeps the fragment reachable until it runs or is removed.
     */
    public Handler handler = new TwoHomeMessageHandler(this);
    public Runnable pollRunnable = new TwoHomeDelayedProgressTask(this);  // delayed polling task
    /**
     * Not read in this class; it is a public field, so the polling classes can reach it.
     */
    public int pollLimit = 10;         // maximum number of polls
    /**
     * Set to true by resetToZero; other classes read it through the public field.
     */
    public boolean finished = false;  // whether the target has been reached
    /**
     * Static, so it is shared by all instances; the start value of -1 makes now - lastFetchTime at
     * least 60000, so the first isRefreshDue call always loads conditions.
     */
    public static long lastFetchTime = -1;
    /**
     * Null until the records response sets it through setAdapter; onResume takes null to mean
     * records were never loaded.
     */
    public DateSelectAdapter adapter;
    public int selectedPosition = -1; // last selected position, -1 means nothing selected

    //=====================================================
    // Accessors used by the listener classes
    //=====================================================
    public static ValueAnimator getWaterAnimator(MainTwoHomeFragment_old fragment) {
        // Static accessors let the callback classes read and write this fragment's state; each
        // setter stores the value and returns it unchanged.
        return fragment.waterAnimator;
    }

    public static int getScoreState(MainTwoHomeFragment_old fragment) {
        return fragment.scoreState;
    }

    public static int setScoreState(MainTwoHomeFragment_old fragment, int scoreState) {
        fragment.scoreState = scoreState;
        return scoreState;
    }

    public static String getSelectedDate(MainTwoHomeFragment_old fragment) {
        return fragment.selectedDate;
    }

    public static String setSelectedDate(MainTwoHomeFragment_old fragment, String selectedDate) {
        fragment.selectedDate = selectedDate;
        return selectedDate;
    }

    public static ConditionDataBean getConditionData(MainTwoHomeFragment_old fragment) {
        return fragment.conditionData;
    }

    public static ConditionDataBean setConditionData(MainTwoHomeFragment_old fragment, ConditionDataBean conditionData) {
        fragment.conditionData = conditionData;
        return conditionData;
    }

    public static Runnable getPollRunnable(MainTwoHomeFragment_old fragment) {
        return fragment.pollRunnable;
    }

    public static Handler getHandler(MainTwoHomeFragment_old fragment) {
        return fragment.handler;
    }

    public static DateSelectAdapter getAdapter(MainTwoHomeFragment_old fragment) {
        return fragment.adapter;
    }

    public static DateSelectAdapter setAdapter(MainTwoHomeFragment_old fragment, DateSelectAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static int getSelectedPosition(MainTwoHomeFragment_old fragment) {
        return fragment.selectedPosition;
    }

    public static int setSelectedPosition(MainTwoHomeFragment_old fragment, int selectedPosition) {
        fragment.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    /**
     * These wrappers expose the private animation and refresh methods to the callback classes
     * without making those methods public.
     */
    public static void startScoreUp(MainTwoHomeFragment_old fragment, int targetScore) {
        fragment.animateScoreUp(targetScore);
    }

    public static void startScoreDown(MainTwoHomeFragment_old fragment, int targetScore) {
        fragment.animateScoreDown(targetScore);
    }

    public static void startResetToZero(MainTwoHomeFragment_old fragment, int targetScore) {
        fragment.resetToZero(targetScore);
    }

    public static void applyScoreColor(MainTwoHomeFragment_old fragment, int type) {
        fragment.setScoreColor(type);
    }

    public static void refreshAvailableCounts(MainTwoHomeFragment_old fragment) {
        fragment.updateAvailableCounts();
    }

    public static void restartWaterAnimation(MainTwoHomeFragment_old fragment) {
        fragment.resetWaterAnimation();
    }

    public static void requestRecords(MainTwoHomeFragment_old fragment, String date) {
        fragment.fetchRecords(date);
    }

    /**
     * Links the sliding date indicator to the selection.
     */
    private void setupRecyclerListener() {
        // Hands selection changes in the centring date strip to TestRecordSelectListener, which
        // gets this fragment and can update selectedPosition and selectedDate.
        recyclerViewOne.setOnSelectedPositionChangedListener(new TestRecordSelectListener(this));
    }

    /**
     * Sets up the title bar, both Lottie animations and the count text; runs before initData,
     * which wires the date strip.
     */
    @Override
    public void initView() {
        linearMainTitleLeft.setVisibility(View.INVISIBLE);  // hide the back button
        textMainTopTitle.setText("\u76ae\u80a4\u68c0\u6d4b");
        textMainTitleLinearRightTitle.setText("\u67e5\u770b\u62a5\u544a");
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        // The loop animation loads its image assets from the images folder, so the JSON and that
        // folder must ship together in the app assets.
        lottieAnimatLoop.setImageAssetsFolder("images/");
        lottieAnimatLoop.setAnimation("kekeke.json");
        lottieAnimatWater.setAnimation("watermove.json");
        // The water starts empty; the score animations later move this progress between 0 and 0.8.
        lottieAnimatWater.setProgress(0f);

        // Remembers the logged-in user at creation so the first onResume can compare against it;
        // an empty id leaves lastUserId empty.
        if (!android.text.TextUtils.isEmpty(BaseApplication.getDataManager().getUserId())) {
            lastUserId = BaseApplication.getDataManager().getUserId();
        }
        // If conditionData is still null at this point, this shows the zero fallback counts.
        updateAvailableCounts();

        // view report
        circularRingView.setOnClickListener(new TwoHomeProgressClickListener(this));

    }

    @Override
    public void initData() {
        setupRecyclerListener();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so the returned view is attached by the fragment system
        // later.
        return inflater.inflate(R.layout.fragment_mian_two_home_new, null);
    }

    /**
     * Score of zero: show "0" in a large font and restart the animations.
     */
    private void resetToZero(int targetScore) {
        // Marks the poll target as reached and removes any pending poll, so the polling task
        // cannot restart animations after the score is settled.
        finished = true;
        handler.removeCallbacks(pollRunnable);

        // stop and reset the old animations
        if (loopAnimator != null && loopAnimator.isRunning()) {
            // Listeners are removed before cancel because ValueAnimator.cancel() also fires
            // onAnimationEnd, which would otherwise trigger the old end listener.
            loopAnimator.removeAllUpdateListeners();
            loopAnimator.removeAllListeners();
            loopAnimator.cancel();
            lottieAnimatLoop.setProgress(0f);
        }
        if (waterAnimator != null && waterAnimator.isRunning()) {
            waterAnimator.removeAllUpdateListeners();
            waterAnimator.removeAllListeners();
            waterAnimator.cancel();
            lottieAnimatWater.setProgress(0f);
        }

        // The score text is set to "0" at size 50 and coloured with type 0, then the water is
        // hidden until later animation shows it.
        textviewScore.setText("0");
        textviewScore.setTextSize(50f);
        setScoreColor(0);
        if (lottieAnimatWater != null) {
            lottieAnimatWater.setProgress(0f);
            lottieAnimatWater.setVisibility(View.INVISIBLE);
        }
        // map the score (0..100) to the water level progress
        float ratio = (float) (targetScore * 1.0 / 100);
        // Water progress tops out at 0.8 of the Lottie timeline. For targetScore 50: ratio 0.5, p
        // 0.4, duration (0.4 / 0.1) * 500 = 2000 ms; the loop runs to 0.08 * 0.5 + 0.28 = 0.32. A
        // score of 0 gives p 0 and a 0 ms water animation.
        float p = (float) (ratio * 0.8);
        waterAnimator = ValueAnimator.ofFloat(0f, p)
                .setDuration((long) ((p / 0.1) * 500));

        // breathing animation, played once
        loopAnimator = ValueAnimator.ofFloat(0f, (float) (0.08 * ratio) + 0.28f)
                .setDuration(1600);
        // Only the loop animator is started in this method; the water animator is built with its
        // score listener but not started here.
        loopAnimator.addListener(new LoopAnimationEndListener(this));
        loopAnimator.addUpdateListener(new TwoHomeLoopAnimationListener(this));
        waterAnimator.addUpdateListener(new WaterAnimationScoreListener(this, p, targetScore));
        loopAnimator.start();
    }

    /**
     * Type 0 gives pink and type 1 gives white; any other value, or unbound text, leaves the
     * colour as it is.
     */
    private void setScoreColor(int type) {
        if (textviewScore == null) return;
        switch (type) {
            case 0:// testing, pink
                textviewScore.setTextColor(Color.parseColor("#F24785"));
                break;
            case 1:// not tested, white
                textviewScore.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * Being hidden logs an analytics event and stops polling; being shown again only logs an event
     * and does not restart polling, which onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("qt", "onHiddenChanged-->newa-" + hidden);
        if (hidden) {
            MobclickAgent.onEvent(getActivity(), "leave_to_skin", "\u76ae\u80a4\u6d4b\u8bd5\u79bb\u5f00");
            if (handler != null && pollRunnable != null) {
                handler.removeCallbacks(pollRunnable); // stop polling
            }
        } else {
            MobclickAgent.onEvent(getActivity(), "go_to_skin", "\u76ae\u80a4\u6d4b\u8bd5\u8fdb\u5165");
        }
    }

    /**
     * Releases the pending polling task and the running animations.
     */
    private void stopAnimations() {
        // stop polling
        if (handler != null && pollRunnable != null) {
            // Unlike resetToZero, this cancels without removing listeners, so each animator's
            // cancel and end listeners still run on pause.
            handler.removeCallbacks(pollRunnable);
        }
        // stop the breathing animation
        if (loopAnimator != null && loopAnimator.isRunning()) {
            loopAnimator.cancel();
        }
        // stop the water animation
        if (waterAnimator != null && waterAnimator.isRunning()) {
            waterAnimator.cancel();
        }
    }

    /**
     * Only the pending poll is removed here; the animators are stopped in onPause, which runs
     * before destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null && pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * Everything is stopped on pause so no poll or animation frame touches the views while the
     * fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        // stop everything while the fragment is not visible
        stopAnimations();
        Log.i("qt", "onpause-->newa");

    }

    /**
     * Order matters: records are fetched first, then conditions, then polling. The first branch
     * loads records once per fragment while logged in. The second branch reloads when a user id
     * seen before differs from the current one; a logout gives an empty current id and also
     * reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("qt", "onResume-->newa-");

        if ((!TextUtils.isEmpty(BaseApplication.getDataManager().getUserId())) && adapter == null) {
            // adapter == null means the records have not been loaded yet
            fetchRecords(null);
            lastUserId = BaseApplication.getDataManager().getUserId();
        } else if (!TextUtils.isEmpty(lastUserId) && !lastUserId.equals(BaseApplication.getDataManager().getUserId())) {
            // the user has changed, reload the records
            fetchRecords(null);
            lastUserId = BaseApplication.getDataManager().getUserId();
        }

        // The boolean result is not used here; the call is only for its side effect of maybe
        // reloading conditions.
        isRefreshDue();

        MobclickAgent.onEvent(getActivity(), "go_to_skin", "\u76ae\u80a4\u6d4b\u8bd5\u8fdb\u5165");

        startPollingScore();  // check whether the selected record is still being tested
    }

    /**
     * Runs only when the adapter and its list exist and selectedPosition is below the list size. A
     * score of 0 on the selected entry means it is still testing: the idle animation restarts and
     * pollRunnable is posted after 200 ms. If either animator is still running, nothing changes,
     * so resuming mid-animation does not stack a second animation.
     */
    private void startPollingScore() {
        if (adapter != null && adapter.getDates() != null && adapter.getDates().size() > selectedPosition) {
            if (adapter.getDates().get(selectedPosition).getScore() == 0) {
                // an animation is still running, do not restart it
                if (waterAnimator != null && waterAnimator.isRunning()) return;
                if (loopAnimator != null && loopAnimator.isRunning()) return;

                resetWaterAnimation();

                handler.postDelayed(pollRunnable, 200);
            }
        }
    }

    //=====================================================
    // Shows the available test counts
    //=====================================================
    private void updateAvailableCounts() {
        // Today's count comes from use_times and the total from surplus_times; without condition
        // data both lines show 0.
        if (textviewAvailableNumToday == null) return; // views not bound yet
        if (conditionData != null && conditionData.getData() != null) {
            textviewAvailableNumToday.setText("\u4eca\u65e5\u53ef\u7528\uff1a" + conditionData.getData().getUse_times());
            textviewAvailableNumAll.setText("\u603b\u8ba1\u53ef\u7528\uff1a" + conditionData.getData().getSurplus_times());
        } else {
            textviewAvailableNumToday.setText("\u4eca\u65e5\u53ef\u7528\uff1a0");
            textviewAvailableNumAll.setText("\u603b\u8ba1\u53ef\u7528\uff1a0");
        }

        // The layer dialog appears only when the layer text is non-empty and its url is empty; a
        // layer with a url shows no dialog here.
        if (conditionData != null && conditionData.getData() != null && conditionData.getData().getLayer() != null) {
            // show the layer text in a dialog when it has no url
            if (!TextUtils.isEmpty(conditionData.getData().getLayer().getText()) &&
                    TextUtils.isEmpty(conditionData.getData().getLayer().getUrl())){
                showLayerDialog(conditionData.getData().getLayer().getText(), conditionData.getData().getLayer().getSummary());
            }
        }
    }

    // dialog
    private void showLayerDialog(String title, String contents) {
        // The confirm button is handled by HomeFragmentDialogListener, which gets this fragment.
        CommenDialog.showUpdateDialog(getActivity(),true,true,1,
                "\u6d4b\u80a4\u63d0\u793a",title,contents,"","\u786e\u5b9a",true,new HomeFragmentDialogListener(this));
    }

    //=====================================================
    // Reloads the test conditions when the last fetch is old enough
    //=====================================================
    private boolean isRefreshDue() {
        // Example: with lastFetchTime 120000 and now 170000 the gap is 50000, under 60000, so no
        // reload happens. With now 180000 the gap is exactly 60000 and conditions reload.
        long now = System.currentTimeMillis();
        if (now - lastFetchTime >= FETCH_MIN_INTERVAL_MS) {
            // more than a minute since the last fetch, or never fetched
            loadCondition();
            return true;
        }
        return false;
    }

    /**
     * Loads the test conditions shown in the header.
     */
    private void loadCondition() {
        // requireNonNull throws before any request is sent if AppApi.getInstance() returns null;
        // the same instance is handed to the callback.
        AppApi.getInstance().getTestCondition(getActivity(), new TwoHomeConditionCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * Loads the test records, optionally for a given date.
     */
    private synchronized void fetchRecords(String date) {
        // A null or empty date sends no "date" parameter, which is how onResume asks for records
        // without naming a date.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        // The date is also passed to the response handler, so it can tell a dated reload from the
        // first load.
        AppApi.getInstance().getTestDateRecord(getActivity(), params, new TestRecordResponseHandler(this, Objects.requireNonNull(AppApi.getInstance()), date));
    }

    /**
     * Inner abstract scroll listener that reports reaching the start of a horizontal list. It
     * needs a LinearLayoutManager, because the cast fails for any other layout manager.
     */
    public abstract class ScrollEdgeListener extends RecyclerView.OnScrollListener {
        public boolean scrolledDown = false;

        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
            LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();

            // The check runs only when scrolling settles. Position 0 must be visible and the last
            // scroll step must have moved with negative dx for onEdgeReached to fire.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int firstVisible = lm.findFirstVisibleItemPosition();
                int lastVisible = lm.getItemCount();

                if (firstVisible == 0 && scrolledDown) {
                    // the user scrolled to the left edge
                    onEdgeReached();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            // Keeps only the sign of the latest horizontal step; a vertical-only scroll with dx 0
            // sets it to false.
            scrolledDown = dx < 0;
        }

        public abstract void onEdgeReached();
    }

    public void showLoginPrompt() {
        // Shows the not-logged-in message from string resources; the button result goes to
        // TwoHomeLoginDialogCallback.
        new AlertHelper(getActivity()).showUpdateDialog(getResources().getString(R.string.no_login),
                null, null, 0, new TwoHomeLoginDialogCallback(this), new Object[0]);
    }


    // reset the animation
    private void resetWaterAnimation() {
        // Without the water view there is nothing to animate, so polling is stopped rather than
        // left running against missing views.
        if (lottieAnimatWater == null) {
            if (handler != null && pollRunnable != null) {
                handler.removeCallbacks(pollRunnable); // stop polling
            }
            return;
        }
        // Puts the score into its idle state: the same text as the score-up start, at size 25, in
        // white (type 1).
        textviewScore.setText("\u672a\u68c0\u6d4b");
        textviewScore.setTextSize(25f);
        setScoreColor(1);

        // stop the old breathing animation
        if (loopAnimator != null && loopAnimator.isRunning()) {
            loopAnimator.removeAllUpdateListeners();
            loopAnimator.removeAllListeners();
            loopAnimator.cancel();
            lottieAnimatLoop.setProgress(0f);
        }
        if (lottieAnimatWater != null) {
            lottieAnimatWater.setProgress(0f);
            lottieAnimatWater.setVisibility(View.INVISIBLE);
        }

        // The loop now runs its full range 0 to 1 over 1600 ms. The water animator is not
        // cancelled here; its end and update behaviour is left to ResetWaterAnimationListener and
        // TwoHomeLoopAnimationAltListener.
        loopAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1600);
        loopAnimator.addListener(new ResetWaterAnimationListener(this));
        loopAnimator.addUpdateListener(new TwoHomeLoopAnimationAltListener(this));
        loopAnimator.start();
    }

    /**
     * Raises the water level to the score after a test.
     */
    private void animateScoreUp(int targetScore) {
        // Both views must be bound; if either is missing, only polling is stopped and no animator
        // is created.
        if (textviewScore != null && lottieAnimatWater != null) {
            // stop the old water animation
            if (waterAnimator != null && waterAnimator.isRunning()) {
                waterAnimator.removeAllUpdateListeners();
                waterAnimator.removeAllListeners();
                waterAnimator.cancel();
                lottieAnimatWater.setProgress(0f);
            }
            textviewScore.setText("\u672a\u68c0\u6d4b");
            textviewScore.setTextSize(25f);
            setScoreColor(0);
            if (lottieAnimatWater != null) {
                lottieAnimatWater.setVisibility(View.VISIBLE);
            }
            // map the score (0..100) to the water level progress
            float p = (float) (targetScore * 1.0 / 100);
            p = (float) (p * 0.8);
            waterAnimator = ValueAnimator.ofFloat(0f, p)
                    .setDuration((long) ((p / 0.1) * 660));  // 660 ms per 0.1 of water level
            waterAnimator.addUpdateListener(new WaterAnimationThresholdListener(this, p, targetScore));
            // ScoreUpEndListener gets the target score, so the end step can use it once the water
            // has risen.
            waterAnimator.addListener(new ScoreUpEndListener(this, targetScore));
            waterAnimator.start();

        } else {
            // the views are gone, stop polling
            if (handler != null && pollRunnable != null) {
                handler.removeCallbacks(pollRunnable); // stop polling
            }
        }
    }

    /**
     * Lowers the water level from the score back to zero.
     */
    private void animateScoreDown(int targetScore) {
        // Mirror of animateScoreUp: the same mapping and timing, but the animator runs from p down
        // to 0, so a score of 75 drains from 0.6 over 3960 ms.
        if (textviewScore != null && lottieAnimatWater != null) {
            // stop the old water animation
            if (waterAnimator != null && waterAnimator.isRunning()) {
                waterAnimator.removeAllUpdateListeners();
                waterAnimator.removeAllListeners();
                waterAnimator.cancel();
                lottieAnimatWater.setProgress(0f);
            }
            textviewScore.setText("\u672a\u68c0\u6d4b");
            textviewScore.setTextSize(25f);
            setScoreColor(0);
            if (lottieAnimatWater != null) {
                lottieAnimatWater.setVisibility(View.VISIBLE);
            }
            // map the score (0..100) to the water level progress
            float p = (float) (targetScore * 1.0 / 100);
            p = (float) (p * 0.8);
            waterAnimator = ValueAnimator.ofFloat(p, 0f)
                    .setDuration((long) ((p / 0.1) * 660));  // 660 ms per 0.1 of water level
            waterAnimator.addUpdateListener(new OldMainTwoHomeAnimatorListener(this, p, targetScore));
            // ScoreDownEndListener gets only the fragment, since draining always ends at zero.
            waterAnimator.addListener(new ScoreDownEndListener(this));
            waterAnimator.start();

        } else {
            // the views are gone, stop polling
            if (handler != null && pollRunnable != null) {
                handler.removeCallbacks(pollRunnable); // stop polling
            }
        }
    }

    @OnClick({R.id.button_take_photo, R.id.textview_history, R.id.top_view})
    public void onViewClicked(View view) {
        // A tap on top_view is bound here but matches no case, so it does nothing.
        switch (view.getId()) {
            case R.id.button_take_photo:
                // take a photo
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserId())) {
                    showLoginPrompt();
                } else {
                    // Logged-in users without a bound device get a dialog whose buttons go to
                    // TwoHomeVerificationDialogCallback.
                    if ("0".equals(BaseApplication.getInstance().getInfoData().getIs_smart())) {  // no device bound
                        CommenDialog.showSimpleUpdateDialog(getActivity(), true, true, 0,
                                "\u4f60\u8fd8\u6ca1\u6709\u7ed1\u5b9a\u8bbe\u5907\n\u662f\u5426\u7acb\u5373\u7ed1\u5b9a\uff1f", "\u6682\u4e0d\u7ed1\u5b9a", "\u73b0\u5728\u7ed1\u5b9a", true,
                                new TwoHomeVerificationDialogCallback(this));

                    } else {   // device bound
                        // A positive use_times opens the camera screen. Otherwise, surplus_times
                        // of 0 or less shows the layer text (or empty text) with a shop callback.
                        // When use_times is 0 but surplus_times is still positive, or
                        // conditionData is null, neither branch runs and the tap does nothing.
                        if (conditionData != null && conditionData.getData() != null && conditionData.getData().getUse_times() > 0) {
                            AppHelper.startActivity(getActivity(), TakePhotoActivity.class);
                        } else if (conditionData != null && conditionData.getData() != null && conditionData.getData().getSurplus_times() <= 0) {
                            CommenDialog.showSimpleUpdateDialog(getActivity(), true, true, 0,
                                    conditionData.getData().getLayer() != null ? conditionData.getData().getLayer().getText() : "", "\u6682\u4e0d\u5151\u6362", "\u524d\u53bb\u5151\u6362", true,
                                    new TwoHomeShopDetailsCallback(this));
                        }
                    }
                }
                break;
            case R.id.textview_history:
                // The record history screen is also gated on login, with the same prompt as the
                // photo button.
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserId())) {
                    showLoginPrompt();
                } else {
                    AppHelper.startActivity(getActivity(), TakePhotoRecordActivity.class);
                }
                break;
        }
    }
}
