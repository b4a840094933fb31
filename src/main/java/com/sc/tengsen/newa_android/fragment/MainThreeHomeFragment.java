/*
 * Hosts a two-page ViewPager linked to a tab strip, with a skin-plan page and a skin-trend page.
 * The adapter is filled from two parallel lists whose positions must match. selectPage can record
 * a wanted page before the view exists, and initView applies it. A broadcast receiver is
 * registered while the view is set up and removed in onDestroy. Analytics events are sent when the
 * tab is shown, hidden or resumed.
 */
package com.sc.tengsen.newa_android.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;
import com.lannerio.sent.basic.CustomView.tablayouts.TabLayoutEditeIndicator;
import com.umeng.analytics.MobclickAgent;

import app.ui.BaseFragment;
import app.ui.callback2.MainThreeTitlesRefreshReceiver;
import common.util.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainThreeHomeFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    public TabLayoutEditeIndicator tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;


    /**
     * Pages and titles are indexed together: entry i of each describes tab i.
     */
    public List<BaseFragment> pageFragments = new ArrayList<>();
    public List<String> pageTitles = new ArrayList<>();
    public FragmentTabAdapter pagerAdapter;
    /**
     * Kept even when the pager cannot switch yet, so initView can apply it later.
     */
    public int selectedPosition = 0;


    /**
     * Registered in initView for one refresh action and unregistered in onDestroy; the two calls
     * must stay paired.
     */
    public BroadcastReceiver tabRefreshReceiver = new MainThreeTitlesRefreshReceiver(this);

    public static FragmentTabAdapter getPagerAdapter(MainThreeHomeFragment fragment) {
        return fragment.pagerAdapter;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_three_home, null);
    }

    @Override
    public void initView() {
        setupPages();
        tabLayout.setupWithViewPager(this.viewpager);
        // Sets the indicator for the tab layout with the values 0 and 2.5f.
        TabLayoutUtils.getInstance().setIndicator(tabLayout, 0, 2.5f);
        // Only positions 0 and 1 are used as is; anything else falls back to 0, so a stored 5 or
        // -1 opens the first page.
        this.viewpager.setCurrentItem(selectedPosition > 1 || selectedPosition < 0 ? 0 : selectedPosition);

        // 广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tengsen.newa.mainthree_titles_refresh_show");
        getActivity().registerReceiver(tabRefreshReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(tabRefreshReceiver);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hidden and shown states log different event ids, with the same labels as the Chinese
            // text passed here.
            MobclickAgent.onEvent(getActivity(),"leave_to_diary","美肤日记离开");
        } else {
            MobclickAgent.onEvent(getActivity(),"go_to_diary","美肤日记进入");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming logs the same enter event as becoming visible, so one visit can record it both
        // ways.
        MobclickAgent.onEvent(getActivity(),"go_to_diary","美肤日记进入");
    }

    public void selectPage(int pos){
        this.selectedPosition = pos;
        // The check is against attached child views, not the adapter count, so an in-range page
        // still may not be switched to yet; the stored position is used on the next initView.
        if(viewpager!=null && viewpager.getChildCount()>pos)
            viewpager.setCurrentItem(pos);
    }

    /**
     * 设置页面及标题
     */
    private void setupPages() {
        // Titles and fragments are appended in the same order, which keeps each title matched to
        // its page.
        pageTitles.add("美肤计划");
        pageTitles.add("美肤趋势");

        pageFragments.add(new NewsSkinBeautyProgramFragment());
        pageFragments.add(new DiaryTendencyNewFragment());       // 美肤趋势

        // Child fragment manager is used because the pages live inside this fragment.
        pagerAdapter =  new FragmentTabAdapter(getChildFragmentManager(), pageFragments, pageTitles);
        viewpager.setAdapter(pagerAdapter);
    }

    /**
     * PagerAdapter
     */
    public class FragmentTabAdapter<T extends Fragment> extends FragmentPagerAdapter {

        public List<T> fragments;
        public List<String> titles;
        public void setTitles(List<String> titles){
            this.titles = titles;
            // Notifying makes the pager read the new titles; the list is taken by reference, not
            // copied.
            this.notifyDataSetChanged();
        }
        public FragmentTabAdapter(FragmentManager fragmentManager, List<T> fragments, List<String> titles) {
            super(fragmentManager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null page list counts as zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments == null) {
                return null;
            }
            return this.fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read by page position, so the title list must be at least as long as the
            // page list.
            return titles.get(position);
        }
    }

}
