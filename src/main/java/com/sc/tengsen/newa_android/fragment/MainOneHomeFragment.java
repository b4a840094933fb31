/*
 * Runs the home screen. It sizes the device card and its animation, picks the connect button's
 * look from the loaded product type and the BLE connection state, and sends taps to login prompts,
 * activities or an access-token check. onResume registers the BLE receiver and the product-refresh
 * receiver, and onDestroy unregisters them; initView adds the Bluetooth callback. Treatment data
 * passed to dispatchTreatmentData fills treatmentRecords one id at a time by writing the next
 * wanted id back to the device. Once every slot holds a record, the whole map is uploaded one
 * record at a time.
 */
package com.sc.tengsen.newa_android.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.activity.NewaSmartIntronceActivity;
import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.activity.SignInActivity;
import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.sc.tengsen.newa_android.adpter.LookMainDetailsAdpter;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;
import com.sc.tengsen.newa_android.entitty.BluetoothCharacteristicDatabean;
import com.lannerio.sent.basic.CustomView.cardviews.CardViewADefine;
import com.umeng.analytics.MobclickAgent;

import app.ble.manager.BleSessionManager;
import app.ble.manager.BleUuids;
import app.api.AppApi;
import app.support.AlertHelper;
import app.support.AppHelper;
import app.support.ProductTypeManager;
import app.ui.BaseFragment;
import app.ui.BaseRecyclerAdapter;
import app.ui.callback2.ConnectionStateReceiver;
import app.ui.callback2.LoginDialogListener;
import app.ui.callback2.LoginPromptListener;
import app.ui.callback2.OneHomeBluetoothCallback;
import app.ui.callback2.OneHomeDialogDismissListener;
import app.ui.callback2.OneHomeRecordDialogListener;
import app.ui.callback2.OneHomeTokenCheckCallback;
import app.ui.callback2.OneHomeTreatmentRecordCallback;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MainOneHomeFragment extends BaseFragment {
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;

    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.lottie_animationview)
    public LottieAnimationView lottieAnimationView;
    @BindView(R.id.button_connect_hardware)
    public Button buttonConnectHardware;
    @BindView(R.id.linearlayout_video)
    public LinearLayout linearlayoutVideo;
    @BindView(R.id.linearlayout_question)
    public LinearLayout linearlayoutQuestion;
    @BindView(R.id.lottie_animat_one)
    public LottieAnimationView lottieAnimatOne;
    @BindView(R.id.lottie_animat_two)
    public LottieAnimationView lottieAnimatTwo;
    @BindView(R.id.cardview_root_layout)
    public CardViewADefine cardviewRootLayout;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;

    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.linearlaout_animation)
    public LinearLayout linearlaoutAnimation;
    @BindView(R.id.imageview_center_logo)
    public ImageView imageviewCenterLogo;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.textview_connect_indroduce)
    public TextView textviewConnectIndroduce;
    @BindView(R.id.image_down_cut)
    public ImageView imageDownCut;

    //是否用户可见的
    public boolean userVisible = false;
    public float scale = 0;
    /**
     * Optional link to the parent page. Every use checks it for null, so without it the down arrow
     * does nothing and the parent's title visibility is left alone.
     */
    public MainOneNewFragment.ParentCallback pageListener;
    //添加广播的监听；
    public BroadcastReceiver connectionReceiver = new ConnectionStateReceiver(this);
    public boolean initialized = true;

    /**
     * Handed out only through getExtras; nothing in this class puts entries into it.
     */
    public Map<String, Object> extras = new HashMap<>();



    /**
     * Built when the fragment object is constructed. Objects.requireNonNull throws at that point
     * if BleSessionManager.getInstance returns null. initView registers this callback with the
     * same manager.
     */
    public BleSessionManager.BleCallback bluetoothCallback = new OneHomeBluetoothCallback(this, Objects.requireNonNull(BleSessionManager.getInstance(getActivity())));

    //待读取的治疗记录，key为治疗id，未读取的为null
    public Map<Integer, BluetoothCharacteristicDatabean> treatmentRecords = new HashMap<>();

    /**
     * Cleared in handleTreatmentData in two cases: when the device has nothing newer, and when
     * every pending id has been read. isPendingUpload exposes it.
     */
    public boolean pendingUpload = false;  // 上传锁标志位
    /**
     * Reset to 0 at the start of each batch upload in uploadPendingRecords.
     */
    public int uploadCount = 0;

    /**
     * These static methods take the fragment as an argument. They give code outside the class
     * access to its state and to the private updateConnectButton and handleTreatmentData.
     */
    public static void refreshConnectButton(MainOneHomeFragment fragment) {
        fragment.updateConnectButton();
    }

    public static Map getExtras(MainOneHomeFragment fragment) {
        return fragment.extras;
    }

    public static boolean isPendingUpload(MainOneHomeFragment fragment) {
        return fragment.pendingUpload;
    }

    public static Map getTreatmentRecords(MainOneHomeFragment fragment) {
        return fragment.treatmentRecords;
    }

    /**
     * Entry point through which incoming treatment data reaches the read-then-upload cycle in
     * handleTreatmentData.
     */
    public static void dispatchTreatmentData(MainOneHomeFragment fragment, BluetoothCharacteristicDatabean databean) {
        fragment.handleTreatmentData(databean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onResume. Activity.unregisterReceiver throws
        // IllegalArgumentException if connectionReceiver is not registered at that moment.
        BleSessionManager.getInstance(getActivity()).unregisterReceiver();
        getActivity().unregisterReceiver(connectionReceiver);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //用户离开时
        if (hidden) {


            // Logs analytics events for leaving and re-entering the home page when the fragment is
            // hidden or shown. onResume logs the same enter event.
            MobclickAgent.onEvent(getActivity(), "leave_to_home","首页离开");
        } else {
            //用户进入时
            MobclickAgent.onEvent(getActivity(), "go_to_home","首页进入");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the Lottie animation while the fragment is paused; onResume starts it again if it
        // is not already running.
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.refreshDrawableState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BleSessionManager.getInstance(getActivity()).registerReceiver();
        // Starts the BLE service only when AppHelper.isAppRunning reports the given name as not
        // running; otherwise the service is left as it is.
        if (!AppHelper.isAppRunning(getActivity(), "com.sc.tengsen.newa_android.blue.newablue")) {
            BleSessionManager.getInstance(getActivity()).startBleService();
        }
        // Subscribes to the single product-type refresh action from buildReceiverFilter.
        getActivity().registerReceiver(connectionReceiver, buildReceiverFilter());
        if (lottieAnimationView != null && !lottieAnimationView.isAnimating()) {
            lottieAnimationView.playAnimation();
        }
        MobclickAgent.onEvent(getActivity(), "go_to_home","首页进入");
    }

    @OnClick({R.id.image_down_cut ,R.id.linearlayout_video,R.id.linearlayout_question,R.id.button_connect_hardware,R.id.textview_connect_indroduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_connect_hardware:

                // Without a stored user token, this button only offers the login dialog. With a
                // token, a product whose is_smart is "2" opens sign-in, and any other product, or
                // no loaded product, goes through onConnectClicked.
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    showLoginDialog();
                } else {
                    if (ProductTypeManager.getInstance(getActivity()).getProductType() != null) {
                        if (ProductTypeManager.getInstance(getActivity()).getProductType().getIs_smart().equals("2")) {
                            AppHelper.startActivity(getActivity(), SignInActivity.class);
                        } else {
                            onConnectClicked();
                        }
                    } else {
                        onConnectClicked();
                    }
                }
                break;
            case R.id.image_down_cut:
                // Down arrow: asks the parent page to show its second page, and does nothing when
                // no ParentCallback is set.
                if (pageListener!=null){
                    pageListener.showSecondPage();
                }

               //使用向下图片隐藏bottomsheetDialog
                break;
            case R.id.linearlayout_question:

                //常值问题
                AppHelper.startActivity(getActivity(), NewEncounterProblemsActivity.class);
                break;

            case R.id.linearlayout_video:

                //使用教程
                AppHelper.startActivity(getActivity(), UseVideoNewActivity.class);
                break;

            case R.id.textview_connect_indroduce:

            // The intro text acts only for products whose is_smart is "2". For other products, or
            // when no product type is loaded, a tap by a logged-in user does nothing.
            if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                showLoginDialog();
            } else {
                if (ProductTypeManager.getInstance(getActivity()).getProductType() != null) {
                    if (ProductTypeManager.getInstance(getActivity()).getProductType().getIs_smart().equals("2")) {
                        AppHelper.startActivity(getActivity(), NewaSmartIntronceActivity.class);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Copies the visibility hint into userVisible so it can be read outside this callback.
        userVisible = isVisibleToUser;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_* attributes on the layout's root are not
        // applied at inflate time.
        return inflater.inflate(R.layout.fragment_mian_one_home, null);
    }

    @Override
    public void initData() {
        //根据屏幕宽度设置卡片的宽度
        int screenWidth = ScreenUtils.getInstance((Context) getActivity()).getScreenWidth();
        // The cast requires cardviewRootLayout to have LinearLayout params. The width becomes 97%
        // of the screen width: for example, 1080 px gives 1047.6, which is truncated to 1047.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) cardviewRootLayout.getLayoutParams();
        double measuredWidth = screenWidth;
        double screeHeight = measuredWidth * 0.97 / 1;
        linearLayoutParams.width = (int) screeHeight;
        cardviewRootLayout.setLayoutParams(linearLayoutParams);
    }

    /**
     * 展示治疗记录的内容；
     */

    public void showLookDetailsDialog() {
        // Each call inflates a fresh view, binds a new holder into detailsHolder and builds a new
        // Dialog. The close control and the look-details button both receive that dialog, so their
        // listeners can act on it.
        View lookDetailsView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_main_look_details_item, null);
        detailsHolder = new lookDetailsHolder(lookDetailsView);
        Dialog detailsDialog = new Dialog(getActivity(), R.style.MyUpdateDialog);
        detailsDialog.setContentView(lookDetailsView);
        detailsDialog.setCanceledOnTouchOutside(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        detailsHolder.recyclerMainDetails.setLayoutManager(linearLayoutManager);
        BaseRecyclerAdapter<String> adapter = new LookMainDetailsAdpter(getActivity());
        detailsHolder.recyclerMainDetails.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        // Builds the three strings "0", "1" and "2" and hands them to the adapter in one addAll
        // call.
        for (int i = 0; i < 3; i++) {
            list.add("" + i);
        }
        adapter.addAll(list);
        detailsHolder.relativeUseApplyClose.setOnClickListener(new OneHomeDialogDismissListener(this, detailsDialog));
        detailsHolder.btnLookDetails.setOnClickListener(new OneHomeRecordDialogListener(this, detailsDialog));
        detailsDialog.show();
    }


    /**
     * Holder for the most recently shown details dialog. It is null until the first
     * showLookDetailsDialog call and is replaced on every later call.
     */
    public lookDetailsHolder detailsHolder;

    @Override
    public void initView() {

        imagesMainTitleLinearLeftImages.setVisibility(View.GONE);
        textMainTopTitle.setText("NEWA");
        textMainTitleLinearRightTitle.setVisibility(View.GONE);
        textMainTopTitle.setTextColor(Color.parseColor("#f24785"));
        topView.setBackgroundColor(Color.parseColor("#f8f8f8"));
        linearTopcontent.setBackgroundColor(Color.parseColor("#f8f8f8"));
        //注册蓝牙回调
        BleSessionManager.getInstance(getActivity()).addCallback(bluetoothCallback);
        //动画设置
        adjustAnimationSize();
        //设置连接按钮
        updateConnectButton();
        // The product type is loaded only for logged-in users. updateConnectButton has already run
        // just above, using whatever product type the manager held before this load request.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            //设置当前的产品数据信息
            ProductTypeManager.getInstance(getActivity()).loadProductType();
        }
        //设置下拉按钮的动画
        AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.main_btn_anima);
        // The cast requires main_btn_anima to be an animation-list drawable; start() then cycles
        // its frames on the down arrow.
        imageDownCut.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }


    /**
     * View holder for the details dialog. ButterKnife.bind finds
     * MainOneHomeFragment$lookDetailsHolder_ViewBinding, which fills these fields and throws if
     * any id is missing from the inflated view.
     */
    static class lookDetailsHolder {
        @BindView(R.id.relative_use_apply_close)
        public RelativeLayout relativeUseApplyClose;
        @BindView(R.id.text_use_id)
        public TextView textUseId;
        @BindView(R.id.text_use_date)
        public TextView textUseDate;
        @BindView(R.id.recycler_main_details)
        public RecyclerView recyclerMainDetails;
        @BindView(R.id.btn_look_details)
        public Button btnLookDetails;

        public lookDetailsHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void showLoginDialog() {
        // Login prompt used by onViewClicked. onConnectClicked shows the same no_login text but
        // with a LoginPromptListener instead.
        AlertHelper alertHelper = new AlertHelper(getActivity());
        alertHelper.showUpdateDialog(getResources().getString(R.string.no_login), null, null, 0, new LoginDialogListener(this));
    }


    /**
     * 查找第一个尚未读取的治疗记录id，没有则返回-1
     */
    public int findFirstEmptySlot() {
        // Returns the first null-valued key in the HashMap's iteration order. -1 means every id
        // has a record, which includes the case where the map is empty.
        for (Integer key : treatmentRecords.keySet()) {
            BluetoothCharacteristicDatabean record = treatmentRecords.get(key);
            if (record == null) {
                return key;
            }
        }
        return -1;
    }

    public void setParentCallback(MainOneNewFragment.ParentCallback callback) {
        this.pageListener=callback;
    }


    private void onConnectClicked() {
        // The token is checked again here. If it is missing, the prompt carries a
        // LoginPromptListener rather than the LoginDialogListener used by showLoginDialog.
        if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            AlertHelper alertHelper = new AlertHelper(getActivity());
            alertHelper.showUpdateDialog(getResources().getString(R.string.no_login), null, null, 0, new LoginPromptListener(this));
        } else {

            //当控制设备是蓝牙连接成功的状态
            if (BluetoothLeService.getConnectionState()==2) {

                // This class treats state 2 as connected (see updateConnectButton), so connected
                // users go straight to place selection.
                AppHelper.startActivity(getActivity(), SelectPlaceActivity.class);
            } else {
                // Otherwise a loading dialog is shown and an access-token check runs with an empty
                // parameter map. OneHomeTokenCheckCallback is given this fragment and the API
                // instance.
                LoadingDialogManager.getInstance().show(getActivity());
                Map accessTokenMap = new HashMap<>();
                AppApi.getInstance().checkAccessToken(getActivity(), accessTokenMap, new OneHomeTokenCheckCallback(this, Objects.requireNonNull(AppApi.getInstance())));
            }

        }
    }

    private IntentFilter buildReceiverFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // The only action connectionReceiver is registered for in onResume.
        intentFilter.addAction("com.tengsen.news.producttype_refresh");
        return intentFilter;
    }

    /**
     * Picks one of three looks: a smart product ("打卡", the product's icon, parent title entry
     * INVISIBLE), a connected device ("开始使用"), or no connection ("连接设备"). The parent's title
     * entry is made VISIBLE only when a product type is loaded, and nothing changes there without a
     * listener.
     */
    private void updateConnectButton() {
        if (ProductTypeManager.getInstance(getActivity()).getProductType() != null
                && ProductTypeManager.getInstance(getActivity()).getProductType().getIs_smart().equals("2")) {
            String modelNum = ProductTypeManager.getInstance(getActivity()).getProductType().getModel();
            imageviewCenterLogo.setImageResource(ProductTypeManager.getProductIcon(modelNum));

            textviewConnectIndroduce.setText(R.string.click_to_see_newasmart_latest);

            buttonConnectHardware.setTextColor(Color.parseColor("#ffffff"));
            buttonConnectHardware.setBackgroundResource(R.drawable.btn_commen_fill_pink);

            textviewConnectIndroduce.setClickable(true);
            buttonConnectHardware.setText("打卡");
            if (pageListener!=null) {
                pageListener.setTitleVisibility(View.INVISIBLE);
            }
        } else {
            if (BluetoothLeService.getConnectionState()==2) {
                buttonConnectHardware.setText("开始使用");
                buttonConnectHardware.setTextColor(getActivity().getResources().getColor(R.color.font_color_ff));
                buttonConnectHardware.setBackgroundResource(R.drawable.btn_commen_fill_pink);

                textviewConnectIndroduce.setText(R.string.connect_remind_word);

                textviewConnectIndroduce.setClickable(false);
            } else {
                buttonConnectHardware.setText("连接设备");
                buttonConnectHardware.setTextColor(Color.parseColor("#FE5A64"));
                buttonConnectHardware.setBackgroundResource(R.drawable.dr_btn_one_wait);

                textviewConnectIndroduce.setText(R.string.disconnect_remind_word);

                textviewConnectIndroduce.setClickable(false);
            }
            // Both non-smart looks reset the centre logo to the fixed mipmap icon, replacing any
            // product icon set by the smart branch.
            imageviewCenterLogo.setImageResource(R.mipmap.icon_my_emuip_ment);
            if (pageListener!=null&&ProductTypeManager.getInstance(getActivity()).getProductType()!=null) {
                pageListener.setTitleVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * 根据屏幕宽度调整动画的大小
     */
    private void adjustAnimationSize() {
        int screenWidth = ScreenUtils.getInstance((Context) getActivity()).getScreenWidth();
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) linearlaoutAnimation.getLayoutParams();
        // Makes the animation container a square whose side is 72% of the screen width: for
        // example, 1080 px gives 777.6, which is truncated to 777. The cast requires
        // RelativeLayout params.
        int measuredWidth = (int) (screenWidth * 0.72);
        relativeLayoutParams.height = measuredWidth;
        relativeLayoutParams.width = measuredWidth;
        linearlaoutAnimation.setLayoutParams(relativeLayoutParams);
    }

    private void handleTreatmentData(BluetoothCharacteristicDatabean dataBean) {
        //上次存的最大的id
        int lastTreatmentId = (int) BaseApplication.getDataManager().getObject("lastesttreatmentidvalue", -1);
        //设备上最新的id
        int maxTreatmentId = Integer.valueOf(BluetoothCharacteristicDatabean.rotateBytes(dataBean.getLast_treatment()));

        // 如果本地记录等于最新ID，无需执行任何操作
        if (lastTreatmentId == maxTreatmentId) {
            // The device's newest id matches the stored one, so there is nothing to read and the
            // map is left untouched.
            pendingUpload = false;
            return;
        }
        // 初始化待传列表（仅当列表为空时）
        if (treatmentRecords.isEmpty()) {
            // Adds one empty slot for each id after the last stored one, up to and including the
            // device's newest. A stored value of -1 means nothing is stored, so the range starts
            // at 1. For example, stored 5 and newest 8 give keys 6, 7 and 8; stored -1 and newest
            // 3 give keys 1, 2 and 3. If newest is below the start id, the loop adds nothing.
            int startId = (lastTreatmentId == -1) ? 1 : lastTreatmentId + 1;
            int endId = maxTreatmentId + 1;
            for (int id = startId; id < endId; id++) {
                treatmentRecords.put(id, null);
            }
        } else {
            // 保存已读取的记录
            int currentTreamentid = Integer.valueOf(BluetoothCharacteristicDatabean.rotateBytes(dataBean.getTreatment_id()));
            // Records whose id is not a key are dropped, so only requested slots get filled.
            if (treatmentRecords.containsKey(currentTreamentid)) {
                treatmentRecords.put(currentTreamentid, dataBean);
            }
        }
        // 调度下一个待下载的记录ID
        //查找到空部分，让其写入到前边没有下载的蓝牙信息
        int nextId = findFirstEmptySlot();
        // Each call requests one id by writing it as two-byte hex to the treatment-id
        // characteristic. Each later call that carries a requested id fills its slot and requests
        // the next one, so records are read one at a time.
        if (nextId != -1) {
            String writeContent = BluetoothCharacteristicDatabean.formatTwoByteHex(nextId);
            BleSessionManager.getInstance(getActivity()).writeCharacteristic(writeContent, BleUuids.treatmentIdUuid.toString());
        } else {
            // With no empty slot left, every entry is uploaded. The map is not cleared here, so a
            // later call finds it non-empty and takes the store branch instead of rebuilding the
            // id range.
            pendingUpload = false;
            // 所有记录处理完成后再批量上传
            uploadPendingRecords();
        }
    }

    //批量上传本地记录
    private void uploadPendingRecords() {
        uploadCount = 0;
        // Sends one doTreatment request per map entry, in the map's iteration order.
        for (Integer recordId : treatmentRecords.keySet()) {
            BluetoothCharacteristicDatabean record = treatmentRecords.get(recordId);
                uploadRecord(record);
        }
    }

    //单条记录上传
    private void uploadRecord(BluetoothCharacteristicDatabean record) {
        // 公共字段处理
        String averageTemperature = BluetoothCharacteristicDatabean.rotateBytes(record.getAverage_temperature()) + "℃";
        String operatingVoltage = BluetoothCharacteristicDatabean.rotateBytes(record.getIdle_battery_voltage()) + "mV";

        // The duration is in seconds. For example, 125 gives 2 minutes and 5 seconds, formatted as
        // "2:05" with the seconds zero-padded.
        String durationStr = BluetoothCharacteristicDatabean.rotateBytes(record.getTreatment_duration());
        long durationTotalSec = Long.valueOf(durationStr);
        int minutes = (int) (durationTotalSec / 60);
        int seconds = (int) (durationTotalSec % 60);
        String formattedDuration = String.valueOf(minutes) + ":" +
                String.format("%02d", seconds);
        String currentTreatmentId = BluetoothCharacteristicDatabean.rotateBytes(record.getTreatment_id());

        Map<String, String> treatMentMaps = new HashMap<>();
        // position_id is always sent as "0". Most numeric fields pass through rotateBytes,
        // date-times through formatDateTime, and the firmware version through formatDottedBytes.
        treatMentMaps.put("position_id", "0");
        treatMentMaps.put("rf_power_strength", BluetoothCharacteristicDatabean.rotateBytes(record.getRf_power_strength()));
        treatMentMaps.put("treatment_duration", BluetoothCharacteristicDatabean.rotateBytes(record.getTreatment_duration()));
        treatMentMaps.put("treatment_date_and_time", BluetoothCharacteristicDatabean.formatDateTime(record.getTreatment_date_and_time(), null));
        treatMentMaps.put("operating_battery_voltage", BluetoothCharacteristicDatabean.rotateBytes(record.getIdle_battery_voltage()));
        treatMentMaps.put("idle_battery_voltage", BluetoothCharacteristicDatabean.rotateBytes(record.getIdle_battery_voltage()));
        treatMentMaps.put("optimal_temperature_counter", BluetoothCharacteristicDatabean.rotateBytes(record.getOptimal_temperature_counter()));
        treatMentMaps.put("maximum_temperature_counter", BluetoothCharacteristicDatabean.rotateBytes(record.getMaximum_temperature_counter()));
        treatMentMaps.put("bad_contact_counter", BluetoothCharacteristicDatabean.rotateBytes(record.getBad_contact_counter()));
        treatMentMaps.put("average_temperature", BluetoothCharacteristicDatabean.rotateBytes(record.getAverage_temperature()));
        treatMentMaps.put("no_motion_counter", BluetoothCharacteristicDatabean.rotateBytes(record.getNo_motion_counter()));
        treatMentMaps.put("treatment_ended_no_motion", BluetoothCharacteristicDatabean.rotateBytes(record.getTreatment_ended_no_motion()));
        treatMentMaps.put("local_time", BluetoothCharacteristicDatabean.formatDateTime(record.getLocal_time(), null));
        treatMentMaps.put("firmware_version", BluetoothCharacteristicDatabean.formatDottedBytes(record.getFirmware_version()));

        // Each record is a separate request. Its callback is given this fragment, the API instance
        // and the record's treatment id as returned by rotateBytes.
        AppApi.getInstance().doTreatment(getActivity(), treatMentMaps,new OneHomeTreatmentRecordCallback(this,Objects.requireNonNull(AppApi.getInstance()),currentTreatmentId));

    }






}
