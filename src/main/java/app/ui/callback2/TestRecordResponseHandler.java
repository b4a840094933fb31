/*
 * Handles the test-record response that feeds the fragment's horizontal date strip. It parses the
 * JSON, reverses the records and prepends them to the strip's adapter, creating the adapter the
 * first time. An empty date marks a first load, which replaces the list; any other date adds older
 * records to the front. It sets the score state to 1 and stores prev_date, which
 * TestRecordSelectListener reads to request the next batch.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.GetTestDateRecordData;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.list.DateSelectAdapter;

public class TestRecordResponseHandler extends ApiClient.DefaultResultListener {

    public final MainTwoHomeFragment_old fragment;//宿主

    public final String date;
    public TestRecordResponseHandler(MainTwoHomeFragment_old fragment, AppApi appApi, String date) {
        // The base listener is an inner class, so the AppApi instance acts as its enclosing
        // object.
        appApi.super();
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public void onSuccess(String info) {
        Log.d("MainTwoHomeFragment", "获取测试记录"+info);
        GetTestDateRecordData testResponse = JSON.parseObject(info, GetTestDateRecordData.class);
        //有数据
        if (testResponse.getData().getList() != null && testResponse.getData().getList().size() >= 1) {
            MainTwoHomeFragment_old.setScoreState(fragment, 1);

            //反转集合
            List<GetTestDateRecordData.DataBean.ListBean> da = new ArrayList<>();
            // The records are copied so that the reversal leaves the parsed response's own list in
            // its original order.
            da.addAll(testResponse.getData().getList());
            // 使用Collections.reverse()方法将集合正序改为倒序
            Collections.reverse(da);
            if (MainTwoHomeFragment_old.getAdapter(fragment) == null) {
                fragment.recyclerViewOne.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
                fragment.recyclerViewOne.setLayoutManager(layoutManager);
                MainTwoHomeFragment_old.setAdapter(fragment, new DateSelectAdapter(fragment.getActivity()));
                fragment.recyclerViewOne.setAdapter(MainTwoHomeFragment_old.getAdapter(fragment));
            }
            if (!TextUtils.isEmpty(testResponse.getData().getPrev_date())) {
                MainTwoHomeFragment_old.setSelectedDate(fragment, testResponse.getData().getPrev_date());
            }
            // An empty date marks the first load, so the existing dates are cleared before the new
            // records go in.
            if (TextUtils.isEmpty(date)) {//第一次进入，刷新
                MainTwoHomeFragment_old.getAdapter(fragment).getDates().clear();
                MainTwoHomeFragment_old.getAdapter(fragment).prependData(da);
                MainTwoHomeFragment_old.getAdapter(fragment).notifyDataSetChanged();
                // On a first load of 5 records, the strip moves to index 4, its last item.
                fragment.recyclerViewOne.moveToPosition(da.size() - 1);//滚动到指定位置

            } else//有最后时间
            {
                MainTwoHomeFragment_old.getAdapter(fragment).prependData(da);

                MainTwoHomeFragment_old.getAdapter(fragment).notifyDataSetChanged();
                // When 3 older records are prepended, index 3 holds the item that was first
                // before, so the view stays on that item.
                fragment.recyclerViewOne.moveToPosition(da.size());//滚动到指定位置
            }
        }
    }
}
