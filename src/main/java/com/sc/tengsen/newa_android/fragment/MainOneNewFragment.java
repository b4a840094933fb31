/*
 * Hosts a two-page pager and runs the title bar shared by its pages. initView fills the title bar,
 * then builds the pager from two child fragments and gives the first one a callback object built
 * around this fragment. A page listener hides the default top block on any page other than the
 * first. Tapping the right title area opens the usage record screen when a user id is stored, or
 * shows a login prompt when it is not. A stored "use_newa" flag of "1" sends the pager back to the
 * first page on resume or on a hidden-state change, and the flag is then set to "2".
 */
package com.sc.tengsen.newa_android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.UserRecoredActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.view.ScollViewPager;

import app.support.AlertHelper;
import app.support.AppHelper;
import app.ui.BaseFragment;
import app.ui.callback2.MainOneNewCallback;
import app.ui.callback2.MainOneNewLoginCallback;
import app.ui.list.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainOneNewFragment extends BaseFragment {

    /**
     * Pages are kept in pager order: index 0 is homeFragment and index 1 is twoFragment. The page
     * listener in initView relies on index 0 being the home page.
     */
    public List<Fragment> fragments;
    public MainOneHomeFragment homeFragment;

    public MainOneTwoFragment twoFragment;
    public FragmentListPagerAdapter pagerAdapter;
    @BindView(R.id.viewpager_main_one_new)
    public ScollViewPager viewpagerMainOneNew;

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

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the framework attaches the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_mian_one_new_home, null);
    }

    @Override
    public void initView() {
        // This runs before the pager is built and only touches the bound title views.
        setupTitleBar();
        fragments = new ArrayList<>();
        homeFragment = new MainOneHomeFragment();
        // Only the home page gets a callback object, constructed with this fragment; twoFragment
        // is added without one.
        homeFragment.setParentCallback(new MainOneNewCallback(this));
        fragments.add(homeFragment);
        twoFragment = new MainOneTwoFragment();
        fragments.add(twoFragment);
        // Because this uses the child fragment manager, both pages are owned by this fragment
        // rather than by the activity.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewpagerMainOneNew.setAdapter(pagerAdapter);
        // The second page has its own title bar, so this one shows on the first page only.
        viewpagerMainOneNew.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 1 sets the block to GONE, which frees its space, and
                // returning to position 0 shows it again.
                mainDefaultOne.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
    /**
     * The left slot is set INVISIBLE, so it keeps its space. The right slot gets its record label
     * in a 12-size font, and the centre title gets its own colour. Colours are read through
     * getActivity(), so this needs an attached activity.
     */
    private void setupTitleBar() {
        linearMainTitleLeft.setVisibility(View.INVISIBLE);
        linearMainTitleRight.setVisibility(View.VISIBLE);
        textMainTitleLinearRightTitle.setText("使用记录");
        textMainTitleLinearRightTitle.setTextColor(getActivity().getResources().getColor(R.color.font_color_93));
        textMainTitleLinearRightTitle.setTextSize(12);
        textMainTopTitle.setText("NEWA");
        textMainTopTitle.setTextColor(getActivity().getResources().getColor(R.color.font_color_f24));
        if (linearMainTitleRight != null) {
            linearMainTitleRight.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void initData() {

    }

    /**
     * The binding class wires this method to the right title area only; the default branch covers
     * any other id.
     */
    @OnClick({R.id.linear_main_title_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.linear_main_title_right:
                // TextUtils.isEmpty treats null and "" alike, so a missing or blank stored user id
                // counts as not logged in.
                boolean identifyEmpty = TextUtils.isEmpty(BaseApplication.getDataManager().getUserId());
                if (identifyEmpty) {
                    showLoginDialog();
                } else {
                    AppHelper.startActivity(getActivity(), UserRecoredActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * This is the contract by which a child page can ask this parent to change title visibility or
     * switch to the second page. This class does not implement it.
     */
    public interface ParentCallback {
        void setTitleVisibility(int visibility);
        void showSecondPage();

    }

    /**
     * Shows the not-logged-in string through the app's dialog helper, passing a callback object
     * built around this fragment.
     */
    public void showLoginDialog() {
        new AlertHelper(getActivity()).showUpdateDialog(getResources().getString(R.string.no_login),null,null,0,new MainOneNewLoginCallback(this));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: a stored "1" moves the pager to page 0 and writes "2", so the next resume or
        // show leaves the page alone. A null, empty or other value does nothing.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getString("use_newa"))&&BaseApplication.getDataManager().getString("use_newa").equals("1")){
            viewpagerMainOneNew.setCurrentItem(0);
            BaseApplication.getDataManager().putString("use_newa","2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the same one-shot check as in onHiddenChanged. Whichever of the two runs first
        // consumes the "1".
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getString("use_newa"))&&BaseApplication.getDataManager().getString("use_newa").equals("1")){
            viewpagerMainOneNew.setCurrentItem(0);
            BaseApplication.getDataManager().putString("use_newa","2");
        }
    }

}
