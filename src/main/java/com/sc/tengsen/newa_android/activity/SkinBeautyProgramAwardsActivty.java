/*
 * Shows gift prizes in a two-column grid, loading them through AppApi.getGiftList with SpringView
 * pull-to-refresh, and lets the user submit a shipping address to claim a prize. initViews binds
 * the views, builds the adapter and its listeners, requests the current page and registers a
 * broadcast receiver; onDestroy unregisters it. Outside listener and callback classes reach the
 * private state (page, selection, adapter, dialog holder) and private methods through the static
 * call/get/set entry points. The page field is shared between loadData and setData: page 1
 * replaces the list and later pages append to it.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.SkinBeautyProgramAwardsAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.GiftPrizeDataEntity;
import com.sc.tengsen.newa_android.view.CustomGridLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.ToastManager;
import app.api.AppApi;
import app.ui.callback.AwardGiftCallback;
import app.ui.callback.AwardRedeemClickListener;
import app.ui.callback.AwardRefreshListener;
import app.ui.callback.AwardTaskClickListener;
import app.ui.callback.GiftPrizeCallback;
import app.ui.callback.ShippingAddressSubmitListener;
import app.ui.callback.ShippingDialogClickListener;
import app.ui.callback.SkinBeautyPrizeReceiver;
import app.support.AppHelper;
import app.ui.refresh.TakePhotoRecordHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkinBeautyProgramAwardsActivty extends BaseActivity {

    /**
     * Title text read from the "title" intent extra in initView and shown in the top bar.
     */
    public String title;
    /**
     * Read from the "opentype" extra; loadData turns 0 into type "2" and 1 into type "1" and sends
     * no type for any other value.
     */
    public int openType = 0;
    public static final String TAG = "SkinBeautyProgramAwards";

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
    @BindView(R.id.recycler_awards)
    public MyRecyclerView recyclerAwards;
    @BindView(R.id.spring_view)
    public SpringView springView;
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;

    /**
     * Starts at -1 and changes only when an outside listener stores a position through
     * setSelectedPosition.
     */
    public int selectedPosition = -1;

    /**
     * Built together with the activity and registered for the single action set in
     * buildReceiverFilter.
     */
    public BroadcastReceiver receiver = new SkinBeautyPrizeReceiver(this);
    public SkinBeautyProgramAwardsAdpter adapter;
    /**
     * Created lazily by setData; the adapter gets this same list object on every update.
     */
    public List<GiftPrizeDataEntity.DataBean> dataList;
    /**
     * Page of the latest request; loadData updates it only when the network is available.
     */
    public int page = 1;
    /**
     * Replaced each time showAddressDialog runs, so it always refers to the most recently opened
     * dialog.
     */
    public AddressNameHolder addressHolder;

    // 供外部监听器访问的入口
    public static int getSelectedPosition(SkinBeautyProgramAwardsActivty activty) {
        return activty.selectedPosition;
    }

    public static SkinBeautyProgramAwardsAdpter getAdapter(SkinBeautyProgramAwardsActivty activty) {
        return activty.adapter;
    }

    public static AddressNameHolder getAddressHolder(SkinBeautyProgramAwardsActivty activty) {
        return activty.addressHolder;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static int setSelectedPosition(SkinBeautyProgramAwardsActivty activty, int position) {
        activty.selectedPosition = position;
        return position;
    }

    public static void callLoadData(SkinBeautyProgramAwardsActivty activty, int page) {
        activty.loadData(page);
    }

    public static void callSetData(SkinBeautyProgramAwardsActivty activty, List list) {
        activty.setData(list);
    }

    public static void callSubmitAddress(SkinBeautyProgramAwardsActivty activty, int position, String task_id,
            String name, String phone, String address, SkinBeautyProgramAwardsActivty.OnRedeemListener callback) {
        activty.submitAddress(position, task_id, name, phone, address, callback);
    }

    /**
     * 刷新完成
     */
    private void finishRefresh() {
        // Null check allows a call before views are bound or after unbind.
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_skin_beauty_program_awards_activty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        initView();
        // loadData goes after initView so the adapter and SpringView it relies on exist by then.
        loadData(page);
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(receiver, buildReceiverFilter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        openType = getIntent().getIntExtra("opentype", 0);
        textMainTopTitle.setText(title);
        linearMainTitleRight.setVisibility(View.INVISIBLE);

        CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 2);
        manager.setScrollEnabled(false);
        manager.setOrientation(1);
        recyclerAwards.setLayoutManager(manager);
        adapter = new SkinBeautyProgramAwardsAdpter(this);
        recyclerAwards.setAdapter(adapter);
        initSpringView();
        adapter.setOnAwardClickListener(new AwardRedeemClickListener(this));
        adapter.setOnItemClickListener(new AwardTaskClickListener(this));
    }

    private void initSpringView() {
        springView.setHeader(new TakePhotoRecordHeader(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new AwardRefreshListener(this));
    }

    /**
     * Without a network, the spinner is stopped and a toast is shown, and page is left unchanged,
     * so a failed load-more does not skip a page.
     */
    private void loadData(int page) {
        if (!isNetworkAvailable()) {
            finishRefresh();
            AppHelper.showToast(this, getString(R.string.no_net_msg));
            return;
        }
        this.page = page;
        Map<String, String> options = new HashMap<>();
        if (openType == 0) {
            options.put("type", "2");
        } else if (openType == 1) {
            options.put("type", "1");
        }
        AppApi.getInstance().getGiftList(SkinBeautyProgramAwardsActivty.this, options, new GiftPrizeCallback(this,AppApi.getInstance()));
    }

    /**
     * On page 1 the list is replaced and on later pages it is extended. For example, with 10 items
     * shown, page 2 bringing 10 more leaves 20. A null page 1 empties the grid, while a null later
     * page keeps the items and only shows the "no more data" toast. The refresh spinner is stopped
     * in every case.
     */
    private void setData(List<GiftPrizeDataEntity.DataBean> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (data == null) {
            if (page == 1) {
                dataList.clear();
            } else {
                ToastManager.getInstance().show("暂时没有更多数据");
            }
        } else {
            // Page 1 clears first so a pull-to-refresh does not duplicate the items already shown.
            if (page == 1) dataList.clear();
            dataList.addAll(data);
        }
        if (adapter != null) {
            adapter.setData(dataList);
            // The whole grid is redrawn because appends and clears are not tracked by position.
            adapter.notifyDataSetChanged();
        }
        finishRefresh();
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }

    private IntentFilter buildReceiverFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // The only action this activity's receiver is registered for.
        intentFilter.addAction("com.tengsen.newa.dosure_getfift");
        return intentFilter;
    }

    /**
     * Inflates the name, phone and address form into a Dialog. It stores the form's views in
     * addressHolder so the submit listener can read them through getAddressHolder. The submit
     * listener gets the position, task id, redeem callback and dialog, and touches outside the
     * dialog do not close it.
     */
    public void showAddressDialog(int position, String task_id, SkinBeautyProgramAwardsActivty.OnRedeemListener callback) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_set_address_name_phone, null);
        addressHolder = new AddressNameHolder(v);
        Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        addressHolder.relativeUseApplyClose.setOnClickListener(new ShippingDialogClickListener(this, dialog));
        // Reuses the shared layout's button with this screen's confirm text.
        addressHolder.btnUseApplyLookDetailsRecord.setText(R.string.do_sure_gitf_string);
        addressHolder.btnUseApplyLookDetailsRecord.setOnClickListener(new ShippingAddressSubmitListener(this, position, task_id, callback, dialog));
        dialog.show();
    }

    /**
     * Sends the task id and the three address fields to doSureGift. The loading dialog is shown
     * before the request, and AwardGiftCallback gets the redeem callback and item position to act
     * on the result.
     */
    private void submitAddress(final int position, String task_id, String name, String phone, String address, final OnRedeemListener callback) {
        Map<String, String> options = new HashMap<>();
        options.put("task_id", task_id);
        options.put("name", name);
        options.put("phone", phone);
        options.put("address", address);
        LoadingDialogManager.getInstance().show(this);
        AppApi.getInstance().doSureGift(SkinBeautyProgramAwardsActivty.this, options, new AwardGiftCallback(this, AppApi.getInstance(),callback,position));
    }


    /**
     * Holds the address dialog's views; the constructor fills the fields from the inflated layout
     * through the AddressNameHolder_ViewBinding class.
     */
    public static class AddressNameHolder {
        @BindView(R.id.relative_use_apply_close)
        public RelativeLayout relativeUseApplyClose;
        @BindView(R.id.ed_name)
        public EditText edName;
        @BindView(R.id.ed_phone)
        public EditText edPhone;
        @BindView(R.id.ed_address)
        public EditText edAddress;
        @BindView(R.id.btn_use_apply_look_details_record)
        public Button btnUseApplyLookDetailsRecord;

        public AddressNameHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Callback passed through the address dialog to the redeem request, which reports the chosen
     * item position.
     */
    public interface OnRedeemListener {
        void onItemChosen(int position);
    }
}
