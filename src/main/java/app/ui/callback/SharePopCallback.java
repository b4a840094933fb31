/*
 * Handles taps in the skin-report share popup: each tapped position is turned into a channel
 * number and passed to the web callback's share2, together with a new completion callback that
 * holds this object. Each case uses a different callback class.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.view.SharePop;

import java.util.Objects;

/**
 * 分享选项点击事件监听（肤质报告网页版）
 */
public class SharePopCallback implements SharePop.OnShareItemSelectedListener {

    public final SkinReportWebActivity activity;

    /**
     * Callbacks built below reach the activity through this field.
     */
    public SharePopCallback(SkinReportWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(SharePop sharePop, int position) {
        // 选项序号转换为分享渠道编号
        switch (position) {
            // The positions map to channels as 2 to 3, 3 to 4, 4 to 1, 5 to 2 and 6 to 5.
            case 2:
                SkinReportWebActivity.getWebCallback(activity).share2(3, new DialogDismissCallback(this, Objects.requireNonNull(SkinReportWebActivity.getWebCallback(activity))));
                break;

            case 3:
                SkinReportWebActivity.getWebCallback(activity).share2(4, new SkinReportDismissListener2(this, Objects.requireNonNull(SkinReportWebActivity.getWebCallback(activity))));
                break;

            case 4:
                SkinReportWebActivity.getWebCallback(activity).share2(1, new SkinReportCancelListener(this, Objects.requireNonNull(SkinReportWebActivity.getWebCallback(activity))));
                break;

            case 5:
                SkinReportWebActivity.getWebCallback(activity).share2(2, new SkinReportConfirmListener(this, Objects.requireNonNull(SkinReportWebActivity.getWebCallback(activity))));
                break;

            case 6:
                SkinReportWebActivity.getWebCallback(activity).share2(5, new ReportShareCallback(this, Objects.requireNonNull(SkinReportWebActivity.getWebCallback(activity))));
                break;

            // Positions 0, 1 and anything above 6 do nothing, and the popup stays open.
            default:
                break;
        }
    }
}
