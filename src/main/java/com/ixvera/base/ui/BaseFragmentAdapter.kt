package com.ixvera.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages from a list of fragments that can grow and shrink at any index. Each fragment keeps its own
 * item id, so pages stay with their fragment when others are inserted or removed; call
 * notifyDataSetChanged() after changing the list.
 */
class BaseFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    fun add(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun add(index: Int, fragment: Fragment) {
        mFragmentList.add(index, fragment)
    }

    fun remove(index: Int) {
        mFragmentList.removeAt(index)
    }

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getCount(): Int = mFragmentList.size

    override fun getItemId(position: Int): Long = System.identityHashCode(mFragmentList[position]).toLong()

    override fun getItemPosition(`object`: Any): Int {
        val index = mFragmentList.indexOf(`object`)
        return if (index < 0) PagerAdapter.POSITION_NONE else index
    }
}
