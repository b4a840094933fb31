/*
 * Reacts to the date centred in the horizontal strip. A date with no score restarts the score
 * animation and polling; a date with a score stops polling and animates that score. Reaching index
 * 0 asks for earlier records and sets the state to 2, so the request is sent only once.
 * TestRecordResponseHandler sets the state back to 1 when records arrive.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;

import com.sc.tengsen.newa_android.entitty.GetTestDateRecordData;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;
import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

public class TestRecordSelectListener implements LocateCenterHorizontalView.ScrollPositionListener {

    public final MainTwoHomeFragment_old fragment;//宿主

    public TestRecordSelectListener(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(int pos) {
        Log.e("MainTwoHomeFragment", "位置的数据" + pos);
        Log.d("MainTwoHomeFragment", "leftRightAdapter.getData().size():" + MainTwoHomeFragment_old.getAdapter(fragment).getDates().size());
        Log.d("MainTwoHomeFragment", "leftRightAdapter.getData().toString:" + MainTwoHomeFragment_old.getAdapter(fragment).getDates().toString());
        //选择日期触发
        if (MainTwoHomeFragment_old.getSelectedPosition(fragment) == pos) return;
        if (MainTwoHomeFragment_old.getAdapter(fragment) != null) {
            if (MainTwoHomeFragment_old.getAdapter(fragment).getDates() != null) {
                if (MainTwoHomeFragment_old.getAdapter(fragment).getDates().size() > pos) {
                    int score = MainTwoHomeFragment_old.getAdapter(fragment).getDates().get(pos).getScore();
                    // A score of 0 means the date has no result yet, so polling is scheduled again
                    // after 200 ms.
                    if (score == 0)//没有分数
                    {
                        //1、重置底部分数显示
                        MainTwoHomeFragment_old.restartWaterAnimation(fragment);
                        //2、重置运行轮询
                        MainTwoHomeFragment_old.getHandler(fragment).postDelayed(MainTwoHomeFragment_old.getPollRunnable(fragment), 200);
                    } else {
                        //3、如果有分数
                        //1、停止轮询
                        MainTwoHomeFragment_old.getHandler(fragment).removeCallbacks(MainTwoHomeFragment_old.getPollRunnable(fragment));
                        // Pending poll callbacks are removed first, so a queued poll does not run
                        // after the score is shown.
                        MainTwoHomeFragment_old.startResetToZero(fragment, score);
                    }
                }
            }
        }

        //获取数据
        //滑动到最左边
        if (pos == 0) {
            if (MainTwoHomeFragment_old.getScoreState(fragment) == 1) {
                //上一个日期
                if (!TextUtils.isEmpty(MainTwoHomeFragment_old.getSelectedDate(fragment))) {
                    // Asks for records before the stored prev_date. With no stored date it passes
                    // null, which the response handler treats as a first load that clears the
                    // strip.
                    MainTwoHomeFragment_old.requestRecords(fragment, MainTwoHomeFragment_old.getSelectedDate(fragment));
                } else {
                    MainTwoHomeFragment_old.requestRecords(fragment, null);
                }
                MainTwoHomeFragment_old.setScoreState(fragment, 2);
            }
        }
        MainTwoHomeFragment_old.setSelectedPosition(fragment, pos);//更新新位置
    }
}
