/*
 * Opens MainWebDetailsActivity for a tapped activity item, passing a web_url extra built from the
 * item's url. A url made only of digits opens nothing. A url containing http is passed as it is,
 * and any other url is appended to the fixed API host prefix.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.view.View;

import app.ui.BaseRecyclerAdapter;
import app.support.AppHelper;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;

import java.util.HashMap;
import java.util.Map;

public class ActivityListItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {

    public final MainOneTwoFragment fragment;

    public ActivityListItemClickListener(MainOneTwoFragment mainOneTwoFragment) {
        this.fragment = mainOneTwoFragment;
    }

    @Override
    public void onItemClick(int i, View view) {
        Map hashMap = new HashMap();
        if (!TextUtils.isDigitsOnly(MainOneTwoFragment.getAdapter(this.fragment).getData().get(i).getUrl())) {
            // contains matches http anywhere in the url, so https urls also pass through
            // unchanged; for example, a url of /act/3 becomes the host prefix followed by /act/3.
            if (MainOneTwoFragment.getAdapter(this.fragment).getData().get(i).getUrl().contains("http")) {
                hashMap.put("web_url", MainOneTwoFragment.getAdapter(this.fragment).getData().get(i).getUrl());
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("http://api.service.example");
                sb.append(MainOneTwoFragment.getAdapter(this.fragment).getData().get(i).getUrl());
                hashMap.put("web_url", sb.toString());
            }
            AppHelper.startActivityWithExtras(this.fragment.getActivity(), MainWebDetailsActivity.class, hashMap);
        }
    }
}
