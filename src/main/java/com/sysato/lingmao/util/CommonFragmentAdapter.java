/*
 * Pager adapter that serves a list of fragments by position, with optional page titles taken from
 * a parallel string list at the same index.
 */
package com.sysato.lingmao.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    /**
     * Holds the caller's list reference, so getCount follows that list's current size.
     */
    private final List<T> mBeans;

    /**
     * Stays null when the two-argument constructor is used; otherwise it needs at least as many
     * entries as mBeans.
     */
    private List<String> mStrings;

    public CommonFragmentAdapter(FragmentManager fm, List<T> beans) {
        super(fm);
        this.mBeans = beans;
    }

    public CommonFragmentAdapter(FragmentManager fm, List<T> beans, List<String> strings) {
        super(fm);
        this.mBeans = beans;
        this.mStrings = strings;
    }

    @Override
    public Fragment getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles it falls back to the superclass, whose PagerAdapter default returns null.
        if (mStrings != null) {
            return mStrings.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }

}
