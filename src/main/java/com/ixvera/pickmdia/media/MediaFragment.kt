/*
 * Shows media categories as a tab strip above a ViewPager of MediaListFragment pages, with a
 * SelectClassifyFragment overlay in fl_content. MediaPresenter loads the categories and passes
 * them to loadDataComplete, which diffs them into the tabs and pages. Tabs and pages stay in step:
 * a tab click changes the page, and onPageSelected highlights the tab and scrolls the strip to it.
 * Event bus events close the overlay and then either reload the categories or jump to a chosen
 * category's tab.
 */
package com.ixvera.pickmdia.media

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.media.classify.SelectClassifyFragment
import com.ixvera.pickmdia.media.databinding.FragmentMediaBinding

import org.greenrobot.eventbus.Subscribe

class MediaFragment : BaseFragment<FragmentMediaBinding>(), MediaPresenter.CallBack {

    /**
     * Current page index, reapplied after every reload.
     */
    private var curPos = 0
    private val mSelectClassifyFragment by lazy {
        SelectClassifyFragment()
    }
    private val fragmentList = ArrayList<Fragment>()
    private val mFragmentAdapter by lazy { BaseFragmentAdapter(childFragmentManager) }
    private var arrayListTabBar = ArrayList<TabBar>()
    private val mHomeTabBarAdapter: MediaTabBarAdapter by lazy {
        MediaTabBarAdapter(binding.recyclerView)
    }
    private val mPresenter: MediaPresenter by lazy {
        // Built on first use from AppManager's current activity; the !! throws if there is none.
        MediaPresenter(
            AppManager.getAppManager()?.currentActivity()!!,
            this
        )
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        binding.view1.layoutParams.height = StatusBarUtils.getStatusBarHeight(mActivity)
        // The overlay is added hidden once; the arrow button later shows it and switches the arrow
        // icon to point up.
        addFragment(mSelectClassifyFragment)
        binding.ivDown.setOnClickListener {
            mSelectClassifyFragment.onResume()
            showFragment(mSelectClassifyFragment)
            binding.ivDownStr.setImageResource(R.mipmap.icon_media_up)
        }
        mPresenter.loadData()
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View?) {

    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * Diffs the tabs against data by id. Stale tabs are removed, new ones are appended in data
     * order, and kept tabs keep their places. Only the first load wires adapters and listeners.
     */
    private fun initTabBar(data: List<MediaClassify>) {
        val isInit = binding.viewPage.adapter == null
        val listDelete = ArrayList<TabBar>()
        // First pass: collect the tabs whose id matches no aid in data.
        for (tabBar in arrayListTabBar) {
            var isExit = true
            for (mediaClassify in data) {
                if (mediaClassify.aid.toString() == tabBar.id) {
                    isExit = false
                }
            }
            if (isExit) {
                listDelete.add(tabBar)
            }
        }

        for (tabBar in listDelete) {
            // The index is looked up again for each tab because every removal shifts later items.
            // The same index is removed from the tab list, the tab adapter and the page adapter so
            // the three stay aligned.
            val index = arrayListTabBar.indexOf(tabBar)
            arrayListTabBar.removeAt(index)
            mHomeTabBarAdapter.removeAt(index)
            mFragmentAdapter.remove(index)
        }

        val listAdd = ArrayList<TabBar>()
        // Second pass: each category with no matching tab becomes a new TabBar; a null
        // hearing_classify_name makes the !! throw.
        for (mediaClassify in data) {
            var isExit = false
            for (tabBar in arrayListTabBar) {
                if (mediaClassify.aid.toString() == tabBar.id) {
                    isExit = true
                }
            }
            if (!isExit) {
                listAdd.add(
                    TabBar(
                        title = mediaClassify.hearing_classify_name!!,
                        id = mediaClassify.aid.toString(),
                        isSelected = false,
                    )
                )
            }
        }

        for (tabBar in listAdd) {
            // Example: with tabs [a, b] and data [c, a], b is removed and c is appended, which
            // gives [a, c].
            arrayListTabBar.add(arrayListTabBar.size, tabBar)
        }
        // True only until the pager has its adapter, so listeners are registered once.
        if (isInit) {
            // On the first load the whole tab list goes to the adapter; later loads append only
            // listAdd.
            mHomeTabBarAdapter.setList(arrayListTabBar)
            binding.viewPage.adapter = mFragmentAdapter
            binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Ignores page indexes that have no matching tab.
                    if (position <= mHomeTabBarAdapter.data.size - 1) {
                        curPos = position
                        mHomeTabBarAdapter.setSelected(position)
                        binding.recyclerView.smoothScrollToPosition(position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            mHomeTabBarAdapter.setOnItemClickListener { _, _, position ->
                changePage(position)
            }

            // One page per tab, in tab order, so page index equals tab index.
            for (tabBar in arrayListTabBar) {
                mFragmentAdapter.add(mFragmentAdapter.count, MediaListFragment(tabBar.id))
            }
        } else {
            mHomeTabBarAdapter.addData(mHomeTabBarAdapter.itemCount, listAdd)
            for (tabBar in listAdd) {
                mFragmentAdapter.add(mFragmentAdapter.count, MediaListFragment(tabBar.id))
            }
        }

        mFragmentAdapter.notifyDataSetChanged()
        // If curPos is now past the end, for example 3 with only 2 tabs left, setSelected ignores
        // it.
        mHomeTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPage.currentItem = pos
    }

    private fun addFragment(fragment: Fragment?) {
        // A null fragment is ignored, and the isAdded check stops a second add of the same
        // fragment.
        if (fragment == null) {
            return
        }
        if (!fragment.isAdded) {
            // commitAllowingStateLoss lets the transaction run even after the state has been
            // saved, though the change may then be lost on restore.
            childFragmentManager.beginTransaction().add(R.id.fl_content, fragment)
                .hide(fragment).commitAllowingStateLoss()
            fragmentList.add(fragment)
        }
    }

    private fun showFragment(fragment: Fragment?) {
        // The container becomes visible even when the fragment is null.
        binding.flContent.visibility = View.VISIBLE
        if (fragment == null) {
            return
        }
        // Every other tracked fragment is hidden first, so only the requested one is visible.
        for (other in fragmentList) {
            if (other != fragment) {
                childFragmentManager.beginTransaction().hide(other).commitAllowingStateLoss()
            }
        }
        childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    private fun hideFragment() {
        // Collapses the overlay and resets the arrow icon to point down.
        binding.flContent.visibility = View.GONE
        binding.ivDownStr.setImageResource(R.mipmap.icon_media_down)
        for (fragment in fragmentList) {
            childFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
        }
    }

    override fun loadDataComplete(data: List<MediaClassify>?) {
        // Null data leaves the current tabs as they are.
        data?.let { initTabBar(it) }
    }

    @Subscribe
    fun onRefreshSelectClassifyEvent(event: RefreshSelectClassifyEvent) {
        hideFragment()
        // Reloading runs initTabBar again, which diffs in the updated categories.
        mPresenter.loadData()
    }

    @Subscribe
    fun onChangeClassifyEvent(event: ChangeClassifyEvent) {
        hideFragment()
        val id = event.data.aid
        // Matches on the string form of aid, and nothing happens if no tab matches. When the page
        // does change, the pager listener updates curPos and the tab highlight.
        arrayListTabBar.forEachIndexed { index, tabBar ->
            if (tabBar.id == id.toString()) {
                changePage(index)
            }
        }
    }
}
