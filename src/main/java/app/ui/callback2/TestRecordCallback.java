/*
 * Loads a batch of test records into the home fragment's horizontal date list. A null or empty
 * list returns before any state changes. Otherwise, display mode becomes 1, the records are copied
 * and reversed, and the layout manager and adapter are created on the first response only. The
 * constructor's date chooses between a fresh load that replaces the dates and a load that prepends
 * records.
 */
package app.ui.callback2;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.list.DateSelectAdapter;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.GetTestDateRecordData;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment;

import f.l.a.a.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 获取测试记录回调。
 */
public class TestRecordCallback extends ApiClient.DefaultResultListener {
    public final MainTwoHomeFragment fragment;
    public final String date;

    public TestRecordCallback(MainTwoHomeFragment mainTwoHomeFragment, AppApi appApi, String date) {
        appApi.super();
        this.fragment = mainTwoHomeFragment;
        this.date = date;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logInfo("MainTwoHomeFragment", "获取测试记录getTestDateRecord--->" + response);
        GetTestDateRecordData getTestDateRecordData = JSON.parseObject(response, GetTestDateRecordData.class);
        if (getTestDateRecordData.getData().getList() == null || getTestDateRecordData.getData().getList().size() < 1) {
            return;
        }
        // Mode 1 is what lets ScorePositionListener request the next batch when position 0 is
        // reached.
        MainTwoHomeFragment.setDisplayMode(this.fragment, 1);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(getTestDateRecordData.getData().getList());
        // Reversal puts the response's last record first. For example, records A, B, C become C,
        // B, A.
        Collections.reverse(arrayList);
        if (MainTwoHomeFragment.getAdapter(this.fragment) == null) {
            this.fragment.recyclerViewOne.setHasFixedSize(true);
            this.fragment.recyclerViewOne.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity(), 0, false));
            MainTwoHomeFragment.setAdapter(this.fragment, new DateSelectAdapter(this.fragment.getActivity()));
            // The start index is the last index of the batch and is set before setAdapter. For
            // example, 3 records start at index 2.
            this.fragment.recyclerViewOne.setInitPos(getTestDateRecordData.getData().getList().size() - 1);
            this.fragment.recyclerViewOne.setAdapter(MainTwoHomeFragment.getAdapter(this.fragment));
        }
        // A non-empty prev_date becomes the selected date that the next load from position 0
        // sends. An empty one keeps the previous selection.
        if (!TextUtils.isEmpty(getTestDateRecordData.getData().getPrev_date())) {
            MainTwoHomeFragment.setSelectedDate(this.fragment, getTestDateRecordData.getData().getPrev_date());
        }
        // With no date, the existing dates are cleared and then filled. With a date, the batch
        // goes in front of the current items, and the view is told how many were added.
        if (TextUtils.isEmpty(this.date)) {
            MainTwoHomeFragment.getAdapter(this.fragment).getDates().clear();
            MainTwoHomeFragment.getAdapter(this.fragment).prependData(arrayList);
            MainTwoHomeFragment.getAdapter(this.fragment).notifyDataSetChanged();
        } else {
            MainTwoHomeFragment.getAdapter(this.fragment).prependData(arrayList);
            MainTwoHomeFragment.getAdapter(this.fragment).notifyDataSetChanged();
            // 前插数据后按新增条数修正位置
            this.fragment.recyclerViewOne.onDataPrepended(arrayList.size());
        }
    }
}
