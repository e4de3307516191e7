/*
 * Runs the search screen: a text box, a hot keyword list loaded through SearchPresenter, and a
 * history list read from AccountManger. Submitting the text box, tapping a hot keyword or tapping
 * a history entry opens SearchResultActivity with the keyword in the "key" extra. History changes
 * are written to AccountManger, and updateHistory rebuilds the list from the stored string, also
 * on every onResume.
 */
package com.ixvera.pickmdia.home.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.dialog.Listener
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.showTwoBottomDialog
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.SearchHot
import com.ixvera.pickmdia.home.databinding.ActivitySearchBinding
import com.ixvera.pickmdia.home.searchresult.SearchResultActivity
import com.lxj.xpopup.util.KeyboardUtils

class SearchActivity : BaseActivity<ActivitySearchBinding>(), SearchPresenter.CallBack {

    /**
     * Both adapters are lazy because building one attaches it to its RecyclerView through binding.
     * The first use is in clicks(), which creates them.
     */
    private val mHotAdapter by lazy { SearchHistoryAdapter(binding.recyclerViewHotData) }
    private val mHistoryAdapter by lazy { SearchHistoryAdapter(binding.recyclerViewHistoryData) }
    private val mPresenter by lazy { SearchPresenter(this, this) }

    override fun onClickEvent(view: View) {
    }

    override fun initViewsAndEvents() {
        clicks()
        binding.editSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.editSearch)
        updateHistory()
        mPresenter.loadData()
    }

    /**
     * Null, sent on a failed request or a response with no data, leaves the hot list as the layout
     * set it. Any non-null list, even an empty one, makes it visible.
     */
    override fun loadDataComplete(data: List<SearchHot>?) {
        if (data != null) {
            binding.recyclerViewHotData.visibility = View.VISIBLE
            mHotAdapter.setList(data)
        }
    }

    // History is stored as keywords joined by "_"; the newest is shown first
    fun updateHistory() {
        val historyStrs: String? = AccountManger.getInstance().getSearchHistory()
        // Example: a stored "a_b_" splits into a, b and an empty piece. After reversing, the empty
        // piece is skipped, so the list shows b then a. Every rebuilt item starts outside delete
        // mode.
        if (TextUtils.isEmpty(historyStrs)) {
            binding.tvHistoryNoData.visibility = View.VISIBLE
            binding.recyclerViewHistoryData.visibility = View.GONE
            mHistoryAdapter.setList(null)
        } else {
            binding.tvHistoryNoData.visibility = View.GONE
            binding.recyclerViewHistoryData.visibility = View.VISIBLE
            val listHis: MutableList<SearchHot> = ArrayList()
            historyStrs?.split("_")?.reversed()?.forEach {
                if (!TextUtils.isEmpty(it)) {
                    listHis.add(SearchHot(-1, it, "", false))
                }
            }
            mHistoryAdapter.setList(listHis)
        }
        // The delete-all icon follows the adapter count, not the string, so a string made only of
        // separators leaves it hidden.
        binding.ivSearchHistoryDelete.visibility =
            if (mHistoryAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    private fun createSearch() {
        // Blank or null input becomes "", which is still saved and sent as the search key.
        var key = binding.editSearch.text?.toString()?.trim()
        if (TextUtils.isEmpty(key)) {
            key = ""
        }
        AccountManger.getInstance().setSearchHistory(key)
        startActivity(Intent(this, SearchResultActivity::class.java).apply {
            putExtra("key", key)
        })
    }


    private fun clicks() {
        binding.rlBack.setOnClickListener {
            finish()
        }
        // Only the keyboard's search action is consumed. Returning false for other actions leaves
        // them to the default handling.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    createSearch()
                    true
                }
                else -> false
            }
        }
        binding.tvSearch.setOnClickListener {
            createSearch()
        }

        mHotAdapter.setOnItemChildClickListener { adpater, view, position ->
            val searchModel = adpater.data[position] as SearchHot
            when (view.id) {
                R.id.tv_title -> {
                    // The keyword has to be in the text box before createSearch runs, because
                    // createSearch reads its query from there. The history list is then rebuilt.
                    binding.editSearch.setText("")
                    binding.editSearch.setText(searchModel.keywords)
                    createSearch()
                    updateHistory()
                }
                R.id.iv_delete -> {
                }
            }
        }
        // A long press puts every history item into delete mode. Rebinding the whole range lets
        // convert show each delete icon, and returning true consumes the press.
        mHistoryAdapter.setOnItemChildLongClickListener { adpater, convertView, position ->
            for (searchModel in adpater.data) {
                (searchModel as SearchHot).isShowDelete = true
            }
            adpater.notifyItemRangeChanged(0, adpater.itemCount)
            true
        }
        mHistoryAdapter.setOnItemChildClickListener { adpater, view, position ->
            val searchModel = adpater.getItem(position) as SearchHot
            when (view.id) {
                R.id.tv_title -> {
                    // In delete mode a tap on the title opens nothing.
                    if (!searchModel.isShowDelete) {
                        val intent = Intent(this, SearchResultActivity::class.java).apply {
                            putExtra("key", searchModel.keywords)
                        }
                        startActivity(intent)
                    }
                }
                // The stored string is rewritten from what remains, reversed back from
                // newest-first order. Example: stored "a_b_c" shows c, b, a; deleting b leaves c,
                // a, which is written as "a_c_". updateHistory skips the trailing empty piece and
                // ends delete mode.
                R.id.iv_delete -> {
                    mHistoryAdapter.data.removeAt(position)
                    AccountManger.getInstance().cleanSearchHistory()
                    val stringBuffer = StringBuffer()
                    mHistoryAdapter.data.asReversed().forEach {
                        stringBuffer.append(it.keywords)
                        stringBuffer.append("_")
                    }
                    AccountManger.getInstance().setSearchHistory(stringBuffer.toString())
                    updateHistory()
                }
            }
        }
        binding.ivSearchHistoryDelete.setOnClickListener {
            // Only confirming clears the stored history and rebuilds the list.
            showTwoBottomDialog(this, null, "确认删除所有搜索历史", "取消", "确认", object : Listener {
                override fun onConfirm() {
                    AccountManger.getInstance().cleanSearchHistory()
                    updateHistory()
                }
            })
        }
    }

    /**
     * Rebuilding on each resume picks up searches saved before SearchResultActivity was opened.
     */
    override fun onResume() {
        super.onResume()
        updateHistory()
    }
}
