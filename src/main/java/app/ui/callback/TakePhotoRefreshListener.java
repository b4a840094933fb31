/*
 * Answers pull-down and pull-up gestures on the record list by asking TakePhotoRecordActivity to
 * load page 1 or the next page, after the activity's checks pass. When no load is started, it ends
 * the spring animation itself and shows a toast.
 */
package app.ui.callback;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.activity.TakePhotoRecordActivity;

import app.support.AppHelper;

public class TakePhotoRefreshListener implements SpringView.OnFreshListener {
  public final TakePhotoRecordActivity activity;

  public TakePhotoRefreshListener(TakePhotoRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    if (TakePhotoRecordActivity.canLoadMore(activity)) {
      TakePhotoRecordActivity.loadRecordPage(activity, 1);
    } else {
      // The toast is shown only when the spring view exists, so a null view also suppresses the
      // message.
      if (activity.springNotifyCation != null) {
        activity.springNotifyCation.onFinishFreshAndLoad();
        AppHelper.showToast(activity, "当前无网络连接");
      }
    }
  }

  @Override
  public void onLoadmore() {
    // Failing this check gives the no-network toast. Example: with 40 rows, 40 % 20 is 0 and page
    // 40 / 20 + 1 = 3 is requested, while 45 rows request nothing. An empty list also has
    // remainder 0 and requests page 1.
    if (TakePhotoRecordActivity.canRefresh(activity)) {
      // Pages hold 20 records; a partial last page means nothing more to load
      if (TakePhotoRecordActivity.getAdapter(activity).getData().size() % 20 == 0)
        TakePhotoRecordActivity.loadRecordPage(
            activity, TakePhotoRecordActivity.getAdapter(activity).getData().size() / 20 + 1);
      else {
        if (activity.springNotifyCation != null) {
          activity.springNotifyCation.onFinishFreshAndLoad();
          AppHelper.showToast(activity, "没有更多数据啦");
        }
      }
    } else {
      if (activity.springNotifyCation != null) {
        activity.springNotifyCation.onFinishFreshAndLoad();
        AppHelper.showToast(activity, "当前无网络连接");
      }
    }
  }
}
