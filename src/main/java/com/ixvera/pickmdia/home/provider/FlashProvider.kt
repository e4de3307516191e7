/*
 * Binds a flash-news section from a HomeRecommendArticle: a title, a typed article list in a
 * FlashAdapter, and a more link. Article taps route to the article screen with the tapped item's
 * aid. The more link opens ClassifyDetailsActivity for the section's classify, launched from
 * AppManager's current activity.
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
import com.ixvera.pickmdia.home.HomeAdapter
import com.ixvera.pickmdia.home.HomeAdapterBean
import com.ixvera.pickmdia.home.HomeClassify
import com.ixvera.pickmdia.home.HomeRecommendArticle
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.adapter.FlashAdapter
import com.ixvera.pickmdia.home.details.ClassifyDetailsActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FlashProvider : BaseItemProvider<HomeAdapterBean>() {
    override val itemViewType: Int
        get() = HomeAdapter.VIEW_TYPE_FLASH

    override val layoutId: Int
        get() = R.layout.item_home_flash

    override fun convert(helper: BaseViewHolder, item: HomeAdapterBean) {
        val data = item.value as HomeRecommendArticle
        helper.setText(R.id.tv_title, data.home_classify_name)
        // This is the same marking as in DepthProvider: two or more images give type "1", fewer
        // give "0", and null images keep the old type. It runs before setList, so the adapter
        // receives already-marked items.
        data.article_list?.forEach {
            val images = it.images
            if (images != null) {
                it.type = if (images.size >= 2) "1" else "0"
            }
        }
        data.article_list?.let {
            helper.getView<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            val adapter = FlashAdapter(helper.getView(R.id.recycler_view))
            adapter.setList(it)
            adapter.setOnItemChildClickListener { a, v, pos ->
                val data = a.data[pos] as ArticleList
                val bundle = Bundle()
                bundle.putString("id",data.aid.toString())
                ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
            }
        }
        helper.getView<TextView>(R.id.tv_more).let {
            // The section's aid and name travel as the view tag; a tap with no current activity
            // does nothing.
            it.tag = HomeClassify(data.aid.toString(),data.home_classify_name)
            it.setOnClickListener { view ->
                val activity = AppManager.appManager?.currentActivity()
                activity?.let {
                    val intent = Intent(activity, ClassifyDetailsActivity::class.java)
                    val classify = view.tag as HomeClassify
                    intent.putExtra("data", classify)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
