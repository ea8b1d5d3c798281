/*
 * Feeds MainActivity's ViewPager2 from a list of fragments built ahead of time. createFragment
 * returns the instance already at that position rather than making a new one.
 */
package com.selrovik.minimedicinebox.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selrovik.cymvvm.base.BaseFragment;

import java.util.List;

/**
 * MainActivity viewPager2Adapter
 */

public class ViewPager2Adapter extends FragmentStateAdapter {

    private List<BaseFragment> mFragments;
    private boolean isFullDeviceFrag;

    public ViewPager2Adapter(FragmentActivity fragmentActivity, List<BaseFragment> fragmentList) {
        super(fragmentActivity);
        this.mFragments = fragmentList;
    }


    @Override
    public Fragment createFragment(int position) {
        return mFragments == null ? null : mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages, so createFragment is never asked for a position.
        return mFragments == null ? 0 : mFragments.size();
    }
}
