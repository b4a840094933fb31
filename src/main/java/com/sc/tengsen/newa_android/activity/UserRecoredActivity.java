/*
 * Usage-record screen that shows one of two fragments, CarUseRecordFragment or
 * DiaryRecondFragment, in one container, and the right title button toggles between them.
 * showFragment builds one transaction that hides any fragment already created, adds the chosen one
 * on first use and shows it. The car fragment also reloads its records each time it is shown.
 * viewMode and the right title's text change only in toggleViewMode, so calling showFragment
 * directly leaves them out of step with the visible fragment.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.fragment.CarUseRecordFragment;
import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment;

public class UserRecoredActivity extends BaseActivity {


    /**
     * Each fragment field stays null until its first showFragment call, then holds the instance
     * reused on later calls.
     */
    public CarUseRecordFragment carUseRecordFragment;
    public DiaryRecondFragment diaryRecordFragment;
    /**
     * Fetched on the first showFragment call and cached.
     */
    public FragmentManager fragmentManager;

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
    @BindView(R.id.frame_use_record)
    public FrameLayout frameUseRecord;
    @BindView(R.id.top_view)
    public View topView;

    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;

    /**
     * 0 显示 CarUseRecordFragment，1 显示 DiaryRecondFragment
     */
    public int viewMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_recored;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("使用记录");
        // Starts with the car fragment, which matches viewMode 0 and the label set next.
        showFragment(0);
        textMainTitleLinearRightTitle.setText("日历模式");
        textMainTitleLinearRightTitle.setTextColor(getResources().getColor(R.color.font_color_99));

    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right})
    public void onViewClicked(View view) {
        // A click from any id other than these two does nothing.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_main_title_right:
                toggleViewMode();
                break;
        }
    }

    /**
     * Switches fragment, label and mode together. Any viewMode other than 0 or 1 leaves everything
     * unchanged.
     */
    public void toggleViewMode() {
        if (viewMode == 0) {
            showFragment(1);
            textMainTitleLinearRightTitle.setText("卡片模式");
            viewMode = 1;
        } else if (viewMode == 1) {
            showFragment(0);
            textMainTitleLinearRightTitle.setText("日历模式");
            viewMode = 0;
        }
    }

    /**
     * Each fragment is created and passed to transaction.add only on first use. Later calls reuse
     * the same instance, so it is attached to frame_use_record once.
     */
    public void showFragment(int index) {
        if (null == fragmentManager) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        // hideFragments passes every existing fragment to hide in the same transaction before the
        // selected one goes to show.
        hideFragments(transaction);
        // An index other than 0 or 1 hides the existing fragments and shows none, which leaves the
        // container blank.
        switch (index) {
            case 0:
                if (null == carUseRecordFragment) {
                    carUseRecordFragment = new CarUseRecordFragment();
                    transaction.add(R.id.frame_use_record,
                            carUseRecordFragment);
                }
                transaction.show(carUseRecordFragment);
                // Runs on every show of the car fragment, including the first, before this
                // transaction is committed.
                carUseRecordFragment.loadRecords();
                break;
            case 1:
                if (null == diaryRecordFragment) {
                    diaryRecordFragment = new DiaryRecondFragment();
                    transaction.add(R.id.frame_use_record,
                            diaryRecordFragment);
                }
                // Unlike the car fragment, the diary fragment is not reloaded when it is shown
                // again.
                transaction.show(diaryRecordFragment);
                break;

        }
        // commit schedules the transaction to run later on the main thread instead of applying it
        // at once.
        transaction.commit();
    }

    /**
     * Hides every fragment that exists. The fragment about to be shown is hidden and then shown in
     * the same transaction, so it ends up visible.
     */
    public void hideFragments(FragmentTransaction transaction) {
        if (null != carUseRecordFragment) {
            transaction.hide(carUseRecordFragment);
        }
        if (null != diaryRecordFragment) {
            transaction.hide(diaryRecordFragment);
        }
    }
}
