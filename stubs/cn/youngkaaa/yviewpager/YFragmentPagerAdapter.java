/* Stand-in for the unserved library YViewPager (cn.youngkaaa.yviewpager): a small working replacement with only the members this app calls. */
package cn.youngkaaa.yviewpager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Adapter that keeps one fragment per page of a YViewPager; subclasses give getItem and getCount.
 * Pages are told through setUserVisibleHint which one is showing.
 */
public abstract class YFragmentPagerAdapter extends FragmentPagerAdapter {

    @SuppressWarnings("deprecation")
    public YFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
