/*
 * Binds feedback type titles to a TextView. When mIsShowCurrent is false, the item's isSelect flag
 * chooses between a filled background with white text and a white background with grey text. When
 * it is true, only the title is set and the styling is left as it is.
 */
package com.ixvera.pickmdia.settings.adapter

import android.widget.TextView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmedia.settings.bean.FeedbackTypeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeedbackTypeAdapter(itemId: Int,private val mIsShowCurrent:Boolean) : CommonQuickAdapter<FeedbackTypeBean>(itemId) {
    
    override fun convert(helper: BaseViewHolder, item: FeedbackTypeBean) {
        helper.getView<TextView>(R.id.tv_title).run {
            text = item.title
            if (!mIsShowCurrent){
                if (item.isSelect){
                    setBackgroundResource(R.drawable.shape_feedback_4radius)
                    setTextColor(this@FeedbackTypeAdapter.context.resources.getColor(R.color.white))
                }else{
                    setBackgroundResource(R.drawable.shape_white_4)
                    setTextColor(this@FeedbackTypeAdapter.context.resources.getColor(R.color.color_666666))
                }
            }
        }
    }
    
}
