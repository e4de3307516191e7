/*
 * Renders each collected UcarbarainArticleInfo into an item_colloct_ucarbarain row, and when it is
 * given a RecyclerView it attaches itself to that view with a vertical linear layout. Because the
 * constructor does the wiring, the adapter is ready as soon as it exists. The base adapter then
 * calls convert for each row, which fills in the title, the author, a count label and the logo.
 */
package com.ixvera.pickmdia.mine.collcot.ucarbarain

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.UcarbarainArticleInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectUcarbarainAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<UcarbarainArticleInfo>(R.layout.item_colloct_ucarbarain) {

    init {
        mRecyclerView?.let {
            it.adapter = this
            // With no item animator, rows changed by setList and addData are redrawn without
            // change animations.
            it.itemAnimator = null
            it.isNestedScrollingEnabled = false
            val mLinearLayoutManager = LinearLayoutManager(context)
            mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = mLinearLayoutManager
        }
        // Registering the row root for child clicks is what lets the host's
        // setOnItemChildClickListener receive taps on a whole row.
        this.addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: UcarbarainArticleInfo) {
        helper.setText(R.id.tv_title,
            if (TextUtils.isEmpty(item.wisdom_repertory_name)) "" else item.wisdom_repertory_name
        )
        helper.setText(R.id.tv_author,
            if (TextUtils.isEmpty(item.wisdom_repertory_teacher)) "" else item.wisdom_repertory_teacher
        )
        // count_article is printed as is with the suffix added, so 12 shows as "12讲".
        helper.setText(R.id.tv_mkdir, "${item.count_article}讲")

        // When the image field is null, no load starts and the ImageView is left unchanged.
        item.wisdom_repertory_image?.let {
            ImageLoader.loadNetImage(context, it, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut,
                helper.getView<ImageView>(R.id.iv_logo))
        }
    }
}
