/*
 * Serves a fixed list of fragments to a ViewPager by position, with titles read from a parallel
 * array.
 */
package com.zalrobex.pass.langjiu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab screen: the fragments and their titles, paired by position.
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<? extends Fragment> fragments;

    public TabViewPagerAdapter(FragmentManager fm, String[] titles, List<? extends Fragment> fragments) {
        // With this behavior only the page on screen is resumed; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the fragments, so missing titles fall back to empty: three
        // fragments and two titles give page 2 an empty title.
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
