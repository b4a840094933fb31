/*
 * Broadcast receiver that renames the first tab of MainThreeHomeFragment. On the refresh action,
 * it rebuilds a two-entry title list with the broadcast's title first and a fixed second title. It
 * stores the list on the fragment and pushes it to the pager adapter.
 */
package app.ui.callback2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sc.tengsen.newa_android.fragment.MainThreeHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class MainThreeTitlesRefreshReceiver extends BroadcastReceiver {
    public final MainThreeHomeFragment mainThreeHomeFragment;

    public MainThreeTitlesRefreshReceiver(MainThreeHomeFragment mainThreeHomeFragment) {
        this.mainThreeHomeFragment = mainThreeHomeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (intent.getAction().equals("com.tengsen.newa.mainthree_titles_refresh_show")) {
            // A missing title extra yields null, which is still placed first in the list.
            String tabTitleName = intent.getStringExtra("title");
            // If the pager adapter does not exist yet, the broadcast is dropped and pageTitles
            // keeps its previous value.
            if (MainThreeHomeFragment.getPagerAdapter(mainThreeHomeFragment) != null) {
                List<String> mTitles = new ArrayList<>();
                mTitles.add(tabTitleName);
                mTitles.add("美肤趋势");
                mainThreeHomeFragment.pageTitles = mTitles;
                MainThreeHomeFragment.getPagerAdapter(mainThreeHomeFragment).setTitles(mainThreeHomeFragment.pageTitles);
            }
        }

    }
}
