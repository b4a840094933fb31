/*
 * Shows the trial plan check-in screen in the same layout as the regular sign-in screen and puts a
 * SkinBeautyProgramTryFragment into the content frame. initViews also copies an optional
 * "flag_type" intent extra into flagType, and other code reads it through getFlagType. The left
 * title area closes the screen with no result code, while finishWithResult closes it with result
 * code 1011.
 */
package com.sc.tengsen.newa_android.activity;

import android.text.TextUtils;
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
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

public class SignInTryActivity extends BaseActivity {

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
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;

    /**
     * Stays null unless the launching intent carried a non-empty "flag_type" extra.
     */
    public String flagType;

    /**
     * 构建 计划 fragment
     */
    @BindView(R.id.framelayout_content)
    public FrameLayout framelayoutContent;
    /**
     * 构建 考勤 fragment
     */
    public SkinBeautyProgramTryFragment skinBeautyProgramTryFragment;
    @BindView(R.id.top_view)
    public View topView;

    @Override
    public void initViews() {
        // Must run before any bound field is used, since those fields are null until then.
        ButterKnife.bind(this);
        textMainTopTitle.setText("试用计划打卡");

        linearMainTitleRight.setVisibility(View.INVISIBLE);
        // isEmpty treats a missing extra and an empty string alike, so flagType is assigned only
        // when a real value is present.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("flag_type"))) {
//            具有附加值
            flagType = getIntent().getStringExtra("flag_type");
        }
        skinBeautyProgramTryFragment = new SkinBeautyProgramTryFragment();
        // replace clears whatever is in the content frame; commit schedules the change instead of
        // applying it at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_content, skinBeautyProgramTryFragment);
        transaction.commit();
    }

    public void finishWithResult() {
        // The result code is set before finish so the launching activity receives 1011; calling
        // finish alone would leave the default cancelled result.
        setResult(1011);
        finish();
    }

    @Override
    public int getLayoutId() {
        // 加载 activity
        return R.layout.activity_signin_content;
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked(View view) {
        // Only the left title area is wired, so this single case closes the screen without setting
        // a result code.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                SignInTryActivity.this.finish();
                break;
        }
    }

    /**
     * Returns null when no usable flag_type extra was supplied.
     */
    public String getFlagType() {
        return flagType;
    }
}
