/*
 * Pager adapter over Fragment data built on FragmentStatePagerAdapterEx, which receives the
 * FragmentManager that hosts the pages. Each override returns a constant: getCount reports zero
 * pages, getItem and getItemData give null, getDataPosition gives 0 and dataEquals gives false.
 */
package com.ixvera.base.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.kongpf8848.pageadapter.FragmentStatePagerAdapterEx;

public class BaseFragmentAdapterex extends FragmentStatePagerAdapterEx<Fragment> {
    public BaseFragmentAdapterex(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getDataPosition(Fragment data) {
        return 0;
    }

    @Override
    public Fragment getItemData(int position) {
        return null;
    }

    @Override
    public boolean dataEquals(Fragment oldData, Fragment newData) {
        return false;
    }
}
