/*
 * Fetches records through AppApi.getTreatmentDetails and hands the reply to a CarUseRecordCallback
 * that holds this fragment. The request carries a "date" parameter only when the app's data
 * manager has one stored. The layout comes from createView, and onCreateView binds the ViewPager,
 * the main layout and the empty-message layout with ButterKnife. The callback reaches the adapter
 * field through the static accessors at the end, since that field is set from outside this class.
 */
package com.sc.tengsen.newa_android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.CarUseRecordAdpter;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.api.AppApi;
import app.ui.BaseFragment;
import app.ui.callback2.CarUseRecordCallback;

import java.util.HashMap;
import java.util.Map;

public class CarUseRecordFragment extends BaseFragment {
    public Unbinder unbinder;
    @BindView(R.id.view_pager_car_use_record)
    public ViewPager viewPagerCarUseRecord;
    @BindView(R.id.relative_main)
    public RelativeLayout relativeMain;
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;
    public CarUseRecordAdpter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view the base class returns; the Unbinder is kept so onDestroyView can
        // clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references when the view is destroyed.
        unbinder.unbind();
    }


    public void loadRecords() {
        Map<String, String> params = new HashMap<>();
        // An empty or missing stored date leaves the map empty, so the request is sent with no
        // filter.
        if(!TextUtils.isEmpty(BaseApplication.getDataManager().getString("date"))){
            params.put("date", BaseApplication.getDataManager().getString("date"));
        }

        // The callback receives this fragment and uses setAdapter/getAdapter to attach the result.
        AppApi.getInstance().getTreatmentDetails(getActivity(), params, new CarUseRecordCallback(this,
                AppApi.getInstance()));
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_car_use_record, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    // Accessors used by the callback classes.
    public static CarUseRecordAdpter getAdapter(CarUseRecordFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the adapter it stored, so a caller can assign and use it in one expression.
     */
    public static CarUseRecordAdpter setAdapter(CarUseRecordFragment fragment, CarUseRecordAdpter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }
}
