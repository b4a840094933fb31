/*
 * Shows a scrollable list of guide images with a back control in the title bar. When the base
 * activity calls initViews, the title text is set, the right side of the title bar is hidden, and
 * a RecyclerView is wired to an OperatingGuideAdpter that receives a fixed list of thirteen image
 * URLs. Tapping the left title area closes the screen. ButterKnife fills the view fields through
 * the matching _ViewBinding class, so they are null until binding runs and must not be read before
 * then.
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

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.OperatingGuideAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class OperatingGuideActivity extends BaseActivity {
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;

    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.recycler_operating_guide)
    public RecyclerView recyclerOperatingGuide;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;

    /**
     * Created in initViews and null before that call, so any code that touches the adapter must
     * run after initViews.
     */
    public OperatingGuideAdpter operatingGuideAdapter;

    @Override
    public int getLayoutId() {
        // This layout must contain every id named by the @BindView fields, because a missing id
        // makes binding throw instead of leaving the field null.
        return R.layout.activity_operating_guide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        textMainTopTitle.setText("使用指南");
        // INVISIBLE hides the right title area but keeps its space in the layout, unlike GONE.
        linearMainTitleRight.setVisibility(View.INVISIBLE);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        // 0 is the value of RecyclerView's LinearLayoutManager.HORIZONTAL constant, so the guide
        // is set up for sideways scrolling rather than the vertical default.
        linearLayoutManager.setOrientation(0);
        recyclerOperatingGuide.setLayoutManager(linearLayoutManager);
        operatingGuideAdapter = new OperatingGuideAdpter(this);
        recyclerOperatingGuide.setAdapter(operatingGuideAdapter);
        // A fresh list is built on each call and handed to the adapter in one addAll, in the order
        // the entries are added here.
        List<String> listImgUrls = new ArrayList<>();
        listImgUrls.add("http://i1.hexunimg.cn/2013-07-06/155854261.jpg");
        listImgUrls.add("http://p2.gexing.com/G1/M00/7D/C1/rBACE1JvrgKAVSIkAALEZwZe9IE192.jpg");
        listImgUrls.add("http://img1.178.com/x52/201501/215033198180/215034080109.jpg");
        listImgUrls.add("http://img.zcool.cn/community/01d66a579c1d0e0000018c1b7dd7cf.jpg@1280w_1l_2o_100sh.jpg");
        listImgUrls.add("http://img.zcool.cn/community/01a47b557153910000009fcb7250bc.jpg@2o.jpg");
        listImgUrls.add("http://img.dwstatic.com/zx/1609/336784652614/336872825662.jpg");
        listImgUrls.add("http://img3.duitang.com/uploads/item/201312/05/20131205172445_4cznX.thumb.700_0.jpeg");
        listImgUrls.add("http://img1.ph.126.net/JTIzOjtf1i-EHZNT74RZnw==/6598215457833964642.jpg");
        listImgUrls.add("http://img.zcool.cn/community/01d366579c1d140000018c1b0da9ed.jpg@1280w_1l_2o_100sh.png");
        listImgUrls.add("http://img4.duitang.com/uploads/item/201312/05/20131205172253_fHTEn.jpeg");
        listImgUrls.add("http://img3.duitang.com/uploads/item/201508/19/20150819141229_KWNFv.jpeg");
        listImgUrls.add("http://s2.sinaimg.cn/mw690/005zs2P3gy6UeHlDf8t81&690");
        listImgUrls.add("http://s14.sinaimg.cn/mw690/60d27f6dgx6CvVO8Hffdd&690");
        operatingGuideAdapter.addAll(listImgUrls);
    }

    /**
     * Only the left title area triggers this handler, and finish() closes the guide and returns to
     * the previous activity on the back stack.
     */
    @OnClick({R.id.linear_main_title_left})
    public void onViewClicked() {
        this.finish();
    }
}
