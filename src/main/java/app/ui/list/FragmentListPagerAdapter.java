/*
 * Supplies a list of fragments to a YViewPager through YFragmentPagerAdapter and reports zero
 * pages when the list is null.
 */
package app.ui.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.youngkaaa.yviewpager.YFragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends YFragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A null list yields null, and a position outside the list throws from List.get.
        return fragments == null ? null : fragments.get(position);
    }

}
