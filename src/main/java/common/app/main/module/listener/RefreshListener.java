/*
 * Each gesture either asks WebLookPeoPop for a page or is ended at once with a toast. When a page
 * is asked for, the spring view stays in its loading state until the page's result ends it.
 */
package common.app.main.module.listener;

import android.content.Context;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.view.WebLookPeoPop;

import app.support.AppHelper;

/**
 * Pull-to-refresh and load-more for the pop's record list.
 */
public class RefreshListener implements SpringView.OnFreshListener {
    public final WebLookPeoPop pop;
    public final Context context;

    public RefreshListener(WebLookPeoPop pop, Context context) {
        this.pop = pop;
        this.context = context;
    }

    @Override
    public void onRefresh() {
        // Refresh reloads page 1 while the network is available.
        if (pop.isNetworkAvailable()) {
            WebLookPeoPop.requestPage(pop, 1);
        } else {
            // No request is made here, so nothing else would end the gesture; without this call
            // the refresh indicator would stay on screen.
            WebLookPeoPop.holderOf(pop).springView.onFinishFreshAndLoad();
            AppHelper.showToast(context, "当前无网络连接");
        }
    }

    @Override
    public void onLoadmore() {
        if (pop.isNetworkAvailable()) {
            // Pages hold 20 records; a partial last page means nothing more to load
            if (WebLookPeoPop.adapterOf(pop).getData().size() % 20 == 0) {
                // Example: 40 records give 40 % 20 = 0, so page 40 / 20 + 1 = 3 is asked for; 37
                // records give 17 and load nothing. A full last page with nothing after it still
                // costs one request, which comes back empty.
                WebLookPeoPop.requestPage(pop, WebLookPeoPop.adapterOf(pop).getData().size() / 20 + 1);
            } else {
                WebLookPeoPop.holderOf(pop).springView.onFinishFreshAndLoad();
                AppHelper.showToast(context, "没有更多数据啦");
            }
        } else {
            WebLookPeoPop.holderOf(pop).springView.onFinishFreshAndLoad();
            AppHelper.showToast(context, "当前无网络连接");
        }
    }
}
