/*
 * Runs the device connection screen. On start it sets up Bluetooth through BleSessionManager,
 * registers a ConnectingBluetoothCallback and, 600 ms later, runs a state check whose result goes
 * to ConnectingHandler as a message. The status line textIsConnecting and the tips area change
 * only through updateConnectionState and updateTipsVisibility, which the callback and handler
 * classes reach through public fields and static bridge methods. The callback is attached while
 * the screen is resumed and detached in onPause and onDestroy, and isActive stops late checks
 * after destruction. Tapping the status line retries only while it shows the failure text.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.blue.newablue.BluetoothLeService;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.umeng.analytics.MobclickAgent;

import app.ui.callback.ConnectingBluetoothCallback;
import app.ui.callback.ConnectingDialogCallback;
import app.ui.callback.ConnectingEnableRunnable;
import app.ui.callback.ConnectingHandler;
import app.ui.callback.ConnectingRunnable;
import app.ble.manager.BleSessionManager;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class ConnectingActivity extends BaseActivity {

    @BindView(R.id.top_view)
    public View topView;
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
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.text_is_open_blue)
    public TextView textIsOpenBlue;
    @BindView(R.id.text_all_tips)
    public TextView textAllTips;
    @BindView(R.id.text_is_connecting)
    public TextView textIsConnecting;
    @BindView(R.id.button_open_blue)
    public Button buttonOpenBlue;

    /**
     * Listener registered with BleSessionManager. The same instance is passed to addCallback and
     * removeCallback, so it is created once in startBluetoothCheck and reused by onResume, onPause
     * and onDestroy.
     */
    public BleSessionManager.BleCallback bluetoothCallback;
    public String bluetoothOnTip = "检测到蓝牙已启动，请继续";
    public String bluetoothOffTip = "请打开您手机的蓝牙";
    public String connectSuccessTip = "连接成功！正在进入 选择操作部位页面 …";
    public String connectingTip = "正在连接，请稍等 …";
    /**
     * Also serves as a state marker: onViewClicked compares the status text with this string to
     * decide whether a tap retries, and only state 3 of updateConnectionState sets it.
     */
    public String connectFailTip = "连接失败！点击重试！";


    /**
     * Cleared in onDestroy. checkBluetoothState returns early when it is false, so work still
     * queued on handler does not update views of a destroyed screen.
     */
    public boolean isActive = true;
    public static final String KEY_OPEN_ACTIVITY_TYPE = "keyopenactivitytype";
    /**
     * Read from the launching Intent under KEY_OPEN_ACTIVITY_TYPE. A value of 1 leads to
     * SynchronousDatasActivity after connecting; 0 (the default when the extra is absent) or any
     * other value leads to SelectPlaceActivity.
     */
    public int activityType = 0;

    /**
     * Created when the activity is constructed, so it exists before initViews posts the first
     * delayed check.
     */
    public Handler handler = new ConnectingHandler(this);

    // 供外部回调类访问
    public static int accessActivityType(ConnectingActivity activity) {
        return activity.activityType;
    }

    /**
     * These static bridges let callback classes in another package call the private
     * navigateToNextPage and showResetDialog and read activityType.
     */
    public static void accessNavigateToNextPage(ConnectingActivity activity) {
        activity.navigateToNextPage();
    }

    public static void accessShowResetDialog(ConnectingActivity activity, String message) {
        activity.showResetDialog(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_connecting;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // Read before startBluetoothCheck, so activityType is already set when a callback later
        // calls navigateToNextPage.
        activityType = getIntent().getIntExtra(KEY_OPEN_ACTIVITY_TYPE, 0);
        textMainTopTitle.setText("正在连接");
        textMainTitleLinearRightTitle.setText("遇到问题");
        textMainTitleLinearRightTitle.setTextSize(12);
        textMainTitleLinearRightTitle.setTextColor(getResources().getColor(R.color.font_color_99));
        // Runs last because the callback and the delayed check write to the views bound and styled
        // above.
        startBluetoothCheck();
    }

    /**
     * 启动蓝牙检测
     */
    private void startBluetoothCheck() {
        BleSessionManager.getInstance(this).initBluetooth();

        // 注册蓝牙回调
        bluetoothCallback = new ConnectingBluetoothCallback(this, BleSessionManager.getInstance(this));
        // Registered here once at start. onResume adds this same object again, and onPause removes
        // it.
        BleSessionManager.getInstance(this).addCallback(bluetoothCallback);

        // 延迟检测蓝牙状态
        handler.postDelayed(new ConnectingRunnable(this), 600);
    }

    /**
     * 检查蓝牙状态
     */
    public void checkBluetoothState() {
        if (!isActive) return; // 页面销毁后不再处理

        // Only two results act: 0 sends message 1 and switches the tips to the "turn Bluetooth on"
        // layout with the settings button, while 1 sends message 2 and leaves the tips unchanged.
        // What each message then does is decided by ConnectingHandler.
        int bluetoothState = BleSessionManager.getInstance(this).checkBluetooth();
        LogUtils.logInfo("qt", "checkblueisopen--->" + bluetoothState);

        // 其他状态（-1、-2）不处理
        switch (bluetoothState) {
            case 0:
                handler.sendEmptyMessage(1);
                updateTipsVisibility(false);
                break;
            case 1:
                handler.sendEmptyMessage(2);
                break;
        }
    }

    /**
     * 重连蓝牙
     */
    public void reconnectBluetooth() {
        // Showing the connecting text first also moves the status text away from connectFailTip,
        // so further taps on it are ignored until a failure is shown again.
        updateConnectionState(2);

        BluetoothLeService.resetConnection();

        // The follow-up step runs through ConnectingEnableRunnable half a second after the reset,
        // on the handler's thread.
        handler.postDelayed(new ConnectingEnableRunnable(this), 500);
    }

    /**
     * The scan is stopped only when the manager reports one running, so closing the screen
     * mid-scan does not leave it going.
     */
    @Override
    public void onDestroy() {
        // 停止扫描
        if (BleSessionManager.getInstance(this).isScanningState()) {
            BleSessionManager.getInstance(this).scan(false);
        }

        // 清理蓝牙回调
        BleSessionManager.getInstance(this).removeCallback(bluetoothCallback);

        // Messages already queued on handler can still run after this point, which is why
        // checkBluetoothState checks this flag.
        isActive = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新注册蓝牙回调
        BleSessionManager.getInstance(this).addCallback(bluetoothCallback);
    }

    /**
     * While paused, Bluetooth events are not delivered to this screen; onResume reattaches the
     * same callback object.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 移除蓝牙回调
        BleSessionManager.getInstance(this).removeCallback(bluetoothCallback);
    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right, R.id.text_is_connecting, R.id.button_open_blue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_main_title_right:
                MobclickAgent.onEvent(this, "all_quesstion", "常见问题");
                AppHelper.startActivity(this, NewEncounterProblemsActivity.class);
                break;
            case R.id.text_is_connecting:
                // The retry is gated on the displayed text rather than on a separate flag.
                if (connectFailTip.equals(textIsConnecting.getText().toString())) {
                    reconnectBluetooth();
                }
                break;
            case R.id.button_open_blue:
                // 打开系统蓝牙设置
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
                break;
        }
    }

    /**
     * With true, the long tips and the settings button are hidden and the line says Bluetooth is
     * on. With false, both are shown and the line asks the user to turn Bluetooth on.
     */
    public void updateTipsVisibility(boolean showConnectStatus) {
        if (showConnectStatus) {
            textAllTips.setVisibility(View.INVISIBLE);
            textIsOpenBlue.setText(bluetoothOnTip);
            buttonOpenBlue.setVisibility(View.GONE);
        } else {
            textAllTips.setVisibility(View.VISIBLE);
            textIsOpenBlue.setText(bluetoothOffTip);
            buttonOpenBlue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 导航到下一个页面
     */
    private void navigateToNextPage() {
        // Both branches finish this activity, so pressing back on the next page does not return to
        // the connecting screen.
        if (activityType == 1) {
            AppHelper.startActivity(this, SynchronousDatasActivity.class);
            finish();
        } else {
            AppHelper.startActivity(this, SelectPlaceActivity.class);
            finish();
        }
    }

    /**
     * 显示重置对话框
     */
    private void showResetDialog(String message) {
        CommenDialog.showSimpleUpdateDialog(this, false, false, 1,
                "必须重置设备才能进行治疗",
                null,
                "点击重置",
                true,
                new ConnectingDialogCallback(this));
    }

    /**
     * 更新连接状态显示
     *
     */
    public void updateConnectionState(int state) {
        // The codes are 0, which clears the line; 1, success in blue with an analytics event; 2,
        // connecting; 3, failure in red with its own event; and 4, a request to turn Bluetooth on.
        // Any other value leaves the line as it was.
        switch (state) {
            case 3:
                MobclickAgent.onEvent(this, "no_connection_success", "不成功连接");
                textIsConnecting.setText(connectFailTip);
                textIsConnecting.setTextColor(Color.parseColor("#EF3D3D"));
                break;
            case 1:
                MobclickAgent.onEvent(this, "connection_success", "成功连接人数");
                textIsConnecting.setText(connectSuccessTip);
                textIsConnecting.setTextColor(Color.parseColor("#007AFF"));
                break;
            case 4:
                textIsConnecting.setText(bluetoothOffTip);
                textIsConnecting.setTextColor(Color.parseColor("#007AFF"));
                break;
            case 2:
                textIsConnecting.setText(connectingTip);
                textIsConnecting.setTextColor(Color.parseColor("#007AFF"));
                break;
            case 0:
                textIsConnecting.setText("");
                textIsConnecting.setTextColor(Color.parseColor("#007AFF"));
                break;
        }
    }
}
