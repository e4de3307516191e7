/*
 * Binds the user's own entries into a four-column grid, showing each title and, when the entry's
 * isEdit flag is set, a delete icon. Only taps on the title are reported as child clicks.
 */
package com.ixvera.pickmdia.media.classify

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.media.MediaClassify
import com.ixvera.pickmdia.media.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectMineClassifyChinaAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<MediaClassify>(R.layout.item_mine_classify_chain) {
    init {
        // Attaches itself to the given RecyclerView; when that view is null, neither the adapter
        // nor the layout manager is set.
        mRecyclerView?.adapter = this
        val layoutManager = GridLayoutManager(context, 4)
        mRecyclerView?.layoutManager = layoutManager
        addChildClickViewIds( R.id.tv_title)
    }

    override fun convert(holder: BaseViewHolder, item: MediaClassify) {
        holder.setText(R.id.tv_title,item.hearing_classify_name)
        // Sets both states explicitly, because recycled views keep whatever visibility their
        // previous item left behind.
        holder.getView<AppCompatImageView>(R.id.iv_delete).visibility=if(item.isEdit) View.VISIBLE else View.GONE
    }
}
