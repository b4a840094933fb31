/*
 * Pull handler for the awards list in a SpringView. Pulling down reloads page 1 through the
 * activity, and pulling up for more does nothing.
 */
package app.ui.callback;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;

/**
 * 下拉刷新时重新加载第一页数据
 */
public class AwardRefreshListener implements SpringView.OnFreshListener {
    public final SkinBeautyProgramAwardsActivty activity;

    public AwardRefreshListener(SkinBeautyProgramAwardsActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SkinBeautyProgramAwardsActivty.callLoadData(activity, 1);
    }

    /**
     * Left empty, so the load-more gesture sends no request.
     */
    @Override
    public void onLoadmore() {
    }
}
