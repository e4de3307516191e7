/*
 * Hosts a three-tab screen in which a tab row in a RecyclerView and a ViewPager of three fragments
 * stay in step. initTabBar builds the tabs and registers the listeners. It then adds the fragments
 * in the same order as the tabs, so each tab index equals its page index. Tab clicks move the
 * pager, and page changes update curPos and the tab highlight.
 */
package com.ixvera.pickmdia.mine.collcot

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.mine.collcot.media.CollectMediaFragment
import com.ixvera.pickmdia.mine.collcot.news.CollectNewsFragment
import com.ixvera.pickmdia.mine.collcot.ucarbarain.CollectUcarbarainFragment
import com.ixvera.pickmdia.mine.databinding.ActivityCollectBinding

class CollectActivity : BaseActivity<ActivityCollectBinding>() {
    /**
     * Index of the current page. It starts at 0, so the first tab is built as selected and its
     * page is shown first.
     */
    private var curPos=0
    private val mFragmentAdapter by lazy { BaseFragmentAdapter(supportFragmentManager) }
    private val arrayListTabBar = ArrayList<TabBar>()
    /**
     * Constructing this also attaches it to binding.recyclerView and sets that view's layout.
     */
    private val mHomeTabBarAdapter by lazy { CollectTabBarAdapter(binding.recyclerView) }

    override fun initViewsAndEvents() {
        initTabBar()
        binding.imgBack.setOnClickListener {
           finish()
        }
    }

    private fun initTabBar() {
        arrayListTabBar.add(TabBar("1", "文章",curPos==0))
        arrayListTabBar.add(TabBar("2", "视听",curPos==1))
        arrayListTabBar.add(TabBar("3", "智库",curPos==2))
        mHomeTabBarAdapter.setList(arrayListTabBar)
        binding.viewPage.adapter = mFragmentAdapter
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // This fires both for swipes and for changePage calls that move to a different page,
            // so the tab highlight is kept in one place.
            override fun onPageSelected(position: Int) {
                curPos = position
                mHomeTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        mHomeTabBarAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }
        //添加Fragment
        val fragmentHomeNews = CollectNewsFragment()
        mFragmentAdapter.add(fragmentHomeNews)
        val fragmentMedia = CollectMediaFragment()
        mFragmentAdapter.add(fragmentMedia)
        val fragmentDatabase = CollectUcarbarainFragment()
        mFragmentAdapter.add(fragmentDatabase)
        mFragmentAdapter.notifyDataSetChanged()

        // Setting currentItem to the page already shown does not fire onPageSelected, so the first
        // highlight is applied directly.
        mHomeTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPage.currentItem = pos
    }

    override fun onClickEvent(view: View) {
    }



}
