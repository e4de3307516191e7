/*
 * Binds the banner row of the home list: the row's value is taken as a list of pages and fed to an
 * auto-playing Banner. A tap routes to the article screen, passing the tapped banner's id as a
 * string extra.
 */
package com.ixvera.pickmdia.home.provider

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.pickmdia.home.HomeAdapter
import com.ixvera.pickmdia.home.HomeAdapterBean
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.widgets.CustomViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ms.banner.Banner

class BannerProvider : BaseItemProvider<HomeAdapterBean>() {
    override val itemViewType: Int
        get() = HomeAdapter.VIEW_TYPE_BANNER

    override val layoutId: Int
        get() = R.layout.item_banner

    override fun convert(helper: BaseViewHolder, item: HomeAdapterBean) {

        // This view type must carry a List, or the cast fails.
        val data = item.value as List<*>
        val view = helper.getView<Banner>(R.id.banner)
        view.bannerStyle = 0
        view.setPages(data, CustomViewHolder())
            .setAutoPlay(true)
            .start()
        view.setOnBannerClickListener { list, position ->
            val banner = list.get(position) as com.ixvera.pickmdia.home.Banner
            // Banners with no article do nothing when tapped: an id of 0 or -5 returns here, while
            // 12 routes with "12".
            if (banner.homearticle_id <= 0) return@setOnBannerClickListener
            val bundle = Bundle()
            bundle.putString("id",banner.homearticle_id.toString())
            ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
        }

    }
}
