/*
 * Runs the screen shown while a treatment is in progress. It keeps the screen on, plays a Lottie
 * animation, loads the treatment history and registers a BLE callback with BleSessionManager, and
 * it refuses to go back unless canGoBack is true. When a device result arrives,
 * showTreatmentResult decodes temperature, voltage and duration, sorts the session into a state
 * from 1 to 8, shows a summary dialog and submits the device fields with a digest key through
 * AppApi. The static helpers give outside callers the adapter, the temperature list, the state and
 * the private methods.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.StatisticsAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.BluetoothCharacteristicDatabean;
import com.sc.tengsen.newa_android.entitty.UsingOldTreatmentEntity;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.sc.tengsen.newa_android.view.TemperatureView;
import com.lannerio.sent.basic.CustomView.cardviews.CardViewADefine;
import com.umeng.analytics.MobclickAgent;

import app.ui.callback.IsUsingRecordClickListener;
import app.ui.callback.IsUsingAnimationListener;
import app.ui.callback.IsUsingAnimationStarter;
import app.ui.callback.TreatmentItemClickListener;
import app.ui.callback.TreatmentInfoCallback;
import app.ui.callback.DeviceDataListener;
import app.ui.callback.SubmitTreatmentCallback;
import app.ui.callback.DeleteItemCallback;
import app.ui.callback.DialogDismissClickListener;
import app.ui.callback.IsUsingDialogClickListener;
import app.ble.manager.BleSessionManager;
import app.api.AppApi;
import app.support.DailyCacheManager;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.ParamEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 正在使用
 */
public class IsUsingActivity extends BaseActivity {

    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.lottie_treatment)
    public LottieAnimationView lottieTreatment;
    @BindView(R.id.view_tempera_true)
    public TemperatureView viewTemperaTrue;
    @BindView(R.id.view_two)
    public View viewTwo;
    @BindView(R.id.linearlayout_one)
    public LinearLayout linearlayoutOne;
    @BindView(R.id.textview_parameter)
    public TextView textviewParameter;
    @BindView(R.id.imageview_cover_up)
    public ImageView imageviewCoverUp;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.textview_parameter1)
    public TextView textviewParameter1;
    @BindView(R.id.linearlayout_one1)
    public LinearLayout linearlayoutOne1;
    @BindView(R.id.view_two1)
    public View viewTwo1;
    @BindView(R.id.textview_parameter2)
    public TextView textviewParameter2;
    @BindView(R.id.linearlayout_one2)
    public LinearLayout linearlayoutOne2;
    @BindView(R.id.view_two2)
    public View viewTwo2;
    @BindView(R.id.textview_parameter3)
    public TextView textviewParameter3;
    @BindView(R.id.linearlayout_one3)
    public LinearLayout linearlayoutOne3;
    @BindView(R.id.view_two3)
    public View viewTwo3;
    @BindView(R.id.cardviewaddefine_latest_treatmentdata_content)
    public CardViewADefine cardviewLatestContent;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.top_view)
    public View topView;

    @BindView(R.id.recycler_statistics)
    public RecyclerView recyclerStatistics;
    @BindView(R.id.textview_new_values_hint)
    public TextView textviewNewValuesHint;

    public StatisticsAdpter adapter;
    /**
     * Temperature entries kept for this screen; getTemperatureList hands out this same list object
     * to outside callers.
     */
    public List<UsingOldTreatmentEntity.DataBean.TemperatureBean> temperatureList = new ArrayList<>();
    /**
     * Read from the "name" intent extra; it is null if the extra is absent, and it is passed to
     * DailyCacheManager after a normal result.
     */
    public String treatmentName = "";
    /**
     * The "id" intent extra as text, or "1" when it is absent; it is sent as position_id and shown
     * as the order value in the dialog.
     */
    public String positionId = "";

    /**
     * Gates both the system back key and the left title button; while false, each shows a tip
     * dialog instead of leaving.
     */
    public boolean canGoBack = false;
    /**
     * Set to 1 by showSummaryDialog for every result except the normal one (case 8), which leaves
     * it unchanged.
     */
    public int state = 1;
    /**
     * Counts results of cases 1 to 7 for the life of this activity instance. At 3 or more, every
     * later dialog also shows the history button.
     */
    public int summaryCount = 0;//治疗失败统计

    /**
     * Created in registerListener and removed in onDestroy, so the same instance must be kept for
     * removeCallback to match.
     */
    public BleSessionManager.BleCallback bluetoothListener;

    /*供外部回调访问*/
    public static StatisticsAdpter getAdapter(IsUsingActivity activity) {
        return activity.adapter;
    }

    public static List<UsingOldTreatmentEntity.DataBean.TemperatureBean> getTemperatureList(IsUsingActivity activity) {
        return activity.temperatureList;
    }

    public static int getState(IsUsingActivity activity) {
        return activity.state;
    }

    /**
     * Stores the value on the given activity and returns that same value, so a caller can assign
     * and use it in one expression.
     */
    public static int setState(IsUsingActivity activity, int state) {
        activity.state = state;
        return state;
    }

    /**
     * Static wrappers that let other classes trigger the private request, upload and
     * result-handling methods.
     */
    public static void doRequestData(IsUsingActivity activity) {
        activity.requestData();
    }

    public static void doUploadTreatmentId(IsUsingActivity activity, String id, int pos) {
        activity.uploadTreatmentId(id, pos);
    }

    public static void doShowTreatmentResult(IsUsingActivity activity, BluetoothCharacteristicDatabean databean) {
        activity.showTreatmentResult(databean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_is_using;
    }


    @Override
    public void initViews() {
        // Binding must come first, because initViews2 and the lines below use the annotated view
        // fields.
        ButterKnife.bind(this);

        initViews2();

        setKeepScreenOn(true);


        // Starts the history request before the temperature view is configured; the result arrives
        // later through TreatmentInfoCallback.
        requestData();

        viewTemperaTrue.setIs_type(2);
        viewTemperaTrue.setIs_show(true);
        viewTemperaTrue.release();
        // Sets the temperature view's range to 35 to 55 degrees, which spans the 35 and 43
        // thresholds used in showTreatmentResult.
        viewTemperaTrue.setRange(35.0f, 55.0f);

    }


    private void initViews2() {
        lottieTreatment.setImageAssetsFolder("treatment");
        // Loads the animation JSON from assets synchronously on the calling thread; its images are
        // read from the "treatment" asset folder set above.
        LottieComposition composition = LottieComposition.Factory.fromFileSync(this, "treatmentanim" + ".json");

        lottieTreatment.setComposition(composition);
        lottieTreatment.addAnimatorListener(new IsUsingAnimationListener(this));
        // Starts the animation 500 ms after this call through a posted task, not right away.
        lottieTreatment.postDelayed(new IsUsingAnimationStarter(this), 500);

        registerListener();

        //设置主标题
        treatmentName = getIntent().getStringExtra("name");
        // getIntExtra falls back to 1 when no "id" extra is present, so positionId is never empty.
        positionId = String.valueOf(getIntent().getIntExtra("id", 1));
        textMainTopTitle.setText("正在使用");
        // INVISIBLE hides the right title but keeps its space, so the centred main title does not
        // move.
        linearMainTitleRight.setVisibility(View.INVISIBLE);//隐藏
        textMainTitleLinearRightTitle.setText("皮肤检测");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerStatistics.setLayoutManager(manager);
        adapter = new StatisticsAdpter(this);
        recyclerStatistics.setAdapter(adapter);
        // Item clicks go to TreatmentItemClickListener, which is given this activity.
        adapter.setOnItemClickListener(new TreatmentItemClickListener(this));

    }

    /*生成温度模板*/
    public UsingOldTreatmentEntity.DataBean.TemperatureBean createTemperatureBean() {
        // A new bean with type set to 1 and every other field left at its default.
        UsingOldTreatmentEntity.DataBean.TemperatureBean bean = new UsingOldTreatmentEntity.DataBean.TemperatureBean();
        bean.setType(1);

        return bean;
    }

    @Override
    public void onBackPressed() {
        if (canGoBack) {
            super.onBackPressed();
        } else {
            // Shows the same "cannot go back during treatment" tip as the left title button.
            CommenDialog.showTipDialog(IsUsingActivity.this, 1, "治疗中无法返回", true, null);
        }

    }


    @Override
    public void onDestroy() {
        // Removes the callback added in registerListener before the activity is torn down, so the
        // session manager stops delivering data to this instance.
        BleSessionManager.getInstance(IsUsingActivity.this).removeCallback(bluetoothListener);
        setKeepScreenOn(false);
        super.onDestroy();
    }

    /**
     * 设置监听
     */
    private void registerListener() {
        // The listener gets both this activity and the shared session manager; the same object is
        // added here and removed in onDestroy.
        bluetoothListener = new DeviceDataListener(IsUsingActivity.this, BleSessionManager.getInstance(IsUsingActivity.this));
        BleSessionManager.getInstance(this).addCallback(bluetoothListener);
    }


    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:

                // The left title acts as a back button and follows the same canGoBack rule as
                // onBackPressed.
                if (canGoBack) {
                    finish();
                } else {
                    CommenDialog.showTipDialog(IsUsingActivity.this, 1, "治疗中无法返回", true, null);
                }

                break;
            case R.id.linear_main_title_right:
                Map<String, Object> mapParams = new HashMap<>();
                // Starts MainActivity with is_flag set to "2" as an extra, then closes this
                // screen.
                mapParams.put("is_flag","2");



                AppHelper.startActivityWithExtras(IsUsingActivity.this, MainActivity.class,mapParams);
                finish();


                break;
            default:
                break;
        }
    }



    /**
     * 请求治疗历史
     */
    private void requestData() {
        // The history request reports back to TreatmentInfoCallback, which receives this activity
        // and the AppApi instance.
        AppApi.getInstance().getTreatmentHistory(IsUsingActivity.this,
                new TreatmentInfoCallback(IsUsingActivity.this, AppApi.getInstance()));
    }

    /*上传当前治疗ID*/
    private void uploadTreatmentId(String id, int pos) {
        // Sends the id as treatment_id to removeTreatmentRecord. The loading dialog is shown
        // before the request, and DeleteItemCallback is given pos to identify the item.
        Map<String, String> map = new HashMap<>();
        map.put("treatment_id", id);
        LoadingDialogManager.getInstance().show(IsUsingActivity.this);
        AppApi.getInstance().removeTreatmentRecord(IsUsingActivity.this, map, new DeleteItemCallback(IsUsingActivity.this, AppApi.getInstance(), pos));

    }


    /**
     * 收到运行参数反馈
     */
    private void showTreatmentResult(BluetoothCharacteristicDatabean databean) {

        // Stops the treatment animation once a result arrives; the null check covers a call made
        // before the views are bound.
        if (lottieTreatment != null && lottieTreatment.isAnimating()) {
            lottieTreatment.cancelAnimation();
            lottieTreatment.refreshDrawableState();
        }

        textviewNewValuesHint.setVisibility(View.INVISIBLE);

        //平均温度
        String average_temperature = BluetoothCharacteristicDatabean.rotateBytes(databean.getAverage_temperature());
        String temperature_content = average_temperature + "℃";

        //电压
        String idle_electricity = BluetoothCharacteristicDatabean.rotateBytes(databean.getIdle_battery_voltage());
        // The idle voltage value is divided by 1000 to give volts. For example, "3700" becomes 3.7
        // and is shown as "3.70V". A value that is not numeric makes Float.valueOf throw.
        float temp = Float.valueOf(idle_electricity) / 1000;
        String voltage_content = String.format("%.2f", temp) + "V";

        //时间
        String time_str = BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_duration());
        long timess = Long.valueOf(time_str);
        // Splits the duration in seconds into minutes and seconds. For example, 225 gives m=3 and
        // s=45, shown as "3:45"; s is padded, so 125 shows as "2:05".
        int m = (int) (timess / 60);
        int s = (int) (timess % 60);
         String time_content = String.valueOf(m) + ":" + String.format("%02d", s);

        int average_temperature_int = Integer.valueOf(average_temperature);
        // The checks run in a fixed order: voltage, then duration, then temperature, and the first
        // match wins. Example: 3.7 V, 225 s and an average of 40 pass the voltage and time checks
        // and give state 8. The same values with 200 s give state 3, whatever the temperature.
        int state;
        // Voltage outside 2.5 to 5 V gives state 1 (too low) or state 2 (too high).
        if (temp < 2.5) {//电压异常
            state = 1;
        } else if (temp > 5) {//电压异常
            state = 2;
        } else if (timess < 210) {//时间异常
            state = 3;
        } else if (timess > 240) {//时间异常
            state = 4;
        } else if (average_temperature_int < 35) {//平均温度<35°C，属于无效数据
            state = 5;
        } else if (average_temperature_int >= 43) {// ≥43°C，结束治疗
            state = 6;
        } else if ((average_temperature_int >= 35) && (average_temperature_int < 38)) {
            // 35°C≤平均温度<38°C
            state = 7;
        } else if ((average_temperature_int >= 38) && (average_temperature_int < 43)) {
            state = 8;
        } else {
            state = 0;
        }

        // The dialog is shown before the upload starts, so the user sees the summary whether or
        // not the submission succeeds.
        showSummaryDialog(1, state, positionId, temperature_content, voltage_content, time_content);


        // The treatment id is taken from the device data here and passed to
        // SubmitTreatmentCallback, not placed in the request map.
        String newId = BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_id());


        Map<String, String> map = new HashMap<>();
        map.put("position_id", positionId);
        //治疗强度
        map.put("rf_power_strength", BluetoothCharacteristicDatabean.rotateBytes(databean.getRf_power_strength()));
        //总治疗时间
        map.put("treatment_duration", BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_duration()));
        //最后一次治疗时间
        map.put("treatment_date_and_time", BluetoothCharacteristicDatabean.formatDateTime(databean.getTreatment_date_and_time(), null));
        //当前电压
        map.put("operating_battery_voltage", BluetoothCharacteristicDatabean.rotateBytes(databean.getOperating_battery_voltage()));
        //待机电压
        map.put("idle_battery_voltage", BluetoothCharacteristicDatabean.rotateBytes(databean.getIdle_battery_voltage()));
        //最佳温度计数器
        map.put("optimal_temperature_counter", BluetoothCharacteristicDatabean.rotateBytes(databean.getOptimal_temperature_counter()));
        //最高温度计数器
        map.put("maximum_temperature_counter", BluetoothCharacteristicDatabean.rotateBytes(databean.getMaximum_temperature_counter()));
        //接触不良计数器
        map.put("bad_contact_counter", BluetoothCharacteristicDatabean.rotateBytes(databean.getBad_contact_counter()));
        //平均温度
        map.put("average_temperature", BluetoothCharacteristicDatabean.rotateBytes(databean.getAverage_temperature()));
        //无运动计数器
        map.put("no_motion_counter", BluetoothCharacteristicDatabean.rotateBytes(databean.getNo_motion_counter()));
        //治疗结束不运动
        map.put("treatment_ended_no_motion", BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_ended_no_motion()));
        // The firmware version goes through formatDottedBytes, not rotateBytes like the numeric
        // fields.
        map.put("firmware_version", BluetoothCharacteristicDatabean.formatDottedBytes(databean.getFirmware_version()));

        // The key is computed over the map as it stands at this point. local_time is added
        // afterwards, so it is sent but not part of the joined content.
        String content = ParamEncoder.joinParams(map);
        String  key  = ParamEncoder.digest(content);
        map.put("key", key);

        LogUtils.logInfo("qt","请求参数的map----》"+map);

        //本地时间
        map.put("local_time", BluetoothCharacteristicDatabean.formatDateTime(databean.getLocal_time(), null));

        LogUtils.logInfo("qt","请求参数的map----》"+map);



        // Submits the full map; SubmitTreatmentCallback receives this activity, AppApi and the
        // device treatment id.
        AppApi.getInstance().doTreatment(IsUsingActivity.this, map,
                new SubmitTreatmentCallback(IsUsingActivity.this, AppApi.getInstance(), newId));

    }


    /**
     * Holds the views of the summary dialog layout; the ButterKnife call in its constructor fills
     * these fields from the given root view.
     */
    static class UserApplyHolder {

        @BindView(R.id.relative_use_apply_close)
        public RelativeLayout relativeUseApplyClose;
        @BindView(R.id.text_parameter_order)
        public TextView textParameterOrder;
        @BindView(R.id.text_parameter_temperature)
        public TextView textParameterTemperature;
        @BindView(R.id.text_parameter1_power)
        public TextView textParameter1Power;
        @BindView(R.id.text_parameter_date)
        public TextView textParameterDate;
        @BindView(R.id.text_use_apply_tips)
        public TextView textUseApplyTips;
        @BindView(R.id.btn_use_apply_look_details_record)
        public Button btnUseApplyLookDetailsRecord;
        @BindView(R.id.textview_use_title)
        public TextView textviewUseTitle;
        @BindView(R.id.btn_see_history)
        public Button btnSeeHistory;

        public UserApplyHolder(View viewRoot) {
            ButterKnife.bind(this, viewRoot);
        }
    }

    /**
     * Replaced by a new holder on every showSummaryDialog call, so it always refers to the most
     * recent dialog's views.
     */
    public UserApplyHolder applyHolder;


    /**
     * Builds a new dialog from layout_use_apply_item each time it is called. The state parameter
     * chooses the title, tip text, button labels and analytics events, and it also updates
     * this.state and summaryCount. The order, temperature, voltage and time strings are shown as
     * given.
     */
    public void showSummaryDialog(int is_state, int state, String order, String temperature, String voltage, String time) {
        View applyView = LayoutInflater.from(IsUsingActivity.this).inflate(R.layout.layout_use_apply_item, null);
        applyHolder = new UserApplyHolder(applyView);
        Dialog dialog = new Dialog(IsUsingActivity.this, R.style.MyUpdateDialog);
        dialog.setContentView(applyView);
        // Neither a tap outside nor the back key closes the dialog, so it can only be closed
        // through the click listeners set below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        switch (state) {
            // Cases 1 to 7 all offer "restart treatment", hide the history button, reset
            // this.state to 1 and add one to summaryCount. They differ in the title, the tip
            // string resource and the analytics events they log.
            case 1://电压异常
                applyHolder.textviewUseTitle.setText("本次治疗结束");
                MobclickAgent.onEvent(IsUsingActivity.this, "voltage_anomaly", "电压异常次数");
                applyHolder.textUseApplyTips.setText(getResources().getString(R.string.treatment_summary_1));
                applyHolder.btnUseApplyLookDetailsRecord.setText("重新开始治疗");
                applyHolder.btnSeeHistory.setVisibility(View.GONE);

                this.state = 1;
                summaryCount++;
                break;
            case 2://电压异常
                applyHolder.textviewUseTitle.setText("本次治疗结束");
                MobclickAgent.onEvent(IsUsingActivity.this, "voltage_anomaly", "电压异常次数");
                applyHolder.textUseApplyTips.setText(getResources().getString(R.string.treatment_summary_2));
                applyHolder.btnUseApplyLookDetailsRecord.setText("重新开始治疗");
                applyHolder.btnSeeHistory.setVisibility(View.GONE);

                this.state = 1;
                summaryCount++;
                break;
            case 3:// 时间异常
                applyHolder.textviewUseTitle.setText("本次治疗无效");
                MobclickAgent.onEvent(IsUsingActivity.this, "treat_invalid", "治疗无效次数");
                applyHolder.textUseApplyTips.setText(getResources().getString(R.string.treatment_summary_3));
                applyHolder.btnUseApplyLookDetailsRecord.setText("重新开始治疗");
                applyHolder.btnSeeHistory.setVisibility(View.GONE);

                this.state = 1;
                summaryCount++;
                break;
            case 4:// 时间异常
                applyHolder.textviewUseTitle.setText("本次治疗无效");
                MobclickAgent.onEvent(IsUsingActivity.this, "treat_invalid", "治疗无效次数");
                applyHolder.textUseApplyTips.setText(getResources().getString(R.string.treatment_summary_4));
                applyHolder.btnUseApplyLookDetailsRecord.setText("重新开始治疗");
                applyHolder.btnSeeHistory.setVisibility(View.GONE);

                this.state = 1;
                summaryCount++;
                break;
            case 5:// 温度过低
                applyHolder.textviewUseTitle.setText("本次治疗无效");
                MobclickAgent.onEvent(IsUsingActivity.this, "treat_invalid", "治疗无效次数");
                // This case logs two events: the invalid-treatment one and the low-temperature
                // one.
                MobclickAgent.onEvent(IsUsingActivity.this, "temp_38", "温度低于38度");
                applyHolder.textUseApplyTips.setText(getResources().getString(R.string.treatment_summary_5));
                applyHolder.btnUseApplyLookDetailsRecord.setText("重新开始治疗");
                applyHolder.btnSeeHistory.setVisibility(View.GONE);

                this.state = 1;
                summaryCount++;
                break;
            case 6://治疗结束
                applyHolder.textviewUseTitle.setText("本次治疗结束");
                MobclickAgent.onEvent(IsUsingActivity.this, "temp_42", "温度高于42度");
                applyHolder.textUseApplyTips.setText(getResources().getString(R.string.treatment_summary_6));
                applyHolder.btnUseApplyLookDetailsRecord.setText("重新开始治疗");
                applyHolder.btnSeeHistory.setVisibility(View.GONE);

                this.state = 1;
                summaryCount++;
                break;
            case 7://治疗结束
                applyHolder.textviewUseTitle.setText("本次治疗结束");
                MobclickAgent.onEvent(IsUsingActivity.this, "temp_38", "温度低于38度");
                applyHolder.textUseApplyTips.setText(getResources().getString(R.string.treatment_summary_7));
                applyHolder.btnUseApplyLookDetailsRecord.setText("重新开始治疗");
                applyHolder.btnSeeHistory.setVisibility(View.GONE);

                this.state = 1;
                summaryCount++;
                break;
            // The normal result offers "choose another area", shows the history button and saves
            // today's record for this treatment and position. It does not change this.state or
            // summaryCount.
            case 8:
                applyHolder.textviewUseTitle.setText("本次治疗结束");
                MobclickAgent.onEvent(IsUsingActivity.this, "treat_normal", "正常治疗次数");
                applyHolder.textUseApplyTips.setText(getResources().getString(R.string.treatment_summary_8));
                applyHolder.btnUseApplyLookDetailsRecord.setText("选择其他部位");
                applyHolder.btnSeeHistory.setVisibility(View.VISIBLE);

                DailyCacheManager.getInstance().saveDailyRecord(treatmentName, positionId);
                break;
            default:
                break;

        }

        // Once three results of cases 1 to 7 have occurred, this overrides the case settings: the
        // button reads "restart treatment" and the history button is visible. This also applies to
        // a later normal result. Example: a fourth dialog with state 8 still shows "restart
        // treatment".
        if (summaryCount >= 3) {
            applyHolder.btnUseApplyLookDetailsRecord.setText("重新开始治疗");
            applyHolder.btnSeeHistory.setVisibility(View.VISIBLE);
        }

        applyHolder.textParameterOrder.setText(order);
        applyHolder.textParameterTemperature.setText(temperature);
        applyHolder.textParameter1Power.setText(voltage);
        applyHolder.textParameterDate.setText(time);

        applyHolder.relativeUseApplyClose.setOnClickListener(new DialogDismissClickListener(IsUsingActivity.this, dialog));

        // The main button's listener gets the dialog and the state passed in, so its action can
        // depend on the result.
        applyHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new IsUsingDialogClickListener(IsUsingActivity.this, dialog, state));

        // The history button's listener only receives the activity, so it works the same for every
        // state.
        applyHolder.btnSeeHistory.setOnClickListener(new IsUsingRecordClickListener(IsUsingActivity.this));

        //显示
        dialog.show();

    }
}
