/*
 * Shows search results for the keyword passed in the intent extra "key" as three sort tabs, each
 * backed by its own SearchResultListFragment in a ViewPager. The tab bar list and the pager are
 * kept in step both ways: selecting a page marks and scrolls to the matching tab, and a tab click
 * moves the pager. A new search, from the keyboard's search action or the search button, saves the
 * trimmed text to search history and pushes it into every page fragment. initViewsAndEvents must
 * fill the edit box first, because createSearch reads the keyword back from the edit box, not from
 * mKeyWord.
 */
package com.ixvera.pickmdia.home.searchresult

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.home.TabBar
import com.ixvera.pickmdia.home.databinding.ActivitySearchResultBinding

/**搜索结果
 */
class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {
    private val mFragmentAdapter: BaseFragmentAdapter by lazy { BaseFragmentAdapter(supportFragmentManager) }
    private var arrayListTabBar = java.util.ArrayList<TabBar>()
    private val mHomeTabBarAdapter: com.ixvera.pickmdia.home.searchresult.SearchTabBarAdapter by lazy { com.ixvera.pickmdia.home.searchresult.SearchTabBarAdapter(binding.recyclerView) }
    private var curPos = 0

    private var mKeyWord: String = ""

    override fun initViewsAndEvents() {
        intent?.let {
            it.getStringExtra("key")?.apply {
                mKeyWord = this
            }
        }

        binding.editSearch.setText(mKeyWord)

        // Runs before any page exists, so at start it only records the keyword in search history;
        // the pages get the keyword through their constructor in initTabBar.
        createSearch()

        initTabBar()

        clicks()
    }

    private fun initTabBar() {
        // The ids "1", "2" and "3" become each page's type, sent as sort_info; the last argument
        // marks the tab at curPos as selected.
        arrayListTabBar.add(TabBar("1", "综合", curPos == 0))
        arrayListTabBar.add(TabBar("2", "最新", curPos == 1))
        arrayListTabBar.add(TabBar("3", "最热", curPos == 2))
        mHomeTabBarAdapter.setList(arrayListTabBar)
        binding.viewPage.setAdapter(mFragmentAdapter)

        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                mHomeTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mHomeTabBarAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }

        // One fragment per tab, added in tab order, so a pager index equals a tab index, which
        // onPageSelected and the tab click handler rely on.
        arrayListTabBar.forEach {
            mFragmentAdapter.add(SearchResultListFragment(it.id, mKeyWord))
        }
        mFragmentAdapter.notifyDataSetChanged()

        // curPos is still 0 here, so the first tab and page start selected.
        mHomeTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPage.currentItem = pos
    }

    override fun onClickEvent(view: View) {
    }

    private fun clicks() {
        binding.editSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                createSearch()
                // Returning true consumes the search action; other editor actions fall through to
                // the default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.tvSearch.setOnClickListener {
            createSearch()
        }
        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.ivClear.setOnClickListener {
            binding.editSearch.setText("")
        }
    }

    private fun createSearch() {
        val keyword = binding.editSearch.text?.toString()?.trim()
        // TextUtils.isEmpty treats null and "" alike, so a null edit text ends up as "".
        val searchText = if (TextUtils.isEmpty(keyword)) "" else keyword

        AccountManger.getInstance().setSearchHistory(searchText)

        // Every page gets the new keyword, but refresh returns early for a page that is not
        // visible, so only shown pages reload now; the rest use the keyword on their next load.
        for (i in 0 until mFragmentAdapter.count) {
            val fragment = mFragmentAdapter.getItem(i)
            if (fragment is SearchResultListFragment) {
                fragment.keyWord = searchText ?: ""
                fragment.refresh()
            }
        }
    }

}
