/*
 * Drives a skin-test home screen: a horizontal date strip selects a day, and the score for that
 * day is shown as a number, a Lottie water animation whose progress tracks the score, and a ring
 * angle. The water level is always score / 100 × 0.8, and one shared ValueAnimator is replaced for
 * each step, so every transition first strips or pauses the old animator before starting the next.
 * Listener classes from the callback2 package drive the chained steps and reach private state only
 * through the static access methods. Network data arrives through ConditionCallback and
 * TestRecordCallback, which hold this fragment and feed conditionData, the adapter and the
 * selected date back in. A Handler re-posts scoreCheckTask while the selected day has a zero
 * score, and lifecycle methods remove it when the screen is paused, hidden or destroyed.
 */
package com.sc.tengsen.newa_android.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import app.ui.BaseFragment;
import app.ui.callback2.MainHomeDelayedRunnable;
import app.ui.callback2.MainHomeDialogListener;
import app.ui.callback2.MainHomeLayerClickListener;
import app.ui.callback2.MainHomeLoginDialogListener;
import app.ui.callback2.MainTwoHomeAnimatorListener;
import app.ui.callback2.ScorePositionListener;
import app.ui.callback2.TwoHomeProgressAnimUpdateListener;
import app.ui.callback2.TwoHomeProgressPauseListener;
import app.ui.callback2.TwoHomeScoreAnimUpdateListener;
import app.ui.callback2.TwoHomeScorePauseListener;
import app.ui.callback2.TwoHomeWaterAnimUpdateListener;
import app.ui.callback2.WaterAnimationListener;
import app.ui.callback2.EmptyHomeDialogListener;
import app.ui.callback2.TestRecordCallback;
import app.ui.callback2.ConditionCallback;
import app.ui.callback2.WaterRiseEndListener;
import app.ui.callback2.WaterFallEndListener;
import app.ui.callback2.WaterToEndListener;
import app.ui.callback2.WaterLevelEndListener;
import app.ui.list.DateSelectAdapter;
import app.support.AlertHelper;
import app.support.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 主页面首页
 */
public class MainTwoHomeFragment extends BaseFragment {

    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.lottie_animat_water)
    public LottieAnimationView lottieAnimatWater;
    @BindView(R.id.button_take_photo)
    public Button buttonTakePhoto;
    @BindView(R.id.textview_available_num_today)
    public TextView textviewAvailableNumToday;
    @BindView(R.id.textview_available_num_all)
    public TextView textviewAvailableNumAll;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;

    @BindView(R.id.textview_score)
    public TextView textviewScore;

    @BindView(R.id.textview_score_unit)
    public TextView textviewScoreUnit;

    @BindView(R.id.recycler_view_one)
    public LocateCenterHorizontalView recyclerViewOne;

    @BindView(R.id.circular_ring_view)
    public CircularRingView circularRingView;

    /**
     * The single animator shared by every water and score transition; each new step overwrites it,
     * so code that stops an old step must do so before the reassignment.
     */
    public ValueAnimator animator;

    /**
     * Latest test-condition response; null until ConditionCallback stores it via setConditionData,
     * and the button and counter logic treat null as zero uses.
     */
    public ConditionDataBean conditionData;

    /**
     * Id of the user whose records were last requested; onResume compares it with the stored login
     * id to decide whether to reload.
     */
    public String userId = "";

    public static final String TAG = "MainTwoHomeFragment";

    /**
     * Written and read only through setDisplayMode and getDisplayMode by the helper classes.
     */
    public int displayMode = 1;

    public List<GetTestDateRecordData.DataBean.ListBean> records = new ArrayList<>();

    //上次刷新数据的时间，-1 表示尚未刷新
    public static long lastRefreshTime = -1L;
    /**
     * Date of the record currently shown; stays null when records are loaded without a date.
     */
    public String selectedDate;
    /**
     * Created by the record callback through setAdapter; onResume treats null as "records never
     * loaded".
     */
    public DateSelectAdapter adapter;

    /**
     * Static bridges let the external listener and callback classes call private methods and read
     * or replace fields; the setters return the value they store.
     */
    public static void accessRiseWaterUndetected(MainTwoHomeFragment fragment, int score) {
        fragment.riseWaterUndetected(score);
    }

    public static void accessDropWaterUndetected(MainTwoHomeFragment fragment, int score) {
        fragment.dropWaterUndetected(score);
    }

    public static int setSelectedPosition(MainTwoHomeFragment fragment, int position) {
        fragment.selectedPosition = position;
        return position;
    }

    public static void accessPlayZeroScore(MainTwoHomeFragment fragment, int score) {
        fragment.playZeroScore(score);
    }

    public static void accessSwitchToScore(MainTwoHomeFragment fragment, int score) {
        fragment.switchToScore(score);
    }

    public static int setDisplayMode(MainTwoHomeFragment fragment, int mode) {
        fragment.displayMode = mode;
        return mode;
    }

    public static void accessUpdateAvailableTimes(MainTwoHomeFragment fragment) {
        fragment.updateAvailableTimes();
    }

    public static void accessSetScoreColor(MainTwoHomeFragment fragment, int theme) {
        fragment.setScoreColor(theme);
    }

    public static void accessShowScore(MainTwoHomeFragment fragment, int score) {
        fragment.showScore(score);
    }

    public static ValueAnimator getAnimator(MainTwoHomeFragment fragment) {
        return fragment.animator;
    }

    public static int getSelectedPosition(MainTwoHomeFragment fragment) {
        return fragment.selectedPosition;
    }

    public static DateSelectAdapter getAdapter(MainTwoHomeFragment fragment) {
        return fragment.adapter;
    }

    public static int getDisplayMode(MainTwoHomeFragment fragment) {
        return fragment.displayMode;
    }

    public static String getSelectedDate(MainTwoHomeFragment fragment) {
        return fragment.selectedDate;
    }

    public static ConditionDataBean getConditionData(MainTwoHomeFragment fragment) {
        return fragment.conditionData;
    }

    public static void accessDropWater(MainTwoHomeFragment fragment, int score) {
        fragment.dropWater(score);
    }

    public static Runnable getScoreCheckTask(MainTwoHomeFragment fragment) {
        return fragment.scoreCheckTask;
    }

    public static Handler getHandler(MainTwoHomeFragment fragment) {
        return fragment.handler;
    }

    public static DateSelectAdapter setAdapter(MainTwoHomeFragment fragment, DateSelectAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static void accessLoadRecordsForDate(MainTwoHomeFragment fragment, String date) {
        fragment.loadRecordsForDate(date);
    }

    public static String setSelectedDate(MainTwoHomeFragment fragment, String date) {
        fragment.selectedDate = date;
        return date;
    }

    public static void accessUpdateRingProgressScaled(MainTwoHomeFragment fragment, float score, boolean animated) {
        fragment.updateRingProgressScaled(score, animated);
    }

    public static ConditionDataBean setConditionData(MainTwoHomeFragment fragment, ConditionDataBean data) {
        fragment.conditionData = data;
        return data;
    }

    public static void accessUpdateRingProgress(MainTwoHomeFragment fragment, float score, boolean animated) {
        fragment.updateRingProgress(score, animated);
    }

    public static void accessDropWaterToScore(MainTwoHomeFragment fragment, int maxScore, int nextScore) {
        fragment.dropWaterToScore(maxScore, nextScore);
    }

    @Override
    public void initData() {
        // Position changes on the date strip are handled by ScorePositionListener, which reads and
        // writes selectedPosition through the static accessors.
        recyclerViewOne.setOnSelectedPositionChangedListener(new ScorePositionListener(MainTwoHomeFragment.this));
    }

    @Override
    public void initView() {
        linearMainTitleLeft.setVisibility(View.INVISIBLE);
        //设置标题
        textMainTopTitle.setText("皮肤检测");
        textMainTitleLinearRightTitle.setText("查看报告");
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        // The water animation is loaded once and reset to progress 0 so the level starts empty
        // until a score animation raises it.
        lottieAnimatWater.setAnimation("watermove.json");
        lottieAnimatWater.setProgress(0f);
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserId())) {
            userId = BaseApplication.getDataManager().getUserId();
        }
        // Fills the counters with zeros here because conditionData is still null at this point.
        updateAvailableTimes();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so layout params in the root element of the layout are not
        // applied against the container.
        return inflater.inflate(R.layout.fragment_mian_two_home_new, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the pending check stops the handler from running it after the fragment is gone.
        if (handler != null && scoreCheckTask != null) {
            handler.removeCallbacks(scoreCheckTask);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            MobclickAgent.onEvent(getActivity(), "leave_to_skin", "皮肤测试离开");
            // Hiding the tab also stops the pending score check; showing it again does not
            // reschedule it here.
            if (handler != null && scoreCheckTask != null) {
                handler.removeCallbacks(scoreCheckTask);
            }
        } else {
            MobclickAgent.onEvent(getActivity(), "go_to_skin", "皮肤测试进入");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both the delayed check and any running water animation while the screen is not in
        // the foreground.
        cancelPendingAnimations();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records are requested with no date on first entry after login, or whenever the stored id
        // differs from the one last used, so a switch of account reloads the strip.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserId()) && adapter == null) {
            loadRecordsForDate(null);
            userId = BaseApplication.getDataManager().getUserId();
        } else {
            if (!TextUtils.equals(userId, BaseApplication.getDataManager().getUserId())) {
                loadRecordsForDate(null);

                userId = BaseApplication.getDataManager().getUserId();
            }
        }

        // Condition data is reloaded at most once a minute; a refresh that is not due keeps the
        // old counters.
        refreshIfDue();

        MobclickAgent.onEvent(getActivity(), "go_to_skin", "皮肤测试进入");
        // Re-arms the delayed check for a day still showing score 0, since onPause removed it.
        scheduleScoreCheck();
    }

    @OnClick({R.id.button_take_photo, R.id.textview_history, R.id.linear_main_title_right})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.button_take_photo: {

                // Both actions need a login; without one the login prompt is shown and nothing
                // opens.
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserId())) {
                    showLoginDialog();
                    return;
                }

                // An is_smart value of "0" is taken to mean no bound device, so a bind prompt
                // replaces the camera.
                if ("0".equals(BaseApplication.getInstance().getInfoData().getIs_smart())) {
                    CommenDialog.showSimpleUpdateDialog(getActivity(), true, true, 0, "你还没有绑定设备\n是否立即绑定？", "暂不绑定", "现在绑定", true, new MainHomeDialogListener(MainTwoHomeFragment.this));
                } else {
                    // The camera opens only while today's uses are positive; with none left today
                    // and none in total the redeem dialog appears instead, and with none today but
                    // some total left neither branch runs.
                    if (conditionData != null && conditionData.getData().getUse_times() > 0) {
                        AppHelper.startActivity(getActivity(), TakePhotoActivity.class);
                    } else {
                        if (conditionData != null && conditionData.getData().getSurplus_times() <= 0) {
                            CommenDialog.showSimpleUpdateDialog(getActivity(), true, true, 0, conditionData.getData().getLayer().getText(), "暂不兑换", "前去兑换", true, new MainHomeLayerClickListener(MainTwoHomeFragment.this));
                        }
                    }
                }
                break;
            }
            case R.id.textview_history: {

                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserId())) {
                    showLoginDialog();
                    return;
                }

                AppHelper.startActivity(getActivity(), TakePhotoRecordActivity.class);
                break;
            }
        }
    }

    /**
     * 显示提示登录弹出框
     */
    public void showLoginDialog() {
        //提示登录
        new AlertHelper(getActivity()).showUpdateDialog(getResources().getString(R.string.no_login), null, null, 0, new MainHomeLoginDialogListener(MainTwoHomeFragment.this), new Object[0]);
    }

    /**
     * 显示“未检测”，水位上升到分数对应高度
     */
    private void riseWaterUndetected(int score) {
        //视图未绑定时移除延迟任务
        if (textviewScore == null || lottieAnimatWater == null) {
            // The views are gone after the fragment's view is torn down, so the repeating check is
            // removed instead of animating null views.
            if (handler != null && scoreCheckTask != null) {
                handler.removeCallbacks(scoreCheckTask);
            }
            return;
        }

        //如果有动画，停止,并确保水波复位！
        if (animator != null && animator.isRunning()) {
            // Listeners are removed before cancel because ValueAnimator.cancel also delivers the
            // end callback, which would otherwise start the next chained step.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            lottieAnimatWater.setProgress(0f);
        }

        textviewScore.setText("未检测");
        textviewScoreUnit.setVisibility(View.GONE);
        textviewScore.setTextSize(25);
        // Theme 0 is the pink text color used for all the "未检测" and starting-score states.
        setScoreColor(0);

        if (lottieAnimatWater != null) {
            lottieAnimatWater.setVisibility(View.VISIBLE);
        }

        //分数换算为水位，满分对应 0.8
        float f = (float) ((float) (score * 1.0 / 100.0) * 0.8);
        // Example: score 50 gives level 0.4, and the rise lasts 0.4 / 0.1 × 660 = 2640 ms, so
        // duration grows linearly with the score.
        animator = ValueAnimator.ofFloat(0, f);
        animator.setDuration((long) (f / 0.1 * 660.0));
        animator.addUpdateListener(new MainTwoHomeAnimatorListener(this, f, score));
        // When the rise finishes, WaterRiseEndListener receives the score and decides the next
        // step.
        animator.addListener(new WaterRiseEndListener(this, score));
        animator.start();
    }

    private void showLayerDialog(String text, String message) {
        //设置一个三个按钮的弹框
        CommenDialog.showUpdateDialog(getActivity(), true, true, 1, "测肤提示", text, message, "", "确定", true, new EmptyHomeDialogListener(MainTwoHomeFragment.this));

    }


    /**
     * 修改皮肤检测次数
     */
    private void updateAvailableTimes() {
        // Both counters are bound together, so a null first view means the view is not bound and
        // nothing is updated.
        if (textviewAvailableNumToday == null)
            return;
        if (conditionData != null && conditionData.getData() != null) {
            textviewAvailableNumToday.setText("今日可用：" + conditionData.getData().getUse_times());
            textviewAvailableNumAll.setText("总计可用：" + conditionData.getData().getSurplus_times());
        } else {
            textviewAvailableNumToday.setText("今日可用：" + 0);
            textviewAvailableNumAll.setText("总计可用：" + 0);
        }

        //检测是否有需要显示的图层,并且标题链接如果是空，那么才直接弹出dialog
        if (conditionData != null && conditionData.getData() != null && conditionData.getData().getLayer() != null && !TextUtils.isEmpty(conditionData.getData().getLayer().getText()) && TextUtils.isEmpty(conditionData.getData().getLayer().getUrl())) {
            showLayerDialog(conditionData.getData().getLayer().getText(), conditionData.getData().getLayer().getSummary());
        }

    }

    /**
     * 刷新用户信息的频率不能太高
     */
    private boolean refreshIfDue() {
        // lastRefreshTime is static, so the one-minute gap applies across all instances; with the
        // initial -1 the difference always exceeds 60000 ms and the first call loads.
        if (System.currentTimeMillis() - lastRefreshTime >= 60000) {
            loadConditionData();
            return true;
        } else {
            return false;
        }
    }

    private void loadConditionData() {
        // requireNonNull makes a null AppApi instance fail here rather than later inside the
        // callback.
        AppApi.getInstance().getTestCondition(getActivity(), new ConditionCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * 显示分数动画
     */
    private void showScore(int score) {
        //一定要移除！
        handler.removeCallbacks(scoreCheckTask);

        if (animator != null && animator.isRunning()) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            lottieAnimatWater.setProgress(0f);
        }

        textviewScore.setText("0");
        textviewScore.setTextSize(50);
        setScoreColor(0);

        // 隐藏水波
        if (lottieAnimatWater != null) {
            lottieAnimatWater.setProgress(0f);
            // The water is hidden while the number counts up, so only the text and ring show the
            // score.
            lottieAnimatWater.setVisibility(View.INVISIBLE);
        }

        float f = (float) ((float) (score * 1.0 / 100.0) * 0.8);
        animator = ValueAnimator.ofFloat(0, f);
        // Example: score 80 gives level 0.64, and the count-up lasts 0.64 / 0.1 × 500 = 3200 ms;
        // no end listener is attached, so this step chains nothing further.
        animator.setDuration((long) (f / 0.1 * 500.0));

        animator.addUpdateListener(new TwoHomeScoreAnimUpdateListener(this, f, score));
        animator.start();
    }

    /**
     * 水位从分数对应高度回落
     */
    private void dropWaterToScore(int maxScore, int nextScore) {
        if (lottieAnimatWater != null)
            lottieAnimatWater.setVisibility(View.VISIBLE);

        float f = (float) ((float) (maxScore * 1.0 / 100.0) * 0.8);
        // Runs from the old score's level down to empty, then WaterToEndListener starts the
        // display for nextScore.
        animator = ValueAnimator.ofFloat(f, 0);
        // Falling is faster than rising: score 50 drains in 0.4 / 0.1 × 160 = 640 ms.
        animator.setDuration((long) (f / 0.1 * 160.0));
        animator.addUpdateListener(new TwoHomeWaterAnimUpdateListener(this, f, maxScore));
        animator.addListener(new WaterToEndListener(this, nextScore));
        animator.start();
    }

    /**
     * 水位从分数对应高度回落
     */
    private void dropWater(int score) {
        if (lottieAnimatWater != null)
            lottieAnimatWater.setVisibility(View.VISIBLE);

        float f = (float) ((float) (score * 1.0 / 100.0) * 0.8);
        animator = ValueAnimator.ofFloat(f, 0);
        animator.setDuration((long) (f / 0.1 * 160.0));
        // Unlike dropWaterToScore, the end listener here gets no following score, so the fall
        // simply ends at empty.
        animator.addUpdateListener(new TwoHomeProgressAnimUpdateListener(this, f, score));
        animator.addListener(new WaterLevelEndListener(this));
        animator.start();
    }

    /**
     * 显示“未检测”，下降到指定高度
     */
    private void dropWaterUndetected(int score) {
        // Same guard as riseWaterUndetected: without bound views the repeating check is dropped
        // and nothing animates.
        if (textviewScore == null || lottieAnimatWater == null) {
            if (handler != null && scoreCheckTask != null) {
                handler.removeCallbacks(scoreCheckTask);
            }
            return;
        }
        if (animator != null && animator.isRunning()) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();

            lottieAnimatWater.setProgress(0f);
        }

        textviewScore.setText("未检测");

        textviewScoreUnit.setVisibility(View.GONE);
        textviewScore.setTextSize(25);
        setScoreColor(0);

        if (lottieAnimatWater != null) {
            lottieAnimatWater.setVisibility(View.VISIBLE);
        }

        float ff = (float) ((float) (score * 1.0 / 100.0) * 0.8);
        // Falls from the level of the given score to empty while showing "未检测"; score 50 takes 0.4
        // / 0.1 × 320 = 1280 ms.
        animator = ValueAnimator.ofFloat(ff, 0);
        animator.setDuration((long) (ff / 0.1 * 320.0));

        animator.addUpdateListener(new WaterAnimationListener(this, ff, score));
        // WaterFallEndListener receives this fragment and handles the end of the fall.
        animator.addListener(new WaterFallEndListener(this));
        animator.start();
    }

    /**
     * 从当前水位切换到分数动画
     */
    private void switchToScore(int score) {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            // Old listeners are removed so only the pause listener reacts; pausing a running
            // animator makes it start the switch to score from the paused level.
            animator.addPauseListener(new TwoHomeScorePauseListener(MainTwoHomeFragment.this, score));
            if (animator.isRunning()) {
                // Pausing keeps the animated value, so the next step can continue from the current
                // water height.
                animator.pause();
            } else {
                //当前水的高度换回分数
                double f = (float) animator.getAnimatedValue();
                dropWaterToScore((int) (f / 0.8 * 100.0), score);
            }
        } else {
            // With no animator yet, nothing is on screen to drain, so the count-up starts
            // directly.
            showScore(score);
        }
    }

    /**
     * 取消延迟任务和正在运行的动画
     */
    private void cancelPendingAnimations() {
        if (handler != null && scoreCheckTask != null) {
            handler.removeCallbacks(scoreCheckTask);
        }

        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * 安排分数检查任务
     */
    private void scheduleScoreCheck() {
        // Rescheduling needs a valid selection inside the date list whose score is 0, and no
        // animation already running, so an active water loop is not restarted.
        if (adapter != null && adapter.getDates() != null && selectedPosition != -1 && adapter.getDates().size() > 0) {
            if (adapter.getDates().size() > selectedPosition && adapter.getDates().get(selectedPosition).getScore() == 0) {
                if (animator == null || !animator.isRunning()) {
                    // A 200 ms delay lets layout and any pending selection settle before the check
                    // runs.
                    handler.postDelayed(scoreCheckTask, 200);
                }
            }

        }
    }


    private void playZeroScore(int num) {


        // Only a zero score on a day whose stored score is not zero triggers the transition to
        // "未检测"; a matching zero does nothing.
        if (animator != null && adapter != null && num == 0 && selectedPosition != -1) {
            if (adapter.getDates().get(selectedPosition).getScore() != num) {
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                // The pause listener takes over the running animation, so the method returns and
                // lets it continue the transition.
                animator.addPauseListener(new TwoHomeProgressPauseListener(MainTwoHomeFragment.this));
                if (animator.isRunning()) {
                    animator.pause();
                    return;
                } else {
                    //当前水的高度换回分数
                    double f = (float) animator.getAnimatedValue();
                    // With the animator stopped, its last level is turned back into a score and
                    // drained while "未检测" is shown.
                    dropWaterUndetected((int) (f / 0.8 * 100.0));


                }
            }
        } else {

            if (animator == null) {
                // With no animator yet, the check is posted with zero delay to start the first
                // animation.
                handler.postDelayed(scoreCheckTask, 0);
            }
        }
    }


    /**
     * Theme 0 is pink and theme 1 is white; any other value leaves both colors unchanged.
     */
    private void setScoreColor(int theme) {
        if (textviewScore == null)
            return;
        switch (theme) {
            case 0:
                textviewScore.setTextColor(Color.parseColor("#F24785"));
                textviewScoreUnit.setTextColor(Color.parseColor("#F24785"));
                break;
            case 1:
                textviewScore.setTextColor(Color.parseColor("#ffffff"));
                textviewScoreUnit.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * Synchronized on the fragment, so overlapping calls build and send their requests one at a
     * time; the response still arrives later through the callback.
     */
    private synchronized void loadRecordsForDate(String selectedDate) {
        Map<String, String> params = new HashMap<>();
        // A null or empty date sends no date parameter, which onResume uses to request the default
        // records.
        if (!TextUtils.isEmpty(selectedDate))
            params.put("date", selectedDate);

        // The callback gets the requested date so it can match the response to the selection.
        AppApi.getInstance().getTestDateRecord(getActivity(), params, new TestRecordCallback(this, Objects.requireNonNull(AppApi.getInstance()), selectedDate));
    }

    /**
     * Detects that a horizontal list has been scrolled back to its first item; subclasses supply
     * the action.
     */
    public abstract class ScrollWatcher extends RecyclerView.OnScrollListener {
        public boolean scrolledUp = false;

        public abstract void onTopReached();

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Checked only once scrolling stops, so the action fires once per fling rather than on
            // every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                layoutManager.getItemCount();
                // Requires both the first item visible and a last scroll toward the start, so
                // resting at the start after scrolling forward does not trigger.
                if (firstItem == 0 && scrolledUp) {
                    onTopReached();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records only the direction of the latest horizontal step; a negative dx means
            // movement toward the start.
            scrolledUp = dx < 0;
        }
    }

    /**
     * -1 means no date is selected; scheduleScoreCheck and playZeroScore skip their index lookups
     * while it holds.
     */
    public int selectedPosition = -1;
    /**
     * Created while the fragment object is constructed, so it uses the Looper of that thread,
     * normally the main thread.
     */
    public Handler handler = new Handler();
    /**
     * The task receives this fragment, and every posting and removal in this class refers to this
     * single instance.
     */
    public Runnable scoreCheckTask = new MainHomeDelayedRunnable(MainTwoHomeFragment.this);

    /**
     * 更新环形进度条
     *
     * @param score    分数 (0-100)
     * @param animated 是否动画
     */
    private void updateRingProgress(float score, boolean animated) {
        // 分数 0-100 映射到 72°-90°
        float startAngle   = 72f;
        // Example: score 50 gives 50 × 18 / 100 + 72 = 81°; score 100 gives 90°.
        float angleRange   = 18f;

        // Scores outside 0 to 100 are not clamped and give angles outside the 72° to 90° range.
        float angle = score * angleRange / 100f + startAngle;

        if (circularRingView != null) {
            // The angle is set with false as the second argument to setAngle.
            circularRingView.setAngle(angle, false);
        }
    }


    private void updateRingProgressScaled(float score, boolean animated) {
        float startAngle  = 72f;

        float angleRange  = 18f;

        // Takes a fraction rather than a percentage: 0.5 × 18 + 72 = 81°, the same angle
        // updateRingProgress gives for score 50.
        float angle = score * angleRange + startAngle;

        if (circularRingView != null) {
            circularRingView.setAngle(angle, false);
        }
    }
}
