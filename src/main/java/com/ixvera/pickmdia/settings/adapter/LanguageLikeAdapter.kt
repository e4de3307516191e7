/*
 * Shows language names with a check icon on the selected row. convert records the bound selected
 * row in curPos. setSelectLanguage clears that row's flag, marks the new row and redraws every
 * row.
 */
package com.ixvera.pickmdia.settings.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmedia.settings.bean.LanguageBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 喜欢的语言
 */
class LanguageLikeAdapter : CommonQuickAdapter<LanguageBean>(R.layout.item_language_like) {
    /**
     * -1 means that no selected row is known yet.
     */
    var curPos = -1
    override fun convert(helper: BaseViewHolder, item: LanguageBean) {
        helper.setText(R.id.tv_language_name, item.name)
        if (item.isSelect) {
            curPos = getItemPosition(item)
            helper.setVisible(R.id.iv_language_select, true)
        } else {
            // Unselected rows hide the icon with GONE.
            helper.setGone(R.id.iv_language_select, true)
        }
    }
    
    //根据位置，设置选中
    fun setSelectLanguage(pos: Int) {
        if (curPos >= 0) {
            data[curPos].isSelect = false
        }
        data[pos].isSelect = true
        curPos = pos
        notifyDataSetChanged()
    }
}
