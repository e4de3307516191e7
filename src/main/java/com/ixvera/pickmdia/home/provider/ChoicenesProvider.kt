/*
 * Binds the curated section of the home list from a HomeRecommendChoiceness: a short article list,
 * a banner carousel and a more link. Each of the first two parts is filled only when its data is
 * non-null. Every article or banner tap routes to the article screen with the item id as a string
 * extra. The more link opens ChoicenessDetailsActivity from whichever activity AppManager reports
 * as current.
 */
package com.ixvera.pickmdia.home.provider

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.Banner
import com.ixvera.pickmdia.home.HomeAdapter
import com.ixvera.pickmdia.home.HomeAdapterBean
import com.ixvera.pickmdia.home.HomeClassify
import com.ixvera.pickmdia.home.HomeRecommendChoiceness
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.adapter.ChoicensAdapter
import com.ixvera.pickmdia.home.choiceness.ChoicenessDetailsActivity
import com.ixvera.pickmdia.home.widgets.CustomViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChoicenesProvider() : BaseItemProvider<HomeAdapterBean>() {
    override val itemViewType: Int
        get() = HomeAdapter.VIEW_TYPE_CHOICENESS
    override val layoutId: Int
        get() = R.layout.item_home_choicenes

    override fun convert(helper: BaseViewHolder, item: HomeAdapterBean) {
        val data = item.value as HomeRecommendChoiceness
        val choicenessList = data.choiceness_list
        // The recycler is made visible only here, so a null list leaves it as the layout or an
        // earlier bind left it.
        if (choicenessList != null) {
            val recycler = helper.getView<RecyclerView>(R.id.recycler_view)
            recycler.visibility = View.VISIBLE
            val adapter = ChoicensAdapter(helper.getView(R.id.recycler_view))
            val tempList: MutableList<ArticleList> = arrayListOf()
            // Keeps indices 0 to 3, so at most four articles show: a list of ten yields its first
            // four, and a list of two yields both.
            choicenessList.forEachIndexed { index, articleList ->
                if (index <= 3) {
                    tempList.add(articleList)
                }
            }
            adapter.setList(tempList)
            // The item is read back from the adapter at tap time, so pos maps into the trimmed
            // list.
            adapter.setOnItemChildClickListener { a, _, pos ->
                val data = a.getItem(pos) as ArticleList
                val bundle = Bundle()
                bundle.putString("id",data.aid.toString())
                ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
            }
        }
        val bannerList: MutableList<Banner>? = data.banner_list
        if (bannerList != null) {
            val banner = helper.getView<com.ms.banner.Banner>(R.id.banner)
            banner.visibility = View.VISIBLE
            banner.bannerStyle = 0
            banner.setPages(bannerList, CustomViewHolder())
                .setAutoPlay(true)
                .start()
            // Every banner position navigates here, whatever its homearticle_id.
            banner.setOnBannerClickListener { list, position ->
                val bundle = Bundle()
                val data = list.get(position) as Banner
                bundle.putString("id",data.homearticle_id.toString())
                ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
            }
        }
        val tvMore = helper.getView<TextView>(R.id.tv_more)
        // The tag carries a fixed HomeClassify, and the click handler reads it back from the view
        // rather than from this bind.
        tvMore.tag = HomeClassify("-99", "镐京精选")
        tvMore.setOnClickListener {
            val activity = AppManager.appManager?.currentActivity()
            // With no current activity, the tap does nothing.
            if (activity != null) {
                val intent = Intent(activity, ChoicenessDetailsActivity::class.java)
                val classify = it.tag as HomeClassify
                intent.putExtra("data", classify)
                activity.startActivity(intent)
            }
        }
    }
}
