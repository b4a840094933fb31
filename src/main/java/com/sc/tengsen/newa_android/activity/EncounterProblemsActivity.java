/*
 * Shows the common-questions screen: a vertical RecyclerView filled by EncounterProblemsApdter
 * inside a SpringView that has a custom header and footer. initViews builds the list, wires the
 * item listener and the refresh listener, and loads the first page with loadData(1). loadData
 * fetches the question list through AppApi and passes the result to EncounterQuestionCallback
 * together with the refresh value. Listener and callback classes in another package reach the
 * adapter, the network check and loadData through the static bridge methods.
 */
package com.sc.tengsen.newa_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.EncounterProblemsApdter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;

import app.ui.refresh.TakePhotoRecordFooter;
import app.ui.refresh.TakePhotoRecordHeader;
import app.ui.callback.EncounterEmptyListener;
import app.ui.callback.EncounterRefreshListener;
import app.ui.callback.EncounterQuestionCallback;
import app.ui.widget2.LoadingDialogManager;
import app.api.AppApi;

import java.util.HashMap;

public class EncounterProblemsActivity extends BaseActivity {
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
    @BindView(R.id.recycler_encounter_problems)
    public RecyclerView recyclerEncounterProblems;
    @BindView(R.id.spring_notify_cation)
    public SpringView springNotifyCation;
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;

    /**
     * Created in initViews; accessAdapter returns null if called before that.
     */
    public EncounterProblemsApdter adapter;

    // 供外部回调类访问
    public static boolean accessIsAvailable(EncounterProblemsActivity activity) {
        return activity.isNetworkAvailable();
    }

    /**
     * Gives the same result as accessIsAvailable; both return isNetworkAvailable.
     */
    public static boolean accessCheckAvailable(EncounterProblemsActivity activity) {
        return activity.isNetworkAvailable();
    }

    public static EncounterProblemsApdter accessAdapter(EncounterProblemsActivity activity) {
        return activity.adapter;
    }

    /**
     * Lets listeners in another package call the private loadData with the refresh value they
     * choose.
     */
    public static void accessLoadData(EncounterProblemsActivity activity, int refresh) {
        activity.loadData(refresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_encounter_problems;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // INVISIBLE rather than GONE, so the right title area keeps its layout space.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_d9f8));
        textMainTopTitle.setText("遇到问题");

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the layout manager, so the RecyclerView does not scroll its
        // items itself.
        manager.setScrollEnabled(false);
        // 1 is RecyclerView's vertical orientation constant.
        manager.setOrientation(1);
        recyclerEncounterProblems.setLayoutManager(manager);
        adapter = new EncounterProblemsApdter(this);
        recyclerEncounterProblems.setAdapter(adapter);
        adapter.setOnItemClickListener(new EncounterEmptyListener(this));

        springNotifyCation.setFooter(new TakePhotoRecordFooter(this));
        springNotifyCation.setHeader(new TakePhotoRecordHeader(this));
        springNotifyCation.setType(SpringView.Type.FOLLOW);
        springNotifyCation.setListener(new EncounterRefreshListener(this));

        // The first load uses refresh 1, the only value that shows the loading dialog.
        loadData(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }

    private void loadData(int refresh) {
        // The request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();

        // Any other refresh value loads without the dialog; the callback receives the same value.
        if (refresh == 1) {
            LoadingDialogManager.getInstance().show(this);
        }
        AppApi.getInstance().getQuestionList(this, params, new EncounterQuestionCallback(this, AppApi.getInstance(), refresh));
    }
}
