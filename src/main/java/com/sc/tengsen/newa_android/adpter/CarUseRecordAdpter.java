/*
 * Pages through treatment detail records in a ViewPager, one page per record. instantiateItem
 * inflates and attaches each page, giving it a dated title and a vertical RecyclerView whose
 * CarUseRecordItemAdpter lists the record's child entries. destroyItem removes the page again. The
 * page View itself serves as the key object, which is why isViewFromObject compares by identity.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.TreatemntDetailsData;

import app.ui.BaseRecyclerAdapter;

import java.util.List;

public class CarUseRecordAdpter extends PagerAdapter {
    /**
     * The list passed in is kept by reference, so getCount and the pages read whatever it holds at
     * the time they run.
     */
    public List<TreatemntDetailsData.DataBean> records;

    public Context context;

    public CarUseRecordAdpter(Context context, List<TreatemntDetailsData.DataBean> records) {
        this.records = records;
        this.context = context;

    }

    @Override
    public int getCount() {

        return records.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view, holder and child adapter are built on every call; nothing is reused between
        // pages. Passing false stops inflate from attaching the view, so the addView call below
        // attaches it exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_use_record_view_pager, container, false);
        CarUseHolder carUseHolder = new CarUseHolder(view);
        carUseHolder.textTitleDate.setText(records.get(position).getDate() + "采集使用仪器数据");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carUseHolder.recyclerUseCar.setLayoutManager(linearLayoutManager);
        BaseRecyclerAdapter<TreatemntDetailsData.DataBean.ChildBean> baseRecyclerAdapter = new CarUseRecordItemAdpter(context);
        carUseHolder.recyclerUseCar.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.addAll(records.get(position).getChild());
        container.addView(view);
        return view;
    }

    static class CarUseHolder {
        @BindView(R.id.text_title_date)
        public TextView textTitleDate;
        @BindView(R.id.recycler_use_car)
        public RecyclerView recyclerUseCar;

        public CarUseHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
