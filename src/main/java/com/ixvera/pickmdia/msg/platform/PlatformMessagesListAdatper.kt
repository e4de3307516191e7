/*
 * Binds SystemMessage items into the platform message row and attaches itself to the given
 * RecyclerView with a vertical layout when constructed. For each row, convert copies the title,
 * time and synopsis when present and shows or hides the image.
 */
package com.ixvera.pickmdia.msg.platform

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.pickmdia.msg.R
import com.ixvera.pickmdia.msg.SystemMessage
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PlatformMessagesListAdatper(mRecyclerView: RecyclerView?) : CommonQuickAdapter<SystemMessage>(R.layout.item_platform_messages){
    /**
     * Registering root routes row taps to the item child click listener that opens the details
     * screen; a null RecyclerView skips attaching.
     */
    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, message: SystemMessage) {
        // A null field skips its setText and leaves the view's current text.
        message?.title?.let { holder.setText(R.id.tv_title, it) }
        message?.create_time?.let { holder.setText(R.id.tv_time, it) }
        message?.synopsis?.let { holder.getView<TextView>(R.id.tv_des).text = it }

        val imgIv = holder.getView<RadiusImageView>(R.id.iv_img)

        // iv_img is made visible and loaded only when img_url is non-null, hidden otherwise (rows are recycled).
        var imgUrl = message.img_url
        if (imgUrl != null) {
            imgIv.visibility = View.VISIBLE
            ImageLoader.loadNetImage(context,imgUrl,imgIv)
        } else imgIv.visibility = View.GONE

    }


}
