/*
 * Hosts the main screen as five tabs, one for each entry in the parallel arrays fragmentClasses,
 * tabTitles and tabIcons. initViews binds views, builds the tabs, calls
 * BleSessionManager.getInstance with this activity and registers mainChangeReceiver. onNewIntent
 * switches tabs from an "is_flag" extra holding a one-based tab number, which it passes to
 * selectTab. The back key runs a two-press exit that uses exitPressed and a shared daemon Timer.
 * onDestroy clears isActive, cancels that timer and unregisters the receiver.
 */
package com.sc.tengsen.newa_android;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.sc.tengsen.newa_android.fragment.MainOneNewFragment;
import com.sc.tengsen.newa_android.fragment.MainThreeHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;
import com.lannerio.sent.basic.CustomView.TabFragmentHost;

import app.main.MainChangeItemReceiver;
import app.main.MainPollTask;
import app.main.MainTabChangeListener;
import app.ble.manager.BleSessionManager;
import app.support.AppHelper;
import app.ui.ActivityStack;

import java.util.Timer;

public class MainActivity extends BaseActivity {

    @BindView(R.id.framelayout_mian)
    public FrameLayout framelayoutMian;
    @BindView(android.R.id.tabcontent)
    public FrameLayout tabcontent;
    @BindView(android.R.id.tabhost)
    public TabFragmentHost mTabHost;
    @BindView(R.id.main_content)
    public RelativeLayout mainContent;
    /**
     * Static, so it is shared by every instance: set true in initViews and false in onDestroy.
     */
    public static boolean isActive = false;

    public LayoutInflater inflater;

    /**
     * Index i of fragmentClasses, tabTitles and tabIcons describes tab i. initTabs loops over
     * fragmentClasses.length, so all three arrays must keep the same length and order.
     */
    public Class fragmentClasses[] = {MainOneNewFragment.class, MainTwoHomeFragment.class, MainMneberCenterFragment.class,
            MainThreeHomeFragment.class, MainNewFourHomeFragment.class};
    public String tabTitles[] = {"首页", "皮肤检测", "会员中心", "美肤日记", "我的"};
    public int tabIcons[] = {R.drawable.tab_one_icon, R.drawable.tab_two_icon, R.drawable.tab_member_center, R.drawable.tab_three_icon,
            R.drawable.tab_four_icon};
    public int tabIndex = 0;

    public String flagValue = "0";

    public boolean exitPressed = false;

    /**
     * The true argument makes this a daemon timer, so its thread does not keep the process alive.
     * Once cancelled, the timer accepts no new tasks.
     */
    private final Timer exitTimer = new Timer(true);

    /**
     * Writes exitPressed on the given instance and returns the value it stored, so code outside
     * the class can change the two-press exit flag.
     */
    public static boolean setExitPressed(MainActivity activity, boolean exitPressed) {
        activity.exitPressed = exitPressed;
        return exitPressed;
    }

    /**
     * Converts a one-based tab number to the tab host's zero-based index. For example, 3 selects
     * index 2 ("会员中心"). Any value outside 1 to 5 leaves the current tab as it is.
     */
    public void selectTab(int tabIndex) {
        switch (tabIndex) {
            case 1:
                mTabHost.setCurrentTab(0);
                break;
            case 2:
                mTabHost.setCurrentTab(1);
                break;
            case 3:
                mTabHost.setCurrentTab(2);
                break;
            case 4:
                mTabHost.setCurrentTab(3);
                break;
            case 5:
                mTabHost.setCurrentTab(4);
                break;
        }
    }

    private View createTabView(int position) {
        View view = inflater.inflate(R.layout.main_tab_item_view, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_tab);
        imageView.setImageResource(tabIcons[position]);
        TextView textView = (TextView) view.findViewById(R.id.text_tab);

        // Shrinks the icons of tabs 1 to 3 by 6 pixels in width and height, and the icons of tabs
        // 0 and 4 by 2. The cast requires the icon's parent in main_tab_item_view to be a
        // LinearLayout.
        if(position == 1 || position == 2 || position == 3) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width -= 6;
            params.height -= 6;
            imageView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width -= 2;
            params.height -= 2;
            imageView.setLayoutParams(params);
        }
        textView.setText(tabTitles[position]);
        return view;
    }

    // 两次点击返回键退出程序
private void handleBackPress() {
    // The first press sets the flag and schedules MainPollTask for 2000 ms later. A second press
    // while the flag is still true finishes every activity through ActivityStack and ends the
    // process.
    if (!exitPressed) {
        exitPressed = true;
        AppHelper.showToastSafely(MainActivity.this, "再点击一次退出程序");
        // One shared Timer serves every first press and is cancelled in onDestroy.
        exitTimer.schedule(new MainPollTask(this), 2000);
    } else {
        ActivityStack.getInstance().finishAll();
        System.exit(0);
    }
}

    /**
     * Registered in initViews and unregistered in onDestroy. Android throws
     * IllegalArgumentException when a receiver that was never registered is unregistered, so the
     * two calls must stay paired.
     */
    public BroadcastReceiver mainChangeReceiver = new MainChangeItemReceiver(this);

    private IntentFilter createReceiverFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tengsen.newa.mainchangeitem_show");
        return filter;
    }

    private void initTabs() {
        inflater = LayoutInflater.from(this);

        mTabHost.setup(this, getSupportFragmentManager(), R.id.framelayout_mian);
        //去除默认TabWidget下的横线
        mTabHost.getTabWidget().setDividerDrawable(null);

        int count = fragmentClasses.length;
        for (int i = 0; i < count; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            mTabHost.addTab(tabSpec, fragmentClasses[i], null);
        }
        mTabHost.setOnTabChangedListener(new MainTabChangeListener(this));
    }

    @Override
    public void initViews() {
        // Binding must run first, because initTabs uses mTabHost.
        ButterKnife.bind(this);
        isActive = true;

        initTabs();

        BleSessionManager.getInstance(this);

        registerReceiver(mainChangeReceiver, createReceiverFilter());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only request code 100 with result 101 or 102. Both results read "errCode" and
        // treat exactly "0" as a successful payment and any other value as a failure.
        if (requestCode == 100) {
            if (resultCode == 101 || resultCode == 102) {
                String errCode = intent.getStringExtra("errCode");
                String errStr = intent.getStringExtra("errStr");
                if (errCode.equals("0")) {
                    AppHelper.showToast(MainActivity.this, "支付成功");
                } else {
                    AppHelper.showToast(MainActivity.this, "支付失败");
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActive = false;
        exitTimer.cancel();
        unregisterReceiver(mainChangeReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.handleBackPress();
        }
        return false;
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the extra below is read from it and
        // not from the launch intent.
        setIntent(intent);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("is_flag"))) {
            flagValue = getIntent().getStringExtra("is_flag");
            // parseInt needs a decimal string; for example, "2" selects tab index 1. flagValue is
            // then reset to "0" so no stale value remains.
            selectTab(Integer.parseInt(flagValue));
            flagValue = "0";
        }
    }
}
