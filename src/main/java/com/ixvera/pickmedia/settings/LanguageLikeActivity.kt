/*
 * Shows a list of interface languages and records the one the user taps. Display names and locale
 * codes are paired by index into beans for the adapter. A tap stores the bean and tells the
 * adapter which position to mark.
 */
package com.ixvera.pickmedia.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.ListItemDecoration
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmdia.settings.adapter.LanguageLikeAdapter
import com.ixvera.pickmdia.settings.databinding.ActivityLanguageLikeBinding
import com.ixvera.pickmedia.settings.bean.LanguageBean
import com.chad.library.adapter.base.BaseQuickAdapter

class LanguageLikeActivity : BaseActivity<ActivityLanguageLikeBinding>() {
    /**
     * Holds the most recently tapped language; it stays null until the first tap.
     */
    private var curBean: LanguageBean? = null
    private val mAdapter: LanguageLikeAdapter by lazy {
        LanguageLikeAdapter()
    }
    private val languages = arrayOf("中文", "English", "français", "español", "língua portuguesa")
    /**
     * Parallel to languages by index. It must have at least as many entries, or setLanguageList
     * throws when reading locals[i].
     */
    private val locals = arrayOf("zh", "en", "fr", "es", "pt")

    override fun initViewsAndEvents() {
        initRightTextTitle("XXX")
        initTitle(getString(R.string.setting_language_like))
        binding.rcvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rcvLanguage.addItemDecoration(ListItemDecoration(this, RecyclerView.VERTICAL))
        binding.rcvLanguage.adapter = mAdapter
        // The clicked position picks both the stored bean and the row the adapter marks.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position ->
            curBean = adapter.data[position] as LanguageBean
            mAdapter.setSelectLanguage(position)
        }
        setLanguageList()
    }

    private fun setLanguageList() {
        val list: MutableList<LanguageBean> = ArrayList()
        // Iterates over languages only, so each display name gets the code at its own index, e.g.
        // "English" gets "en".
        for (i in languages.indices) {
            val bean = LanguageBean()
            bean.name = languages[i]
            bean.local = locals[i]
            list.add(bean)
        }
        mAdapter.addNewData(list)
    }

    override fun onClickEvent(view: View?) {}
}
