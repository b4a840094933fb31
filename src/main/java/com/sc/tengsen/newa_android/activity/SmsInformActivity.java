/*
 * Shows the paged message list. initViews binds the views, sets up the recycler and
 * pull-to-refresh, and requests page 1 through AppApi with a callback that receives this activity
 * and the page number. Taps on list items reach handleItemClick, which reads the tapped item's
 * flag and data and then opens a web page, opens an in-app screen or closes this one. The static
 * helpers at the top give the separate callback classes access to the adapter, network state, page
 * loading and item handling. The shared params field is cleared and refilled on each navigation,
 * while the network calls build their own local maps.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.SmsInformAdapter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.refresh.TakePhotoRecordFooter;
import app.ui.refresh.TakePhotoRecordHeader;

import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;
import app.ui.callback.SmsInformItemClick;
import app.ui.callback.SmsInformRefreshListener;
import app.ui.callback.SmsInformSearchClick;
import app.ui.callback.SmsInformListLoadCallback;
import app.ui.callback.SmsReadStatusCallback;
import app.ui.callback.SmsClearListener;
import app.ui.callback.SmsDismissListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SmsInformActivity extends BaseActivity{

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
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.recycler_encounter_problems)
    public MyRecyclerView recyclerEncounterProblems;
    @BindView(R.id.spring_notify_cation)
    public SpringView springNotifyCation;
    /**
     * Extras map reused for every WebContentActivity launch; each branch clears it first, so keys
     * from an earlier tap never carry over.
     */
    public Map<String, Object> params = new HashMap<>();
    @BindView(R.id.image_read)
    public ImageView imageRead;
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;


    public SmsInformAdapter adapter;
    /**
     * Replaced each time the mark-all-read dialog is built, so it only refers to the most recent
     * dialog's views.
     */
    public IsConfirmHolder confirmHolder;

    /**
     * Static entry points that forward to instance members, including the private loadPage and
     * handleItemClick, so the separate listener and callback classes can drive this activity.
     */
    public static SmsInformAdapter getAdapter(SmsInformActivity activity) {
        return activity.adapter;
    }

    public static boolean isNetworkAvailable(SmsInformActivity activity) {
        return activity.isNetworkAvailable();
    }

    public static void loadPageOf(SmsInformActivity activity, int page) {
        activity.loadPage(page);
    }

    public static void dispatchItemClick(SmsInformActivity activity, int position) {
        activity.handleItemClick(position);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initViews() {

        ButterKnife.bind(this);

        textMainTopTitle.setText("消息");

        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_d9f8));
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(1);
        recyclerEncounterProblems.setLayoutManager(linearLayoutManager);

        adapter = new SmsInformAdapter(this);
        recyclerEncounterProblems.setAdapter(adapter);

        adapter.setOnItemClickListener(new SmsInformItemClick(this));
        // The header and footer give the SpringView both pull-down and pull-up gestures;
        // SmsInformRefreshListener decides what each gesture loads.
        springNotifyCation.setFooter(new TakePhotoRecordFooter(this));
        springNotifyCation.setHeader(new TakePhotoRecordHeader(this));
        springNotifyCation.setType(SpringView.Type.FOLLOW);
        springNotifyCation.setListener(new SmsInformRefreshListener(this));

        // The first request is for page 1, the only page that shows the blocking loading dialog.
        loadPage(1);

        linearMainTitleRight.setOnClickListener(new SmsInformSearchClick(this));
    }

    /**
     * 显示确认框
     */
    public void showMarkAllReadDialog(){
        // Inflated with a null parent because a Dialog, not a view group, will host it.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip,null);
        confirmHolder = new IsConfirmHolder(view);
        //自定义dialog
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        // Touching outside does not close it; the two button listeners below each receive this
        // dialog instance.
        dialog.setCanceledOnTouchOutside(false);
        //修改提示信息
        confirmHolder.textMustName.setText("将所有消息标记为已读?");
        //点击确定按钮做的操作
        confirmHolder.buttonUpdatePositive.setOnClickListener(new SmsClearListener(this,dialog));
        //点击取消按钮的操作
        confirmHolder.buttonUpdateNegative.setOnClickListener(new SmsDismissListener(this,dialog));
        dialog.show();
    }

    /**
     * 初始化之前执行该方法
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds as soon as the base onCreate returns; initViews also calls ButterKnife.bind and
        // repeats the same view lookups.
        ButterKnife.bind(this);
    }

    /**
     * Holds the views of the update-tip layout; the constructor fills them through the generated
     * SmsInformActivity$IsConfirmHolder_ViewBinding.
     */
    static class IsConfirmHolder {
        @BindView(R.id.text_must_name)
        public TextView textMustName;
        @BindView(R.id.button_update_negative)
        public Button buttonUpdateNegative;
        @BindView(R.id.view_boot)
        public View viewBoot;
        @BindView(R.id.button_update_positive)
        public Button buttonUpdatePositive;
        @BindView(R.id.linear_btn)
        public LinearLayout linearBtn;

        public IsConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Chooses an action from the tapped item's value. Flag "1" opens its data as a URL, flag "2"
     * opens it with the user token appended, and flag "3" treats the data as a screen code. A null
     * value, an empty flag or any other flag does nothing.
     */
    private void handleItemClick(final int position){
        if (null!=adapter.getData().get(position).getValue()&&!TextUtils.isEmpty(adapter.getData().get(position).getValue().getFlag())){
            switch (adapter.getData().get(position).getValue().getFlag()){
                case "1":
                    //打开消息链接
                    params.clear();
                    params.put("title_text","消息详情");
                    params.put("web_url",adapter.getData().get(position).getValue().getData());
                    AppHelper.startActivityWithExtras(this, WebContentActivity.class, params);
                    break;
                case "2":
                    //带用户token打开消息链接
                    if (adapter.getData().get(position).getValue().getData().contains("?")){
                        params.clear();
                        params.put("title_text","消息详情");
                        params.put("web_url",adapter.getData().get(position).getValue().getData()+"&user_token="+ BaseApplication.getDataManager().getUserToken());
                        AppHelper.startActivityWithExtras(this, WebContentActivity.class, params);
                    }else {
                        params.clear();
                        params.put("title_text","消息详情");
                        params.put("web_url",adapter.getData().get(position).getValue().getData()+"?user_token="+ BaseApplication.getDataManager().getUserToken());
                        AppHelper.startActivityWithExtras(this, WebContentActivity.class, params);
                    }
                    break;
                case "3":
                    //跳转至APP内部界面
                    if (adapter.getData().get(position).getValue().getData().equals("1")){
                        //不做处理

                    }else if (adapter.getData().get(position).getValue().getData().equals("2")){
                        //不做处理

                    }else if (adapter.getData().get(position).getValue().getData().equals("3")){
                        //签到
                        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                            AppHelper.startActivity(this, SignInActivity.class);
                        }
                    }else if (adapter.getData().get(position).getValue().getData().equals("4")){
                        //签到
                        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                            AppHelper.startActivity(this, SignInTryActivity.class);
                        }
                    }else if (adapter.getData().get(position).getValue().getData().equals("5")){
                        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                            AppHelper.startActivity(this, NetRedExplosionsActivity.class);
                        }
                    }else if (adapter.getData().get(position).getValue().getData().equals("6")){
                        //草神券
                        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                            AppHelper.startActivity(this, MyGrassGodVoucherActivity.class);
                        }
                    }else if (adapter.getData().get(position).getValue().getData().equals("7")){
                        //关闭当前界面
                        finish();

                    }
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_inform;
    }

    /**
     * Finishes the screen; in the generated binding, the left title view's listener is a
     * SmsInformClickListener built with this activity.
     */
    @OnClick({R.id.linear_main_title_left})
    public void onViewClicked() {
        finish();
    }

    /**
     * Only page 1 shows the loading dialog. The page number is sent as a string, so 2 becomes "2",
     * and it is also passed on to the callback.
     */
    private void loadPage(int page){
        if (page==1){
            LoadingDialogManager.getInstance().show(this);
        }
        // Local map that shadows the params field, so loading a page never disturbs the navigation
        // extras.
        Map<String,String> params = new HashMap<>();
        params.put("page",""+page);
        AppApi.getInstance().getMessageList(this, params, new SmsInformListLoadCallback(this,
                Objects.requireNonNull(AppApi.getInstance()),page));
    }


    /**
     * Shows the loading dialog and posts the read request; the callback is given the id and the
     * list position.
     */
    public void markAsRead(String messageId, int position){
        LoadingDialogManager.getInstance().show(this);
        Map<String, String> params = new HashMap<>();
        // A null or empty id leaves the map empty, so the request then carries no id at all.
        if (!TextUtils.isEmpty(messageId)) {
            params.put("id", messageId);
        }
        AppApi.getInstance().setMessageRead(this, params, new SmsReadStatusCallback(this,
                Objects.requireNonNull(AppApi.getInstance()),messageId,position));
    }
}
