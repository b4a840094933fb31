/*
 * Shows a list of videos. initView gives the RecyclerView a custom linear layout manager, a
 * VideoListAdpter and an item click handler built on this fragment. initData starts an AppApi
 * request whose UseVideoListCallback also receives this fragment. ButterKnife fills recyclerView
 * and linearNoHaveMsg in onCreateView and clears them in onDestroyView, so the views exist only
 * between those two calls.
 */
package com.sc.tengsen.newa_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.VideoListAdpter;
import com.sc.tengsen.newa_android.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.BaseFragment;
import app.api.AppApi;
import app.ui.callback2.UseVideoItemClickListener;
import app.ui.callback2.UseVideoListCallback;

import java.util.HashMap;
import java.util.Objects;

/**
 * 使用视频列表页碎片
 * 用于展示视频列表内容，使用RecyclerView展示条目，使用ButterKnife进行视图绑定
 */
public class UseVideoListFragment extends BaseFragment {

    /**
     * Set in onCreateView and dereferenced in onDestroyView, which throws NullPointerException if
     * onCreateView never ran.
     */
    public Unbinder unbinder;  // ButterKnife视图绑定器，用于解绑资源

    /**
     * 加载视频列表数据
     * 调用AppApi获取视频列表，使用UseVideoListCallback处理回调
     */
    private void loadData() {
        // The callback is handed this fragment and the AppApi instance; requireNonNull throws
        // NullPointerException when getInstance returns null.
        HashMap<String, String> loadDataParams = new HashMap<>();  // 请求参数，当前为空
        // 调用API获取视频列表，并传入回调
        AppApi.getInstance().getVideoList(getActivity(), loadDataParams, new UseVideoListCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    // RecyclerView视频列表适配器
    public VideoListAdpter adapter;

    // RecyclerView控件，用于展示视频列表
    @BindView(R.id.recycler_view)
    public MyRecyclerView recyclerView;

    // 无消息提示布局
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;

    /**
     * 初始化数据：加载视频列表
     */
    @Override
    public void initData() {
        loadData();  // 初始化时加载数据
    }

    /**
     * 创建Fragment视图
     * 使用LayoutInflater加载布局文件fragment_use_video_list
     */
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the inflated view is returned unattached to container.
        return inflater.inflate(R.layout.fragment_use_video_list, null);  // 加载视频列表布局
    }

    /**
     * 初始化视频列表视图
     * 配置RecyclerView的布局管理器、适配器和每一项的点击监听器
     */
    @Override
    public void initView() {
        // 创建自定义的线性布局管理器并进行配置
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(1);
        layoutManager.setScrollEnabled(true);
        recyclerView.setLayoutManager(layoutManager);  // 将布局管理器设置给RecyclerView

        // 创建并设置适配器，用于填充RecyclerView数据
        adapter = new VideoListAdpter(getActivity());
        // The adapter is attached before the click listener is set on it, and both refer to the
        // same adapter object kept in the field.
        recyclerView.setAdapter(adapter);

        // 设置适配器中每项点击事件监听器，使用自定义UseVideoItemClickListener
        adapter.setOnItemClickListener(new UseVideoItemClickListener(this));
    }

    /**
     * Binding happens only after super.onCreateView has returned the view, so recyclerView is null
     * before this point; initView dereferences it and must not run earlier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife视图绑定，将当前Fragment与布局绑定
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Fragment销毁时解除ButterKnife视图绑定，释放资源
     * 防止内存泄漏
     */
    @Override
    public void onDestroyView() {
        // unbind nulls the two bound fields and throws IllegalStateException if it runs a second
        // time for the same binding.
        super.onDestroyView();
        unbinder.unbind();  // 解绑视图资源
    }
}
