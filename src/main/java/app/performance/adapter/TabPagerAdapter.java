/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of titles; the page count
 * comes from the fragments only.
 */
package app.performance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm,List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title does not crash. With 3 fragments and 2 titles, page 2 falls back to the
        // base class title, which is null for PagerAdapter.
        try {
            return titles.get(position);
        } catch (Exception e) {
            return super.getPageTitle(position);
        }
    }
}
