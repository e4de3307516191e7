/*
 * Binds a classified article section of the home list from a HomeRecommendArticle. The header and
 * more link are toggled from the bean's flags, and each article is marked with a type derived from
 * its image count before the list goes to a DepthAdapter. The header opens a detail screen for the
 * section's classify, and which screen is chosen by the classify name.
 */
package com.ixvera.pickmdia.home.provider

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.home.HomeAdapter
import com.ixvera.pickmdia.home.HomeAdapterBean
import com.ixvera.pickmdia.home.HomeClassify
import com.ixvera.pickmdia.home.HomeRecommendArticle
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.adapter.DepthAdapter
import com.ixvera.pickmdia.home.details.ClassifyDetailsActivity
import com.ixvera.pickmdia.home.meeting.HomeMeetingActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DepthProvider : BaseItemProvider<HomeAdapterBean>() {
    override val itemViewType: Int
        get() = HomeAdapter.VIEW_TYPE_DEPTH

    override val layoutId: Int
        get() = R.layout.item_home_depth

    override fun convert(helper: BaseViewHolder, item: HomeAdapterBean) {
        // setGone hides the view when passed true, so the flags are negated: isShowTitle false
        // hides the whole header row.
        helper.setGone(R.id.constraint_top, !item.isShowTitle)
        helper.setGone(R.id.tv_more, !item.isShowMore)
        val data = item.value as HomeRecommendArticle
        helper.setText(R.id.tv_title, data.home_classify_name)
        // Articles with two or more images get type "1" and fewer get "0", while null images leave
        // the type as it was. Three images give "1"; one gives "0".
        data.article_list?.forEach {
            val images = it.images
            if (images != null) {
                it.type = if (images.size >= 2) "1" else "0"
            }
        }
        data.article_list?.let {
            helper.getView<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            DepthAdapter(helper.getView(R.id.recycler_view)).setList(it)
        }
        helper.getView<ConstraintLayout>(R.id.constraint_top).let {
            // The classify is stored on the header view and read back on click, so the listener
            // acts on the data of the latest bind.
            it.tag = HomeClassify(data.aid.toString(),data.home_classify_name)
            it.setOnClickListener { view ->
                val activity = AppManager.appManager?.currentActivity()
                activity?.let {
                    val classify: HomeClassify = view.tag as HomeClassify
                    // An exact match on this name opens HomeMeetingActivity; any other name opens
                    // ClassifyDetailsActivity with the same extra.
                    if (classify.home_classify_name == "会议"){
                        val intent = Intent(activity, HomeMeetingActivity::class.java)
                        intent.putExtra("data", classify)
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, ClassifyDetailsActivity::class.java)
                        intent.putExtra("data", classify)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
