/*
 * Shows six face places in a three-column grid, lets the user pick one, and starts use through a
 * confirm dialog. initViews binds the views, registers a BLE session callback, disables the next
 * button, fills the adapter with six places, greys out places used today and may ask the server
 * for a set plan. Place state lives in each item's flag: 1 means unselected, 2 means selected and
 * 3 means greyed out. Outside callback classes change that state and checkPlan through the static
 * accessors. The start button shows the plan dialog when checkPlan is set, and otherwise needs a
 * flag-2 place before it shows the start dialog. onDestroy removes the BLE callback.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.SelectPlaceAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.CheckSetPlanEntity;
import com.sc.tengsen.newa_android.entitty.SelectPlaceData;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.umeng.analytics.MobclickAgent;

import app.ui.callback.SelectPlaceItemClickListener;
import app.ui.callback.SelectPlaceDisconnectHandler;
import app.ui.callback.SelectPlaceConfirmListener;
import app.ui.callback.PlanCheckCallback;
import app.ui.callback.SelectPlaceConfirmListener2;
import app.ble.manager.BleSessionManager;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.DailyCacheManager;
import f.l.a.a.util.ToastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择部位界面
 */


public class SelectPlaceActivity extends BaseActivity {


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
    @BindView(R.id.recycler_select_place)
    public RecyclerView recyclerSelectPlace;
    @BindView(R.id.linear_use_video)
    public LinearLayout linearUseVideo;
    @BindView(R.id.image_select_face)
    public ImageView imageSelectFace;
    @BindView(R.id.button_start_to_use_newa)
    public Button buttonStartToUseNewa;

    /**
     * Created in initViews. It holds the six place items whose flags drive selection, greying and
     * the lookup in findSelectedPlace.
     */
    public SelectPlaceAdpter adapter;

    /**
     * Replaced by a new holder each time showStartDialog runs, so it always refers to the views of
     * the most recent dialog.
     */
    public CurrencyHolder dialogHolder;

    //监听器
    public BleSessionManager.BleCallback listener;
    /**
     * Stays null until setCheckPlan stores a result. While it is non-null, the start button opens
     * the plan dialog and skips the place-selection check.
     */
    public CheckSetPlanEntity checkPlan = null;

    /*供外部回调访问*/
    public static SelectPlaceAdpter getAdapter(SelectPlaceActivity activity) {
        // These static wrappers give callback classes that only hold an activity reference access
        // to private members such as findSelectedPlace, markUsedPlaces and updateButtonState.
        return activity.adapter;
    }

    public static CheckSetPlanEntity setCheckPlan(SelectPlaceActivity activity, CheckSetPlanEntity checkPlan) {
        // Returns the same entity it stores, so a caller can assign and use the value in one
        // expression.
        activity.checkPlan = checkPlan;
        return checkPlan;
    }

    public static SelectPlaceData getSelectedPlace(SelectPlaceActivity activity) {
        // Returns the first item with flag 2, or null when no place is selected.
        return activity.findSelectedPlace();
    }

    public static void refreshUsedPlaces(SelectPlaceActivity activity) {
        // Callers can run this after a place is used so today's places are greyed again.
        activity.markUsedPlaces();
    }

    public static void setButtonEnabled(SelectPlaceActivity activity, boolean enabled) {
        // Switches the next button between its "下一步" look and its "请选择部位" look, and sets its
        // clickability to match.
        activity.updateButtonState(enabled);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_place;
    }

    private void checkLayerValue() {
        // The cached value defaults to 0 when nothing is stored. Any value other than 2, including
        // that default, goes on to the server check.
        int usedLayerValue = (int) BaseApplication.getDataManager().getObject("islayervalue", 0);
        //islayervalue为2时不检查套装方案
        if (usedLayerValue == 2) {
            return;
        }

        //检查用户套装方案
        AppApi.getInstance().checkSetPlan(this, new PlanCheckCallback( this,  Objects.requireNonNull(AppApi.getInstance())));
    }


    /**
     * Holds the views of the dialog layout. Its fields are filled by the matching _ViewBinding
     * class when the constructor binds.
     */
    static class CurrencyHolder {
        @BindView(R.id.button_update_negative)
        public Button buttonUpdateNegative;
        @BindView(R.id.button_update_positive)
        public Button buttonUpdatePositive;
        @BindView(R.id.linear_btn)
        public LinearLayout linearBtn;
        @BindView(R.id.text_must_name)
        public TextView textMustName;
        @BindView(R.id.view_boot)
        public View viewBoot;

        public CurrencyHolder(View view) {
            // Binding happens in the constructor, so the buttons and text view can be used as soon
            // as new CurrencyHolder(view) returns.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void initViews() {

        // Must run before any bound field is used. It must also come before
        // updateButtonState(false), because attaching a click listener makes an Android view
        // clickable again and would undo the disabled state.
        ButterKnife.bind(this);
        textMainTopTitle.setText("选择部位");
        textMainTitleLinearRightTitle.setText("使用记录");
        textMainTitleLinearRightTitle.setTextColor(getResources().getColor(R.color.font_color_99));

        //注册监听器
        registerListener();

        //下一步按钮初始状态置为不可用
        updateButtonState(false);

        // Three columns over six items gives two rows of three places.
        LinearLayoutManager layoutManage = new GridLayoutManager(this, 3);
        // The value 1 is the vertical orientation constant, so the grid scrolls vertically.
        layoutManage.setOrientation(1);
        recyclerSelectPlace.setLayoutManager(layoutManage);
        adapter = new SelectPlaceAdpter(this);
        recyclerSelectPlace.setAdapter(adapter);


        // Builds six places with ids 1 to 6 in order, all starting with flag 1. Ids 1 to 3 are the
        // left side and 4 to 6 the right side, matching the cases in setFaceImage.
        List<SelectPlaceData> allData = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            switch (i) {
                case 0:
                    //左上半脸颊
                    SelectPlaceData selectOneData = new SelectPlaceData();
                    selectOneData.setId(1);
                    selectOneData.setName("1.左上半脸颊");
                    //1未选中 2选中

                    selectOneData.setFlag(1);
                    allData.add(selectOneData);
                    break;
                case 1:
                    //左下半脸颊
                    SelectPlaceData selectTwoData = new SelectPlaceData();
                    selectTwoData.setId(2);
                    selectTwoData.setName("2.左下半脸颊");
                    //1未选中 2选中
                    selectTwoData.setFlag(1);
                    allData.add(selectTwoData);
                    break;
                case 2:
                    //左下颚
                    SelectPlaceData selectThreedData = new SelectPlaceData();
                    selectThreedData.setId(3);
                    selectThreedData.setName("3.左下颚");
                    //1未选中 2 选中
                    selectThreedData.setFlag(1);

                    allData.add(selectThreedData);
                    break;
                case 3:
                    //右上半脸颊
                    SelectPlaceData selectFourData = new SelectPlaceData();
                    selectFourData.setId(4);
                    selectFourData.setName("4.右上半脸颊");
                    //1未选中 2选中
                    selectFourData.setFlag(1);
                    allData.add(selectFourData);
                    break;

                case 4:
                    //右下半脸颊
                    SelectPlaceData selectFiveData = new SelectPlaceData();
                    selectFiveData.setId(5);
                    selectFiveData.setName("5.右下半脸颊");
                    //1未选中 2选中
                    selectFiveData.setFlag(1);

                    allData.add(selectFiveData);
                    break;
                case 5:
                    //右下颚
                    SelectPlaceData selectSixData = new SelectPlaceData();
                    selectSixData.setId(6);
                    selectSixData.setName("6.右下颚");
                    //1未选中 2选中
                    selectSixData.setFlag(1);
                    allData.add(selectSixData);
                    break;
            }
        }


        //设置数据
        adapter.addAll(allData);

        //设置点击事件
        adapter.setOnItemClickListener(new SelectPlaceItemClickListener(this));

        //当天是否已使用某部位：将该部位按钮置灰（disabled）
        markUsedPlaces();

        // Runs last, after the adapter holds its data, so a plan result that arrives later finds
        // the list and button already set up.
        checkLayerValue();
    }

    /**
     * 注册模块监听事件
     */
    private void registerListener() {
        //注册监听器
        listener = new SelectPlaceDisconnectHandler(this, Objects.requireNonNull(BleSessionManager.getInstance(this)));
        // The same singleton and listener instance are used in onDestroy to remove the callback.
        // That removal only works if this field still holds the registered object.
        BleSessionManager.getInstance(this).addCallback(listener);
    }

    private void markUsedPlaces() {
        // Callers can reach this before initViews has created the adapter, so it returns early
        // instead of touching a null list.
        if (adapter == null) return;

        // An empty or null cache means nothing was used today, so no item changes and no redraw
        // happens.
        String usedIds = DailyCacheManager.getInstance().loadToday();
        if (TextUtils.isEmpty(usedIds)) return;

        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getFlag() == 2) continue; // 当前选中的不置灰
            // Matching is by substring of the decimal id. For example, if the cached text contains
            // "3", the place with id 3 gets flag 3. Single-digit ids 1 to 6 are each checked this
            // way.
            if (usedIds.contains(String.valueOf(adapter.getData().get(i).getId()))) {
                adapter.getData().get(i).setFlag(3); // 置灰禁用
            }
        }
        // One full refresh after the loop redraws every changed item at once.
        adapter.notifyDataSetChanged();
    }

    private SelectPlaceData findSelectedPlace() {
        if (adapter == null && adapter.getData().size() <= 0) return null;
        // Scans in list order and returns the first flag-2 item. If none has flag 2, the method
        // falls through to null.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getFlag() == 2) {
                return adapter.getData().get(i);
            }
        }
        return null;
    }

    /**
     * 显示开始弹窗
     */
    public void showStartDialog() {

        //先初始化布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        // Binding the holder to the freshly inflated view fills its five fields before they are
        // styled below.
        dialogHolder = new CurrencyHolder(view);
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        // The dialog can only be closed through its confirm button's listener, not by touching
        // outside it.
        dialog.setCanceledOnTouchOutside(false);
        // Hiding the negative button and the divider view leaves a single confirm button. That
        // button gets the one-button background.
        dialogHolder.buttonUpdateNegative.setVisibility(View.GONE);
        dialogHolder.viewBoot.setVisibility(View.GONE);
        dialogHolder.buttonUpdatePositive.setBackgroundResource(R.drawable.dialog_postive_one);
        dialogHolder.textMustName.setText("点按开始按钮,蓝色灯光闪烁表示正在治疗");
        dialogHolder.textMustName.setTextColor(getResources().getColor(R.color.font_color_00));


        // The listener receives the dialog, so it can dismiss the dialog when the user confirms.
        dialogHolder.buttonUpdatePositive.setOnClickListener(new SelectPlaceConfirmListener(this, dialog));
        dialog.show();
    }


    @Override
    public void onDestroy() {
        //移除监听器
        BleSessionManager.getInstance(this).removeCallback(listener);
        super.onDestroy();
    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right,
            R.id.linear_use_video, R.id.button_start_to_use_newa})
    public void onViewClicked(View view) {
        // Receives clicks from all four views whose listeners the activity's _ViewBinding
        // installs.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                //返回
                finish();
                break;
            case R.id.linear_main_title_right:
                //使用记录
                MobclickAgent.onEvent(this, "look_use_question", "点击使用记录");
                AppHelper.startActivity(this, UserRecoredActivity.class);
                break;
            case R.id.linear_use_video:
                //使用小视频
                AppHelper.startActivity(this, UseVideoNewActivity.class);
                break;
            case R.id.button_start_to_use_newa:

                // A pending plan takes priority. The place check below runs only when no plan was
                // stored.
                if (this.checkPlan != null) {
                    showPlanDialog();
                } else {
                    // With no flag-2 item, the user only sees a toast and no dialog opens.
                    if (this.findSelectedPlace() == null) {
                        ToastManager.getInstance().show("请选择使用部位");
                    } else {
                        showStartDialog();
                    }
                }
                break;
        }
    }

    //设置下一步按钮的可用性
    private void updateButtonState(boolean enabled) {
        // When enabled, the button shows "下一步" with white text on the filled pink background and
        // accepts clicks.
        if (enabled) {
            buttonStartToUseNewa.setText("下一步");
            buttonStartToUseNewa.setTextColor(Color.parseColor("#FFFFFF"));
            buttonStartToUseNewa.setClickable(true);
            buttonStartToUseNewa.setBackgroundResource(R.drawable.btn_commen_fill_pink);
        } else {
            buttonStartToUseNewa.setText("请选择部位");
            buttonStartToUseNewa.setTextColor(Color.parseColor("#F24785"));
            // Making the button non-clickable stops taps from reaching onViewClicked while it
            // shows "请选择部位".
            buttonStartToUseNewa.setClickable(false);
            buttonStartToUseNewa.setBackgroundResource(R.mipmap.xzbw_btn_kssy_dis);

        }
    }

    /**
     * 显示套装选项弹窗
     */
    private void showPlanDialog() {
        // This guard prevents a null dereference if checkPlan was cleared between the click and
        // this call.
        if (this.checkPlan == null) return;

        // The dialog text and button label both come from the plan's data object.
        // SelectPlaceConfirmListener2 handles the confirm action with a reference back to this
        // activity.
        CommenDialog.showSimpleUpdateDialog(this,
                false,
                false,
                1,
                this.checkPlan.getData().getText(),
                null,
                this.checkPlan.getData().getBtn(),
                true,
                new SelectPlaceConfirmListener2( this));

    }

    /**
     * 设置脸的部位界面
     *
     * @param selectPosition 部位编号
     */
    public void setFaceImage(int selectPosition) {
        // Values 1 to 6 match the place ids built in initViews. Any other value hits the default
        // branch and leaves the current face image unchanged.
        switch (selectPosition) {
            case 1:
                // 左上半脸颊
                imageSelectFace.setImageResource(R.mipmap.face_left_1);
                break;
            case 2:
                // 左下半脸颊
                imageSelectFace.setImageResource(R.mipmap.face_left_2);
                break;
            case 3:
                // 左下颚
                imageSelectFace.setImageResource(R.mipmap.face_left_3);
                break;
            case 4:
                // 右上半脸颊
                imageSelectFace.setImageResource(R.mipmap.face_right_1);
                break;
            case 5:
                //右下半脸颊
                imageSelectFace.setImageResource(R.mipmap.face_right_2);
                break;
            case 6:
                // 右下颚
                imageSelectFace.setImageResource(R.mipmap.face_right_3);
                break;
            default:
                break;
        }
    }
}
