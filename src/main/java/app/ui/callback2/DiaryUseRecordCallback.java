/*
 * Turns the use-record response into calendar scheme marks by parsing GetUseRecordData, rebuilding
 * the fragment's calendar list and passing that list to calendarView. Each record becomes one mark
 * in the colour #F24785 on its day, within the single year and month given by the response. Each
 * mark is labelled with the record's minute count followed by min.
 */
package app.ui.callback2;

import android.graphics.Color;

import app.api.ApiClient;
import app.api.AppApi;
import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.GetUseRecordData;
import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment;
import f.l.a.a.util.LogUtils;

/**
 * 获取使用记录API回调处理器
 * 处理使用记录数据解析和日历标记
 */
public class DiaryUseRecordCallback extends AppApi.DefaultResultListener {
    public final DiaryRecondFragment diaryRecordFragment;

    public DiaryUseRecordCallback(DiaryRecondFragment diaryRecordFragment, ApiClient api) {
        api.super();
        this.diaryRecordFragment = diaryRecordFragment;
    }

    @Override
    public void onSuccess(String responseString) {
        LogUtils.logError("使用记录", responseString);
        GetUseRecordData getUseRecordData = JSON.parseObject(responseString, GetUseRecordData.class);
        // The list is cleared before the emptiness check, so a null or empty record list leaves it
        // empty, and setSchemeDate is not called in that case.
        DiaryRecondFragment.getCalendars(diaryRecordFragment).clear();
        
        if (getUseRecordData.getData().getList() != null && getUseRecordData.getData().getList().size() >= 1) {
            for (int i = 0; i < getUseRecordData.getData().getList().size(); i++) {
                // Year, month and day arrive as strings and go through Integer.parseInt, so each
                // must be a plain decimal number. For example, a record with day "7" and min 15
                // becomes a mark on day 7 labelled 15min.
                DiaryRecondFragment.getCalendars(diaryRecordFragment).add(DiaryRecondFragment.buildCalendar(diaryRecordFragment,
                        Integer.parseInt(getUseRecordData.getData().getYear()),
                        Integer.parseInt(getUseRecordData.getData().getMonth()),
                        Integer.parseInt(getUseRecordData.getData().getList().get(i).getDay()),
                        Color.parseColor("#F24785"),
                        getUseRecordData.getData().getList().get(i).getMin() + "min"));
            }
            diaryRecordFragment.calendarView.setSchemeDate(DiaryRecondFragment.getCalendars(diaryRecordFragment));
        }
    }
}
