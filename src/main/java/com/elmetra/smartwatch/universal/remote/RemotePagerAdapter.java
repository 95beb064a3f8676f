/*
 * Serves pager pages from a list in the order they were added: getItem returns the fragment at
 * that position, throwing IndexOutOfBoundsException past the end, and getCount returns the list
 * size. addFragment notifies the pager after each addition so the count it sees stays current.
 */
package com.elmetra.smartwatch.universal.remote;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class RemotePagerAdapter extends androidx.legacy.app.FragmentPagerAdapter {
    List<Fragment> fragments = null;

    public RemotePagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
