/*
 * Feeds a ViewPager from a mutable list of fragments and an optional array of page titles. Callers
 * add pages one at a time with add or empty the list with removeall, and the pager reads its page
 * count and its fragments from that same list. Pages are never destroyed, and the pager drops
 * every position whenever the data set changes.
 */
package com.ixvera.base.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class BaseFragmentAdapter2 : FragmentPagerAdapter {
    protected var mFragmentList: MutableList<Fragment>? = null
    protected var mTitles: Array<String>? = null

    @JvmOverloads
    constructor(
        fm: FragmentManager?,
        fragmentList: MutableList<Fragment>? = null,
        mTitles: Array<String>? = null
    ) : super(fm!!) {
        // A null list is swapped for an empty one, so isEmpty stays false from construction
        // onward.
        this.mFragmentList = fragmentList?:ArrayList()
        this.mTitles = mTitles
    }

    fun add(fragment: Fragment) {
        // isEmpty only checks for null, not for size zero, so this branch runs only when the list
        // is null.
        if (isEmpty()) {
            mFragmentList = ArrayList()
        }
        mFragmentList!!.add(fragment)
    }

    override fun getItem(position: Int): Fragment {
        // The blank fragment is used only when the list is null; a position past the end of a
        // non-null list throws.
        return if (isEmpty()) Fragment() else mFragmentList!![position]
    }


    override fun getCount(): Int {
        return if (isEmpty()) 0 else mFragmentList!!.size
    }

    fun isEmpty(): Boolean {
        return mFragmentList == null
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles are required here: a null array, or one shorter than getCount, throws.
        return mTitles!![position]
    }

    fun removeall() {
        if (mFragmentList != null) mFragmentList!!.clear()
    }

    // Pages are never torn down, so fragments keep their state.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    // Forces the pager to rebuild every page when the data set changes.
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
