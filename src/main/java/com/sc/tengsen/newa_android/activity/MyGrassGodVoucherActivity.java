/*
 * Shows the user's coupons ("我的优惠券") in a list wrapped by a SpringView with a default header and
 * footer. initViews binds the views and installs a non-scrolling vertical layout manager and
 * adapter. It then requests page 1 and attaches VoucherRefreshListener. Each page is fetched with
 * AppApi.getMyCoupon, and VoucherListCallback handles the reply together with the page number it
 * answers. The public static helpers let other classes reach the adapter, the network check and
 * the private loadPage.
 */
package com.sc.tengsen.newa_android.activity;

import android.annotation.SuppressLint;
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
import com.sc.tengsen.newa_android.adpter.MyGrassGodVoucherApter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import app.ui.callback.VoucherRefreshListener;
import app.ui.callback.VoucherListCallback;
import app.api.AppApi;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * @描述 我的优惠券
 */
public class MyGrassGodVoucherActivity extends BaseActivity {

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
    @BindView(R.id.recycler_net_red_explosions)
    public MyRecyclerView recyclerNetRedExplosions;
    @BindView(R.id.text_no_msg)
    public TextView textNoMsg;
    @BindView(R.id.spring_view)
    public SpringView springView;
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;


    /**
     * Created in initViews; null before that runs.
     */
    public MyGrassGodVoucherApter adapter;

    /**
     * Gives outside classes the adapter the list was set up with.
     */
    public static MyGrassGodVoucherApter getAdapter(MyGrassGodVoucherActivity activity) {
        return activity.adapter;
    }

    /**
     * Forwards to the BaseActivity network check.
     */
    public static boolean checkHasInternet(MyGrassGodVoucherActivity activity) {
        return activity.isNetworkAvailable();
    }

    /**
     * The only route from outside this class into the private loadPage.
     */
    public static void loadPageOf(MyGrassGodVoucherActivity activity, int page) {
        activity.loadPage(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_grass_god_voucher;
    }

    /**
     * The suppression covers the raw literal passed to setOrientation below, which lint flags
     * instead of a named constant.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("我的优惠券");
        linearMainTitleRight.setVisibility(View.INVISIBLE);

        //设置数据
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(1);
        // Scrolling is turned off on the layout manager itself, so the recycler does not scroll
        // its items by its own gestures.
        manager.setScrollEnabled(false);
        recyclerNetRedExplosions.setLayoutManager(manager);

        // The adapter must be set before loadPage, because the reply callback may reach it through
        // getAdapter.
        adapter = new MyGrassGodVoucherApter(this);
        recyclerNetRedExplosions.setAdapter(adapter);
        // Pages are numbered from 1; the first page is requested before the refresh listener is
        // attached.
        loadPage(1);

        //设置监听
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setType(SpringView.Type.FOLLOW);

        // The listener holds the activity and can load further pages through the static helpers.
        springView.setListener(new VoucherRefreshListener(this));
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked(View view) {
        // Only the title-bar back area is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
        }
    }


    /**
     * 加载数据
     */
    private void loadPage(final int page){
        // The page goes out as a decimal string, e.g. page 3 becomes "3".
        Map<String,String> params = new HashMap<>();
        params.put("page",""+page);
        // requireNonNull throws at once if AppApi has no instance, instead of handing the callback
        // a null API.
        AppApi.getInstance().getMyCoupon(this, params, new VoucherListCallback(this, Objects.requireNonNull(AppApi.getInstance()),page));
    }
}
