package com.ixvera.pickmdia.settings.adapter

import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmedia.settings.bean.ClearReasonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClearReasonAdapter : BaseQuickAdapter<ClearReasonBean, BaseViewHolder>(R.layout.item_clear_reason) {
    
    /**
     * -1 means no row is selected; set in convert when a selected row is bound, and by setSelect.
     */
    var curSelect: Int = -1
    
    override fun convert(helper: BaseViewHolder, item: ClearReasonBean) {
        helper.setText(R.id.tv_clear_reason, item.name)
        if (item.isSelected) {
            curSelect = getItemPosition(item)
            helper.setImageResource(R.id.iv_reason_check, R.mipmap.icon_delete_account_checkbox_checked)
        } else {
            helper.setImageResource(R.id.iv_reason_check, R.mipmap.icon_address_checkbox_normal)
        }
    }
    
    /**
     * curSelect follows the new row at once, so a second call before the rows are rebound still
     * clears this one.
     */
    fun setSelect(pos: Int) {
        if (curSelect != -1) {
            data[curSelect].isSelected = false
        }
        data[pos].isSelected = true
        curSelect = pos
        notifyDataSetChanged()
    }
    
}
