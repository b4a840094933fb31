/*
 * Handles one page of photo test records for TakePhotoRecordActivity. It ends the pull-to-refresh
 * animation, parses the JSON into TestPhotoRecordData, then updates the adapter and the
 * empty-state view. type separates a first-page load (1) from a load-more, which decides whether
 * the list is replaced or extended and how an empty page is reported.
 */
package app.ui.callback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.activity.TakePhotoRecordActivity;
import com.sc.tengsen.newa_android.entitty.TestPhotoRecordData;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class TakePhotoRecordCallback extends ApiClient.DefaultResultListener {
  public final TakePhotoRecordActivity activity;
  /**
   * 1 marks the first page, and any other value is treated as a later page.
   */
  public final int type;

  public TakePhotoRecordCallback(TakePhotoRecordActivity activity, AppApi api, int type) {
    api.super();
    this.activity = activity;
    this.type = type;
  }

  @Override
  public void onSuccess(String t) {
    LogUtils.logError("测试记录", t);
    SpringView springNotifyCation = activity.springNotifyCation;
    if (springNotifyCation != null) {
      // The spring view is finished before parsing, so the animation stops even when the list ends
      // up unchanged.
      springNotifyCation.onFinishFreshAndLoad();
    }
    TestPhotoRecordData testPhotoRecordData = JSON.parseObject(t, TestPhotoRecordData.class);
    // A page counts as non-empty when data is present and holds at least one record. In that case
    // the empty-state view is hidden.
    if (testPhotoRecordData.getData() != null && testPhotoRecordData.getData().size() >= 1) {
      activity.linearNoHaveMsg.setVisibility(View.GONE);
      // The first page replaces the list, later pages are appended
      if (type == 1) {
        TakePhotoRecordActivity.getAdapter(activity).clear();
      }
      TakePhotoRecordActivity.getAdapter(activity).addAll(testPhotoRecordData.getData());
    } else {
      // An empty first page clears old rows and shows the empty-state view. An empty later page
      // keeps the rows, hides that view and shows a no-more-data toast.
      if (type == 1) {
        TakePhotoRecordActivity.getAdapter(activity).clear();
        activity.linearNoHaveMsg.setVisibility(View.VISIBLE);
      } else {
        activity.linearNoHaveMsg.setVisibility(View.GONE);
        AppHelper.showToastSafely(activity, "没有更多数据啦");
      }
    }
  }
}
