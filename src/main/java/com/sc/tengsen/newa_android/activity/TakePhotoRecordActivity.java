/*
 * Shows a paged history of photo test records. initViews binds the views, sets the title, hides
 * the right title area, and attaches the adapter with an item listener. It then gives the
 * SpringView a header, footer and refresh listener, and requests page 1. loadRecords sends the
 * page number through AppApi with a callback that receives the API instance and that page. Static
 * helpers expose the adapter, page loading and a network check to other classes.
 */
package com.sc.tengsen.newa_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.TakePhotoRecordApdter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.refresh.TakePhotoRecordFooter;
import app.ui.refresh.TakePhotoRecordHeader;
import app.ui.callback.PhotoRecordItemClickListener;
import app.ui.callback.TakePhotoRefreshListener;
import app.ui.callback.TakePhotoRecordCallback;
import app.ui.widget2.LoadingDialogManager;
import app.api.AppApi;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 拍照历史记录
 */
public class TakePhotoRecordActivity extends BaseActivity {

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
    @BindView(R.id.recycler_record)
    public MyRecyclerView recyclerRecord;
    @BindView(R.id.spring_notify_cation)
    public SpringView springNotifyCation;
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;
    //适配器
    public TakePhotoRecordApdter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_take_photo_record;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_f8));
        textMainTopTitle.setText("历史记录");
        // INVISIBLE hides the right title area but keeps its space, so the centred title does not
        // shift.
        linearMainTitleRight.setVisibility(View.INVISIBLE);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerRecord.setLayoutManager(linearLayoutManager);

        adapter = new TakePhotoRecordApdter(this);
        recyclerRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhotoRecordItemClickListener(this));

        //上拉加载更多
        springNotifyCation.setFooter(new TakePhotoRecordFooter(this));
        //下拉刷新
        springNotifyCation.setHeader(new TakePhotoRecordHeader(this));
        springNotifyCation.setType(SpringView.Type.FOLLOW);
        springNotifyCation.setListener(new TakePhotoRefreshListener(this));
        //加载数据
        loadRecords(1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * 加载数据
     * @param page 页码
     */
    private void loadRecords(int page) {
        // The page number is sent as a string, so page 3 becomes "3". The loading dialog appears
        // only for page 1, and later pages load without it.
        Map<String, String> params = new HashMap();
        params.put("page", page + "");
        if (page == 1){
            LoadingDialogManager.getInstance().show(this);
        }
        // The callback is given the API instance and the page number. requireNonNull throws at
        // once if getInstance returns null.
        AppApi.getInstance().getTestRecord(this, params, new TakePhotoRecordCallback(this,Objects.requireNonNull(AppApi.getInstance()), page));
    }

    /**
     * Static accessors for other classes. canLoadMore and canRefresh both return the same
     * inherited network check.
     */
    public static TakePhotoRecordApdter getAdapter(TakePhotoRecordActivity takePhotoRecordActivity) {
        return takePhotoRecordActivity.adapter;
    }

    /**
     * Goes through loadRecords, so page 1 shows the loading dialog and other pages do not.
     */
    public static void loadRecordPage(TakePhotoRecordActivity takePhotoRecordActivity, int page) {
        takePhotoRecordActivity.loadRecords(page);
    }

    public static boolean canLoadMore(TakePhotoRecordActivity takePhotoRecordActivity) {
        return takePhotoRecordActivity.isNetworkAvailable();
    }

    public static boolean canRefresh(TakePhotoRecordActivity takePhotoRecordActivity) {
        return takePhotoRecordActivity.isNetworkAvailable();
    }
}
