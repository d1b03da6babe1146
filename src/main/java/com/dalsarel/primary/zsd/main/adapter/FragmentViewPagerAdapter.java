/*
 * Serves pages straight from the list it was given: a position is a list index and the page count
 * is the list size.
 */
package com.dalsarel.primary.zsd.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of MainActivity's pager: the given fragments, in tab order.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference and not copied, so the caller's list and this adapter share the same
     * order.
     */
    public final List<Fragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
