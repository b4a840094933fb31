package common.app.main.module.listener;

import android.content.Context;
import android.view.View;

import com.sc.tengsen.newa_android.entitty.TestPhotoRecordData;
import com.sc.tengsen.newa_android.view.WebLookPeoPop;

import app.support.AppHelper;
import app.ui.BaseRecyclerAdapter;

/**
 * Opens or explains a record of the pop's list depending on its analysis status; an analysed
 * record's report address goes to the pop's ResultListener.
 */
public class ItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final WebLookPeoPop pop;
    public final Context context;

    public ItemClickListener(WebLookPeoPop pop, Context context) {
        this.pop = pop;
        this.context = context;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Status "0" means analysis is still running, "1" means the report can be opened, and "2"
        // means it failed.
        TestPhotoRecordData.DataBean record = WebLookPeoPop.adapterOf(pop).getData().get(position);
        if (record.getStatus().equals("0")) {
            AppHelper.showToast(context, "请稍后，正在努力分析中....");
        } else if (record.getStatus().equals("1")) {
            WebLookPeoPop.listenerOf(pop).onResult(record.getUrl());
        } else if (record.getStatus().equals("2")) {
            AppHelper.showToast(context, "分析失败，无法生成报告");
        }
    }
}
