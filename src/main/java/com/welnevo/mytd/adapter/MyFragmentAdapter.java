/*
 * Supplies a ViewPager with fixed fragments and their tab titles from two parallel lists held by
 * reference.
 */
package com.welnevo.mytd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.frame.ui.BaseFragment;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment per tab title.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;
    private final List<String> titles;

    /**
     * Private, so instances come only from newInstance.
     */
    private MyFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public static MyFragmentAdapter newInstance(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        return new MyFragmentAdapter(fm, fragments, titles);
    }

    @Override
    public Fragment getItem(int position) {
        // The same position indexes both lists, so titles needs at least as many entries as
        // fragments, or getPageTitle throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragments list alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
