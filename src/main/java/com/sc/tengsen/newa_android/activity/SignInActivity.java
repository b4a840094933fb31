/*
 * Hosts the skin beauty plan attendance screen: initViews binds the title-bar views, sets the
 * title, hides the right-hand button and puts a SkinBeautyProgramFragment into the content frame.
 * The left title area is the only click handled, and it closes the activity.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;

/**
 * 美肤计划 考勤列表 activity
 *
 */
public class SignInActivity extends BaseActivity
{
    /**
     * 构建 左侧 图标
     */
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    /**
     * Left-hand title text; bound, but this class never changes it.
     */
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    /**
     * 构建 左侧点击 按钮
     */
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    /**
     * 构建 title 名称
     */
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    /**
     * 构建 右侧 文字
     */
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    /**
     * 构建 右侧 按钮
     */
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    /**
     * Top content container, bound with the others but left as the layout sets it.
     */
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    /**
     * 构建 计划 fragment
     */
    @BindView(R.id.framelayout_content)
    public FrameLayout framelayoutContent;
    /**
     * 构建 考勤 fragment
     */
    public SkinBeautyProgramFragment skinBeautyProgramFragment;
    /**
     * View at the top of the layout; initViews leaves it untouched after binding.
     */
    @BindView(R.id.top_view)
    public View topView;

    @Override
    public void initViews()
    {
        // Bind must come first, because every @BindView field stays null until it runs, and the
        // setText and setVisibility calls below depend on those fields.
        ButterKnife.bind(this);
        textMainTopTitle.setText("美肤计划");
        // INVISIBLE hides the right button but keeps its space in the layout, unlike GONE.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        skinBeautyProgramFragment = new SkinBeautyProgramFragment();
        // replace removes any fragment already in the frame, so only the new fragment is left
        // there; commit schedules the change instead of applying it immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_content, skinBeautyProgramFragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId()
    {
        // 加载 activity
        return R.layout.activity_signin_content;
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked(View view)
    {
        // Only the left title area is registered through @OnClick, so the switch has a single
        // case.
        switch (view.getId())
        {
            case R.id.linear_main_title_left:
                SignInActivity.this.finish();
                break;
        }
    }
}
