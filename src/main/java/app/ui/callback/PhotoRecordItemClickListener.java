/*
 * Reacts to a tap on a photo record row by the item's status: "0" and "2" each show a toast, and
 * "1" opens the report web activity with the item's url.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.activity.TakePhotoRecordActivity;

import app.support.AppHelper;
import app.ui.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

public class PhotoRecordItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final TakePhotoRecordActivity activity;

    public PhotoRecordItemClickListener(TakePhotoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Each branch looks the row up again from the adapter's data by position; a status outside
        // "0", "1" and "2" does nothing.
        if (activity.getAdapter(activity).getData().get(position).getStatus().equals("0")) {
            AppHelper.showToast(activity,"请稍后，正在努力分析中....");
        } else if (activity.getAdapter(activity).getData().get(position).getStatus().equals("1")) {
            // The url is passed under the key web_url, which AppHelper.startActivityWithExtras
            // puts into the started activity's extras.
            Map<String, Object> map = new HashMap<>();
            map.put("web_url", activity.getAdapter(activity).getData().get(position).getUrl());
            AppHelper.startActivityWithExtras(activity,SkinReportWebActivity.class,map);
        } else if (activity.getAdapter(activity).getData().get(position).getStatus().equals("2")) {
            AppHelper.showToast(activity,"分析失败，无法生成报告");
        }
    }
}
