/*
 * Loads the home recommend data one request at a time: banner, then hot and video, then
 * choiceness, then articles. Each request starts only from the previous request's callback. Each
 * step hands its data to CallBack, or null on failure, and then moves on whatever the outcome. So
 * loadArticleComplete comes after the other three and the fragment can build its rows from what it
 * cached. Failures and responses with isSucc false show the message as a toast on the given
 * activity.
 */
package com.ixvera.pickmdia.home.recommend

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.home.HomeRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.home.HomeBanner
import com.ixvera.pickmdia.home.HomeRecommendArticle
import com.ixvera.pickmdia.home.HomeRecommendChoiceness
import com.ixvera.pickmdia.home.HomeRecommendHotAndVideo

class HomeRecommendListPresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {

    /**
     * This is the only public entry point; the other steps are private and run only through this
     * chain.
     */
    fun loadBanner() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_BANNER))
            .build()
            .postBodyAsync<MyBaseResponse<HomeBanner>>(true, object :
                ICallback<MyBaseResponse<HomeBanner>> {
                override fun onSuccess(response: MyBaseResponse<HomeBanner>) {
                    // The data is passed on even when isSucc is false, before the toast, so the
                    // callback may receive whatever data the response carries.
                    mCallBack.loadBannerComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                    // Starting the next request here keeps the order. If the requests ran in
                    // parallel, articles could arrive first and updateData would build rows
                    // without the banner or video data.
                    loadHotVideo()
                }

                // A failed request still passes null and continues, so one failure removes only
                // its own rows and does not stop the feed.
                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                    mCallBack.loadBannerComplete(null)
                    loadHotVideo()
                }
            })
    }

    /**
     * Same pattern as loadBanner; its result supplies the hot_list and video_list rows.
     */
    private fun loadHotVideo() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_HOME_RECOMMEND_HOT_AND_VIDEO))
            .build()
            .postBodyAsync<MyBaseResponse<HomeRecommendHotAndVideo>>(true, object :
                ICallback<MyBaseResponse<HomeRecommendHotAndVideo>> {
                override fun onSuccess(response: MyBaseResponse<HomeRecommendHotAndVideo>) {
                    mCallBack.loadHomeRecommendHotAndVideoComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                    loadChoiceness()
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                    mCallBack.loadHomeRecommendHotAndVideoComplete(null)
                    loadChoiceness()
                }
            })
    }

    /**
     * Same pattern; the choiceness object becomes a single row of its own.
     */
    private fun loadChoiceness() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_HOME_RECOMMEND_CHOICENESS))
            .build()
            .postBodyAsync<MyBaseResponse<HomeRecommendChoiceness>>(true, object :
                ICallback<MyBaseResponse<HomeRecommendChoiceness>> {
                override fun onSuccess(response: MyBaseResponse<HomeRecommendChoiceness>) {
                    mCallBack.loadHomeRecommendChoiceness(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                    loadArticle()
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                    mCallBack.loadHomeRecommendChoiceness(null)
                    loadArticle()
                }
            })
    }

    /**
     * Last step in the chain: neither callback starts another request, and its result makes the
     * fragment build the list.
     */
    private fun loadArticle() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_HOME_RECOMMEND_HOT_ARTICLE))
            .addParam("home_show", "1")
            .build()
            .postBodyAsync<MyBaseResponse<MutableList<HomeRecommendArticle>>>(true, object :
                ICallback<MyBaseResponse<MutableList<HomeRecommendArticle>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<HomeRecommendArticle>>) {
                    mCallBack.loadArticleComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                    mCallBack.loadArticleComplete(null)
                }
            })
    }

    /**
     * loadBanner calls these four methods in the order they are declared, provided each request
     * ends in exactly one of onSuccess or onFail.
     */
    interface CallBack {
        fun loadBannerComplete(data: HomeBanner?)
        fun loadHomeRecommendHotAndVideoComplete(data: HomeRecommendHotAndVideo?)
        fun loadHomeRecommendChoiceness(data: HomeRecommendChoiceness?)
        fun loadArticleComplete(data: MutableList<HomeRecommendArticle>?)
    }


}
