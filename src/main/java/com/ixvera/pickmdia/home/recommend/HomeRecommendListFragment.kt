/*
 * Shows the recommend tab of the home feed. On view setup it starts the presenter's chained
 * requests. Banner, hot and video, and choiceness results are cached as they arrive. The article
 * callback comes last and merges everything into one ordered list for HomeAdapter.
 * refreshCommentNum lets other code update a comment count in place.
 */
package com.ixvera.pickmdia.home.recommend

import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.home.HomeAdapter
import com.ixvera.pickmdia.home.HomeAdapterBean
import com.ixvera.pickmdia.home.HomeBanner
import com.ixvera.pickmdia.home.HomeRecommendArticle
import com.ixvera.pickmdia.home.HomeRecommendChoiceness
import com.ixvera.pickmdia.home.HomeRecommendHotAndVideo
import com.ixvera.pickmdia.home.databinding.FragmentHomeRecommendListBinding

class HomeRecommendListFragment : BaseFragment<FragmentHomeRecommendListBinding>(),
    HomeRecommendListPresenter.CallBack {

    /**
     * Lazy, so binding.rvContent is read only on first use, after the view binding exists.
     */
    private val mAdapter: HomeAdapter by lazy {
        HomeAdapter(binding.rvContent)
    }

    private val mPresenter: HomeRecommendListPresenter by lazy {
        // The presenter gets the activity AppManager reports as current; the !! throws
        // NullPointerException when there is none.
        HomeRecommendListPresenter(AppManager.getAppManager()?.currentActivity()!!, this)
    }

    /**
     * These three hold the last results from the presenter, or null after a failed request, and
     * are read only by updateData.
     */
    private var mHomeBanner: HomeBanner? = null
    private var mHomeRecommendHotAndVideo: HomeRecommendHotAndVideo? = null
    private var mHomeRecommendChoiceness: HomeRecommendChoiceness? = null

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // The only call that starts loading; the presenter runs the later requests itself.
        mPresenter.loadBanner()
    }

    override fun onClickEvent(view: View?) {

    }

    override fun loadBannerComplete(data: HomeBanner?) {
        mHomeBanner = data
    }

    override fun loadHomeRecommendHotAndVideoComplete(data: HomeRecommendHotAndVideo?) {
        mHomeRecommendHotAndVideo = data
    }

    override fun loadArticleComplete(data: MutableList<HomeRecommendArticle>?) {
        updateData(data)
    }

    override fun loadHomeRecommendChoiceness(data: HomeRecommendChoiceness?) {
        mHomeRecommendChoiceness = data
    }

    /**
     * Builds rows in a fixed order: hot list, article 0, ad space 1, articles 1 to 3, ad space 2,
     * video list, choiceness, article 4. Missing pieces are skipped, so later rows move up. With
     * no banner and two articles the rows are hot, article 0, article 1, video, choiceness.
     * Articles past index 4 are not shown.
     */
    private fun updateData(data: MutableList<HomeRecommendArticle>?) {
        val homeAdapterBeans = arrayListOf<HomeAdapterBean>()
        mHomeRecommendHotAndVideo?.hot_list?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"0",true,false))
        }
        data?.getOrNull(0)?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"1",true,true))
        }
        mHomeBanner?.advertising_space1_list?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"2",true,false))
        }
        data?.getOrNull(1)?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"1",true,true))
        }
        data?.getOrNull(2)?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"1",true,true))
        }
        data?.getOrNull(3)?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"1",true,true))
        }
        mHomeBanner?.advertising_space2_list?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"2",true,false))
        }
        mHomeRecommendHotAndVideo?.video_list?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"3",true,false))
        }
        mHomeRecommendChoiceness?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"4",true,true))
        }
        data?.getOrNull(4)?.let {
            homeAdapterBeans.add(HomeAdapterBean(it,"1",true,true))
        }
        // setList replaces every row, so each article load redraws the whole feed.
        mAdapter.setList(homeAdapterBeans)

    }

    /**
     * Every article with a matching aid in any row gets the new count. Only the last row that
     * matched is passed to notifyItemChanged; index -1 means no match and nothing is notified.
     */
    fun refreshCommentNum(aid: Long, commentNum: Long) {
        var index = -1
        mAdapter.data.forEachIndexed { i, bean ->
            bean.value.apply {
                if (this is HomeRecommendArticle) {
                    this.article_list?.forEach {
                        if (it.aid == aid) {
                            it.comment_number = commentNum
                            index = i
                        }
                    }
                }
            }
        }
        if (index >= 0) {
            mAdapter.notifyItemChanged(index)
        }
    }
}
