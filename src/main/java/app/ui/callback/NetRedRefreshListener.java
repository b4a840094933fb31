/*
 * Pull-to-refresh and load-more for NetRedExplosionsActivity's SpringView. Refresh asks for page 1
 * when the activity reports it is ready. Load-more works out the next page number from the
 * adapter's item count, taking pages of 10. Whenever no request is made, onFinishFreshAndLoad
 * stops the spinner so the view leaves its loading state.
 */
package app.ui.callback;

import android.view.View;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;

import app.support.AppHelper;

/** 下拉刷新、上拉加载监听器。 */
public class NetRedRefreshListener implements SpringView.OnFreshListener {

    private final NetRedExplosionsActivity activity;

    public NetRedRefreshListener(NetRedExplosionsActivity activity) {
        this.activity = activity;
    }

    /** 下拉操作 */
    @Override public void onRefresh() {
        if (NetRedExplosionsActivity.isBaseReady(activity)) {
            NetRedExplosionsActivity.requestPage(activity,1);
        } else {
            // The toast sits inside the null check, so with no spring view neither the spinner
            // stop nor the message happens.
            if(activity.springView!=null){
                activity.springView.onFinishFreshAndLoad();
                AppHelper.showToast(activity,activity.getString(R.string.no_net_msg));
            }
        }
    }

    /** 上拉操作 */
    @Override public void onLoadmore() {
        if (NetRedExplosionsActivity.isActive(activity)) {
            // A count that is a multiple of 10 means the last page was full: 20 items request page
            // 20 / 10 + 1 = 3. A count like 23 shows the no-more text instead. An empty list also
            // passes and requests page 1.
            if (NetRedExplosionsActivity.getAdapter(activity).getData() != null
                    && NetRedExplosionsActivity.getAdapter(activity).getData().size() % 10 == 0) {
                NetRedExplosionsActivity.requestPage(activity,NetRedExplosionsActivity.getAdapter(activity).getData().size() / 10 + 1);
            } else {
                //没有更多了
                activity.textNoMsg.setVisibility(View.VISIBLE);
                if(activity.springView!=null){
                    activity.springView.onFinishFreshAndLoad();
                }
            }
        } else {
            if(activity.springView!=null){
                activity.springView.onFinishFreshAndLoad();
                AppHelper.showToast(activity,activity.getString(R.string.no_net_msg));
            }
        }
    }
}
